package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

/**
 * A function to be used as the failure callback when reading [ResumeLearningResponse]; it ignores the failure
 */
object ResumeLearningFailureHandler : (Failure) -> Unit {

    /**
     * Leaves resumeLearning untouched, so it keeps its last value after a failure.
     */
    override fun invoke(failure: Failure) {

    }
}
