/*
 * Binding for the activity_dashboard layout that exposes only its BottomNavigationView. Its
 * inflate overloads return either a detached view or one placed under a given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.beltavik.myaakashapp.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class DashboardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final BottomNavigationView bottomNav;

  static {
    DEFAULT_VALUE = 0;
  }

  public DashboardBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNav) {
    super(_bindingComponent, _root, 0);
    this.bottomNav = bottomNav;
  }

  public static DashboardBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, null);
  }

  public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, null);
  }
}
