/*
 * Abstract base holding a ComposeView and five plain views; getLoaderComposeView returns the same
 * object as composeView.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerDayBindingBase extends ViewDataBinding {
  public final ComposeView composeView;
  public final View viewDivider;
  public final View viewLabels;
  public final View viewMonth;
  public final View viewTitle1;
  public final View viewTitle2;

  public ShimmerDayBindingBase(Object bindingComponent, View root,
        ComposeView composeView, View viewDivider, View viewLabels, View viewMonth, View viewTitle1,
        View viewTitle2) {
    // 0 observable local fields.
    super(bindingComponent, root, 0);
    this.composeView = composeView;
    this.viewDivider = viewDivider;
    this.viewLabels = viewLabels;
    this.viewMonth = viewMonth;
    this.viewTitle1 = viewTitle1;
    this.viewTitle2 = viewTitle2;
  }

    // The timetable's name for the loader's compose view.
    public ComposeView getLoaderComposeView() { return composeView; }
}
