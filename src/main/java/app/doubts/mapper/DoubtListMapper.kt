/*
 * Converts a doubt list response into local display data: each non-null doubt becomes a DoubtModel
 * with null text fields turned into empty strings and a subject color and icon looked up by
 * subject name, while pagination and unread count pass through unchanged.
 */
package app.doubts.mapper

import app.core.format.DateFormatUtils
import com.beltavik.myaakashapp.R.drawable as IconResources
import mapper.Mapper
import app.subject.SubjectColors
import com.vallenix.doc.models.DoubtListResponse
import com.vallenix.doc.models.DoubtLocalData
import com.vallenix.doc.models.DoubtModel
import com.drarorex.core.extensions.toDisplayName

class DoubtListMapper : Mapper<DoubtListResponse, DoubtLocalData> {
  override fun map(input: DoubtListResponse): DoubtLocalData {
    // A null doubts list yields an empty list, and null entries are dropped by mapNotNull rather
    // than mapped to blank models.
    val doubtList = input.doubts?.mapNotNull { doubt ->

      doubt?.let {
        DoubtModel(
          id = it.id.orEmpty(),
          name = it.subject?.name?.toDisplayName() ?: "",
          status = it.status.orEmpty(),
          displayStatus = it.displayStatus,
          thumbnail = it.thumbnail,
          createdAt = DateFormatUtils
            .formatWeekdayDate(it.createdAt),
          text = it.text.orEmpty(),
          isRead = it.isRead ?: false,
          color = SubjectColors.darkColors[it.subject?.name?.lowercase()]
            ?: "#33C0F7",
          icon = SubjectColors.subjectIcons[it.subject?.name?.lowercase()]
            ?: IconResources.ic_default_subject,
          resolvedBy = it.resolvedBy.orEmpty(),
          showResolutionMessage = it.showResolutionMessage
        )
      }
    } ?: emptyList()

    return DoubtLocalData(
      doubtList = doubtList,
      pagination = input.pagination,
      unreadDoubtsCount = input.unreadDoubtsCount
    )
  }
}
