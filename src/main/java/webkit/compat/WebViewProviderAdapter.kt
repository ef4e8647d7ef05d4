/*
 * Implements ProviderFactory by forwarding calls to a delegate. Its three constructors store a
 * service, a WebView provider-factory boundary interface, or a new SparseIntArray, all typed as
 * Any. Both overrides cast the delegate to the boundary interface before calling it.
 */
package webkit.compat

import android.util.SparseIntArray
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import testsection.TestSectionApi

class WebViewProviderAdapter : ProviderFactory {
    val delegate: Any

    constructor(service: TestSectionApi) {
        this.delegate = service
    }

    constructor(delegate: WebViewProviderFactoryBoundaryInterface) {
        this.delegate = delegate
    }

    constructor() {
        this.delegate = SparseIntArray()
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        // The converter comes back as an untyped object, so reflection wraps it as the
        // support-library interface, and !! asserts the wrapper is non-null.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter()
        )!!
    }

    override fun getSupportedFeatures2(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }
}
