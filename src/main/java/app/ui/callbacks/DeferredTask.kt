/*
 * Runs one of several unrelated UI and resource actions, chosen by caseId, on the object passed as
 * arg. Each case casts arg to the type it needs, so an arg of the wrong type throws
 * ClassCastException when run. Case 0 releases a resource group once under its lock. Case 1
 * rebalances children between an overflow layout's host and its "more" container. Case 2 sends the
 * app to the maintenance screen. Any other id brings a view to the front.
 */
package app.ui.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ui.overflow.OverflowLayout
import app.ui.views.ViewProvider
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentWebViewActivity
import com.beltavik.myaakashapp.systemMaintenance.activity.SystemMaintenanceActivity
import java.util.ArrayList

class DeferredTask(
    val arg: Any,
    val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {

            // ================= 0: Release resources once =================
            0 -> {
                val b = arg as ReleasableResources

                // The check-and-set is done under b.lock, so concurrent runs release only once.
                // released is set after all three calls, so if close() throws, the flag stays
                // false and a later run starts again from close().
                synchronized(b.lock) {
                    if (!b.released) {
                        b.closeable.close()
                        b.releasable.release()
                        b.releaseListener.onReleased()
                        b.released = true
                    }
                    return
                }
            }

            // ================= 1: Redistribute children by width =================
            1 -> {
                val b = arg as OverflowLayout
                val hostLayout = b.hostLayout ?: return
                val moreLayout = b.moreLayout ?: return

                val availableWidth =
                    b.root.width - b.root.paddingLeft - b.root.paddingRight

                // Move children from the more layout back to the host
                while (moreLayout.childCount > 1) {
                    val child = moreLayout.getChildAt(moreLayout.childCount - 2)
                    moreLayout.removeViewAt(moreLayout.childCount - 2)
                    hostLayout.addView(child, 0)
                }

                // Hide the "more" view initially
                b.moreView?.visibility = View.GONE

                // Calculate total width of the host's children
                var totalWidth = OverflowLayout.widthOf(b.leadingView)
                // The host's last child is excluded, both from the width sum and from the children
                // that may be moved.
                val itemCount = hostLayout.childCount - 1
                for (i in 0 until itemCount) {
                    totalWidth += OverflowLayout.widthOf(hostLayout.getChildAt(i))
                }

                // If the children don't fit
                if (totalWidth > availableWidth) {
                    b.moreView?.let {
                        it.visibility = View.VISIBLE
                        totalWidth += OverflowLayout.widthOf(it)
                    }

                    val moved = ArrayList<View>()

                    // Children are taken from the front, and the check comes after subtracting, so
                    // the child that brings the total within bounds moves too. For example, with
                    // available 300, leading 50, items 100 each ×3 and more 40, the total starts
                    // at 390 and moving one item gives 290.
                    for (i in 0 until itemCount) {
                        val child = hostLayout.getChildAt(i)
                        totalWidth -= OverflowLayout.widthOf(child)
                        moved.add(child)
                        if (totalWidth <= availableWidth) break
                    }

                    if (moved.isNotEmpty()) {
                        hostLayout.removeViews(0, moved.size)
                        for (i in moved.indices) {
                            // Moved children are inserted before the "more" layout's fixed last
                            // child, in their original order.
                            moreLayout.addView(moved[i], moreLayout.childCount - 1)
                        }
                    }
                } else {
                    // Start the animator if the animated view is visible and it isn't running yet
                    val animatedView = b.animatedView
                    if (animatedView == null || animatedView.visibility != View.VISIBLE) return

                    val animator = b.showAnimator
                    // showAnimator is started only if it has not started yet, and hideAnimator is
                    // cancelled just before it.
                    if (!animator.isStarted) {
                        b.hideAnimator.cancel()
                        animator.start()
                    }
                }
                return
            }

            // ================= 2: Redirect to system maintenance =================
            2 -> {
                val activity = arg as FeePaymentWebViewActivity

                // This static flag makes only the first run redirect; it is set after the launch,
                // and later runs do nothing.
                if (!SystemMaintenanceActivity.redirecting) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finishAffinity()

                    activity.startActivity(
                        Intent(activity, SystemMaintenanceActivity::class.java).apply {
                            // NEW_TASK together with CLEAR_TASK starts the maintenance screen as
                            // the root of a fresh task, clearing any activities already in it.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )

                    SystemMaintenanceActivity.redirecting = true
                }
                return
            }

            // ================= default: Bring view to front =================
            else -> {
                // A null arg, or a null result from findView(), leaves the view untouched.
                val loaderClass = arg as ViewProvider?
                val rootView = loaderClass?.findView()
                rootView?.bringToFront()
                return
            }
        }
    }
}
