/*
 * Binding for the fragment_home layout that exposes one ComposeView. It offers two inflate entry
 * points, and ComposeHostBindingImpl supplies the view and the rebind bookkeeping.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.beltavik.myaakashapp.R;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ComposeView composeView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ComposeHostBinding(Object _bindingComponent, View _root,
      ComposeView composeView) {
    // The zero tells the base class that there are no observed local fields to track.
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  public static ComposeHostBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ComposeHostBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, null);
  }

  public static ComposeHostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With a null root, as in the
    // one-argument form, it comes back detached.
    return ViewDataBinding.<ComposeHostBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, null);
  }
}
