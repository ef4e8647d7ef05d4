/*
 * Abstract binding that exposes a single ErrorView. inflate builds the activity_splash layout with
 * no parent and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beltavik.commonutils.widgets.ErrorView;

public abstract class ErrorViewBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final ErrorView errorView;

    public ErrorViewBinding(Object localFieldController, View rootView, ErrorView errorView) {
        super(localFieldController, rootView, 0);
        this.errorView = errorView;
    }

  public static ErrorViewBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's XML layout params are not applied
    // until a caller adds it to a parent.
    return ViewDataBinding.<ErrorViewBinding>inflateInternal(inflater, app.resources5.LayoutIds.activity_splash, null, false, null);
  }
}
