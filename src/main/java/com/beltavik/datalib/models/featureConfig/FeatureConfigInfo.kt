package com.beltavik.datalib.models.featureConfig

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as JsonName

/**
 * Remote feature flags and popup settings. Every level is nullable, and callers treat a missing
 * block or flag as disabled rather than failing.
 */
data class FeatureConfigInfo(
    @JsonName(name = "features")
    val features: Features?,
    @JsonName(name = "configurations")
    val configurations: Configurations?,
) : NetworkData {

    /**
     * One entry per remotely switched feature; a key the server leaves out stays null.
     */
    data class Features(
        @JsonName(name = "doubts_on_chat")
        val doubtsOnChat: FeatureDetails?,
        @JsonName(name = "ask_an_expert")
        val askAnExpert: FeatureDetails?,
        @JsonName(name = "net_promoter_score")
        val netPromoterScore: FeatureDetails?,
        @JsonName(name = "jee_challenger")
        val jeeChallenger: FeatureDetails?,
        @JsonName(name = "neet_challenger")
        val neetChallenger: FeatureDetails?,
        @JsonName(name = "test_schedule")
        val testSchedule: FeatureDetails?,
        @JsonName(name = "school_plus")
        val schoolPlus: FeatureDetails?,
        @JsonName(name = "cynoren_old")
        val cynoRenOld: FeatureDetails?,
        @JsonName(name = "audiobooks")
        val audiobooks: FeatureDetails?,
        @JsonName(name = "cynoren")
        val cynoRen: FeatureDetails?,
        @JsonName(name = "fee_and_payment")
        val feeAndPayment: FeatureDetails?,
        @JsonName(name = "lecture_content")
        val lectureContent: FeatureDetails?,
        @JsonName(name = "library")
        val library: FeatureDetails?,
        @JsonName(name = "lorro_tia")
        val lorroTia: FeatureDetails?,
        @JsonName(name = "parent_profile")
        val parentProfile: FeatureDetails?,
        @JsonName(name = "qr_scanner")
        val qrScanner: FeatureDetails?,
        @JsonName(name = "scheduled_classes")
        val scheduledClasses: FeatureDetails?,
    ) : NetworkData

    /**
     * isEnabled is nullable, so only an explicit true turns a feature on.
     */
    data class FeatureDetails(
        @JsonName(name = "id")
        val id: String?,
        @JsonName(name = "is_enabled")
        val isEnabled: Boolean?,
    ) : NetworkData

    data class Configurations(
        @JsonName(name = "in_app_feedback")
        val inAppFeedback: InAppFeedback?,
        @JsonName(name = "notification_popup")
        val notificationPopup: NotificationPopupConfig?,
    ) : NetworkData
}
