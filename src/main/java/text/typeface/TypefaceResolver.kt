/*
 * Resolves Typefaces for the r2 and nh interfaces and also holds static numeric tables and
 * helpers. d derives a family name from the descriptor's a value divided by 100 and builds a
 * typeface for it. It falls back to the plain family when the derived typeface is missing or
 * equals a default one. e and createTypeface build from a family name and the style returned by
 * d5.d_2.c. The remaining overrides hold no state and return false or null.
 */
package text.typeface

import android.graphics.Typeface
import kotlin.math.pow
import r2.o_2
import r2.p_2
import r2.t_2

class TypefaceResolver : nh.b_2, t_2 {

    override fun c(i: Int, value: rg.a_2?) { /* no-op */ }

    override fun contains(i: Int): Boolean = false
    override fun g(i: Int): rg.a_2? = null

    override fun f(i: Int, value: rg.a_2?) { /* no-op */ }

    override fun clear() { /* no-op */ }
    override fun a(): rg.a_2? = null

    override fun b(): rg.a_2? = null

    override fun d(fontFamilyName: p_2, fontStyleDescriptor: o_2, i: Int): Typeface {
        var familyName = fontFamilyName.b
        // Integer division groups the values: 250 gives 2 and takes the light branch. Results of
        // 4, 6, 7 or above 10 leave the name unchanged.
        val weightRange = fontStyleDescriptor.a / 100
        when (weightRange) {
            in 0..1 -> {
                // thin
                familyName = a5.w_2.d(familyName, "-thin")
            }
            in 2..3 -> {
                // light
                familyName = a5.w_2.d(familyName, "-light")
            }
            5 -> {
                // medium
                familyName = a5.w_2.d(familyName, "-medium")
            }
            in 8..10 -> {
                // black
                familyName = a5.w_2.d(familyName, "-black")
            }
        }
        val mediumStyle = if (familyName.isNotEmpty()) {
            createTypeface(familyName, fontStyleDescriptor, i)
        } else null

        // The == checks use equals. A derived name whose typeface matches a default-family
        // typeface is treated as not found, and the original family is used.
        return if (mediumStyle == null || mediumStyle == Typeface.create(
                Typeface.DEFAULT,
                d5.d_2.c(fontStyleDescriptor, i)
            ) || mediumStyle == createTypeface(
                null,
                fontStyleDescriptor,
                i
            )
        ) {
            createTypeface(fontFamilyName.b, fontStyleDescriptor, i)
        } else {
            mediumStyle
        }

    }

    override fun e(
        fontStyleDescriptor: o_2,
        i: Int,
    ): Typeface = createTypeface(null, fontStyleDescriptor, i)

    companion object {

        @JvmStatic
        fun createTypeface(
            fontFamilyName: String?,
            fontStyleDescriptor: o_2,
            i: Int,
        ): Typeface {
            // Shortcut taken only when i is 0, the descriptor is o_2.f and there is no family
            // name.
            if (i == 0 && fontStyleDescriptor == o_2.f && (fontFamilyName == null || fontFamilyName.isEmpty())) {
                return Typeface.DEFAULT
            }

            val typefaceStyle = d5.d_2.c(fontStyleDescriptor, i)

            return if (fontFamilyName.isNullOrEmpty()) {
                Typeface.defaultFromStyle(typefaceStyle)
            } else {
                Typeface.create(fontFamilyName, typefaceStyle)
            }
        }

        @JvmField
        val xyzToLms = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val lmsToXyz = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        @JvmField
        val whitePoint = floatArrayOf(95.047f, 100.000f, 108.883f)

        @JvmField
        val srgbToXyz = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )
        @JvmStatic
        fun channelToLuminance(value: Int): Float {
            var r = value / 255.0f
            // Example: 255 scales to 1.0, the power branch gives 1.0, and the result is 100.
            // Values at or below 0.04045 after scaling use the linear division instead.
            r = if (r <= 0.04045f) r / 12.92f else ((r + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble())
                .toFloat()
            return r * 100.0f
        }

        // Computes ((50 + 16) / 116)^3 × 100, which is about 18.42.
        @JvmStatic
        fun midGrayLuminance(): Float = ((50.0f + 16.0) / 116.0).pow(3.0).toFloat() * 100.0f
        @JvmStatic
        fun lstarToArgb(white: Float): Int {
            // Inputs below 1 and above 99 return fixed values without computing.
            if (white < 1.0f) return -0x1000000
            if (white > 99.0f) return -0x1

            // Example: 50 gives fy ≈ 0.569 and fy³ ≈ 0.184, so x ≈ 17.5, y ≈ 18.4 and z ≈ 20.1 are
            // passed to u3.c_2.a.
            val fy = (white + 16.0f) / 116.0f
            val y = if (white > 8.0f) (fy * fy * fy) else white / 903.2963f
            val fzabove = fy * fy * fy > 0.008856452f
            val x = (if (fzabove) fy * fy * fy else (fy * 116.0f - 16.0f) / 903.2963f) * whitePoint[0]
            val z = (if (fzabove) fy * fy * fy else (fy * 116.0f - 16.0f) / 903.2963f) * whitePoint[2]
            return u3.c_2.a(x,y * whitePoint[1],z)
        }

    }

}
