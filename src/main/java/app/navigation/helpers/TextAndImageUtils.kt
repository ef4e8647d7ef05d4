/*
 * Groups string and Compose helpers with an image pipeline cache-key factory. The companion
 * functions are independent of each other: they group an amount's digits, build initials and a
 * display name from optional name parts, invoke a composable lambda with an explicit composer, and
 * build a solid-colour border. The instance methods key entries by the source URI string. Bitmaps
 * share a cache entry only when their resize, rotation and decode options and their postprocessor
 * also match, while encoded images share an entry by URI alone.
 */
package app.navigation.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import android.net.Uri
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.cache.common.SimpleCacheKey
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.SolidColor
import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey
import com.facebook.imagepipeline.cache.CacheKeyFactory

class TextAndImageUtils : CacheKeyFactory{

    companion object {
        @JvmField
        var instance: TextAndImageUtils? = null

        /**
         * Formats the whole part of [amount] with commas in Indian digit grouping.
         */
        @JvmStatic
        fun formatWithCommas(amount: String): String {
            val commaSeparatedPositionList: MutableList<Int> = ArrayList()
            var i: Int
            val details: List<String> =
                amount.split(("[.]").toRegex())
                    .toTypedArray().toList()

            // Commas go after the character counts in this list: the last three digits stay
            // together, then the rest are grouped in twos. For "1234567", 7 - 3 gives 4 and then
            // 2, so the result is "12,34,567". Three or fewer digits give no commas, and an empty
            // string returns "".
            i = details[0].toCharArray().size - 3
            println(i)
            while (i > 0) {
                commaSeparatedPositionList.add(i)
                i -= 2
            }

            val str_to_format = StringBuilder()
            val str_array = details[0].toCharArray()
            for (i in str_array.indices) {
                str_to_format.append(str_array[i])
                if (commaSeparatedPositionList.contains(i + 1)) {
                    str_to_format.append(",")
                }
            }

            return str_to_format.toString()
        }

        /**
         * Utility to get initials of first and last name
         */
        @JvmStatic
        fun initials(firstname: String?, lastname: String?): String {
            var initials = ""
            // Both parts are joined with a space and split again, so a first name with an inner
            // space, such as "Ana Maria", yields "AM" and the last name is ignored. Null or empty
            // parts are dropped, so if both are missing the result is "".
            val names = "${firstname?.uppercase() ?: ""} ${lastname?.uppercase() ?: ""}".split(" ").filter { it.isNotEmpty() }
            if (names.size > 1 && names[0].isNotEmpty() && names[1].isNotEmpty()) {
                initials += "${names[0][0]}${names[1][0]}"
            } else {
                if (names.isNotEmpty() && names[0].isNotEmpty()) {
                    initials += "${names[0][0]}"
                }
            }

            return initials

        }

        @JvmStatic
        fun getDisplayName(firstName:String?,lastName:String?):String{
            // The joined name is returned untrimmed, so a missing last name leaves a trailing
            // space, as in "Ravi ". The result falls back to "Learner" only when both parts are
            // null or blank.
            val name = "${firstName?:""} ${lastName?:""}"
            if(name.trim().isEmpty()) return "Learner"
            return name
        }

        @JvmStatic
        fun invokeComposable(composer: Composer, function2: @Composable () -> Unit) {
            // A composable lambda is compiled to a (Composer, Int) -> Unit function
            (function2 as (Composer, Int) -> Unit).invoke(composer, 1)
        }

        /**
         * The colour is wrapped in a SolidColor so it can be passed to the BorderStroke
         * constructor that takes a brush.
         */
        @JvmStatic
        fun borderStroke(brush: Color, width: Dp) = BorderStroke(width, SolidColor(brush))

    }

    /**
     * Decoded bitmaps are keyed by the source URI string together with the resize, rotation and
     * decode options, and the caller is stored alongside.
     */
    override fun getBitmapCacheKey(request: ImageRequest, caller: Any?) = BitmapMemoryCacheKey(
        request.sourceUri.toString(),
        request.resizeOptions, request.rotationOptions,
        request.imageDecodeOptions, null,
        null, caller
    )

    override fun getEncodedCacheKey(request: ImageRequest, caller: Any?) = SimpleCacheKey(
        request.sourceUri.toString()
    )

    /**
     * This overload keys by the sourceUri argument rather than the request's own URI.
     */
    override fun getEncodedCacheKey(request: ImageRequest, sourceUri: Uri, caller: Any?) = SimpleCacheKey(sourceUri.toString())

    override fun getPostprocessedBitmapCacheKey(request: ImageRequest, caller: Any?): BitmapMemoryCacheKey {
        // A null postprocessor leaves the last two request fields null, as in getBitmapCacheKey.
        val postprocessor = request.postprocessor
        return BitmapMemoryCacheKey(request.sourceUri.toString(),
            request.resizeOptions,
            request.rotationOptions,
            request.imageDecodeOptions,
            postprocessor?.postprocessorCacheKey,
            postprocessor?.javaClass?.name,
            caller
        )
    }

}
