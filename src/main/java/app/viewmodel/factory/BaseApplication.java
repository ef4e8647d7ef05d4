/*
 * Builds the app-wide SingletonComponent and injects the application into it once at startup. The
 * component manager calls its supplier to create the component from six modules, and
 * generatedComponent returns whatever the manager holds. onCreate casts that component to
 * AppInjector, runs inject, and then hands off to the base class.
 */
package app.viewmodel.factory;

import audio.AudioModule;
import base.ApplicationBase;
import com.beltavik.myaakashapp.base.AakashApp;
import com.vallenix.doc.di.RetrofitModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import lead.LeadModule;
import lms.ExternalModule;
import session.SessionModule;

public abstract class BaseApplication extends ApplicationBase implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public final SingletonComponent get() {
                    // The context module wraps this application instance, so the component's
                    // context is the app itself.
                    ApplicationContextModule applicationContextModule = new ApplicationContextModule(BaseApplication.this);
                    LeadModule leadModule = new LeadModule();
                    AudioModule audioModule = new AudioModule();
                    ExternalModule externalModule = new ExternalModule();
                    SessionModule sessionModule = new SessionModule();
                    RetrofitModule retrofitModule = new RetrofitModule();
                    return new SingletonComponent(applicationContextModule, leadModule, audioModule, externalModule, sessionModule, retrofitModule);
                }
            });

    public boolean injected = false;


    @Override
    public void onCreate() {
        // The flag makes any repeated onCreate skip the injection block, so inject runs at most
        // once per instance.
        if (!injected) {
            injected = true;

            AppInjector injector = (AppInjector) generatedComponent();
            // Fails fast if this application is not an AakashApp.
            AakashApp app = (AakashApp) this;
            injector.inject();
        }
        // Called after the injection block, so injection happens before the base class's startup
        // work.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

}
