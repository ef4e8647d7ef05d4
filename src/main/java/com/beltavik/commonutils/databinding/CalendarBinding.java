/*
 * Gives the calendar layout's day grid as rvCalender, the one view with a field, and inflates the
 * calendar layout into a given parent.
 */
package com.beltavik.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.beltavik.commonutils.R;

/**
 * The Calender view's content: the day labels and the grid of days.
 */
public abstract class CalendarBinding extends ViewDataBinding {
  /**
   * The day labels have no field here; only this RecyclerView is reachable through the binding.
   */
  @NonNull
  public final RecyclerView rvCalender;

  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCalender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCalender = rvCalender;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, R.layout.calendar, root, attachToRoot, null);
  }
}
