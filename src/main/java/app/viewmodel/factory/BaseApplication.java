package app.viewmodel.factory;

import appmodule.AppModule;
import base.ApplicationBase;
import com.beltavik.myaakashapp.base.AakashApp;
import com.vallenix.doc.di.RetrofitModule;
import core.CoreModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import network.NetworkModule;
import repository.RepositoryModule;

public abstract class BaseApplication extends ApplicationBase implements um.b_2 {
    /**
     * Hilt's manager calls this supplier when the component is first requested and keeps the
     * result, so these modules are created once per application.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public final SingletonComponent get() {
                    tm.a_2 applicationContextModule = new tm.a_2(BaseApplication.this);
                    NetworkModule networkModule = new NetworkModule();
                    CoreModule coreModule = new CoreModule();
                    RepositoryModule repositoryModule = new RepositoryModule();
                    AppModule appModule = new AppModule();
                    RetrofitModule retrofitModule = new RetrofitModule();
                    return new SingletonComponent(applicationContextModule, networkModule, coreModule, repositoryModule, appModule, retrofitModule);
                }
            });

    public boolean injected = false;


    @Override
    public void onCreate() {
        // The flag is set before injecting, so a repeated onCreate() call skips injection instead
        // of injecting twice.
        if (!injected) {
            injected = true;

            AppInjector injector = (AppInjector) generatedComponent();
            // Fails fast if this application is not an AakashApp.
            AakashApp app = (AakashApp) this;
            injector.inject();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

}
