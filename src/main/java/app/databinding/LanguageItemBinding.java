/*
 * Binding for the item_cynoren_select_language row that exposes an icon text and a name text. The
 * inflate overloads choose between inflating against a parent and returning a detached row.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView languageIconText;

  public final AppCompatTextView languageNameText;

  static {
    DEFAULT_VALUE = 0;
  }

  public LanguageItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView languageIconText, AppCompatTextView languageNameText) {
    super(_bindingComponent, _root, 0);
    this.languageIconText = languageIconText;
    this.languageNameText = languageNameText;
  }

  /**
   * Passing a parent with attachToRoot false gives the row layout params from that parent without
   * adding it. That is the form a RecyclerView adapter needs, since the list adds rows itself.
   */
  public static LanguageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.item_cynoren_select_language, root, attachToRoot, null);
  }

  public static LanguageItemBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.item_cynoren_select_language, null, false, null);
  }
}
