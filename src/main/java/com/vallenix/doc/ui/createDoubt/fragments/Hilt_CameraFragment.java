/*
 * Base for a ViewModel fragment that lazily builds a FragmentComponentManager, wraps its host
 * Context and layout inflater together with this fragment, and runs injection on attach. Both
 * onAttach overloads create the context wrapper and share the injected flag, so only the first
 * attach attempts injection. onAttach(Activity) also rejects reattaching to a different activity.
 * getContext() hands out the wrapper instead of the raw host context.
 */
package com.vallenix.doc.ui.createDoubt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drarorex.core.base.fragment.BaseViewModelFragment;
import com.drarorex.core.base.viewModel.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import injection.CameraFragmentComponent;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CameraFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built by initializeComponentContext only while it is null, then reused for later
     * getContext() calls.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * When true, getContext() keeps returning the wrapper even after super.getContext() becomes
     * null.
     */
    public boolean contextReady;

    /**
     * Volatile so that the unlocked first check in generatedComponent() sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject() is called, so neither a second attach nor a failing inject triggers
     * injection again.
     */
    public boolean injected = false;

    public Hilt_CameraFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB>
                                        bindInflater, KClass<VM> viewModelClass, boolean shareVM) {
        super(bindInflater, viewModelClass, shareVM);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists no lock is taken, and two racing threads
        // cannot both create a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and contextReady false, this returns null like a detached fragment
        // and creates no wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creates the wrapper before injection, so getContext() returns it from this point on.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            CameraFragmentComponent component = (CameraFragmentComponent) generatedComponent();
            // Fails fast if this is not a CameraFragment
            CameraFragment fragment = (CameraFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment rather than the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // A first attach passes because the wrapper is still null. A later attach to another
        // activity throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            CameraFragmentComponent component = (CameraFragmentComponent) generatedComponent();
            // Fails fast if this is not a CameraFragment
            CameraFragment fragment = (CameraFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory exposed is the one DefaultViewModelFactories builds around the base
        // class's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
