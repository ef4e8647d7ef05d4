/*
 * Declares a named provider that exposes a value as an untyped Object.
 */
package app.contract;

public interface Provider2 {
	String getName();
	Object getData();
}
