package app.databinding;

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
}
