/*
 * Declares a callback that takes no arguments, returns nothing and is fired through onRefresh.
 */
package app.observers;

public interface RefreshCallback {
    void onRefresh();
}
