/*
 * Reads the feature-configuration response once and copies each feature and configuration flag
 * into the dashboard view model, starting follow-up loads for features that are switched on.
 * Follow-up loads that are not started through the view model's lazyScope run inside this suspend
 * call, while launched ones do not hold it up. The features block and the configurations block run
 * independently. featureConfigInfo is set last, after every flag from the same response.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.dashboard.ClassScheduleRequest
import com.drarorex.core.base.models.base.RemoteResponse
import com.beltavik.datalib.models.featureConfig.FeatureConfigInfo
import usecase.SuspendUseCase
import kotlinx.coroutines.launch

class AppFeatureConfigsFetch(private val source : SuspendUseCase<RemoteResponse<FeatureConfigInfo>>, private val viewModel : DashboardViewModel) {

    suspend fun run(){
        // If process returns null or the response has no data, the apply block is skipped, and
        // every flag and featureConfigInfo keep their previous values.
        val data = source.process()
        data?.data?.apply {
            if (features != null) {
                // A feature entry that is absent leaves its flag unchanged, unlike cynoRen below,
                // which sets false.
                features?.doubtsOnChat?.apply {
                    viewModel.doubtsOnChatEnabled.value = isEnabled == true
                }
                features?.netPromoterScore?.apply {
                    viewModel.npsEnabled.value = isEnabled == true
                    // The survey fetch is launched on lazyScope, so run does not wait for it. It
                    // starts only when the feature is enabled.
                    if (isEnabled == true) viewModel.lazyScope.value.launch { viewModel.fetchNpsSurveyInfo(viewModel.npsSurveyInfoUseCase) }
                }
                features?.jeeChallenger?.apply {
                    viewModel.jeeChallengerEnabled.value = isEnabled == true
                }
                features?.neetChallenger?.apply {
                    viewModel.neetChallengerEnabled.value = isEnabled == true
                }
                // This only ever sets challengerEnabled to true; nothing here sets it back to false.
                if(features?.jeeChallenger?.isEnabled == true || features?.neetChallenger?.isEnabled == true)viewModel.challengerEnabled.value = true
                features?.audiobooks?.apply {
                    viewModel.audiobooksEnabled.value = isEnabled == true
                }
                // A missing cynoRen entry counts as disabled and sets isCynorenEnabled to false.
                if (features?.cynoRen?.isEnabled == true){
                    viewModel.getCynorenPackageList()
                    viewModel.isCynorenEnabled.value = true
                }else {
                    viewModel.isCynorenEnabled.value = false
                }
                // This flag is written on every run that has features, so a missing testSchedule
                // entry sets it false. Live test data is loaded only when it is true.
                viewModel.isTestEnabled.value = features?.testSchedule?.isEnabled == true
                if(features?.testSchedule?.isEnabled == true) viewModel.getLiveTestData()
                features?.schoolPlus?.apply {
                    viewModel.schoolPlusEnabled.value = isEnabled == true
                }
                // Schedules are fetched only when the view model already reports dataLoaded. The
                // live and upcoming requests are launched as two separate coroutines that share
                // classScheduleUseCase.
                if((features?.scheduledClasses?.isEnabled == true) && viewModel.dataLoaded){
                    val liveClasses = ClassScheduleRequest("live", 0, 2)
                    viewModel.lazyScope.value.launch { viewModel.fetchLiveClassSchedule(viewModel.classScheduleUseCase, liveClasses) }
                    val data2 = ClassScheduleRequest("upcoming", 0, 6)
                    viewModel.lazyScope.value.launch { viewModel.fetchUpcomingClassSchedule(viewModel.classScheduleUseCase, data2) }
                }
            }
            // This is outside the features check, so configurations apply even when features is
            // null.
            configurations?.inAppFeedback?.apply {
                // Each nullable Boolean is copied only when present, so an absent value leaves the
                // view-model flag untouched.
                inAppFeedback?.apply {
                    viewModel.inAppFeedbackEnabled.value = this
                }
                inAppFeedbackPopup?.apply {
                    viewModel.inAppFeedbackPopupEnabled.value = this
                }
                playStoreFeedback?.apply {
                    viewModel.isBannerVisible.value = this
                }
            }
            configurations?.notificationPopup?.apply {
                // All three values must be present and enabled must be exactly true, which makes
                // the later !! assertions hold.
                if(enabled == true && launchInterval != null && timeIntervalInHours != null) {
                    val showCount = launchInterval!!
                    val showTime = timeIntervalInHours!!
                    // hours to milliseconds
                    val delayTimeValue = showTime.toLong() * 60 * 60 * 1000
                    // When lastKnownFlag is false, this only clears cynorenLoadingFlag. Any other
                    // value is flipped to false before the reminder check is launched, so later
                    // runs skip the launch until something resets the flag.
                    if(viewModel.lastKnownFlag == false) viewModel.cynorenLoadingFlag.value = false else{
                        viewModel.lastKnownFlag = false
                        viewModel.lazyScope.value.launch { viewModel.fetchCheckAndShowNotificationReminder(viewModel.notificationReminderGetUseCase, showCount, delayTimeValue) }
                    }
                }

            }
            viewModel.featureConfigInfo.value = this
        }

    }
}
