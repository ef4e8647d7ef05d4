/*
 * Exposes the four text views of the branch-contact item layout and a branchContact variable that
 * a subclass pushes into them. Callers inflate through the static factory and then call
 * setBranchContact. The field holds the last value passed, and the subclass decides when the text
 * views refresh.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.beltavik.datalib.models.branchcontact.BranchContact;
import com.google.android.material.textview.MaterialTextView;

public abstract class BranchContactBinding extends ViewDataBinding {

    /**
     * Written by setBranchContact in the subclass; null is accepted there and clears the bound
     * texts.
     */
    public BranchContact branchContact;

    public final MaterialTextView emailView;


    public final MaterialTextView levelView;


    public final MaterialTextView phoneView;


    public final MaterialTextView titleView;

    public static final int INCLUDE_INDEX = 0;

    public BranchContactBinding(Object _bindingComponent, View _root, MaterialTextView emailView,
                                MaterialTextView levelView, MaterialTextView phoneView, MaterialTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.emailView = emailView;
        this.levelView = levelView;
        this.phoneView = phoneView;
        this.titleView = titleView;
    }

    public abstract void setBranchContact(BranchContact branchContact);


    public static BranchContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BranchContactBinding>inflateInternal(inflater, app.resources5.LayoutIds.item_branch_contact, root, attachToRoot, null);
    }
}
