/*
 * Alias that lets code use the ServiceListTypeMapping name for ChapterAssets; it declares no new
 * type.
 */
package mapping

import com.beltavik.audiobook.domain.model.ChapterAssets

typealias ServiceListTypeMapping = ChapterAssets
