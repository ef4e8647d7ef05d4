/*
 * Base class for ViewModel fragments whose instances must be ImageCropFragment objects. It holds a
 * FragmentComponentManager created on first use and a context wrapper created on first attach.
 * getContext() and the layout inflater both work with that wrapper. Injection runs from whichever
 * onAttach overload is reached first, guarded by the injected flag. onAttach(Activity) also
 * refuses a second attach to a different activity.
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

import injection.ImageCropFragmentComponent;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ImageCropFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * The wrapper returned by getContext(), created once a host context is available and kept
     * until the field is reset.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Decides getContext() after the host context is lost: true returns the stored wrapper, false
     * returns null.
     */
    public boolean contextReady;

    /**
     * Volatile to make the lazy creation in generatedComponent() visible to threads that skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped to true before the component is fetched, so an exception during injection is not
     * followed by a retry on the next attach.
     */
    public boolean injected = false;

    public Hilt_ImageCropFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean,
            ? extends VB> bindInflater, KClass<VM> viewModelClass, boolean shareVM) {
        super(bindInflater, viewModelClass, shareVM);
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids the lock on every call after creation. The second one, under
        // componentLock, ensures only one manager is stored.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Runs its body only while componentContext is null. Later calls keep the wrapper made for
        // the first host context.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and contextReady is false. In every
        // other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Ensures the wrapper exists before the component is fetched and inject() is called.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ImageCropFragmentComponent component = (ImageCropFragmentComponent) generatedComponent();
            // Fails fast if this is not an ImageCropFragment
            ImageCropFragment fragment = (ImageCropFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the host inflater whose context is wrapped together with this
        // fragment. The original inflater is left unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Passes on a first attach, when no wrapper exists yet. Throws IllegalStateException if
        // the existing wrapper was made for a different activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ImageCropFragmentComponent component = (ImageCropFragmentComponent) generatedComponent();
            // Fails fast if this is not an ImageCropFragment
            ImageCropFragment fragment = (ImageCropFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the factory DefaultViewModelFactories derives from this fragment and the base
        // class's default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
