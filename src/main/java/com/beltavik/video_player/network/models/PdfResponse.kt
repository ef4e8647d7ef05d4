package com.beltavik.video_player.network.models

/**
 * Envelope of an ebook asset call; data.url is the PDF to open.
 */
data class PdfResponse(
    val data: PdfDetails?,
    val message: String?
) {
    data class PdfDetails(
        val id: Int?,
        val title: String?,
        val url: String?
    )
}
