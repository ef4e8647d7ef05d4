/*
 * Base class for ViewModel fragments whose instances must be CreateDoubtFragment objects. It owns
 * a lazily created FragmentComponentManager and returns a FragmentContextWrapper from getContext()
 * instead of the host Context. It also clones the layout inflater around a wrapper and performs
 * injection when attached. Both onAttach overloads share the injected flag, and the Activity
 * overload also checks that any existing wrapper belongs to the same activity.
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

import injection.CreateDoubtFragmentComponent;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CreateDoubtFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until a host context exists; initializeComponentContext fills it only while it is
     * still null.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Copied from FragmentGetContextFix when the wrapper is created. False makes getContext()
     * return null once the host context is gone.
     */
    public boolean contextReady;

    /**
     * Read without the lock in generatedComponent(), which is why it is volatile.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads. Once true, later attaches skip the component lookup and
     * inject().
     */
    public boolean injected = false;

    public Hilt_CreateDoubtFragment(Function3<? super LayoutInflater, ? super ViewGroup,? super Boolean,
                                    ? extends VB> bindInflater, KClass<VM> viewModelClass, boolean shareVM) {
        super(bindInflater, viewModelClass, shareVM);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // This second check inside the lock stops a thread that waited on componentLock
                // from replacing a manager another thread just stored.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Does nothing once componentContext is set. Otherwise it pairs the current host context
        // with this fragment.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach, super.getContext() is null and contextReady is false,
        // so null is returned and no wrapper is made.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, then injection, so getContext() already returns the wrapper while
        // inject() runs.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            CreateDoubtFragmentComponent component = (CreateDoubtFragmentComponent) generatedComponent();
            // Fails fast if this is not a CreateDoubtFragment
            CreateDoubtFragment fragment = (CreateDoubtFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper bound to this fragment, so layouts
        // inflated for it see that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Compares the activity behind the existing wrapper with the one now attaching. A null
        // wrapper means this is the first attach, and the check passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            CreateDoubtFragmentComponent component = (CreateDoubtFragmentComponent) generatedComponent();
            // Fails fast if this is not a CreateDoubtFragment
            CreateDoubtFragment fragment = (CreateDoubtFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's default factory with DefaultViewModelFactories before handing it
        // out.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
