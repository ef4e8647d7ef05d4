/*
 * Collects string keys for doubt fields, plus default paging values of page 1 and 10 items per
 * page.
 */
package com.vallenix.doc.utils

object ApiConstants {
    const val DOUBTS = "doubts"
    const val SUBJECT = "subject"
    const val SLUG = "slug"
    const val TEXT = "text"
    const val URL = "url"
    const val THUMBNAIL = "thumbnail"
    const val STATUS = "status"
    const val IS_READ = "is_read"
    const val CREATED_AT = "created_at"
    const val RESOLVED_BY = "resolved_by"
    const val DISPLAY_STATUS = "display_status"
    const val SHOW_RESOLUTION_MESSAGE = "show_resolution_message"
    const val PAGE_1 = 1
    const val PAGE_SIZE_10 = 10
    /**
     * Unlike the snake_case field keys above, this key is camelCase.
     */
    const val UN_READ_DOUBT_COUNT = "unreadDoubtsCount"
}
