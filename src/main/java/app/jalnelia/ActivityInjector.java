/*
 * Single-method contract that a generated component is cast to, so inject() can run.
 */
package app.jalnelia;

public interface ActivityInjector {
    void inject();
}
