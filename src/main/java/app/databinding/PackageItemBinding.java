/*
 * Binding for the item_cynoren_select_package row. It holds the row's root, a tick icon, a title
 * text and a package model variable. setPackageModel is left to the subclass, which stores the
 * model and schedules the rebind that copies its title into the title text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.beltavik.datalib.models.cynoRen.CynorenPackageModel;

public abstract class PackageItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout root;

  public final AppCompatImageView tickIcon;

  public final AppCompatTextView titleText;

  /**
   * Not final, because setPackageModel replaces it and the subclass reads it during
   * executeBindings.
   */
  public CynorenPackageModel packageModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameters run root view first and binding component last, unlike the other bindings here.
   * PackageItemBindingImpl passes them in this order.
   */
  public PackageItemBinding(View _root, AppCompatImageView tickIcon,
      AppCompatTextView titleText, ConstraintLayout root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.tickIcon = tickIcon;
    this.titleText = titleText;
  }

  /**
   * An implementation must mark the binding dirty after storing the model, or the new title is
   * never shown.
   */
  public abstract void setPackageModel(CynorenPackageModel packageModel);

  public static PackageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PackageItemBinding>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.item_cynoren_select_package, root, attachToRoot, null);
  }

  public static PackageItemBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<PackageItemBinding>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.item_cynoren_select_package, null, false, null);
  }
}
