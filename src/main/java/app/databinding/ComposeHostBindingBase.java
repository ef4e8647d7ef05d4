/*
 * Abstract base with no view fields: only the component and root reach ViewDataBinding, with 0
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBindingBase extends ViewDataBinding {

  public ComposeHostBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
