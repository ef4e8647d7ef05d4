/*
 * Declares a callback that takes no arguments, returns nothing and is fired through onAction.
 */
package app.observers;

public interface ActionCallback {
    void onAction();
}
