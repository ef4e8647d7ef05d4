/*
 * Declares the abstract binding for the profile options screen. It holds the name, class and
 * logout texts, the profile picture frame and initial, two compose views, the branch-contact and
 * terms rows, and the toolbar. It also holds five included option rows typed as
 * ItemRowBindingBase. A subclass passes each field once to the constructor, and they stay final.
 * inflate builds fragment_more_options together with this binding.
 */
package app.databinding;

import com.beltavik.myaakashapp.R;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileScreenBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final ComposeView composeView;
    public final FrameLayout cvProfilePic;
    public final View divider;
    public final MaterialTextView initialName;
    public final LinearLayoutCompat llBranchContact;
    /**
     * The five ll fields from llChangePackage to llShare are included bindings, not views; each
     * row's own views sit behind its binding.
     */
    public final ItemRowBindingBase llChangePackage;
    public final ItemRowBindingBase llFeePayment;
    public final ItemRowBindingBase llLorroTia;
    public final ItemRowBindingBase llRateUs;
    public final ItemRowBindingBase llShare;
    public final LinearLayoutCompat llTc;
    public final ComposeView switchComposeView;
    public final ConstraintLayout toolbar;
    public final MaterialTextView tvClass;
    public final MaterialTextView tvLogout;
    public final MaterialTextView tvName;

    /**
     * Parameters follow the field order, which differs from the slot order the subclass reads them
     * from.
     */
    public ProfileScreenBinding(
            Object localFieldController,
            View rootView,
            ComposeView composeView,
            FrameLayout cvProfilePic,
            View divider,
            MaterialTextView initialName,
            LinearLayoutCompat llBranchContact,
            ItemRowBindingBase llChangePackage,
            ItemRowBindingBase llFeePayment,
            ItemRowBindingBase llLorroTia,
            ItemRowBindingBase llRateUs,
            ItemRowBindingBase llShare,
            LinearLayoutCompat llTc,
            ComposeView switchComposeView,
            ConstraintLayout toolbar,
            MaterialTextView tvClass,
            MaterialTextView tvLogout,
            MaterialTextView tvName
    ) {
        // Reserves five local field slots, the same count as the included row bindings.
        super(localFieldController, rootView, 5);
        this.composeView = composeView;
        this.cvProfilePic = cvProfilePic;
        this.divider = divider;
        this.initialName = initialName;
        this.llBranchContact = llBranchContact;
        this.llChangePackage = llChangePackage;
        this.llFeePayment = llFeePayment;
        this.llLorroTia = llLorroTia;
        this.llRateUs = llRateUs;
        this.llShare = llShare;
        this.llTc = llTc;
        this.switchComposeView = switchComposeView;
        this.toolbar = toolbar;
        this.tvClass = tvClass;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
    }

    public static ProfileScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned binding wraps the new tree, which is attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ProfileScreenBinding>inflateInternal(inflater, R.layout.fragment_more_options, root, attachToRoot, null);
    }
}
