/*
 * Gathers event and UI-state string keys for the doubt screens. It also provides
 * processWebResponse, which parses a JSON payload with Gson into a NetworkData subtype, maps parse
 * errors to Failure.JsonException and maps any other exception to Failure.Default.
 */
package com.vallenix.doc.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.NetworkData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

object DocConstants {
    const val IS_YOUR_DOUBT_SOLVED = "IS_YOUR_DOUBT_SOLVED"
    const val SHOW_SOLUTION_FEEDBACK = "SHOW_SOLUTION_FEEDBACK"
    const val LOAD_NEXT_QUESTION = "LOAD_NEXT_QUESTION"
    const val REQUEST_IN_APP_STORE_FEEDBACK = "REQUEST_INAPP_STORE_FEEDBACK"
    const val REQUEST_FEEDBACK = "REQUEST_FEEDBACK"
    const val LOAD_PREVIOUS_QUESTION = "LOAD_PREVIOUS_QUESTION"

    const val ERROR = "ERROR"
    const val ASK_EXPERT = "ASK_EXPERT"
    const val LOGOUT_USER = "LOGOUT"
    const val DISABLE_NAVIGATION_BUTTON = "DISABLE_NAVIGATION_BUTTON"
    const val VIEW_DOCUMENT = "VIEW_DOCUMENT"
    const val SHOW_FEEDBACK = "show"
    const val HIDE_FEEDBACK = "hide"
    const val LOAD_MORE = "load_more"
    const val SUGGESTION_CLICK = "SUGGESTION_CLICK"
    const val SUGGESTION_LAZY_LOADING = "SUGGESTION_LAZY_LOADING"
    const val SUGGESTION_SWIPE_NAVIGATION = "SUGGESTION_SWIPE_NAVIGATION"
    const val LOADING = "LOADING"
    const val DOWNLOAD_DOCUMENT = "DOWNLOAD_DOCUMENT"
    const val TIME_LIMIT_REACHED = "TIME_LIMIT_REACHED"
    const val SUBJECT_NAME = "SUBJECT_NAME"
    const val MIME_PDF = "application/pdf"

    const val ERROR_TYPE_FULL = "full_screen"
    const val ERROR_TYPE_TOAST = "toast"
    const val YES = "yes"
}

/**
 * Reified T supplies the runtime class for Gson, which is why the function is inline; the caller
 * chooses the result type at the call site.
 */
inline fun <reified T : NetworkData> processWebResponse(payload: String): Either<T, Failure> {
    return try {
        val gson = Gson()
        // A JSON null literal makes Gson return null, which then ends up inside Either.Success.
        val data = gson.fromJson(payload, T::class.java)
        Either.Success(data)
    } catch (exception: Exception) {
        // JsonSyntaxException, which Gson throws for malformed input, is a JsonParseException
        // subtype, so it also maps to JsonException.
        when (exception) {
            is JsonDataException,
            is JsonParseException -> Either.Error(Failure.JsonException)

            else -> Either.Error(Failure.Default(exception))
        }
    }
}
