package app.tests.observers;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.beltavik.myaakashapp.dashboard.fragments.tests.TestsActivity;

import base.BaseBindingActivity;
import kotlin.jvm.functions.Function1;

public abstract class HiltViewBindingActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements um.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltViewBindingActivity(Function1<? super LayoutInflater, ? extends VB> viewBindingFactory) {
        super(viewBindingFactory);
        // Registered in the constructor so injection is wired before the activity gets a context.
        // The cast means only TestsActivity can construct this.
        addOnContextAvailableListener(new ContextListener((TestsActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking builds the manager lazily and only once. The field is volatile,
        // so another thread never sees a half-built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return sm.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
