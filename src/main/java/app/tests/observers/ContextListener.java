package app.tests.observers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.beltavik.myaakashapp.dashboard.fragments.tests.TestsActivity;

/**
 * A class for listening context creation cycle.
 * The listener injects the activity once through its generated Hilt component.
 */
public final class ContextListener implements OnContextAvailableListener {

    public final HiltViewBindingActivity<?> host;

    public ContextListener(TestsActivity activity) {
        this.host = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag makes injection run once, even if the context becomes available again.
        if (!host.injected) {
            host.injected = true;
            // Throws ClassCastException unless the generated component implements
            // ComponentInjector.
            ComponentInjector injector = (ComponentInjector) host.generatedComponent();
            // the host has to be the tests activity being injected
            TestsActivity activity = (TestsActivity) host;
            injector.inject();
        }
    }
}
