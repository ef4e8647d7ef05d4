package helpers

/**
 * The toast helper under the package some screens import it from.
 */
typealias ToastHelper = toast.ToastHelper
