/*
 * Abstract base for a bottom-sheet list that holds a header text, a divider, a container and a
 * RecyclerView. Both inflate methods build the same layout resource through inflateInternal, which
 * returns the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
  public static final int sIncludesStart = 0;
  public final View viewDivider;
  public final LinearLayout layoutContainer;
  public final RecyclerView rvList;
  public final AppCompatTextView tvHeader;

  public ListBindingBase(Object bindingComponent, View root, View viewDivider,
        LinearLayout layoutContainer, RecyclerView rvList, AppCompatTextView tvHeader) {
    // 0 observable local fields.
    super(bindingComponent, root, 0);
    this.viewDivider = viewDivider;
    this.layoutContainer = layoutContainer;
    this.rvList = rvList;
    this.tvHeader = tvHeader;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListBindingBase>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.bottomsheet_cynoren_package, root, attachToRoot, null);
  }

  public static ListBindingBase inflate(android.view.LayoutInflater inflater) {
    // With no parent, the root view gets no container layout parameters.
    return ViewDataBinding.<ListBindingBase>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.bottomsheet_cynoren_package, null, false, null);
  }
}
