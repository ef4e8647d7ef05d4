package chapter

import com.beltavik.audiobook.domain.model.Chapter
import com.drarorex.core.base.models.NetworkData

/**
 * The chapter endpoint's data: the chapter node with its children and assets.
 */
data class ChapterDetailsResponse(
    val chapter: Chapter?
) : NetworkData
