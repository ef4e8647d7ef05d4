package com.vallenix.challenger_library

/**
 * What the activity component does for CynorenActivity: fills its cache repository.
 */
interface CynorenActivity_GeneratedInjector {
    fun injectCynorenActivity(activity: CynorenActivity)
}
