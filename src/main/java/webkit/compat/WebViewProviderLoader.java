/*
 * Finds the WebView implementation's class loader, reflectively calls its
 * createWebViewProviderFactory, and exposes the result through two holder classes initialized on
 * first access. ProviderHolder adapts the handler into a ProviderFactory, or uses
 * IncompatibleProviderFactory when the glue class is missing. ConverterHolder builds a
 * PathTransformer from that factory's converter, so touching it first initializes ProviderHolder.
 */
package webkit.compat;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import webkitfallback.IncompatibleProviderFactory;

public final class WebViewProviderLoader {
    /**
     * Returns the handler built inside the WebView package; reflection failures reach the caller
     * as the declared checked exceptions or, on the pre-API 28 path, as RuntimeException.
     */
    public static InvocationHandler loadProviderFactory() throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        Object obj;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            obj = WebView.getWebViewClassLoader();
        } else {
            // Before API 28 the WebView class loader is taken from the hidden provider factory.
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory");
                declaredMethod.setAccessible(true);
                obj = declaredMethod.invoke(null, new Object[0]);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e2) {
                throw new RuntimeException(e2);
            } catch (IllegalAccessException e3) {
                throw new RuntimeException(e3);
            }
            // The factory object is needed only for its class loader, which loads the glue class
            // below.
            obj = obj.getClass().getClassLoader();
        }
        // Passing false defers the class's static initialization until the static method
        // invocation triggers it.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, (ClassLoader) obj).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    public static final class ConverterHolder {
        public static final PathTransformer converter = new PathTransformer(ProviderHolder.factory.getWebkitToCompatConverter());
    }

    public static final class ProviderHolder {
        public static final ProviderFactory factory;

        static {
            ProviderFactory providerFactory;
            try {
                providerFactory = new WebViewProviderAdapter(BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, WebViewProviderLoader.loadProviderFactory()));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e2) {
                throw new RuntimeException(e2);
            } catch (ClassNotFoundException unused) {
                // A missing glue class is the only failure tolerated here; every other reflection
                // error is rethrown, which inside a static initializer surfaces as
                // ExceptionInInitializerError.
                providerFactory = new IncompatibleProviderFactory();
            } catch (NoSuchMethodException e3) {
                throw new RuntimeException(e3);
            }
            // Assigned once; because class initialization happens once, every caller sees this
            // same factory.
            factory = providerFactory;
        }
    }
}
