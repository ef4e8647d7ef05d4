package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One page of the product tour, all resource ids: its picture, title and description. */
data class OnBoardingPage(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
)
