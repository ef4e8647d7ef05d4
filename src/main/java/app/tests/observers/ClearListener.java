/*
 * Declares a single no-argument reset callback that implementers must provide.
 */
package app.tests.observers;

public interface ClearListener {

    void reset();
}
