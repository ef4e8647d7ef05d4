/*
 * Five ordered emoji ratings, each tagged onto its emoji's zoom animation.
 */
package com.beltavik.commonutils.appFeedback

enum class EmoticonsRating {
    RATING_1,
    RATING_2,
    RATING_3,
    RATING_4,
    RATING_5
}
