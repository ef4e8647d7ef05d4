/*
 * Names the two entry points, HOME and DOC, that RateOnPlayStoreBottomSheet reports with the
 * user's answer.
 */
package com.beltavik.commonutils.appFeedback

enum class InAppFeedbackEntry {
    HOME, DOC
}
