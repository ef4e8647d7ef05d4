/*
 * Connects a data-binding view-model fragment to a Hilt fragment component. The component comes
 * from a FragmentComponentManager that generatedComponent creates lazily. The first onAttach
 * overload to run wraps the host context, casts the component to MoreOptionsFragmentInjector and
 * calls injectMoreOptionsFragment once per instance. getContext serves the wrapper, the layout
 * inflater is cloned around it, and view models come from a Hilt-aware factory.
 */
package com.beltavik.myaakashapp.dashboard.fragments;

import app.observers.MoreOptionsFragmentInjector;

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

public abstract class Hilt_MoreOptionsFragment<VB extends ViewDataBinding,VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Published through volatile so a thread that skips the lock sees the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext still returns the
     * wrapper once super.getContext() is null.
     */
    public boolean contextInitialized;
    /**
     * Final so every thread synchronizes on the same monitor.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The binding factory, view-model class and sharing flag go unchanged to
     * BaseViewModelFragment.
     */
    public Hilt_MoreOptionsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory, KClass<VM> viewModelClass, boolean shareParentViewModel) {
        super(bindingFactory, viewModelClass, shareParentViewModel);
    }

    @Override
    public final Object generatedComponent() {
        // The first test avoids locking once the manager is built; the second test, under the
        // lock, keeps a racing thread from replacing the manager.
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
        // Returns null while detached, unless the fix is disabled and a wrapper was already made.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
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
        // Guards against a second injection when both overloads fire or the fragment attaches
        // again.
        if (!injected) {
            injected = true;
            // A ClassCastException is thrown here if the component does not implement
            // MoreOptionsFragmentInjector.
            MoreOptionsFragmentInjector injector = (MoreOptionsFragmentInjector) generatedComponent();
            // Ensures this instance is the concrete fragment before injecting
            MoreOptionsFragment fragment = (MoreOptionsFragment) this;
            injector.injectMoreOptionsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater carries the component-aware wrapper, so views inflated with it can
        // reach the fragment component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to this activity, since
        // initializeComponentContext will not replace it.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        if (!injected) {
            injected = true;
            MoreOptionsFragmentInjector injector = (MoreOptionsFragmentInjector) generatedComponent();
            MoreOptionsFragment fragment = (MoreOptionsFragment) this;
            injector.injectMoreOptionsFragment();
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-known view models are built by Hilt and the rest by
        // the delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
