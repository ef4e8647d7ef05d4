package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the parent-switch card. It keeps only the action button and the close image.
 */
public abstract class ParentSwitchBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final AppCompatImageView closeImage;

    public static final int INCLUDE_INDEX = 0;

    /**
     * The button comes before the close image. The subclass passes slots 4 and 1.
     */
    public ParentSwitchBinding(Object _bindingComponent, View _root, AppCompatButton button, AppCompatImageView closeImage) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.closeImage = closeImage;
    }


}
