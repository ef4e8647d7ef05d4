/*
 * Binding for the activity_parent_dashboard layout that exposes its bottom navigation view, both
 * as a field and through getNavView. It offers only a detached inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final BottomNavigationView bottomNav;

  static {
    DEFAULT_VALUE = 0;
  }

  public MainNavBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNav) {
    super(_bindingComponent, _root, 0);
    this.bottomNav = bottomNav;
  }

  /**
   * Returns the same instance held in the bottomNav field.
   */
  public BottomNavigationView getNavView() {
    return bottomNav;
  }

  public static MainNavBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<MainNavBinding>inflateInternal(inflater, app.resources5.LayoutIds.activity_parent_dashboard, null, false, null);
  }
}
