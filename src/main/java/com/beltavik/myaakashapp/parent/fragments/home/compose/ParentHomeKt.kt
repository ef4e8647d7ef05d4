/*
 * Builds the parent's home dashboard as a single composable that reads the dashboard view model's
 * LiveData through observeAsState and recomposes whenever any of them emits. The screen is a fixed
 * header above a swipe-to-refresh LazyColumn. The list holds punch info, parent-teacher meeting
 * and orientation classes (live, then upcoming), an outstanding instalment card, attendance and
 * latest score cards, a switch-profile card and banners. Every navigation and reload action goes
 * out through the callback parameters. The refresh spinner is driven by a local flag that clears
 * itself after one second, not by the view model finishing its reload.
 */
package com.beltavik.myaakashapp.parent.fragments.home.compose

import app.resources4.AnalyticsTracker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.calendarClasses.ClassType
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.dashboard.OutstandingPaymentData
import com.beltavik.myaakashapp.common.composeComponent.PunchInfoCard
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.Banners
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.HomeHeader
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.LiveClassItem
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.NotificationReminder
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.UpcomingClassesItem
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.drarorex.core.extensions.empty
import app.core.format.DateFormatUtils
import events.AnalyticsEvents
import formatting.AmountFormatter
import resources.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each open* and click callback is owned by the host; the String given to openClassDetails is a
 * source tag, either tap_home_liveclass or tap_home_upcomingclass, naming where the tap came from.
 */
