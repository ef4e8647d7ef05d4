/*
 * Chooses which camera object to build from the device's SDK level. Both overloads compare
 * Build.VERSION.SDK_INT with camera2MinSdk, which defaults to LOLLIPOP. They return the
 * DrarorexAskCamera from AskCamera2Class when the level is at least that value, or from
 * AskCameraClass otherwise, and pass the callback along.
 */
package com.vallenix.doc.utils.camera

import android.app.Activity
import android.os.Build

class CameraFactoryAsk {
    companion object {

        fun getAvailCamera(
            context: Activity,
            callback: DrarorexAskCamera.DrarorexCameraCallback,
            camera2MinSdk: Int = Build.VERSION_CODES.LOLLIPOP
        ): DrarorexAskCamera {

            return if (Build.VERSION.SDK_INT >= camera2MinSdk) {
                AskCamera2Class.getCamera(context, callback)
            } else {
                AskCameraClass.getCamera(context, callback)
            }
        }

        /**
         * Makes the same choice as the overload above and also forwards isFrontFacing to whichever
         * getCamera is called.
         */
        fun getAvailCamera(
            context: Activity,
            callback: DrarorexAskCamera.DrarorexCameraCallback,
            isFrontFacing: Boolean,
            camera2MinSdk: Int = Build.VERSION_CODES.LOLLIPOP
        ): DrarorexAskCamera {

            return if (Build.VERSION.SDK_INT >= camera2MinSdk) {
                AskCamera2Class.getCamera(context, callback, isFrontFacing)
            } else {
                AskCameraClass.getCamera(context, callback, isFrontFacing)
            }
        }
    }
}
