/*
 * Makes a binding-based fragment injectable by creating one component manager on demand, wrapping
 * its context and inflater around that component, and running the injector once when the fragment
 * attaches. The attach overloads call the base first, then set up the wrapper, then inject. After
 * that, getContext, onGetLayoutInflater and the view-model factory all go through the same
 * fragment-scoped component. The injected flag and the cached wrapper carry state from one
 * lifecycle call to the next.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drarorex.core.base.fragment.BaseViewModelFragment;
import com.drarorex.core.base.viewModel.BaseViewModel;

import testsinjection.TestFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

@SuppressWarnings({"unchecked", "cast"})
public abstract class Hilt_TestFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
  // Volatile so that a manager published inside the synchronized block is fully visible to threads
  // that read it without the lock.
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Guards against a second injection when both onAttach overloads run for one attach.
  public boolean injected = false;

  public Hilt_TestFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory,
      KClass<VM> viewModelKClass, boolean manageNumberOfRequests) {
    super(bindingFactory, viewModelKClass, manageNumberOfRequests);
  }

  @Override
  public final Object generatedComponent() {
    // The manager is created lazily on first use; the second null check stops two threads from
    // each building one.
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

  // Records the getContext fix flag; when it is true, a detached fragment still returns its old
  // wrapper rather than null.
  public boolean contextChecked;

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and the fix flag is off, for example before
    // the first attach.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Needs the base context, so it must follow super.onAttach; the null check keeps the first
      // wrapper for the fragment's lifetime.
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
      TestFragment_GeneratedInjector injector = (TestFragment_GeneratedInjector) generatedComponent();
      TestFragment fragment = (TestFragment) this;
      injector.injectTestFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the wrapped context, so views inflated from it resolve dependencies
    // through this fragment's component.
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
    // Same order as the Context overload: the wrapper first, then a single injection guarded by
    // the flag.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      TestFragment_GeneratedInjector injector = (TestFragment_GeneratedInjector) generatedComponent();
      TestFragment fragment = (TestFragment) this;
      injector.injectTestFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory, which serves as the fallback for view models the component cannot
    // create.
    return DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
  }
}
