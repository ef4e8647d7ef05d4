package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.beltavik.datalib.models.branchcontact.BranchContact;
import com.google.android.material.textview.MaterialTextView;

import app.resources5.ResourceIds;
import bindingadapters.BindingAdapters;
import bindingres.TagIds;

/**
 * Fills three text views from a BranchContact. The level view is kept but never written here.
 */
public final class BranchContactBindingImpl extends BranchContactBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 (title, phone, email) have no entry here. Slot 5 is mapped but not passed
        // on.
        VIEW_IDS.put(ResourceIds.ViewIds.tv_level, 4);
        VIEW_IDS.put(ResourceIds.ViewIds.cl_branch_contact, 5);
    }

    public BranchContactBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.j(bindingComponent, root, 6, null, VIEW_IDS);
        super(bindingComponent, root, (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared only on the three views b writes.
        this.emailView.setTag(null);
        this.phoneView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(TagIds.dataBinding, this);
        h();
    }

    @Override
    public final void b() {
        // Take a copy of the flags and clear them under the lock. A change that lands during the
        // update then sets a fresh bit for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BranchContact branchContact = this.branchContact;
        String branchContactPhoneNo = null;
        String branchContactEmail = null;
        String branchContactTitle = null;
        // Mask 3 covers bit 0 from setBranchContact and bit 1 from h. A null contact leaves all
        // three strings null.
        if (((dirtyFlags & 3L) != 0) && (branchContact != null)) {
            branchContactTitle = branchContact.getTitle();
            branchContactPhoneNo = branchContact.getPhoneNo();
            branchContactEmail = branchContact.getEmail();
        }
        // Example: after setBranchContact alone, flags are 1 and 1 & 3 = 1, so all three texts are
        // rewritten, with nulls if the contact is null.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setText(this.emailView, branchContactEmail);
            BindingAdapters.setText(this.phoneView, branchContactPhoneNo);
            BindingAdapters.setText(this.titleView, branchContactTitle);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Overwrites rather than ORs. Value 2 still passes the mask 3 in b.
            dirtyFlags = 2L;
        }
        k();
    }

    @Override
    public final void setBranchContact(BranchContact branchContact) {
        // The field is written before the flag and outside the lock.
        this.branchContact = branchContact;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // a and k run only after the flag is set.
        a();
        k();
    }

}
