package com.beltavik.datalib.models.featureConfig

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * Remote feature flags and popup settings. Every level is nullable, and callers treat a missing
 * block or flag as disabled rather than failing.
 */
data class FeatureConfigInfo(
    @Json(name = "features")
    val features: Features?,
    @Json(name = "configurations")
    val configurations: Configurations?,
) : NetworkData {

    /**
     * One entry per remotely switched feature; a key the server leaves out stays null.
     */
    data class Features(
        @Json(name = "doubts_on_chat")
        val doubtsOnChat: FeatureDetails?,
        @Json(name = "ask_an_expert")
        val askAnExpert: FeatureDetails?,
        @Json(name = "net_promoter_score")
        val netPromoterScore: FeatureDetails?,
        @Json(name = "jee_challenger")
        val jeeChallenger: FeatureDetails?,
        @Json(name = "neet_challenger")
        val neetChallenger: FeatureDetails?,
        @Json(name = "test_schedule")
        val testSchedule: FeatureDetails?,
        @Json(name = "school_plus")
        val schoolPlus: FeatureDetails?,
        @Json(name = "cynoren_old")
        val cynoRenOld: FeatureDetails?,
        @Json(name = "audiobooks")
        val audiobooks: FeatureDetails?,
        @Json(name = "cynoren")
        val cynoRen: FeatureDetails?,
        @Json(name = "fee_and_payment")
        val feeAndPayment: FeatureDetails?,
        @Json(name = "lecture_content")
        val lectureContent: FeatureDetails?,
        @Json(name = "library")
        val library: FeatureDetails?,
        @Json(name = "lorro_tia")
        val lorroTia: FeatureDetails?,
        @Json(name = "parent_profile")
        val parentProfile: FeatureDetails?,
        @Json(name = "qr_scanner")
        val qrScanner: FeatureDetails?,
        @Json(name = "scheduled_classes")
        val scheduledClasses: FeatureDetails?,
    ) : NetworkData

    /**
     * isEnabled is nullable, so only an explicit true turns a feature on.
     */
    data class FeatureDetails(
        @Json(name = "id")
        val id: String?,
        @Json(name = "is_enabled")
        val isEnabled: Boolean?,
    ) : NetworkData

    data class Configurations(
        @Json(name = "in_app_feedback")
        val inAppFeedback: InAppFeedback?,
        @Json(name = "notification_popup")
        val notificationPopup: NotificationPopupConfig?,
    ) : NetworkData
}
