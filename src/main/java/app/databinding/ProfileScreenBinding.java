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

/**
 * Base binding for the profile screen. It holds plain views plus five ItemRowBindingBase rows.
 */
public abstract class ProfileScreenBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final ComposeView composeView;
    public final FrameLayout containerLayout;
    public final View divider;
    public final MaterialTextView titleView;
    public final LinearLayoutCompat optionsLayout;
    /**
     * All five rows share one type and only their field names tell them apart, so the argument
     * order must match the slot each subclass assigns.
     */
    public final ItemRowBindingBase optionRow1;
    public final ItemRowBindingBase optionRow2;
    public final ItemRowBindingBase optionRow3;
    public final ItemRowBindingBase optionRow4;
    public final ItemRowBindingBase optionRow5;
    public final LinearLayoutCompat contactLayout;
    public final ComposeView switchCompose;
    public final ConstraintLayout profileLayout;
    public final MaterialTextView supportText;
    public final MaterialTextView classText;
    /**
     * All fields are final and set once, in the constructor.
     */
    public final MaterialTextView logoutText;

    public ProfileScreenBinding(
            Object localFieldController,
            View rootView,
            ComposeView composeView,
            FrameLayout containerLayout,
            View divider,
            MaterialTextView titleView,
            LinearLayoutCompat optionsLayout,
            ItemRowBindingBase optionRow1,
            ItemRowBindingBase optionRow2,
            ItemRowBindingBase optionRow3,
            ItemRowBindingBase optionRow4,
            ItemRowBindingBase optionRow5,
            LinearLayoutCompat contactLayout,
            ComposeView switchCompose,
            ConstraintLayout profileLayout,
            MaterialTextView supportText,
            MaterialTextView classText,
            MaterialTextView logoutText
    ) {
        // Reserves five local field slots, bits 1 to 16. The subclass's invalidateAll uses bit 32,
        // the next one up.
        super(localFieldController, rootView, 5);
        this.composeView = composeView;
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.titleView = titleView;
        this.optionsLayout = optionsLayout;
        this.optionRow1 = optionRow1;
        this.optionRow2 = optionRow2;
        this.optionRow3 = optionRow3;
        this.optionRow4 = optionRow4;
        this.optionRow5 = optionRow5;
        this.contactLayout = contactLayout;
        this.switchCompose = switchCompose;
        this.profileLayout = profileLayout;
        this.supportText = supportText;
        this.classText = classText;
        this.logoutText = logoutText;
    }

    public static ProfileScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileScreenBinding>inflateInternal(inflater, R.layout.fragment_more_options, root, attachToRoot, null);
    }

    // The layout's own names for these views (cv_profile_pic, ll_change_package, ...), which the
    // more-options screen uses. The five option rows are the layout_more_item includes.
    public FrameLayout getCvProfilePic() { return containerLayout; }

    public MaterialTextView getInitialName() { return titleView; }

    public LinearLayoutCompat getLlBranchContact() { return optionsLayout; }

    public ItemRowBindingBase getLlChangePackage() { return optionRow1; }

    public ItemRowBindingBase getLlFeePayment() { return optionRow2; }

    public ItemRowBindingBase getLlLorroTia() { return optionRow3; }

    public ItemRowBindingBase getLlRateUs() { return optionRow4; }

    public ItemRowBindingBase getLlShare() { return optionRow5; }

    public LinearLayoutCompat getLlTc() { return contactLayout; }

    public ComposeView getSwitchComposeView() { return switchCompose; }

    public ConstraintLayout getToolbar() { return profileLayout; }

    public MaterialTextView getTvClass() { return supportText; }

    public MaterialTextView getTvLogout() { return classText; }

    public MaterialTextView getTvName() { return logoutText; }
}
