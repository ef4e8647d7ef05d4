/*
 * Extension functions that read a camera's CameraCharacteristics to answer capability queries and
 * pick output sizes. Each size picker reads SCALER_STREAM_CONFIGURATION_MAP and returns Size(0, 0)
 * when it is absent. chooseOptimalSize and getOptimalPreviewSize draw from SurfaceTexture output
 * sizes, while chooseOptimalSize and getCaptureSize also use JPEG sizes. The functions hold no
 * state and share only the epsilon ratio tolerance.
 */
package com.vallenix.doc.utils.camera

import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.util.Size
import kotlin.math.abs

/** Max preview width */
private const val MAX_PREVIEW_WIDTH = 1920

/** Max preview height */
private const val MAX_PREVIEW_HEIGHT = 1080

/**
 * Tolerance for getOptimalPreviewSize: a size is accepted only when its ratio differs from the
 * screen ratio by less than 0.22.
 */
private const val epsilon = 0.22


/**
 * Gets whether the specified mode is listed under the given key.
 *
 * @param mode an integer that can be a specific mode.
 */
fun CameraCharacteristics.isSupported(modes: CameraCharacteristics.Key<IntArray>, mode: Int): Boolean {
    // A missing key gives null, which falls through to false just like a list that lacks the mode.
    val supportList: IntArray? = get(modes)
    if (supportList != null) {
        for (item in supportList) {
            if (item == mode) {
                return true
            }
        }
    }
    return false
}

/**
 * Returns true if the continuous picture auto focus is supported.
 */
fun CameraCharacteristics.isContinuousAutoFocusSupported(): Boolean {
    return isSupported(
        CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES,
        CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE
    )
}

fun CameraCharacteristics.chooseOptimalSize(
    textureViewWidth: Int,
    textureViewHeight: Int,
    maxWidth: Int,
    maxHeight: Int,
    aspectRatio: Size
): Size {
    val map =
        get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return Size(0, 0)
    val choices = map.getOutputSizes(SurfaceTexture::class.java)
    val optional = map.getOutputSizes(ImageFormat.JPEG)

    val list = choices.toMutableList()
    val listJpg = optional.toMutableList()
    val result: MutableList<Size> = mutableListOf()

    // Keep only the preview sizes that are also available as JPEG output
    for (item in list) {
        if (item in listJpg) result.add(item)
    }

    // The comparator orders by width descending and reversed() flips that, so sorted runs from
    // narrowest to widest; heights play no part in the order.
    val sorted = result.sortedWith(object : Comparator<Size> {
        override fun compare(lhs: Size, rhs: Size): Int {
            return compareValues(rhs.width, lhs.width)
        }
    }).reversed()


    fun isPreviewSupported(size: Size): Boolean {
        return size.width >= maxWidth && size.height >= maxHeight
    }

    // Takes the narrowest size of at least maxWidth by maxHeight, else the widest common size,
    // else the first preview size when no size is common. Example: with 640x480, 1280x720 and
    // 1920x1080 and limits 1280x720 the result is 1280x720; with limits 2560x1440 it is 1920x1080.
    return sorted.firstOrNull(::isPreviewSupported) ?: sorted.lastOrNull() ?: choices[0]
}

fun CameraCharacteristics.getCaptureSize(comparator: Comparator<Size>): Size {
    val map = get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).let {
        it ?: return Size(0, 0)
    }
    val optional = map.getOutputSizes(ImageFormat.JPEG)
    // Returns the JPEG size the comparator ranks highest, or Size(0, 0) when there are none.
    return optional.asList().maxWithOrNull(comparator) ?: Size(0, 0)
}

fun CameraCharacteristics.getOptimalPreviewSize(screenWidth: Int, screenHeight: Int): Size {
    val map = get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return Size(0, 0)
    val sizes = map.getOutputSizes(SurfaceTexture::class.java)

    // Height over width, so a portrait screen gives a ratio above 1 that can be compared with
    // landscape sizes, whose ratio below is width over height.
    val targetRatio = screenHeight.toDouble() / screenWidth

    var optimalSize: Size? = null

    //Normal Screen
    for (size in sizes) {
        val ratio = size.width.toDouble() / size.height

        // The first ratio match is kept, and a later match replaces it only if it is strictly
        // larger than the screen in both dimensions. Example: screen 1080x1920 (target 1.778) with
        // 1280x720, 1920x1080 and 3840x2160 keeps 1280x720, skips 1920x1080 because 1920 is not
        // above 1920, and ends on 3840x2160.
        if (((abs(targetRatio - ratio) < epsilon) || (abs(ratio - targetRatio) < epsilon)) && (optimalSize == null || screenHeight < size.height && screenWidth < size.width)) {
            optimalSize = size
        }
    }

    //Tablet
    if (optimalSize == null) {
        for (size in sizes) {
            // The inverted ratio matches landscape screens: a 1920x1200 screen gives 0.625, which
            // matches a 1280x800 size.
            val ratio = size.height.toDouble() / size.width

            if (((abs(targetRatio - ratio) < epsilon) || (abs(ratio - targetRatio) < epsilon)) && (optimalSize == null || screenHeight < size.height && screenWidth < size.width)) {
                optimalSize = size
            }
        }
    }

    // No size matches the screen ratio: fall back to the last listed size
    if (optimalSize == null) {
        for (size in sizes) {
            optimalSize = size
        }
    }

    return optimalSize ?: sizes[0]
}
