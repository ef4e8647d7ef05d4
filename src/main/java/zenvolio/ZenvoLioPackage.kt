/*
 * Registers native code with React Native. createNativeModules builds a fresh ZenvoLioMethods on
 * each call from the React context, the possibly null activity and the cache repository, and it is
 * the only module returned. createViewManagers returns an empty list, so the package exposes no
 * native views.
 */
package zenvolio

import android.app.Activity
import android.view.View
import com.facebook.react.ReactPackage
import repository.AppCacheRepository
import com.vallenix.challenger_library.ZenvoLioMethods
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class ZenvoLioPackage(
    private val activity: Activity?,
    private val appCacheRepo: AppCacheRepository
) : ReactPackage {

    override fun createNativeModules(
        reactContext: ReactApplicationContext
    ): List<NativeModule> {
        // ZenvoLioMethods is the only native module this package registers.
        return mutableListOf(
            ZenvoLioMethods(
                reactContext,
                activity,
                appCacheRepo
            )
        )
    }

    override fun createViewManagers(
        reactContext: ReactApplicationContext
    ): List<ViewManager<View, ReactShadowNode<*>>> {
        return mutableListOf()
    }
}
