/*
 * Base for ServiceRequestActivity that registers its injector at construction, owns one lazily
 * created component manager per activity, and sends default view-model creation through
 * DefaultViewModelFactories. The injector reads and sets injected and calls generatedComponent(),
 * so both must work before onCreate runs.
 */
package app.servicerequest.inject;

import androidx.lifecycle.ViewModelProvider;

import com.beltavik.commonutils.base.BaseComposeActivity;
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity;
import com.drarorex.core.base.viewModel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.reflect.KClass;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ServiceRequestBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the unlocked null check in generatedComponent() sees a fully constructed
     * manager once another thread publishes it.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ServiceRequestBaseActivity(KClass<VM> kClass) {
        super(kClass);
        // Casting this means only ServiceRequestActivity instances can be built; any other
        // subclass throws ClassCastException here.
        addOnContextAvailableListener(new ServiceRequestActivityInjector((ServiceRequestActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check under the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModelProvider lookups without an explicit factory go
        // through the one built for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
