/*
 * Hooks a data-binding view-model fragment into a Hilt fragment component. generatedComponent
 * builds one FragmentComponentManager on first use. Whichever onAttach overload runs first wraps
 * the host context, then casts the component to ActionCallback and calls onAction, once per
 * instance. getContext and the cloned layout inflater expose that wrapper, and view models are
 * created through a Hilt-aware factory.
 */
package com.beltavik.myaakashapp.dashboard.fragments;

import app.observers.ActionCallback;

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

public abstract class Hilt_LiveClassesTimetableFragment<VB extends ViewDataBinding, VM extends BaseViewModel > extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * True when FragmentGetContextFix reports the fix disabled, which lets getContext keep
     * returning the wrapper after the host context is gone.
     */
    public boolean contextInitialized;
    public final Object componentLock = new Object();

    /**
     * Never reset, so injection runs on the first attach only.
     */
    public boolean injected = false;

    public Hilt_LiveClassesTimetableFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory, KClass<VM> viewModelClass, boolean shareParentViewModel) {
        super(bindingFactory, viewModelClass, shareParentViewModel);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner test stops two threads that both saw null from each
        // building a manager.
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
        // With no host context (before attach, or after detach while the fix is on), no wrapper is
        // built and null is returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first call wraps; later calls reuse that wrapper, which is why
        // onAttach(Activity) checks that the activity matches.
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
        // Both onAttach overloads can run for a single attach, so the flag lets only the first one
        // inject.
        if (!injected) {
            injected = true;
            // The component must implement ActionCallback or this cast throws ClassCastException.
            ActionCallback callback = (ActionCallback) generatedComponent();
            // Ensures this instance is the concrete fragment before injecting
            LiveClassesTimetableFragment fragment = (LiveClassesTimetableFragment) this;
            callback.onAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps this fragment, so they can reach its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when a wrapper from an earlier attach points at another
        // activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ActionCallback callback = (ActionCallback) generatedComponent();
            LiveClassesTimetableFragment fragment = (LiveClassesTimetableFragment) this;
            callback.onAction();
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the view models it knows; any other class goes to the superclass's default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
