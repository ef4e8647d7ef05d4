/*
 * Base binding with no view fields and no inflate helpers; subclasses supply only the binding
 * component and the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoViewBinding extends ViewDataBinding {
  public NoViewBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
