/*
 * Base activity that ties view binding to Hilt. It lazily creates one ActivityComponentManager per
 * instance, returns that manager's generated component, and wraps the default ViewModel factory
 * with Hilt's activity factory. The constructor registers a ContextListener, which on first
 * context availability sets injected and runs inject through the generated component.
 */
package app.tests.observers;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.beltavik.myaakashapp.dashboard.fragments.tests.TestsActivity;

import base.BaseBindingActivity;
import kotlin.jvm.functions.Function1;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltViewBindingActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltViewBindingActivity(Function1<? super LayoutInflater, ? extends VB> viewBindingFactory) {
        super(viewBindingFactory);
        // Casting this to TestsActivity means construction throws ClassCastException for any
        // subclass that is not a TestsActivity.
        addOnContextAvailableListener(new ContextListener((TestsActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field together with componentLock lets only one
        // manager be created even when several threads call this at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
