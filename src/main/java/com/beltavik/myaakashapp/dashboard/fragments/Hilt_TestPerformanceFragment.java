/*
 * Gives a data-binding view-model fragment a Hilt fragment component. generatedComponent lazily
 * creates the FragmentComponentManager. The first onAttach overload to run wraps the host context
 * and, once per instance, casts the component to RetryCallback and calls onRetry. That wrapper is
 * what getContext returns and what the layout inflater is cloned around, and the view-model
 * factory is wrapped so Hilt can supply view models.
 */
package com.beltavik.myaakashapp.dashboard.fragments;

import app.observers.RetryCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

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

public abstract class Hilt_TestPerformanceFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the check in generatedComponent, made outside the lock, reads a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * True only if FragmentGetContextFix says the fix is disabled; then a detached fragment still
     * returns its wrapper from getContext.
     */
    public boolean contextInitialized;
    public final Object componentLock = new Object();

    /**
     * Stays true for the life of the instance, so onRetry is reached at most once.
     */
    public boolean injected = false;

    /**
     * Forwards the binding factory, view-model class and shareActivityViewModel flag to
     * BaseViewModelFragment.
     */
    public Hilt_TestPerformanceFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory, KClass<VM> viewModelClass, boolean shareActivityViewModel) {
        super(bindingFactory, viewModelClass, shareActivityViewModel);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the check outside the lock avoids locking on later calls, and
        // the check inside it keeps a single manager.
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
        // Returns null while no host context exists, unless the fix-disabled flag keeps the
        // earlier wrapper alive.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Later calls do nothing, so the wrapper always refers to the first host's context.
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Either overload may get here first during one attach; the flag keeps onRetry to a single
        // call.
        if (!injected) {
            injected = true;
            // A component lacking RetryCallback makes this cast throw ClassCastException.
            RetryCallback callback = (RetryCallback) generatedComponent();
            // Ensures this instance is the concrete fragment before injecting
            TestPerformanceFragment fragment = (TestPerformanceFragment) this;
            callback.onRetry();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater resolve the fragment component from their context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Rejects an attach to a different activity than the one captured by the existing wrapper.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        if (!injected) {
            injected = true;
            RetryCallback callback = (RetryCallback) generatedComponent();
            TestPerformanceFragment fragment = (TestPerformanceFragment) this;
            callback.onRetry();
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the component; other classes fall back to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
