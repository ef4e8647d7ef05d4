/*
 * Exposes the host's settings bundle to React Native through one native module and no view
 * managers. Each module the package creates holds the same config object, and JS calls getConfig
 * to receive it as a map.
 */
package configbridge

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import config.SharedConfig

/** Lets JS read the host's [SharedConfig]; a screen started without one reads null. */
class ConfigPackage(private val sharedConfig: SharedConfig?) : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(ConfigModule(reactContext, sharedConfig))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<View, ReactShadowNode<*>>> =
        emptyList()

    class ConfigModule(
        reactContext: ReactApplicationContext,
        private val sharedConfig: SharedConfig?,
    ) : ReactContextBaseJavaModule(reactContext) {
        // JS finds the module under this name.
        override fun getName() = "ConfigModule"

        // Only resolves and never rejects. With a config, the bundle is first converted to a JS
        // map by Arguments.fromBundle.
        @ReactMethod
        fun getConfig(promise: Promise) = promise.resolve(sharedConfig?.values?.let { Arguments.fromBundle(it) })
    }
}
