/*
 * Navigation directions from the camera screen. Each private data class pairs an action ID from
 * the create-doubt graph with a Bundle of arguments. The companion factories are the only way to
 * build these classes. The Bundle keys must match what the target fragments read:
 * CreateDoubtFragment reads "subjectModel" and "attachmentId".
 */
package com.vallenix.doc.ui.createDoubt.fragments

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallenix.doc.R
import com.vallenix.doc.models.SubjectModel

/** Where the camera screen leads: the crop screen with a picture, or the question with none. */
class CameraFragmentDirections private constructor() {

    /**
     * Being a data class, two directions with equal arguments compare equal.
     */
    private data class ActionMoveToCropImage(
        val imageUri: Uri,
        val source: String,
        val subjectModel: SubjectModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_move_to_crop_image
        /**
         * A getter, so every read builds a new Bundle from the fields.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("imageUri", imageUri)
                putString("source", source)
                putParcelable("subjectModel", subjectModel)
            }
    }

    private data class ActionMoveToCreateDoubt(
        val attachmentId: String?,
        val subjectModel: SubjectModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_move_to_create_doubt
        override val arguments: Bundle
            get() = Bundle().apply {
                // A null attachmentId is stored as null; CreateDoubtFragment reads it back as null
                // and then shows no picture.
                putString("attachmentId", attachmentId)
                putParcelable("subjectModel", subjectModel)
            }
    }

    /**
     * Callers get the NavDirections interface, never the private classes.
     */
    companion object {
        fun actionMoveToCropImage(imageUri: Uri, source: String, subjectModel: SubjectModel): NavDirections =
            ActionMoveToCropImage(imageUri, source, subjectModel)

        fun actionMoveToCreateDoubt(attachmentId: String?, subjectModel: SubjectModel): NavDirections =
            ActionMoveToCreateDoubt(attachmentId, subjectModel)
    }
}
