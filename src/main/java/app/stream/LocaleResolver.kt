package app.stream

import android.view.KeyEvent
import r1.h_2
import java.util.Locale

class LocaleResolver : t2.i_2 {

    override fun a(): t2.g_2 {
        // Reports only the default locale, read on each call.
        return t2.g_2(listOf(t2.f_2(t2.a_2(Locale.getDefault()))))
    }

    override fun b(s: String): t2.a_2 {
        // Expects a BCP 47 tag such as "en-US". forLanguageTag does not throw on ill-formed input.
        return t2.a_2(Locale.forLanguageTag(s))
    }

    companion object {
        /**
         * Lower-case digits indexed by value, so index 10 is 'a'.
         */
        @JvmField
        val HEX_DIGIT_CHARS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        /** Builds an [h_2] whose four corners all use the given radius. */
        @JvmStatic
        fun roundedRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): h_2 {
            val corner = r1.b_2.a(r1.a_2.b(radius), r1.a_2.c(radius))
            return h_2(left, top, right, bottom, corner, corner, corner, corner)
        }

        /** True when all four corners are equal and each has the same x and y value. */
        @JvmStatic
        fun hasUniformCorners(rect: h_2): Boolean {
            val first = rect.e
            // Stops early when the first corner's two values differ.
            if (r1.a_2.b(first) != r1.a_2.c(first)) {
                return false
            }
            val x = r1.a_2.b(first)
            return x == r1.a_2.b(rect.f) && x == r1.a_2.c(rect.f) &&
                x == r1.a_2.b(rect.g) && x == r1.a_2.c(rect.g) &&
                x == r1.a_2.b(rect.h) && x == r1.a_2.c(rect.h)
        }

        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            // Accepts both cases: 'b' and 'B' both give 11, and other chars throw.
            return when (c) {
                in '0'..'9' -> c - '0'
                in 'a'..'f' -> c - 'a' + 10
                in 'A'..'F' -> c - 'A' + 10
                else -> throw IllegalArgumentException("Unexpected hex digit: $c")
            }
        }

        /** Compares [key] with the upper 32 bits of the value built from the event's key code. */
        @JvmStatic
        fun isKey(key: Int, event: KeyEvent): Boolean {
            return (a2.f_2.a(event.keyCode) shr 32).toInt() == key
        }
    }
}
