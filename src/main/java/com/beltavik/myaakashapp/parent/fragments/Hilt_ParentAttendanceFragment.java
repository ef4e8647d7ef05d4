/*
 * Injects a fragment through a Hilt fragment component and gives it a wrapped context that
 * fragment-scoped bindings can be resolved from. generatedComponent lazily builds a single
 * FragmentComponentManager under componentLock. Each onAttach overload builds the context wrapper
 * once and calls inject at most once. getContext and onGetLayoutInflater hand out the wrapped
 * context instead of the host's, and the default ViewModel factory is routed through Hilt.
 * Subclasses pass their binding inflater, ViewModel class and share flag straight to
 * BaseViewModelFragment.
 */
package com.beltavik.myaakashapp.parent.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import parent.attendance.ui.ParentAttendanceFragmentInjector;
import com.drarorex.core.base.fragment.BaseViewModelFragment;
import com.drarorex.core.base.viewModel.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

public abstract class Hilt_ParentAttendanceFragment<VB extends ViewDataBinding,
        VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Built once by initializeComponentContext from the host context; onAttach(Activity) later
     * compares its activity with the one being attached.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Volatile so the unlocked null test in generatedComponent never sees a half-built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject and never cleared, so injection happens once per instance even if both
     * onAttach overloads run or the fragment attaches again.
     */
    public boolean componentInjected = false;

    public boolean hasWrappedContext;

    public Hilt_ParentAttendanceFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB>
                    bindingInflater,
            KClass<VM> bindingClass, boolean isShareViewModel) {
        super(bindingInflater, bindingClass, isShareViewModel);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Without a host context this returns null, unless the flag from ContextFixUtils is set.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasWrappedContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, from the same host context the wrapper was made from; it decides whether
            // getContext keeps answering once the host context is gone.
            hasWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // super runs first so that super.getContext() is set before the wrapper is built from it.
        super.onAttach(context);
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            ((ParentAttendanceFragmentInjector) generatedComponent()).inject();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context makes views inflated for this fragment see
        // the Hilt context rather than the plain host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the activity being attached.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            ((ParentAttendanceFragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the fallback that Hilt's factory
        // wraps.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
