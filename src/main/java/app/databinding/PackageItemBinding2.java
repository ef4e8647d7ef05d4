/*
 * Abstract binding for the package selection item. It holds the root, the tick icon and the title
 * text, plus a PackageModel variable that setPackage passes to a subclass. Two inflate overloads
 * build item_select_package: one into a given parent and one with none.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.beltavik.datalib.models.challenger.PackageModel;

public abstract class PackageItemBinding2 extends ViewDataBinding {

    public static final int layoutId = 0;

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView tickIcon;
    public final AppCompatTextView titleText;
    public PackageModel packageModel;

    /**
     * Takes its parameters in a different order from the superclass: the root view and the three
     * views first, the binding component last.
     */
    public PackageItemBinding2(
            View rootView,
            AppCompatImageView tickIcon,
            AppCompatTextView titleText,
            ConstraintLayout rootLayout,
            Object localFieldController
    ) {
        super(localFieldController, rootView, 0);
        this.rootLayout = rootLayout;
        this.tickIcon = tickIcon;
        this.titleText = titleText;
    }

    public abstract void setPackage(PackageModel packageModel);

  public static PackageItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PackageItemBinding2>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.item_select_package, root, attachToRoot, null);
  }

  public static PackageItemBinding2 inflate(android.view.LayoutInflater inflater) {
    // With no parent and attachToRoot false, the new tree is returned detached.
    return ViewDataBinding.<PackageItemBinding2>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.item_select_package, null, false, null);
  }
}