@Composable
fun ParentHome(
    viewModel: DashboardViewModel,
    joinClass: (Boolean, DayClassEventModel) -> Unit,
    openClassDetails: (String, DayClassEventModel) -> Unit,
    bannerClick: (String) -> Unit,
    openAttendance: () -> Unit,
    openTestScore: () -> Unit,
    openProfile: () -> Unit,
    onSwipeRefresh: (Boolean) -> Unit,
    onSwitchProfileClick: () -> Unit,
    openFeePayment:()-> Unit,
    onHeaderRatingClick: () -> Unit,
    onNotificationIconClick: () -> Unit,
    onOpenNotificationSettings: () -> Unit,
    openServiceRequest: () -> Unit


) {
    // The ...Lazy properties are read through .value to reach the LiveData that observeAsState
    // subscribes to; banners start as an empty list and most other sources as null until their
    // first emission.
    val banners = viewModel.bannersListLazy.value.observeAsState(emptyList())
    val profile = viewModel.userDetailsLiveData.observeAsState(null)
    val attendanceList = viewModel.attendanceResponseLazy.value.observeAsState(null)
    val latestTestScoreData = viewModel.latestTestScoreLazy.value.observeAsState(null)
    val outstandingPaymentDetails= viewModel.outstandingPaymentDetailsLazy.value.observeAsState(null)
    // Without an explicit initial value, observeAsState starts from the LiveData's current value,
    // so pendingFlag and punchData may be null on the first composition.
    val pendingFlag = viewModel.inAppFeedbackEnabledView.observeAsState()
    val punchData = viewModel.punchTimeDataLazy.value.observeAsState()
    // This flag only animates the spinner; it is remembered across recompositions but resets if
    // the composable leaves the composition.
    var isRefreshing by remember { mutableStateOf(false) }
    val isSwipeRefreshRefreshing = rememberSwipeRefreshState(isRefreshing)
    val loadingFlag = viewModel.cynorenLoadingFlagView.observeAsState(false)
    val liveClassList = viewModel.liveClassResponseLazy.value.observeAsState(null)
    val upcomingClassList = viewModel.upcomingClassResponseLazy.value.observeAsState(null)
    // Only parent-teacher meetings and orientations are shown to parents
    val liveClassLoadFlag = liveClassList.value?.eventList?.any{ liveClass->
        liveClass.classData?.classType == ClassType.PTM || liveClass.classData?.classType == ClassType.ORIENTATION
    }
    // Both load flags are null when the response or its eventList is null, and the later == true
    // checks treat that as false; the PTM/ORIENTATION test here must stay in step with the
    // per-item test inside each section.
    val upcomingClassLoadFlag = upcomingClassList.value?.eventList?.any{ upcomingClass->
        upcomingClass.classData?.classType == ClassType.PTM || upcomingClass.classData?.classType == ClassType.ORIENTATION
    }
    // Each call re-reads the observed state, so the instalment card and its click handler see the
    // latest emitted payment data.
    fun getOutstandingPaymentData(
        outstandingPaymentDetails: State<OutstandingPaymentData?>
    ): OutstandingPaymentData? {
        return outstandingPaymentDetails.value
    }

    // Keyed on isRefreshing, the effect restarts on every change: on true it waits 1000 ms and
    // clears the flag, which relaunches the effect with nothing to do; a swipe therefore always
    // shows the spinner for about one second.
    LaunchedEffect(key1 = isRefreshing, block = {
        if (isRefreshing) {
            delay(1000)
            isRefreshing = false
        }
    })

    // The reminder stays visible while the flag is true; the CTA only opens notification settings,
    // while dismiss writes false to the view model's cynorenLoadingFlag.
    if (loadingFlag.value) {
        NotificationReminder(onCtaClick = {
            onOpenNotificationSettings()
        }, onDismiss = {
            viewModel.cynorenLoadingFlag.value = false
        })
    }

    Column(Modifier.fillMaxWidth()) {
        // Created inside the Column but outside SwipeRefresh so the list's scroll position
        // survives recomposition of the list content.
        val recyclerViewState = rememberLazyListState()
        // The profile and pending-feedback flag come from observed state and may be null; the
        // remaining positional arguments are fixed values for the parent profile.
        HomeHeader(
            profile.value,
            ProfileType.PARENT,
            openProfile,
            pendingFlag.value,
            true,
            0,
            onNotificationIconClick,
            onHeaderRatingClick,
            null,
            openServiceRequest,
            false,
            {}
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_24_dp)))
        // A pull sets the local spinner flag and asks the host to reload, passing true.
        SwipeRefresh(
            state = isSwipeRefreshRefreshing,
            onRefresh = {
                isRefreshing = true
                onSwipeRefresh(true)
            }
        ){
            // The weight makes the list take the height left under the header and spacer.
            LazyColumn(modifier = Modifier.weight(1f), state = recyclerViewState) {

                // The card is added only for a non-blank date, and a non-blank date implies
                // punchData.value is non-null, which is what makes the !! hold.
                if (!punchData.value?.date.isNullOrBlank()){
                    item{
                        PunchInfoCard(punchData.value!!)
                    }
                }

                // The section needs a non-empty event list plus at least one PTM or ORIENTATION
                // event; the !! is reached only after the null check on the same value.
                if (liveClassList.value?.eventList != null && !liveClassList.value?.eventList?.isNullOrEmpty()!!){
                    if (liveClassLoadFlag == true) {
                        // Items are created for every event, but non-matching ones emit nothing;
                        // with three events of which one is a PTM, three list slots exist and only
                        // one LiveClassItem is drawn.
                        items(liveClassList.value?.eventList!!) {
                            val classData = it.classData
                            if (classData != null && (classData.classType == ClassType.PTM || classData.classType == ClassType.ORIENTATION)) {
                                // Tapping the card opens details tagged tap_home_liveclass, while
                                // joinClass is passed through for the item's own join action.
                                LiveClassItem(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = dimensionResource(id = R.dimen._16sdp),
                                            end = dimensionResource(id = R.dimen._16sdp),
                                            bottom = dimensionResource(id = R.dimen.dimen_12_dp)
                                        )
                                        .clickable { openClassDetails("tap_home_liveclass", classData) },
                                    classData,
                                    joinClass
                                )
                            }

                        }
                        // The trailing spacer is added only when the live section is shown.
                        item {
                            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_24_dp)))
                        }
                    }

                }


                if (upcomingClassList.value?.eventList != null && !upcomingClassList.value?.eventList?.isNullOrEmpty()!!) {
                    if (upcomingClassLoadFlag == true) {
                        // The whole upcoming section is a single list item holding a title, a
                        // horizontally scrolling row and a spacer, so it scrolls as one block.
                        item {
                            Text(
                                text = stringResource(id = R.string.upcoming_classes),
                                modifier = Modifier.padding(
                                    start = dimensionResource(id = R.dimen._16sdp),
                                    end = dimensionResource(id = R.dimen._16sdp),
                                    bottom = dimensionResource(id = R.dimen.dimen_12_dp)
                                ),
                                color = colorResource(id = R.color.color_414141),
                                style = txt_14_Semi_Bold
                            )
                            LazyRow(contentPadding = PaddingValues(start = dimensionResource(id = R.dimen._16sdp))) {
                                // As with live classes, the row iterates every event and draws
                                // only PTM and ORIENTATION ones, so the row's content can be
                                // shorter than eventList.
                                items(upcomingClassList.value?.eventList!!) {
                                    val classData = it.classData
                                    if (classData != null && (classData.classType == ClassType.PTM || classData.classType == ClassType.ORIENTATION)) {
                                        UpcomingClassesItem(classData
                                        ) { openClassDetails("tap_home_upcomingclass", it) }
                                    }

                                }
                            }
                            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_24_dp)))
                        }
                    }
                }

                // The item is always added to the list but draws nothing unless the outstanding
                // payment has a non-empty courseId.
                item {
                    if (!getOutstandingPaymentData(outstandingPaymentDetails)?.courseId.isNullOrEmpty()) {
                        InstalmentCard(
                            amount = AmountFormatter.formatAmount(getOutstandingPaymentData(outstandingPaymentDetails)?.dueAmount.toString()),
                            dueDate = getOutstandingPaymentData(outstandingPaymentDetails)?.dueDate,
                            overdue = getOutstandingPaymentData(outstandingPaymentDetails)?.isOverdue,
                            horizontalPadding = Dimensions.DP_24,
                            onClick = {
                                openFeePayment()

                                val dataMap = mutableMapOf<String, Any>()
                                getOutstandingPaymentData(outstandingPaymentDetails)?.instalmentNumber?.let {
                                    dataMap["Installment Number"] = it.toInt()
                                }
                                dataMap["Installment Date"] = getOutstandingPaymentData(outstandingPaymentDetails)?.dueDate.toString()
                                dataMap["Payment Amount"] = getOutstandingPaymentData(outstandingPaymentDetails)?.dueAmount.toString()
                                val event = AnalyticsEvents.AnalyticsEventpar("parent_tap_homepage_paynow")
                                event.params = dataMap
                                AnalyticsTracker.logEvent(event)
                            }
                        )
                    }
                }

                // A gap above the quick-link row appears if either the attendance list or the
                // score percentage has content.
                if (!attendanceList.value?.listOfAttendance.isNullOrEmpty() || !latestTestScoreData.value?.percentage.isNullOrEmpty()) {
                    item {
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_12_dp)))
                    }
                }

                // Each card takes weight 0.5; since Row shares space in proportion to the weights
                // present, a single card fills the row and two cards split it evenly.
                item{
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimensions.DP_20),
                        horizontalArrangement = Arrangement.spacedBy(Dimensions.DP_15)
                    ) {
                        if (attendanceList.value != null) {
                            Column(Modifier.weight(0.5f)) {
                                val title = stringResource(id = R.string.overall_attendance)
                                val attendance = attendanceList.value
                                // Only the first attendance entry is used, with missing counts as
                                // 0; 18 of 20 gives a progress of 0.9, and a total of 0 or less
                                // divides by 100 instead, so a count of 5 gives 0.05.
                                val attendanceTotal = (attendance?.listOfAttendance?.getOrNull(0)?.attendanceTotal ?: 0).toFloat()
                                val attendanceCount = (attendance?.listOfAttendance?.getOrNull(0)?.attendance ?: 0).toFloat()
                                val progress = attendanceCount / (if (attendanceTotal <= 0f) 100f else attendanceTotal)
                                // Attendance is reported up to the previous day
                                val lastUpdated = if (!attendanceList.value?.listOfAttendance?.getOrNull(0)?.title.isNullOrEmpty()) {
                                    val date = LocalDateTime.now().toLocalDate().minusDays(1)
                                    val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                                    try {
                                        date.format(formatter)
                                    } catch (e: Exception) {
                                        val crashlytics = Firebase.crashlytics
                                        crashlytics.setCustomKey("Local Date", date.toString())
                                        crashlytics.log(date.toString())
                                        crashlytics.recordException(e)
                                        String.empty()
                                    }
                                } else {
                                    ""
                                }
                                val attendanceValue = attendanceList.value
                                // Without a title there is no subtitle; otherwise the
                                // attendance_out_off string is filled with attendance and total,
                                // each defaulting to 0.
                                val subTitle = if (attendanceValue?.listOfAttendance?.getOrNull(0)?.title.isNullOrEmpty()) {
                                    null
                                } else {
                                    stringResource(
                                        id = R.string.attendance_out_off,
                                        attendanceValue?.listOfAttendance?.getOrNull(0)?.attendance ?: 0,
                                        attendanceValue?.listOfAttendance?.getOrNull(0)?.attendanceTotal ?: 0
                                    )
                                }
                                QuickLinkCard(
                                    openAttendance,
                                    title,
                                    progress,
                                    attendanceTotal,
                                    true,
                                    lastUpdated,
                                    subTitle
                                )
                            }
                        }

                        if (latestTestScoreData.value!=null) {
                            Column(Modifier.weight(0.5f)) {
                                val title = stringResource(id = R.string.latest_score)
                                // The percentage arrives as text; 72.5 becomes 0.725, and text
                                // that does not parse gives 0.
                                val progress = (latestTestScoreData.value?.percentage?.toFloatOrNull() ?: 0f) / 100
                                val examDated = latestTestScoreData.value?.examDated ?: ""
                                // The exam date is parsed with the server format and rewritten as
                                // dd MMM yyyy in the default locale; a null parse result or any
                                // exception leaves it empty.
                                val examDate = try {
                                    DateFormatUtils.serverDateFormat.parse(examDated)?.let {
                                        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it)
                                    } ?: ""
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ""
                                }
                                // Unlike the attendance card, this card gets 0f as the total and
                                // the raw percentage text as its subtitle.
                                QuickLinkCard(
                                    openTestScore,
                                    title,
                                    progress,
                                    0f,
                                    false,
                                    examDate,
                                    latestTestScoreData.value?.percentage ?: ""
                                )
                            }
                        }
                    }
                }

                item{
                    // The switch-profile card and its spacer are always part of the list, whatever
                    // data has loaded.
                    SwitchProfileCard(onSwitchProfileClick, true)
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_24_dp)))
                }
                // Banners start as an empty list, so the item appears only after the view model
                // emits at least one banner.
                if (!banners.value.isNullOrEmpty()){
                    item{
                        Banners(banners.value, bannerClick)
                    }
                }
            }
        }

    }
}
