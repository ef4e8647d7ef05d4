/*
 * Configures an ImageDecoder as soon as its header is read. It stores the decoder in decoderRef,
 * picks a target size, and sets the allocator, memory policy, colour space, alpha mode and
 * post-processor from the options held by owner. sampledRef tells the caller whether the output
 * was scaled down.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import coil.decode.ImageDecoderDecoder
import coil.transform.AnimatedTransformation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class DecoderHeaderListener(
    val decoderRef: Ref.ObjectRef<ImageDecoder?>,
    val owner: ImageDecoderDecoder,
    val sampledRef: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source,
    ) {
        decoderRef.element = decoder
        val srcWidth = info.size.width
        val srcHeight = info.size.height

        val options = owner.b
        // When the check on options.d passes, the source size is kept; otherwise each side is
        // computed on its own from options.d and options.e.
        val (dstWidth, dstHeight) = if (c9.a_2.a(options.d)) {
            srcWidth to srcHeight
        } else {
            g9.d_2.a(options.d.a, options.e) to
                g9.d_2.a(options.d.b, options.e)
        }

        // Scaling is skipped when the header reports a non-positive size or the sizes already
        // match, and sampledRef then keeps its prior value.
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            val multiplier = s8.e_2.a(
                srcWidth,
                srcHeight,
                dstWidth,
                dstHeight,
                options.e,
            )

            // For example, a 4000x3000 source with multiplier 0.25 is sampled and gets a 1000x750
            // target; a multiplier of 1 or more sets a target only when options.f is false.
            val isSampled = multiplier < 1
            sampledRef.element = isSampled
            if (isSampled || !options.f) {
                decoder.setTargetSize(
                    (multiplier * srcWidth).roundToInt(),
                    (multiplier * srcHeight).roundToInt(),
                )
            }
        }

        // Bitmap config.
        val config = options.b
        // The hardware allocator is used only on API 26 and above, and only when HARDWARE is
        // requested.
        decoder.allocator = if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
            ImageDecoder.ALLOCATOR_HARDWARE
        } else {
            ImageDecoder.ALLOCATOR_SOFTWARE
        }

        // Memory policy.
        decoder.memorySizePolicy = if (options.g) {
            ImageDecoder.MEMORY_POLICY_LOW_RAM
        } else {
            ImageDecoder.MEMORY_POLICY_DEFAULT
        }

        // Color space.
        options.c?.let { decoder.setTargetColorSpace(it) }

        // Preferred alpha mode.
        decoder.isUnpremultipliedRequired = !options.h

        // The request's animated transformation, if any, becomes the decoder's post-processor.
        decoder.postProcessor = (options.l.a["coil#animated_transformation"]?.a as AnimatedTransformation?)
            ?.let { s8.o_2.a(it) }
    }
}
