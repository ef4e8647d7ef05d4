/*
 * Ignores clicks on view until delayMillis after the last accepted one, storing the next allowed
 * time in the view's tag. It then optionally plays a brief shrink-to-0.9 pulse and runs action.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class ThrottledClickListener(
    val delayMillis: Int,
    val view: View,
    val action: () -> Unit,
    val animate: Boolean,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The tag must be null or a Long, so any other tag set on this view makes this line throw.
        if (view.tag != null && view.tag as Long > System.currentTimeMillis()) return

        // the delay is treated as an unsigned value
        view.tag = System.currentTimeMillis() + delayMillis.toUInt().toLong()

        if (animate) {
            val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f, 1f)
            val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f, 1f)
            val animatorSet = AnimatorSet()
            animatorSet.play(scaleX).with(scaleY)
            animatorSet.start()
        }

        action.invoke()
    }
}
