package com.beltavik.video_player.network.models

import retrofit2.Response

/** One progress save's reply, typed by the backend it went to. */
sealed class UpdateProgressWrapper {
    data class ExamPlatformProgressResponse(val response: Response<UpdateProgressResponseExamPlatform>) : UpdateProgressWrapper()
    data class LeadProgressResponse(val response: Response<UpdateProgressResponseExamPlatform>) : UpdateProgressWrapper()
    data class CynorenProgressResponse(val response: Response<UpdateProgressResponse>) : UpdateProgressWrapper()
}
