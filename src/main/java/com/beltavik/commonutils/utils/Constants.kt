/*
 * Shared string keys and numeric limits. ImageViewActivity uses DRAWABLE_RES and HEADER_TITLE as
 * intent extra keys.
 */
package com.beltavik.commonutils.utils

object Constants {
    const val HEADER_TITLE = "headerTitle"
    const val DRAWABLE_RES = "drawableRes"
    const val WEB_URL = "webUrl"
    const val PDF_URL = "pdfUrl"
    const val FCM_TOKEN = "fcmToken"
    const val SHOW_MAINTENANCE_PAGE = "SHOW_MAINTENANCE_PAGE"
    const val SOMETHING_WENT_WRONG = "Something went wrong"
    const val TEXT_INPUT_MAX_SIZE = 100
    const val MOBILE_LENGTH = 10

    const val IN_APP_MANUAL = "manual"
    const val IN_APP_DOC = "doubts_resolution"
}
