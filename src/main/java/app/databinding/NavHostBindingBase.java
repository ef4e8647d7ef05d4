/*
 * Abstract base with no view fields that inflates activity_tests through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.beltavik.myaakashapp.R;

public abstract class NavHostBindingBase extends ViewDataBinding {
  public static final int sIncludesStart = 0;

  public NavHostBindingBase(Object bindingComponent, View root) {
    // 0 observable local fields.
    super(bindingComponent, root, 0);
  }

  // The tests screen (activity_tests, bound by NavHostBinding).
  public static NavHostBindingBase inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<NavHostBindingBase>inflateInternal(inflater, R.layout.activity_tests, null, false, null);
  }
}
