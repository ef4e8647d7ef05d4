/*
 * Wires a bottom sheet fragment into Hilt dependency injection. It creates its component manager
 * lazily under double-checked locking, and it wraps the fragment's context and layout inflater so
 * they carry the component. On the first attach it asks the component for the injector, and the
 * injected flag keeps a later attach from injecting again. initializeComponentContext builds the
 * context wrapper once and is reached from both onAttach overloads and getContext. ViewModel
 * creation goes through Hilt's fragment factory, layered over the default factory.
 */
package com.beltavik.commonutils.appFeedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import injectors.ExperienceFeedbackBottomSheetInjector;

import com.drarorex.core.base.fragment.bottomSheets.BaseViewModelBottomSheetFragment;
import com.drarorex.core.base.viewModel.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ExperienceFeedbackBottomSheet<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelBottomSheetFragment<VB, VM> implements GeneratedComponentManager<Object> {
  /**
   * The cached {@code ViewComponentManager.FragmentContextWrapper}.
   */
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  /**
   * Lazily created manager of the generated component.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used to lazily create the component manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Whether this fragment has been injected.
   */
  public boolean injected = false;

  public Hilt_ExperienceFeedbackBottomSheet(Function3 bindingSource, KClass viewModelSource) {
    super(bindingSource, viewModelSource, true);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Result of the context check made when the component context was initialized.
   */
  public boolean contextInjected;

  @Override
  public final Context getContext() {
    // Without a context of its own the fragment returns null, unless the flag above is set.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    // The wrapper is built lazily here, so a call that arrives before onAttach still gets the
    // wrapped context rather than the raw one.
    initializeComponentContext();
    return componentContextWrapper;
  }

  /**
   * Initializes the cached {@code ViewComponentManager.FragmentContextWrapper}.
   */
  public final void initializeComponentContext() {
    // This runs only once per instance. contextInjected is recorded from the context present at
    // that moment and is not refreshed on later attaches.
    if (componentContextWrapper == null) {
      componentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach must run first so that super.getContext returns the attached context, which
    // the wrapper is built from.
    super.onAttach(context);
    initializeComponentContext();
    // The flag is set before injecting, so a second onAttach on the same instance skips injection.
    if (!injected) {
      injected = true;
      ExperienceFeedbackBottomSheetInjector _injector = ((ExperienceFeedbackBottomSheetInjector)generatedComponent());
      ExperienceFeedbackBottomSheet sheet = (ExperienceFeedbackBottomSheet) this;
      _injector.injectExperienceFeedbackBottomSheet();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapping context gives views inflated for this fragment a
    // context tied to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Rejects re-attaching to a different activity, then injects as onAttach(Context) does.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, the activity behind it must be the one now attaching; otherwise
    // checkState throws IllegalStateException with the message shown.
    Preconditions.checkState(componentContextWrapper==null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();

    if (!injected) {
      injected = true;
      ExperienceFeedbackBottomSheetInjector _injector = ((ExperienceFeedbackBottomSheetInjector)generatedComponent());
      ExperienceFeedbackBottomSheet sheet = (ExperienceFeedbackBottomSheet) this;
      _injector.injectExperienceFeedbackBottomSheet();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The parent's default factory is passed in for Hilt's fragment factory to build on.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
