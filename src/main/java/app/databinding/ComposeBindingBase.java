package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBindingBase extends ViewDataBinding {
  public static final int sIncludesStart = 0;
  public final ComposeView composeView;

  public ComposeBindingBase(Object bindingComponent, View root,
        ComposeView composeView) {
    super(bindingComponent, root, 0);
    this.composeView = composeView;
  }
}
