package observers

import android.view.View
import android.view.animation.Animation
import com.beltavik.commonutils.widgets.calendar.Calender

/** The outgoing calendar of the timetable's week/month swap: removed once its fade-out ends. */
class CalendarHideListener(private val calendar: Calender) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        calendar.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
