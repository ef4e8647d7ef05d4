/*
 * Typed access to the adapter_selection layout of the video player module: a text view and an
 * image view, held as final fields. Every inflate overload narrows down to the four-argument one,
 * which fills in what the caller left out before handing the layout id to ViewDataBinding. The
 * defaults are no parent, not attached and the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterSelectionBinding extends ViewDataBinding {
  public final android.widget.TextView title;
  public final android.widget.ImageView selected;

  /**
   * The fields are set once here and never reassigned, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected AdapterSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.ImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.selected = selected;
  }

  public static AdapterSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<AdapterSelectionBinding>inflateInternal(inflater, com.beltavik.video_player.R.layout.adapter_selection, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from adapter_selection through the default component and casts
   * the result to this type.
   */
  public static AdapterSelectionBinding bind(View view) {
    return (AdapterSelectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.beltavik.video_player.R.layout.adapter_selection);
  }
}
