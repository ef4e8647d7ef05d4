/*
 * Maps file-type labels and MIME types onto five content categories: youtube, image, pdf, ppt and
 * doc.
 */
package com.beltavik.commonutils.utils

object MimeTypesConstants {

    /**
     * Lookups match keys exactly, so an unlisted or differently cased type returns null; bare
     * labels like pdf map to themselves so already-categorised values resolve too.
     */
    val MIME_TYPES = hashMapOf(
        "youtube" to "youtube",
        "image" to "image",
        "image/jpeg" to "image",
        "image/png" to "image",
        "image/jpg" to "image",
        "pdf" to "pdf",
        "application/pdf" to "pdf",
        "ppt" to "ppt",
        "application/ppt" to "ppt",
        "application/mspowerpoint" to "ppt",
        "application/powerpoint" to "ppt",
        "application/vnd.ms-powerpoint" to "ppt",
        "application/x-mspowerpoint" to "ppt",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation" to "ppt",
        "application/vnd.google-apps.presentation" to "ppt",
        "doc" to "doc",
        "application/doc" to "doc",
        "application/msword" to "doc",
        "application/ms-doc" to "doc",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to "doc",
        "application/vnd.google-apps.document" to "doc",
    )
}
