/*
 * Binding for a video controls layout that exposes only its ConstraintLayout root; the subclass
 * maps the individual controls but keeps none of them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VideoControlsBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public VideoControlsBinding(Object _bindingComponent, View _root,
      ConstraintLayout root) {
    super(_bindingComponent, _root, 0);
    this.root = root;
  }
}
