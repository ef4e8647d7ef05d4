/*
 * Exposes the action button and close image of the fee-payment dialog. It offers inflate for
 * standalone use and getters under the layout's own id names.
 */
package app.databinding;

import com.beltavik.myaakashapp.R;

import android.view.LayoutInflater;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ParentSwitchBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final AppCompatImageView closeImage;

    public static final int INCLUDE_INDEX = 0;

    public ParentSwitchBinding(Object _bindingComponent, View _root, AppCompatButton button, AppCompatImageView closeImage) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.closeImage = closeImage;
    }

    // The fee-payment prompt (dialog_fee_payment, bound by ParentSwitchBindingImpl).
    public static ParentSwitchBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the dialog root is returned detached. The final null
        // means no DataBindingComponent is used.
        return ViewDataBinding.<ParentSwitchBinding>inflateInternal(inflater, R.layout.dialog_fee_payment, null, false, null);
    }

    // The layout's names for these views (btn_switch_parent_profile, iv_close).
    public AppCompatButton getBtnSwitchParentProfile() { return button; }

    /**
     * Returns the same object as the closeImage field.
     */
    public AppCompatImageView getIvClose() { return closeImage; }
}
