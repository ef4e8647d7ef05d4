/*
 * Adds dependency injection to a view-binding fragment base by lazily building one
 * FragmentComponentManager, wrapping the fragment's context and layout inflater so they resolve
 * through that component, and injecting the fragment on its first attach. The manager, the context
 * wrapper and the injected flag are shared across calls. Each onAttach overload runs the base
 * attach first, so that super.getContext() is set, then builds the wrapper and injects once.
 * getContext and onGetLayoutInflater hand out the wrapped context, and view-model creation is
 * routed through this fragment too.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import homeinjection.HomeFragment_GeneratedInjector;

import com.drarorex.core.base.fragment.BaseViewModelFragment;
import com.drarorex.core.base.viewModel.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

@SuppressWarnings({"unchecked", "cast"})
public abstract class Hilt_HomeFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
  // Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set before the injector runs, so a later call to either onAttach overload does not inject
  // again.
  public boolean injected = false;

  public Hilt_HomeFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory,
      KClass<VM> viewModelKClass, boolean manageNumberOfRequests) {
    super(bindingFactory, viewModelKClass, manageNumberOfRequests);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the first caller builds the manager under componentLock, and later
    // calls skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // Holds whether the getContext fix flag is disabled; when it is true, getContext keeps returning
  // the wrapper even after the base context is gone.
  public boolean contextChecked;

  @Override
  public final Context getContext() {
    // Before attach, or after detach with the fix enabled, there is no base context, so null is
    // returned instead of a wrapper around null.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Built only once, and it needs a non-null super.getContext(), which is why both attach
      // paths call this after super.onAttach.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
      HomeFragment fragment = (HomeFragment) this;
      injector.injectHomeFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context lets views inflated by this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    boolean isValidContext =
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(
        isValidContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
      HomeFragment fragment = (HomeFragment) this;
      injector.injectHomeFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed in as the delegate for view models that the component does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
  }
}
