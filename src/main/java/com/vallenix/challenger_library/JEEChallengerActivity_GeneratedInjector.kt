package com.vallenix.challenger_library

/**
 * What the activity component does for JEEChallengerActivity: fills its cache repository.
 */
interface JEEChallengerActivity_GeneratedInjector {
    fun injectJEEChallengerActivity(activity: JEEChallengerActivity)
}
