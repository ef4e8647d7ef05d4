/*
 * Adds injection to a bottom-sheet fragment base: it creates one FragmentComponentManager lazily,
 * wraps the fragment's context and layout inflater around it, and injects the fragment the first
 * time it attaches. Both attach overloads run the base attach before building the wrapper, because
 * the wrapper is made from super.getContext(). The injected flag stops repeat injection, and the
 * cached wrapper lets a repeat attach be checked against its activity. The view-model factory is
 * routed through this fragment as well.
 */
package com.beltavik.myaakashapp.feedback.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drarorex.core.base.fragment.bottomSheets.BaseViewModelBottomSheetFragment;
import com.drarorex.core.base.viewModel.BaseViewModel;

import feedbackinjection.ReportIssueFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

@SuppressWarnings({"unchecked", "cast"})
public abstract class Hilt_ReportIssueFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelBottomSheetFragment<VB, VM> implements GeneratedComponentManager<Object> {
  // Volatile so that the lock-free read in generatedComponent never sees a partly built manager.
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Flipped before injecting, so later onAttach calls by either overload leave the fragment alone.
  public boolean injected = false;

  // The raw types are passed straight through, and false is always given as the base's third
  // argument.
  public Hilt_ReportIssueFragment(Function3 bindingFactory, KClass viewModelKClass) {
    super(bindingFactory, viewModelKClass, false);
  }

  @Override
  public final Object generatedComponent() {
    // Lazy, thread-safe creation: only the first caller inside the lock constructs the manager.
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

  // True when the getContext fix is disabled; then getContext goes on returning the wrapper even
  // once the base context is null.
  public boolean contextChecked;

  @Override
  public final Context getContext() {
    // With no base context and the flag off, null is returned, so callers see the same null the
    // base would give.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Created at most once, from the base context, which is why it is called only after
      // super.onAttach.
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
      ReportIssueFragment_GeneratedInjector injector = (ReportIssueFragment_GeneratedInjector) generatedComponent();
      ReportIssueFragment fragment = (ReportIssueFragment) this;
      injector.injectReportIssueFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating with the wrapped context lets views in this sheet reach the fragment's component.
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
      ReportIssueFragment_GeneratedInjector injector = (ReportIssueFragment_GeneratedInjector) generatedComponent();
      ReportIssueFragment fragment = (ReportIssueFragment) this;
      injector.injectReportIssueFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default Hilt factory keeps the base factory as its delegate for view models that are not
    // injected.
    return DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
  }
}
