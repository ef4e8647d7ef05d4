package webkitfallback

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import webkit.compat.ProviderFactory

/**
 * Stands in for a WebView provider without the support library glue: it supports no feature and
 * has no converter.
 */
class IncompatibleProviderFactory : ProviderFactory {
    override fun getSupportedFeatures2(): Array<String> = emptyArray()

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        throw UnsupportedOperationException("Compatibility converter not supported")
}
