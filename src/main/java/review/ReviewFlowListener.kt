package review

import androidx.media3.common.h_2
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.mediacodec.d_2
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.parent.fragments.home.ParentHomeFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import common.ReviewDoneListener
import common.ToastHelper

/**
 * One object serves two callbacks, and each casts target to a different type, so it must be
 * registered only where its target matches that callback.
 */
class ReviewFlowListener(private val target: Any) :
    MediaCodecUtil.e_2,
    OnCompleteListener<Any?> {

    override fun a(mediaCodecInfo: Any?): Int {
        val parser = target as h_2
        val codecInfo = mediaCodecInfo as d_2
        val parserMimeType = parser.l

        // A codec scores 1 only if its b equals the parser's l or MediaCodecUtil.b(parser), and
        // c(parser, false) also holds; anything else scores 0.
        if (codecInfo.b == parserMimeType || codecInfo.b == MediaCodecUtil.b(parser)) {
            if (codecInfo.c(parser, false)) return 1
        }
        return 0
    }
    override fun onComplete(task: Task<Any?>) {
        val parent = target as ParentHomeFragment
        if (task.isSuccessful) {
            val result = task.result as ReviewInfo?
            if (result != null) {
                parent.activity?.let {
                    val ar: Task<Void> = parent.manager.launchReviewFlow(it, result)
                    ar.addOnCompleteListener(ReviewDoneListener())
                }
            }
        }else {
                val exception = task.exception
                if (exception != null) {
                    val errorMessage = exception.message
                    if (errorMessage != null) {
                        // Display the error message
                        ToastHelper.showToast(parent, errorMessage, ToastType.ERROR)
                    }
                }
            }

           // This runs after both branches, so the loader hides on success, on failure and when
           // the result is null.
           CommonLoader.hideLoader(parent.requireActivity().findViewById(android.R.id.content))
    }

}
