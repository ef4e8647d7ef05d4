package com.vallenix.doc.ui.doubtDetails.activity

/**
 * What the activity component does for DoubtDetailsActivity: fills its @Inject fields.
 */
interface DoubtDetailsActivity_GeneratedInjector {
    fun injectDoubtDetailsActivity(activity: DoubtDetailsActivity)
}
