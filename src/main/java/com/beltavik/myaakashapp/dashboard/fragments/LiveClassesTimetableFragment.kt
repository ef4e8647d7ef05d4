/*
 * Runs a timetable screen with a collapsible week/month calendar header, a Compose day view of
 * classes and tests, and an attendance list. Date picks in either calendar are written to the view
 * model's selectedDate and passed to onDaySelect. The results come back through LiveData to the
 * observer objects wired in observeData and to the Compose content. The fragment's own currentDate
 * and isFirstLoad fields track which month the header shows and whether its first month callback
 * has fired. When the class details screen returns OK, the matching class is marked as having an
 * issue in progress and the response is pushed back out.
 */
package com.beltavik.myaakashapp.dashboard.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.a1_2
import androidx.core.view.isVisible
import app.resources4.AnalyticsTracker
import com.beltavik.commonutils.widgets.calendar.Calender
import com.beltavik.datalib.models.calendarClasses.ReportIssueStatus
import com.beltavik.myaakashapp.calendarDayView.compose.CalendarDayView
import com.beltavik.myaakashapp.classDetails.activity.ClassDetailsActivity
import com.beltavik.myaakashapp.dashboard.adapter.ClassAttendanceAdapter
import com.beltavik.myaakashapp.dashboard.fragments.home.AttendanceBottomSheetFragment
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import app.databinding.AttendanceScreenBinding as FragmentLiveClassesTimetableBinding
import com.beltavik.myaakashapp.testDetails.activity.TestDetailsActivity
import com.drarorex.core.base.fragment.BaseViewModelFragment
import dagger.hilt.android.AndroidEntryPoint
import events.AnalyticsEvent
import extensions.openInBrowser
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import observers.CalendarHideListener
import observers.CalendarShowListener
import observers.ClassesAppBarOffsetListener
import app.observers.ClassesRefreshObserver
import observers.ClassesSwipeRefreshListener
import app.observers.LiveClassesAttendanceObserver
import app.observers.LiveClassesAttendanceObserver2
import app.observers.LiveClassesErrorObserver
import app.observers.LiveClassesVisibilityObserver
import app.resources5.ColorRes
import app.resources5.DrawableIds
import utils.DimensionUtils

/**
 * Its binding and view model come from the base class through the constructor arguments, and both
 * are used as receivers in observeData and bindViewModel.
 */
