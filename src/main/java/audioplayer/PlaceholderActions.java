/*
 * Holds a static method whose empty body makes calling it have no effect.
 */
package audioplayer;

public final class PlaceholderActions {
    public static void noOp() {
    }
}
