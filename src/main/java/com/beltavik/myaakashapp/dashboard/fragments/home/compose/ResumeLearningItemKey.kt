package com.beltavik.myaakashapp.dashboard.fragments.home.compose

/**
 * Content type of every resume-learning item; always null.
 */
internal val ResumeLearningItemKey: (Any?) -> Any? = { null }
