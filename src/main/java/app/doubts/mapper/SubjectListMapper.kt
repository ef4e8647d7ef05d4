/*
 * Builds the local subject list from a subject response, giving each subject a display name plus a
 * color and icon looked up by its lowercased name, with fixed fallbacks when no entry matches.
 */
package app.doubts.mapper

import com.beltavik.myaakashapp.R.drawable as IconResources
import mapper.Mapper
import app.subject.SubjectColors
import com.vallenix.doc.models.SubjectLocalData
import com.vallenix.doc.models.SubjectModel
import com.vallenix.doc.models.SubjectResponse
import com.drarorex.core.extensions.toDisplayName

class SubjectListMapper : Mapper<SubjectResponse, SubjectLocalData> {
  override fun map(input: SubjectResponse): SubjectLocalData {
    val subjectList = mutableListOf<SubjectModel>()

    // A null entry is not skipped: subjects = [null] gives one model with an empty id and name and
    // the fallback color and icon.
    input.subjects?.takeIf { it.isNotEmpty() }?.forEach { subject ->
      subjectList.add(
        SubjectModel(
          id = subject?.id.orEmpty(),
          name = subject?.name?.toDisplayName() ?: "",
          color = SubjectColors.darkColors[subject?.name?.lowercase()]
            ?: "#33C0F7",
          icon = SubjectColors.subjectIcons[subject?.name?.lowercase()]
            ?: IconResources.ic_default_subject
        )
      )
    }

    return SubjectLocalData(subjectList)
  }
}
