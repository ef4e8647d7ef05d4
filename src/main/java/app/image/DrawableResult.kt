/*
 * Pairs a decoded drawable with whether decoding scaled it down.
 */
package app.image

import android.graphics.drawable.Drawable

data class DrawableResult(val drawable: Drawable, val isSampled: Boolean)
