/*
 * Two data-binding adapters for subject cards: a colour string becomes the card background, and a
 * resource id becomes the icon.
 */
package com.vallenix.doc.utils

import android.graphics.Color
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter

@BindingAdapter("setCardViewBackground")
fun setSubjectColor(cardView: CardView, color: String) {
    // Throws IllegalArgumentException if the string is not a colour that Color.parseColor
    // understands.
    cardView.setCardBackgroundColor(Color.parseColor(color))
}

@BindingAdapter("setSubjectIcon")
fun setSubjectImage(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
