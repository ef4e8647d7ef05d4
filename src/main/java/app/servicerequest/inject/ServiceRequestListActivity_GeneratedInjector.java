package app.servicerequest.inject;

/**
 * Obtained by casting the list activity's generated component; inject runs at most once per
 * activity.
 */
public interface ServiceRequestListActivity_GeneratedInjector {
    void inject();
}