@AndroidEntryPoint
class LiveClassesTimetableFragment : Hilt_LiveClassesTimetableFragment<FragmentLiveClassesTimetableBinding, DashboardViewModel>(
    FragmentLiveClassesTimetableBinding::inflate, DashboardViewModel::class, false
) {

    /**
     * Built on first access, which is when bindViewModel assigns it to the recycler view.
     */
    val attendanceAdapter : ClassAttendanceAdapter by lazy { ClassAttendanceAdapter() }
    /**
     * Holds the month the month view last reported. The drag control compares it with the view
     * model's selected date to decide whether the month view must be resynced.
     */
    private  var currentDate = LocalDate.now()
    /**
     * Cleared after the first month callback, so only later month changes trigger a day load.
     */
    private var isFirstLoad = true

    /**
     * Registered as a field so the launcher exists before the fragment starts. Only the class
     * branch of the day view launches through it, so only class details return here.
     */
    private val classDetailsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Logic for when ClassDetailsActivity returns OK (e.g., issue reported)
                    val extras = result.data?.extras
                    // A result with no extras, or with no event_date, leaves the timetable
                    // unchanged.
                    if (extras != null) {
                        val eventDate = extras.getString("event_date")
                        // Bundle.getLong returns 0 when the key is absent, so a missing id can
                        // only match a class whose id is 0.
                        val eventId = extras.getLong("event_id")
                        if (eventDate != null) {
                            // The same response object is read here and edited in place below, so
                            // current already holds the new status when it is written back.
                            val current = viewModelInstance.calendarClassesResponseLazy.value.value
                            val days = viewModelInstance.calendarClassesResponseLazy.value.value?.eventList
                            if (!days.isNullOrEmpty()) {
                                days.forEach { day ->
                                    if (day.date == eventDate && !day.eventList.isNullOrEmpty()) {
                                        // Safe to force-unwrap because the condition above has
                                        // just checked that this day's list is not null or empty.
                                        day.eventList!!.forEach {
                                            // Mark the reported class as in progress
                                            val classData = it.classData
                                            if (classData != null && classData.id == eventId) {
                                                // Every class on the matching date with the returned
                                                // id is updated, not just the first one found.
                                                classData.reportIssueStatus = ReportIssueStatus.IN_PROGRESS
                                            }
                                        }
                                    }
                                }
                                // Reassigning the same object still dispatches it to the
                                // LiveData's active observers, which is how the view learns of the
                                // in-place status change.
                                viewModelInstance.calendarClassesResponse.value = current
                            }
                        }
                    }
                }
            }

    /**
     * Each observer is tied to viewLifecycleOwner, so it is removed when the fragment's view is
     * destroyed and added again on the next view.
     */
    override fun FragmentLiveClassesTimetableBinding.observeData(
        vm: DashboardViewModel,
    ) {
        vm.dayLoadingStateView.observe(viewLifecycleOwner, LiveClassesVisibilityObserver(this@LiveClassesTimetableFragment, this))
        vm.logOutErrorView.observe(viewLifecycleOwner, LiveClassesAttendanceObserver(this, vm, this@LiveClassesTimetableFragment))
        vm.toastMessageView.observe(viewLifecycleOwner, LiveClassesErrorObserver(this@LiveClassesTimetableFragment))
        vm.calendarClassesResponseLazy.value.observe(viewLifecycleOwner, ClassesRefreshObserver(this))
        vm.attendanceResponseLazy.value.observe(viewLifecycleOwner,LiveClassesAttendanceObserver2(this@LiveClassesTimetableFragment))
    }


    /**
     * Wires every listener before the initial load at the end, so callbacks fired by that load
     * find their handlers in place.
     */
    override fun FragmentLiveClassesTimetableBinding.bindViewModel(
        vm: DashboardViewModel,
    ) {
        // Retry always reloads today, not the last selected date.
        errorView.onRetry {
            if (errorView.visibility != View.GONE)
                errorView.visibility = View.GONE

            loadClassesForDate(date = LocalDate.now())

        }//Retry Action

        with(incCalenderHeader){

            monthView.onMonthYearSelected { date ->
                currentDate = date


                // The pattern uses the default locale, so a month and two-digit year such as March
                // and 26 become "March'26".
                val formattedDate = (date.format(DateTimeFormatter.ofPattern("MMMM yy"))).replace(" "  , "'")
                // Year and month are compared together, so January'27 seen in December'26 is a
                // future month.
                val monthDifference = YearMonth.from(date).compareTo(YearMonth.now())
                // The first call is the calendar's own setup; each later month change loads its day.
                if (!isFirstLoad) {
                    viewModelInstance.onDaySelect(date, false)
                }
                isFirstLoad = false
                // Disabling next in any later month and previous in any earlier month stops the
                // buttons from moving further away from the current month.
                if (monthDifference > 0) {
                    // Future month selected
                    incCalenderHeader.ivNext.setNavButtonEnabled(false)
                    incCalenderHeader.ivPrevious.setNavButtonEnabled(true)

                } else if (monthDifference < 0) {
                    // Past month selected
                    incCalenderHeader.ivNext.setNavButtonEnabled(true)
                    incCalenderHeader.ivPrevious.setNavButtonEnabled(false)

                } else {
                    // Current month selected
                    incCalenderHeader.ivNext.setNavButtonEnabled(true)
                    incCalenderHeader.ivPrevious.setNavButtonEnabled(true)
                }


                // Keeps the title in step with each month the month view reports, including the
                // first setup call.
                incCalenderHeader.monthTitle.text = formattedDate

            }

            a1_2.a(ivNext) {
                monthView.nextMonthAction()
                this@bindViewModel.showMonthView()

            }

            a1_2.a(ivPrevious) {
                monthView.previousMonthAction()
                this@bindViewModel.showMonthView()

            }

            // Toggles between the two calendars. The week view's visibility decides which one is
            // shown now.
            a1_2.a(viewDragControl) {
                if(weekview.isVisible){
                    this@bindViewModel.showMonthView()
                }else{
                    this@bindViewModel.showWeekView()
                    // Only the Month is compared, not the year. A null selectedDate never equals
                    // currentDate's month, so in that case the month view is always reset to
                    // today.
                    if (currentDate.month != viewModelInstance.selectedDate?.month) {

                        if(viewModelInstance.selectedDate != null){
                            monthView.monthYearFromDate(viewModelInstance.selectedDate!!)
                            monthView.setSelectedDate(viewModelInstance.selectedDate!!)
                        }else{
                            monthView.monthYearFromDate(LocalDate.now())
                            monthView.setSelectedDate(LocalDate.now())
                        }

                    }


                }


            }

            // Selected date update hone par
            weekview.onSelectedDateUpdated { newDate ->
                viewModelInstance.selectedDate = newDate
                // Mirrors the pick into the month view so both calendars agree before the day is
                // loaded.
                incCalenderHeader.monthView.setSelectedDate(newDate)
                viewModelInstance.onDaySelect(newDate, false)

            }

            // Selected date update hone par
            monthView.onSelectedDateUpdated { newDate ->
                viewModelInstance.selectedDate = newDate
                // Unlike a week pick, a month pick also collapses the header back to the week
                // view.
                incCalenderHeader.weekview.setSelectedDate(newDate)
                viewModelInstance.onDaySelect(newDate, false)
                // Runs after the load request, so the day fetch starts before the swap animation.
                this@bindViewModel.showWeekView()

            }
        }

        // Filter icon click listener
        with(incPageTitle){
            a1_2.a(attendanceFilter) {
                // The sheet's callback refetches only the attendance list. The day's classes are
                // not reloaded.
                AttendanceBottomSheetFragment {  viewModelInstance.getAttendanceList(isRefreshing = false)
                    }.show(parentFragmentManager, "AttendanceBottomSheetFragment")
            }
        }

        with(refreshLayout) {
            val listener = ClassesSwipeRefreshListener(this@LiveClassesTimetableFragment)
            setOnRefreshListener(listener)


            val dp4 = DimensionUtils.dpToPx(4)
            appBar.elevation = dp4 // sets elevation in pixels
            appBar.addOnOffsetChangedListener(ClassesAppBarOffsetListener(this@LiveClassesTimetableFragment, this@bindViewModel))

            // The refresh spinner starts at 0 and comes to rest 220 pixels from the top, not 220
            // dp.
            setProgressViewOffset(false, 0, 220)
            setColorSchemeResources(ColorRes.blue_00b0f5)
        }

        // Set up once here. showCalendarViews later hides this loader when the calendar and day
        // view are shown.
        loader.loaderComposeView.setContent {
            TimetableLoader()
        }

        // The header starts collapsed: the week view shows and the month view stays hidden until
        // the drag control or a nav button opens it.
        incCalenderHeader.weekview.visibility = View.VISIBLE
        incCalenderHeader.monthView.visibility = View.GONE
        incPageTitle.attendanceFilter.visibility = View.VISIBLE
        // observeAsState subscribes to both LiveData, so the day view recomposes whenever the
        // selected day's classes or the timeline change.
        composeDayView.setContent {
            val events =
                viewModelInstance.selectedDayClassesLazy.value.observeAsState().value
            val timeLineItemEvent =
                viewModelInstance.timeLineListLazy.value.observeAsState().value
            // Besides the class callback, the test callback opens test details with startActivity,
            // so no result returns here, and it records a tap_timetable_test event whose type is
            // the lowercase test status.
            CalendarDayView(
                local = events,
                timeModel = timeLineItemEvent,
                openClassDetails = { event, eventType ->
                    when(eventType){
                        // Event types other than 1 and 2 are ignored.
                        1 ->{ // if eventType is class, open detail
                            // Falls back to false when the feature config, its features,
                            // lectureContent or isEnabled is null.
                            val isLectureContentEnabled = viewModelInstance.featureConfigInfoView.value?.features?.lectureContent?.isEnabled ?: false
                            val activityReference = WeakReference(requireActivity())
                            val appConfig = viewModelInstance.createAppConfig("Aakash_Digital")
                            val intent = Intent(activityReference.get(), ClassDetailsActivity::class.java)
                            intent.putExtra("classDetails", event)
                            intent.putExtra("isLectureContentEnabled", isLectureContentEnabled)
                            intent.putExtra("appConfig", appConfig)
                            // Launched through classDetailsLauncher so an OK result can mark the
                            // reported class.
                            classDetailsLauncher.launch(intent)
                        }
                        // Nothing opens when streamingUrl is null or the fragment is not attached
                        // to an activity.
                        2 ->{
                            //if eventType is liveClass then open link in browser
                            event.streamingUrl?.let { url -> activity?.openInBrowser(url) }
                        }
                    }
                },
                openTest = { item ->
                    val activityReference = WeakReference(requireActivity())
                    val intent = Intent(activityReference.get(), TestDetailsActivity::class.java)
                    intent.putExtra("TEST_ID", item.id)
                    intent.putExtra("TEST_SHORT_CODE", item.shortCode)
                    intent.putExtra("TEST_TYPE", item.testType)
                    activityReference.get()?.startActivity(intent)
                    val params = mutableMapOf<String, Any>("type" to item.status.name.lowercase())
                    val analyticsEvent = AnalyticsEvent.Builder("tap_timetable_test")
                    analyticsEvent.params = params
                    AnalyticsTracker.track(analyticsEvent)
                }
            )
        }

        // Initialize RecyclerView
        recyclerView.adapter = attendanceAdapter

        // The status bar is set to white each time the view is bound.
        requireActivity().window.statusBarColor = resources.getColor(ColorRes.white)
        // The let block always yields a non-null Unit, so the elvis branch runs only when the
        // activity's intent or its extras are null.
        activity?.intent?.extras?.let {
            if(it.containsKey("date")){
                val date = it.getString("date")
                val values =  date?.split("-")
                if(!values.isNullOrEmpty()){
                    // Expects a hyphen-separated day-month-year string: the third part is the
                    // year, the second the month and the first the day.
                    val localDate = LocalDate.of(values[2].toInt(), values[1].toInt(), values[0].toInt())
                    loadClassesForDate(date = localDate)
                    incCalenderHeader.weekview.setSelectedDate(localDate)
                    incCalenderHeader.monthView.monthYearFromDate(localDate)
                    incCalenderHeader.monthView.setSelectedDate(localDate)
                    viewModelInstance.selectedDate = localDate


                    val formattedDate = (localDate.format(DateTimeFormatter.ofPattern("MMMM yy"))).replace(" "  , "'")
                    incCalenderHeader.monthTitle.text = formattedDate

                }else{
                    loadClassesForDate(date = LocalDate.now())
                }

            }else{
                loadClassesForDate(date = LocalDate.now())
            }
        } ?: loadClassesForDate(date = LocalDate.now()) // a dashboard started without extras (a link's stack)

    }
    /**
     * Every entry point loads both the attendance list and the day's classes together, never one
     * alone.
     */
    private fun loadClassesForDate(date: LocalDate = LocalDate.now()) {
        // Load the classes for the given date
        viewModelInstance.getAttendanceList(isRefreshing = false)
        viewModelInstance.onDaySelect(date = date, isRefreshing = false)
    }

    companion object {

        /**
         * Checks each view first and only changes the ones not already in the wanted state. The
         * header and day view are shown and the loader is hidden.
         */
        fun showCalendarViews(binding: FragmentLiveClassesTimetableBinding) {

            if (binding.incCalenderHeader.root.visibility != View.VISIBLE) binding.incCalenderHeader.root.visibility = View.VISIBLE
            if (binding.composeDayView.visibility != View.VISIBLE) binding.composeDayView.visibility = View.VISIBLE

            if (binding.loader.root.visibility != View.GONE) {
                binding.loader.root.visibility = View.GONE
            }
        }

        /**
         * Dims a disabled button to 40% opacity and turns off both enabled and clickable, so its
         * click handler no longer fires.
         */
        private fun AppCompatImageView.setNavButtonEnabled(isEnabled: Boolean) {
            alpha = if (isEnabled) 1f else 0.4f
            this.isEnabled = isEnabled
            isClickable = isEnabled
        }
        /**
         * The up arrow shows while the month view is open. showWeekView switches the arrow back.
         */
        private fun FragmentLiveClassesTimetableBinding.showMonthView(){
            animateCalendarSwap(incCalenderHeader.weekview, incCalenderHeader.monthView)
            // Update the drag control arrow
            incCalenderHeader.ivDragControl.setImageResource(DrawableIds.ic_calendar_up)
        }

        private fun FragmentLiveClassesTimetableBinding.showWeekView(){
            animateCalendarSwap(incCalenderHeader.monthView, incCalenderHeader.weekview)
            incCalenderHeader.ivDragControl.setImageResource(DrawableIds.ic_calendar_drop)
        }


        /**
         * Neither this method nor its callers change visibility directly. The listeners attached
         * below are the only code here that can hide or show the views after the fades.
         */
        private fun animateCalendarSwap(viewToHide: Calender, viewToShow: Calender) {
            val fadeOut = AlphaAnimation(1f, 0f).apply {
                interpolator = DecelerateInterpolator()
                // The fade-out lasts 10 ms and the fade-in lasts 500 ms. Since both start
                // together, the old calendar vanishes almost at once while the new one fades in.
                duration = 10
            }

            val fadeIn = AlphaAnimation(0f, 1f).apply {
                interpolator = DecelerateInterpolator()
                duration = 500
                startOffset = 0
            }

            fadeIn.setAnimationListener(CalendarShowListener(viewToShow))
            fadeOut.setAnimationListener(CalendarHideListener(viewToHide))

            viewToHide.startAnimation(fadeOut)


            viewToShow.startAnimation(fadeIn)
        }


    }


}
