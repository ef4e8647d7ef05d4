/*
 * Abstract base for an icon-and-title row that stores the two views passed in and registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBindingBase extends ViewDataBinding {
  public final AppCompatImageView ivIcon;
  public final AppCompatTextView tvTitle;

  public ItemRowBindingBase(Object bindingComponent, View root,
        AppCompatImageView ivIcon, AppCompatTextView tvTitle) {
    // 0 observable local fields.
    super(bindingComponent, root, 0);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }
}
