package observers

import android.view.View
import android.view.animation.Animation
import com.beltavik.commonutils.widgets.calendar.Calender

/** The incoming calendar of the timetable's week/month swap: shown as its fade-in starts. */
class CalendarShowListener(private val calendar: Calender) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        calendar.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
