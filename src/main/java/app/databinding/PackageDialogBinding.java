/*
 * Exposes the divider, close control and package list of the package-selection bottom sheet, and
 * inflates that layout through two static factories. The shorter overload passes no parent and no
 * attach, so its root has no parent-derived layout params until the caller adds it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PackageDialogBinding extends ViewDataBinding {

    public final View divider;

    public final AppCompatTextView closeView;

    public final RecyclerView packageList;

    public static final int INCLUDE_INDEX = 0;

    public PackageDialogBinding(View _root, View divider, AppCompatTextView closeView,
                                RecyclerView packageList, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.closeView = closeView;
        this.packageList = packageList;
    }


  /**
   * With attachToRoot true, the inflated root is added to root. The binding is returned either
   * way.
   */
  public static PackageDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PackageDialogBinding>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.bottomsheet_select_package, root, attachToRoot, null);
  }

  public static PackageDialogBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<PackageDialogBinding>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.bottomsheet_select_package, null, false, null);
  }
}
