package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavHostBindingBase extends ViewDataBinding {
  public static final int sIncludesStart = 0;

  public NavHostBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
