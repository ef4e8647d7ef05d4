package app.calendar

import android.content.Context
import android.os.Bundle
import callbacks.FinishListener
import com.beltavik.audiobook.domain.model.AppConfig
import com.beltavik.audiobook.domain.model.AudioInfo
import com.beltavik.audiobook.ui.AudioPlayerActivity
import zenvolio.BridgingCallbacks
import java.lang.ref.WeakReference

/**
 * What the cynoRen React screen asks of the app: its audio module's openAudio opens the native
 * audio player. The JS parameters arrive flat (booleans, numbers as Int, strings), named as the
 * fields of the player's AppConfig and AudioInfo; an absent one stays at its model default.
 * [start]'s onFinish runs when the player reports it is closing.
 */
object PlayerLauncher : BridgingCallbacks {

    override fun start(context: Context, bundle: Bundle, onFinish: () -> Unit) {
        val appConfig = AppConfig(
            baseUrl = bundle.getString("baseUrl"),
            contextPath = bundle.getString("contextPath"),
            accessToken = bundle.getString("accessToken"),
            refreshToken = bundle.getString("refreshToken"),
            appClientId = bundle.getString("appClientId"),
            appName = bundle.getString("appName"),
            isCynoren = bundle.bool("isCynoren"),
            language = bundle.getString("language")
        )
        val audioInfo = AudioInfo(
            packageId = bundle.int("packageId"),
            courseId = bundle.int("courseId"),
            nodeId = bundle.int("nodeId"),
            subjectId = bundle.int("subjectId"),
            subjectName = bundle.getString("subjectName"),
            topicId = bundle.int("topicId"),
            audioAssetId = bundle.int("audioAssetId"),
            notesAssetId = bundle.int("notesAssetId") ?: -1,
            isBookmarked = bundle.bool("isBookmarked"),
            title = bundle.getString("title"),
            currentPosition = bundle.int("currentPosition")?.toLong(),
            maxPosition = bundle.int("maxPosition")?.toLong(),
            totalDuration = bundle.int("totalDuration")?.toLong(),
            userClass = bundle.getString("userClass"),
            isFromDashBoard = bundle.bool("isFromDashBoard") ?: false,
            isCompleted = bundle.bool("isCompleted") ?: false,
            tag = bundle.getString("tag"),
            sequence = bundle.int("sequence")
        )
        AudioPlayerActivity.ActivityLauncher.launch(
            WeakReference(context), appConfig, audioInfo, FinishListener { onFinish() }
        )
    }

    private fun Bundle.int(key: String): Int? = if (containsKey(key)) getInt(key) else null

    private fun Bundle.bool(key: String): Boolean? = if (containsKey(key)) getBoolean(key) else null
}
