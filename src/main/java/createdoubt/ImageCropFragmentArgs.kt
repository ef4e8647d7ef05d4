/*
 * Carries the crop screen's three arguments through a Bundle, writing and reading them under the
 * keys imageUri, source and subjectModel.
 */
package createdoubt

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs
import com.vallenix.doc.models.SubjectModel

/** The crop screen's arguments: the picture, where it came from ("camera" or "gallery") and the subject. */
data class ImageCropFragmentArgs(
    val imageUri: Uri,
    val source: String,
    val subjectModel: SubjectModel,
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putParcelable("imageUri", imageUri)
        putString("source", source)
        putParcelable("subjectModel", subjectModel)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ImageCropFragmentArgs {
            // Set before reading so that the custom SubjectModel Parcelable can be unmarshalled
            // with this app's class loader.
            bundle.classLoader = ImageCropFragmentArgs::class.java.classLoader
            // A missing entry throws IllegalArgumentException carrying the given message.
            val imageUri = requireNotNull(bundle.getParcelable<Uri>("imageUri")) { "Argument \"imageUri\" is missing" }
            // Any non-null string is accepted, and the value is not checked against camera or
            // gallery.
            val source = requireNotNull(bundle.getString("source")) { "Argument \"source\" is missing" }
            val subjectModel = requireNotNull(bundle.getParcelable<SubjectModel>("subjectModel")) { "Argument \"subjectModel\" is missing" }
            return ImageCropFragmentArgs(imageUri, source, subjectModel)
        }
    }
}
