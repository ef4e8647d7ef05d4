package app.tests.observers;

/**
 * Injects the activity through its generated component.
 */
public interface ComponentInjector {
    /**
     * ContextListener calls this at most once per host, guarded by injected.
     */
    void inject();
}
