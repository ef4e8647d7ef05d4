/*
 * Hilt base for the web-view fragment: it builds the fragment's dependency component lazily, wraps
 * the host context for it, and injects once on the first attach. Both onAttach overloads do the
 * same steps in order: create the context wrapper, then, if injection hasn't happened, set the
 * flag and call injectWebViewFragment on the component. getContext and onGetLayoutInflater hand
 * out the wrapped context rather than the raw one, and view models come from Hilt's default
 * factory layered over the inherited one.
 */
package com.drarorex.core.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import bm.WebViewFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BaseWebViewFragment<VB extends androidx.databinding.ViewDataBinding> extends com.drarorex.core.base.fragment.BaseFragment<VB> implements GeneratedComponentManager<Object> {

  /**
   * Created on the first initializeComponentContext call and kept afterwards; onAttach(Activity)
   * compares its activity with a new one to detect reattachment elsewhere.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BaseWebViewFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets other threads see a finished manager without
    // locking, and the lock ensures only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Once the host context is gone, this returns null unless the fix is disabled, in which case
    // the wrapper from the earlier attach keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same host context at the moment the wrapper is built, so it
      // stays fixed for the wrapper's lifetime.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The flag makes injection run only once, even though onAttach can be called again and both
    // overloads reach this step.
    if (!injected) {
      injected = true;
      WebViewFragmentComponent component = (WebViewFragmentComponent) generatedComponent();
      BaseWebViewFragment fragment = (BaseWebViewFragment) this;
      component.injectWebViewFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around the wrapped context makes views inflated by this fragment see
    // the Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure Fragment is not reused when attached to a different Context.
    ContextWrapper wrappedContext = contextWrapper;
    // Fails if a wrapper already exists and was built for a different activity, since the
    // component is tied to the first one.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      WebViewFragmentComponent component = (WebViewFragmentComponent) generatedComponent();
      BaseWebViewFragment fragment = (BaseWebViewFragment) this;
      component.injectWebViewFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the inherited default factory passed here.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }
}
