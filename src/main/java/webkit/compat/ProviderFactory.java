/*
 * WebView provider factory contract: supported feature strings plus the converter that
 * ConverterHolder wraps.
 */
package webkit.compat;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface ProviderFactory {
    String[] getSupportedFeatures2();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
