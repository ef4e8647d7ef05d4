/*
 * Single-method contract the activity's component is cast to, so injection can run.
 */
package app.servicerequest.inject;

public interface ServiceRequestActivity_GeneratedInjector {
    void inject();
}
