/*
 * Shows a bottom sheet asking how the user's experience with the app has been, offering five
 * emoji. setupViews sets the title and images. Each emoji's handler zooms that emoji through
 * playZoomAnimation, tagged with its EmoticonsRating, then clears the clickable flag on all five.
 * Ratings 4 and 5 also send a star event carrying the profile type. The close icon sends a close
 * event and dismisses the dialog.
 */
package com.beltavik.commonutils.appFeedback

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.a1_2
import com.beltavik.commonutils.R.anim as AnimResources
import com.beltavik.commonutils.R.drawable as DrawableResources
import app.resources.StringResources
import com.beltavik.commonutils.R.style as StyleResources
import com.vallenix.analytics.AceAnalytics
import com.beltavik.commonutils.databinding.BottomsheetExperienceEmoticonsBinding
import com.beltavik.commonutils.utils.ProfileType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drarorex.core.base.fragment.bottomSheets.BaseBottomSheetFragment
import events.AnalyticsEvent
import extensions.appName
import feedback.BottomSheetShowListener
import feedback.EmoticonsRatingListener
import feedback.ZoomAnimationListener
import java.util.Locale
import app.resources4.AnalyticsTracker

/**
 * profileType picks the close event name and, lowercased, the profile attribute of the star
 * events.
 */
class ExperienceEmoticonsBottomSheet(
    // The defaults only let the system re-create the sheet.
    val ratingSelectedListener: EmoticonsRatingListener = EmoticonsRatingListener {},
    val profileType: ProfileType = ProfileType.STUDENT
) : BaseBottomSheetFragment<BottomsheetExperienceEmoticonsBinding>(
    BottomsheetExperienceEmoticonsBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog, which reads the resulting theme to build the
        // BottomSheetDialog.
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet the system re-creates has lost what its host handed in, so it closes.
        if (savedInstanceState != null) dismiss()
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))

        // With both cancel paths off, back presses and outside taps leave the sheet up; the close
        // icon's handler is the shown way to dismiss it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun BottomsheetExperienceEmoticonsBinding.setupViews(view: View, bundle: Bundle?) {
        val viewBinding = this
        viewBinding.tvTitle.text = getString(
            StringResources.how_has_been_your_experience_with, requireContext().appName()
        )

        viewBinding.incRating1.ivEmoji.setImageResource(DrawableResources.ic_emoji_rating_1)
        viewBinding.incRating2.ivEmoji.setImageResource(DrawableResources.ic_emoji_rating_2)
        viewBinding.incRating3.ivEmoji.setImageResource(DrawableResources.ic_emoji_rating_3)
        viewBinding.incRating4.ivEmoji.setImageResource(DrawableResources.ic_emoji_rating_4)
        viewBinding.incRating5.ivEmoji.setImageResource(DrawableResources.ic_emoji_rating_5)

        // Built once and shared by the rating 4 and 5 handlers; Locale.ROOT keeps the value
        // locale-independent, e.g. STUDENT becomes student even under a Turkish locale.
        val map = linkedMapOf<String, String>()
        map["profile"] = profileType.name.lowercase(Locale.ROOT)

        // Click handlers for each rating emoji; only ratings 4 and 5 are tracked
        a1_2.a(viewBinding.incRating1.root) {
            playZoomAnimation(EmoticonsRating.RATING_1, viewBinding.incRating1.ivEmoji)
            // Runs right after the animation starts, so the tapped emoji still zooms while all
            // five lose their clickable flag.
            disableRatingClicks(viewBinding)
        }
        a1_2.a(viewBinding.incRating2.root) {
            playZoomAnimation(EmoticonsRating.RATING_2, viewBinding.incRating2.ivEmoji)
            disableRatingClicks(viewBinding)
        }
        a1_2.a(viewBinding.incRating3.root) {
            playZoomAnimation(EmoticonsRating.RATING_3, viewBinding.incRating3.ivEmoji)
            disableRatingClicks(viewBinding)
        }
        a1_2.a(viewBinding.incRating4.root) {
            playZoomAnimation(EmoticonsRating.RATING_4, viewBinding.incRating4.ivEmoji)
            disableRatingClicks(viewBinding)
            // Ratings 4 and 5 send the same event name and attributes, so the event itself does
            // not tell them apart.
            val event = AnalyticsEvent.Builder("tap_rateus_star")
            event.attributes = map
            AnalyticsTracker.track(event)
        }
        a1_2.a(viewBinding.incRating5.root) {
            playZoomAnimation(EmoticonsRating.RATING_5, viewBinding.incRating5.ivEmoji)
            disableRatingClicks(viewBinding)
            val event = AnalyticsEvent.Builder("tap_rateus_star")
            event.attributes = map
            AnalyticsTracker.track(event)
        }

        a1_2.a(viewBinding.ivClose) {
            // The when is an expression over ProfileType with no else, so a new ProfileType
            // constant will not compile until it gets a close event name here.
            val event = when (profileType) {
                ProfileType.PARENT -> "parent_rateus_close"
                ProfileType.STUDENT -> "rateus_close"
            }
            // The close event goes through AceAnalytics.Tracker and carries no profile attribute,
            // unlike the star events sent via AnalyticsTracker.
            AceAnalytics.Tracker.track(
                AnalyticsEvent(
                    AnalyticsEvent.Builder(
                        event
                    )
                )
            )
            dialog?.dismiss()
        }
    }

    // Nothing in this class sets the flags back, so they stay off for the rest of this view's
    // life.
    private fun disableRatingClicks(viewBinding: BottomsheetExperienceEmoticonsBinding) {
        viewBinding.run {
            incRating1.root.isClickable = false
            incRating2.root.isClickable = false
            incRating3.root.isClickable = false
            incRating4.root.isClickable = false
            incRating5.root.isClickable = false
        }
    }

    private fun playZoomAnimation(
        rating: EmoticonsRating,
        ivEmoticons: AppCompatImageView
    ) {
        // A new Animation is loaded per call, so its listener is bound to this fragment and the
        // tapped rating only.
        val zoomAnimation =
            AnimationUtils.loadAnimation(activity, AnimResources.zoom_in).also {
                it.setAnimationListener(ZoomAnimationListener(this, rating))
            }
        ivEmoticons.startAnimation(zoomAnimation)
    }

    companion object {
        const val defaultStyle = 0
    }
}
