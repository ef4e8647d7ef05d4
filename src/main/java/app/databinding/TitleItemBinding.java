/*
 * Binding for the dialog_successful_login layout that exposes one title text. It has a single
 * inflate method that takes a parent and an attach flag.
 */
package app.databinding;

import android.view.ViewGroup;

import com.beltavik.myaakashapp.R;

import android.view.LayoutInflater;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TitleItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

    // The logged-in notice (dialog_successful_login, bound by TitleItemBindingImpl).
    public static TitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null for root returns an unattached view; attachToRoot is then ignored.
        return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.dialog_successful_login, root, attachToRoot, null);
    }
}
