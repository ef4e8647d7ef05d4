/*
 * Builds the bottom block of a verification screen: an optional consent sentence followed by a
 * full-width action button. The sentence is put together from two string resources around an
 * inline icon. Two phrases, located in a third, complete resource string, are coloured, bolded and
 * tagged with a URL annotation. A tap on the text is mapped to its character offset, and any URL
 * annotation covering that offset is passed to onClickWebpage.
 */
package com.beltavik.login.signup.ui.login.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.beltavik.commonutils.theme.COLOR_414141
import com.beltavik.commonutils.theme.gilroy
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.ButtonMaxWidth
import com.beltavik.commonutils.utils.compose.component.ClickableTextWithIcon

import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign

import androidx.compose.ui.text.font.FontWeight

import resources.R.color as ColorRes
import resources.R.dimen as DimensionRes
import app.resources3.DrawableRes
import app.resources3.StringResources

@Composable
fun TermAndPrivacyText(
  onClickWebpage: (String) -> Unit,
) {
  val localPlatformValue: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
  val privacyPolicyString = stringResource(id = StringResources.privacy_policy)
  val termConditionString = stringResource(id = StringResources.term_condition)
  // Used only to locate the two link phrases; the offsets found here are applied to the text built
  // below from the two partial resources.
  val i_agreeTermCondition = stringResource(id = StringResources.i_agree_term_condition)

  // Icon placeholder sized to the text's line height
  val inlineContent = mapOf(
    Pair(
      "imageId",
      InlineTextContent(
        Placeholder(
          Dimensions.SP_17,
          Dimensions.SP_17,
          PlaceholderVerticalAlign.TextCenter
        )
      ) {
        // Fills the 17sp placeholder; the map key imageId is what ties this content to the
        // appendInlineContent call in the built text.
        Image(
          painter = painterResource(id = DrawableRes.ic_whatsapp),
          contentDescription = "",
          modifier = Modifier.fillMaxSize()
        )
      }
    )
  )

  // The inline marker is stored as its one-character alternate text, so everything in the second
  // part sits one position later than in a plain join of the two parts.
  val annotatedString = buildAnnotatedString {
    append(stringResource(id = StringResources.i_agree_term_condition1))

    // Inline WhatsApp icon
    appendInlineContent("imageId", alternateText = "\uFFFD")

    append(stringResource(id = StringResources.i_agree_term_condition2))

    // indexOf gives the first match and the end is exclusive: a phrase of length 20 found at index
    // 10 covers offsets 10 to 29.
    val termConditionStartIndex =
      i_agreeTermCondition.indexOf(termConditionString)
    val termConditionEndIndex = termConditionStartIndex + termConditionString.length

    val privacyPolicyStartIndex =
      i_agreeTermCondition.indexOf(privacyPolicyString)
    val privacyPolicyEndIndex = privacyPolicyStartIndex + privacyPolicyString.length

    // Both link phrases get the same blue bold style; only the URL annotations below tell them
    // apart.
    addStyle(
      SpanStyle(
        color = colorResource(id = ColorRes.blue_00b0f5),
        fontWeight = FontWeight.Bold
      ), start = termConditionStartIndex, end = termConditionEndIndex
    )

    addStyle(
      SpanStyle(
        color = colorResource(id = ColorRes.blue_00b0f5),
        fontWeight = FontWeight.Bold
      ),
      start = privacyPolicyStartIndex,
      end = privacyPolicyEndIndex
    )

    // URL is the tag the click handler filters on, so both links must carry it to respond to taps.
    addStringAnnotation(
      tag = "URL",
      annotation = "https://files.example/docs/terms_and_conditions.pdf",
      start = termConditionStartIndex,
      end = termConditionEndIndex
    )

    addStringAnnotation(
      tag = "URL",
      annotation = "https://www.portal.example/privacypolicy",
      start = privacyPolicyStartIndex,
      end = privacyPolicyEndIndex
    )

  }

  // The callback gets a tap offset; asking for annotations from that offset to itself returns
  // those whose range covers it, and firstOrNull makes taps outside both links do nothing.
  ClickableTextWithIcon(
    text = annotatedString, style = TextStyle(
      color = COLOR_414141,
      fontSize = 12.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = gilroy,
      textAlign = TextAlign.Center,
      lineHeight = Dimensions.SP_17
    ), modifier = Modifier.fillMaxWidth()
      .padding(dimensionResource(id = DimensionRes._16sdp)),
    inlineContent = inlineContent
  ){offset ->
    annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
      .firstOrNull()?.let {
        onClickWebpage(it.item)
      }
  }
}

/**
 * The terms text is shown by default, while the button starts with enable set to false unless the
 * caller passes buttonEnable.
 */
@Composable
fun VerificationBottom(
  onClickWebpage: (String) -> Unit,
  modifier: Modifier = Modifier,
  label:String,
  isTermConditionEnable: Boolean = true,
  buttonEnable: Boolean = false,
  onNextClick: () -> Unit
) {
  Column(
    modifier = modifier.fillMaxWidth()
  ) {

    if (isTermConditionEnable) {
      TermAndPrivacyText(
        onClickWebpage = onClickWebpage
      )
    }

    ButtonMaxWidth(
      text = label,
      enable = buttonEnable,
      onClick = onNextClick
    )
  }
}
