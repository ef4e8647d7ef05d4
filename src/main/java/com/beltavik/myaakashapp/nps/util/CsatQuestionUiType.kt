/*
 * Maps each question presentation type to a check of whether a response item holds a usable
 * answer. Every constant starts from the base test for a non-blank questionId, and some add a
 * requirement on options, rating or remarks; a null item fails every check.
 */
package com.beltavik.myaakashapp.nps.util

import com.beltavik.datalib.models.dashboard.NpsRequestListItem

enum class CsatQuestionUiType {
    GRID_SELECT {
        override fun hasQuestionId(item: NpsRequestListItem?): Boolean {
            return super.hasQuestionId(item) && item?.options.isNullOrEmpty().not()
        }
    },
    STAR_RATING {
        override fun hasQuestionId(item: NpsRequestListItem?): Boolean {
            val rating = item?.rating
            // A rating of 0 counts as unanswered; only positive values pass.
            return super.hasQuestionId(item) && rating != null && rating > 0
        }
    },
    /**
     * RATING and MULTIPLE_STAR_RATING use only the base questionId check.
     */
    RATING,
    MULTIPLE_STAR_RATING,
    BOOLEAN_SELECT {
        override fun hasQuestionId(item: NpsRequestListItem?): Boolean {
            // Exactly one option is required, so an empty list or two options both fail; the
            // non-null assertion runs only after the emptiness check passes.
            return super.hasQuestionId(item) && item?.options.isNullOrEmpty().not() && item?.options!!.size == 1
        }
    },
    RADIO {
        override fun hasQuestionId(item: NpsRequestListItem?): Boolean {
            return super.hasQuestionId(item) && item?.options.isNullOrEmpty().not() && item?.options!!.size == 1
        }
    },
    TEXT_INPUT {
        override fun hasQuestionId(item: NpsRequestListItem?): Boolean {
            val remarks = item?.remarks
            return super.hasQuestionId(item) && remarks.isNullOrBlank().not()
        }
    };

    open fun hasQuestionId(item: NpsRequestListItem?): Boolean {
        return item?.questionId.isNullOrBlank().not()
    }
}
