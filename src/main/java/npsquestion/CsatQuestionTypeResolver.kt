package npsquestion

import com.beltavik.datalib.models.dashboard.Question
import com.beltavik.myaakashapp.nps.util.CsatQuestionUiType

/** Maps a survey question's type, as the backend sends it, to the way it is shown and checked. */
object CsatQuestionTypeResolver {

    /** Null for a type the survey screen has no UI for; such a question never counts as answered. */
    fun resolve(question: Question): CsatQuestionUiType? = when (question.type) {
        "rating" -> CsatQuestionUiType.STAR_RATING
        "parent" -> CsatQuestionUiType.MULTIPLE_STAR_RATING
        "multi-select", "class_selection" -> CsatQuestionUiType.GRID_SELECT
        "binary" -> CsatQuestionUiType.BOOLEAN_SELECT
        "radio" -> CsatQuestionUiType.RADIO
        "text", "remarks" -> CsatQuestionUiType.TEXT_INPUT
        else -> null
    }
}
