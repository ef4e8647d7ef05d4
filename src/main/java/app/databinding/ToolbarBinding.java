/*
 * Binding for a toolbar layout that holds a filter icon, a back icon and a title text;
 * getAttendanceFilter returns the filterIcon field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final AppCompatImageView filterIcon;

  public final AppCompatImageView backIcon;

  public final MaterialTextView titleText;

  /**
   * The argument order is filter, back, title. ToolbarBindingImpl passes slots 3, 2 and 1 to
   * match.
   */
  public ToolbarBinding(Object _bindingComponent, View _root,
      AppCompatImageView filterIcon, AppCompatImageView backIcon, MaterialTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.filterIcon = filterIcon;
    this.backIcon = backIcon;
    this.titleText = titleText;
  }

    // The layout's name for the filter icon (attendance_filter).
    public AppCompatImageView getAttendanceFilter() { return filterIcon; }
}
