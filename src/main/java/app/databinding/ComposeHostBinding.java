package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding one ComposeView, supplied by the generated subclass.
 */
public abstract class ComposeHostBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ComposeView composeView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ComposeHostBinding(Object _bindingComponent, View _root,
      ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }
}
