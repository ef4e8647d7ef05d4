/*
 * Declares a callback that takes no arguments, returns nothing and is fired through onRetry.
 */
package app.observers;

public interface RetryCallback {
    void onRetry();
}
