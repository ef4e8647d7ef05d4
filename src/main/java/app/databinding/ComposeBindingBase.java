/*
 * Abstract binding that exposes one ComposeView and inflates fragment_test_section through
 * inflateInternal, which returns the concrete subclass.
 */
package app.databinding;

import com.beltavik.myaakashapp.R;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBindingBase extends ViewDataBinding {
  public static final int sIncludesStart = 0;
  public final ComposeView composeView;

  public ComposeBindingBase(Object bindingComponent, View root,
        ComposeView composeView) {
    // 0 observable local fields.
    super(bindingComponent, root, 0);
    this.composeView = composeView;
  }

  // The tests list (fragment_test_section, bound by ComposeOnlyBinding).
  public static ComposeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to the given parent.
    return ViewDataBinding.<ComposeBindingBase>inflateInternal(inflater, R.layout.fragment_test_section, root, attachToRoot, null);
  }
}
