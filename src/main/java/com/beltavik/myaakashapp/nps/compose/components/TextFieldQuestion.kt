/*
 * Renders one free-text survey question: the question text in a left-aligned column, a spacer,
 * then a text input below it. The composable keeps no state of its own; the input shows answerText
 * as passed in, and every edit is only handed to onTextChanged, so the caller holds the answer.
 */
package com.beltavik.myaakashapp.nps.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.beltavik.commonutils.theme.txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.NPSTextInput
import com.beltavik.myaakashapp.R

@Composable
fun TextFieldQuestion(questionText:String,answerText: String,answerPlaceHolder:String,onTextChanged:(String)-> Unit) {

    Column(
        modifier = Modifier,
         horizontalAlignment = Alignment.Start) {
    Text(
        text = questionText,
        color = colorResource(R.color.color_0F0F0F),
        lineHeight = Dimensions.SP_21,
        style = txt_16_Semi_Bold
    )
    Spacer(Modifier.height(Dimensions.DP_15))


       // The minimum height keeps the answer box at least DP_90 tall when it holds little or no
       // text.
       NPSTextInput(
           modifier = Modifier.defaultMinSize(minHeight = Dimensions.DP_90),
           text =answerText,
           placeholder = answerPlaceHolder,
           onTextChange = { newValue ->
               onTextChanged(newValue)

           }

       )


}}
