/*
 * Binds a BranchContact's title, phone number and email onto three text views, using a dirty-flag
 * word guarded by the instance lock. Setting the contact or invalidating marks bits and requests a
 * rebind. executeBindings later takes and clears the bits in one locked step and writes the texts
 * when either bit is set. The level view is looked up by id but not written by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.beltavik.datalib.models.branchcontact.BranchContact;
import com.google.android.material.textview.MaterialTextView;

import app.resources5.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BranchContactBindingImpl extends BranchContactBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 2. Value
     * 1 marks a changed contact and value 2 marks a full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        // Views without binding expressions are found by id: tv_level lands in slot 4 and
        // cl_branch_contact in slot 5 of the six-slot array that mapBindings returns.
        VIEW_IDS.put(R.id.tv_level, 4);
        VIEW_IDS.put(R.id.cl_branch_contact, 5);
    }

    public BranchContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private BranchContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 hold the expression-bound views (title, phone, email) and slot 0 holds the
        // root. The casts rely on exactly that order.
        super(bindingComponent, root, (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emailView.setTag(null);
        this.phoneView.setTag(null);
        this.titleView.setTag(null);
        // Tags the root with this binding and schedules the first bind, so the texts are written
        // once even if no contact is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BranchContact branchContact = this.branchContact;
        String branchContactPhoneNo = null;
        String branchContactEmail = null;
        String branchContactTitle = null;
        // Mask 3 covers both bits. For example, right after construction the flags are 2, and 2 &
        // 3 = 2, so all three texts are set to null while no contact has been given.
        if (((dirtyFlags & 3L) != 0) && (branchContact != null)) {
            branchContactTitle = branchContact.getTitle();
            branchContactPhoneNo = branchContact.getPhoneNo();
            branchContactEmail = branchContact.getEmail();
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.emailView, branchContactEmail);
            TextViewBindingAdapter.setText(this.phoneView, branchContactPhoneNo);
            TextViewBindingAdapter.setText(this.titleView, branchContactTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setBranchContact(BranchContact branchContact) {
        this.branchContact = branchContact;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.branchContact);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.branchContact == variableId) {
            setBranchContact((BranchContact) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
