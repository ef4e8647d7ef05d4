/*
 * Attaches a plain AndroidX Fragment to a Hilt fragment component. generatedComponent creates a
 * FragmentComponentManager lazily. The first onAttach overload to run wraps the host context, then
 * casts the component to RefreshCallback and calls onRefresh, once per instance. getContext and
 * the cloned inflater hand out the wrapper, and getDefaultViewModelProviderFactory routes view
 * models through Hilt.
 */
package com.beltavik.myaakashapp.dashboard.fragments;

import app.observers.RefreshCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ServiceRequestFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile for the lock-free read in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix; true keeps getContext returning the wrapper after detach.
     */
    public boolean contextInitialized;
    public final Object componentLock = new Object();

    /**
     * Flipped before the component is fetched, so only the first of the two onAttach overloads, or
     * the first attach, runs the callback.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Built lazily under componentLock; the repeated null test keeps it to one manager.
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
        // With no host context and no fix override there is nothing to wrap, so null is returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Built once from the first host context and kept from then on.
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
        if (!injected) {
            injected = true;
            // The component has to implement RefreshCallback, otherwise this cast throws.
            RefreshCallback callback = (RefreshCallback) generatedComponent();
            // Ensures this instance is the concrete fragment before injecting
            ServiceRequestFragment fragment = (ServiceRequestFragment) this;
            callback.onRefresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated for this fragment see the component-aware wrapper as their context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public Hilt_ServiceRequestFragment() {
    }

    /**
     * Fragment(int) inflates the given layout in its default onCreateView.
     */
    public Hilt_ServiceRequestFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Re-attaching to an activity other than the one the existing wrapper was built for fails
        // with IllegalStateException.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            RefreshCallback callback = (RefreshCallback) generatedComponent();
            ServiceRequestFragment fragment = (ServiceRequestFragment) this;
            callback.onRefresh();
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A factory that creates Hilt-injected view models and defers all others to the superclass
        // default.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
