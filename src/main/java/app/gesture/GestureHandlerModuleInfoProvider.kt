/*
 * Reports module metadata for RNGestureHandlerModule to React Native by reading the class's
 * ReactModule annotation at runtime. The TurboModule flag comes from whether the class implements
 * that interface, not from the annotation.
 */
package app.gesture

import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.turbomodule.core.interfaces.TurboModule
import com.swmansion.gesturehandler.react.RNGestureHandlerModule

/**
 * Provides the [ReactModuleInfo] of [RNGestureHandlerModule], built from its [ReactModule] annotation.
 */
class GestureHandlerModuleInfoProvider : ReactModuleInfoProvider {
    override fun getReactModuleInfos(): Map<String, ReactModuleInfo> {
        val map = mutableMapOf<String, ReactModuleInfo>()
        // The !! throws a NullPointerException when the class carries no ReactModule annotation.
        RNGestureHandlerModule::class.java.getAnnotation(ReactModule::class.java)!!
            .let { reactModule ->
                map["RNGestureHandlerModule"] = ReactModuleInfo(
                    reactModule.name,
                    RNGestureHandlerModule::class.java.name,
                    reactModule.canOverrideExistingModule,
                    reactModule.needsEagerInit,
                    reactModule.hasConstants,
                    reactModule.isCxxModule,
                    TurboModule::class.java.isAssignableFrom(RNGestureHandlerModule::class.java)
                )
            }
        // The map always holds exactly one entry, under a fixed key, while the info's name comes
        // from the annotation, so the key and the name can differ.
        return map
    }
}
