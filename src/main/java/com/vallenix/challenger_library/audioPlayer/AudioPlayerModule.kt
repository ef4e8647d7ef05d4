/*
 * Lets JS open a native audio player: openAudio turns the JS params map into a Bundle and hands
 * it, with the React context, to the optional BridgingCallbacks. The callback it passes to start
 * emits an activityFinished device event with no payload back to JS.
 */
package com.vallenix.challenger_library.audioPlayer

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import zenvolio.BridgingCallbacks
import zenvolio.toBundle

/**
 * Bridge class to help communicate between
 * Native Android Audio Player and React Native.
 */
class AudioPlayerModule(
    private val reactContext: ReactApplicationContext,
    private val bridgingCallbacks: BridgingCallbacks?,
) : ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val AUDIO_PLAYER_MODULE = "AudioPlayerModule"
        const val ACTIVITY_FINISHED = "activityFinished"
    }

    override fun getName() = AUDIO_PLAYER_MODULE

    /**
     * @param params JSON Object retrieved from JS Layer in Map format.
     */
    @ReactMethod
    fun openAudio(params: ReadableMap) {
        val bundle = params.toBundle()
        // With no bridgingCallbacks nothing opens, and no activityFinished event is ever sent.
        bridgingCallbacks?.start(
            context = reactContext,
            bundle = bundle
        ) {
            sendEventToReactNative(event = ACTIVITY_FINISHED)
        }
    }

    private fun sendEventToReactNative(event: String) {
        // When getJSModule yields null, the event is dropped.
        reactContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            ?.emit(event, null)
    }

}
