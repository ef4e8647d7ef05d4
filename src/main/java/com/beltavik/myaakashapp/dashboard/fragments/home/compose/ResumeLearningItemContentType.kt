/*
 * Turns a lazy-list index into a content type by passing the asset at that index to key.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset

internal class ResumeLearningItemContentType(
    private val items: List<ResumeLearningAsset>,
    private val key: (Any?) -> Any?,
) : (Int) -> Any? {
    /**
     * index must lie within items.
     */
    override fun invoke(index: Int): Any? =
        key(items[index])
}
