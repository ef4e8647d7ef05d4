/*
 * Starts the video player for a resume-learning asset. It copies the asset's subject, chapter and
 * asset details into a VideoInfo, together with the package id and selected language from the view
 * model's current package value. It then launches the player with an app config built for CYNOREN
 * and newly created helper objects.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import androidx.core.view.b4_2
import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset
import com.beltavik.video_player.activity.CynorenVideoPlayerActivity
import com.beltavik.video_player.network.models.VideoInfo
import app.dashboard.listeners.DoubtMaintenanceNavigator

internal class VideoPlayerAction(private val fragment: HomeFragment) : (ResumeLearningAsset) -> Unit {

    override fun invoke(asset: ResumeLearningAsset) {
        val viewModel = fragment.viewModel
        // The package LiveData may not hold a value yet; in that case packageId and
        // selectedLanguage are passed as null.
        val cynorenPackageModel = viewModel.cynorenPackageLiveData.value
        val packageId = cynorenPackageModel?.id
        val courseId = asset.subject?.courseId
        val chapterId = asset.chapter?.id
        val subjectId = asset.subject?.id
        val subjectName = asset.subject?.name
        val topicId = asset.chapter?.topicId
        val assetId = asset.asset?.id
        val isBookMarked = asset.asset?.isBookmarked
        val assetTitle = asset.asset?.title
        // Positions are widened to Long, and a missing subject, chapter or asset part makes the
        // fields that depend on it null instead of failing.
        val currentPosition = asset.asset?.currentPosition?.toLong()
        val maxPosition = asset.asset?.maxPosition?.toLong()
        val totalDuration = asset.asset?.totalDuration?.toLong()
        val isCompleted = asset.asset?.isCompleted
        val tag = asset.asset?.tag
        val order = asset.asset?.sequence
        val cynorenPackageModel2 = viewModel.cynorenPackageLiveData.value
        val selectedLanguage = cynorenPackageModel2?.selectedLanguage
        val videoInfo = VideoInfo(
            packageId, courseId, chapterId, subjectId, subjectName, topicId, assetId,
            isBookmarked = isBookMarked,
            title = assetTitle,
            currentPosition = currentPosition,
            maxPosition = maxPosition,
            totalDuration = totalDuration,
            isCompleted = isCompleted,
            tag = tag,
            sequence = order,
            selectedLanguage = selectedLanguage
        )
        // A new navigator and analytics are created for every launch.
        val cynorenDoubtMaintenanceNavigator = DoubtMaintenanceNavigator()
        val videoPlayerAnalytics = b4_2()
        // requireContext throws if the fragment is not attached to a context when the action runs.
        val context = fragment.requireContext()
        CynorenVideoPlayerActivity.start(context, viewModel.createAppConfig("CYNOREN"), videoInfo, cynorenDoubtMaintenanceNavigator, videoPlayerAnalytics, null)
    }
}
