/*
 * Shows a Material alert dialog with confirm and dismiss text buttons, an optional title and a
 * subtitle. Each piece of text is drawn only when its matching color argument is non-null. Button
 * taps forward to the caller's callbacks.
 */
package com.beltavik.commonutils.utils.compose

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.beltavik.commonutils.theme.txt_14_Bold
import com.beltavik.commonutils.theme.txt_16_Bold
import com.beltavik.commonutils.theme.txt_16_Medium

@Composable
fun CustomAlertDialog(
    title: String,
    subtitle: String,
    confirmButtonText: String,
    dismissButtonText: String,
    titleColor: Color? = null,
    subtitleColor: Color? = null,
    confirmButtonColor: Color? = null,
    dismissButtonColor: Color? = null,
    onConfirmClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    // The dismiss request is an empty lambda, so a back press or an outside tap calls neither
    // callback. Only the two buttons reach onConfirmClicked or onDismiss. The transparent
    // background and content colors leave styling to each Text's own color.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = { onConfirmClicked() }) {
                // With a null confirmButtonColor the button is still laid out and clickable, but
                // it shows no label.
                confirmButtonColor?.let {
                    Text(
                        text = confirmButtonText,
                        style = txt_14_Bold,
                        color = confirmButtonColor
                    )
                }
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                // The same rule applies here: a null dismissButtonColor gives a clickable button
                // with no label.
                dismissButtonColor?.let {
                    Text(
                        text = dismissButtonText,
                        style = txt_14_Bold,
                        color = dismissButtonColor
                    )
                }
            }
        },
        // The title slot is only set when a title color is given.
        title = if (titleColor != null) {
            {
                Text(
                    text = title,
                    style = txt_16_Medium,
                    color = titleColor
                )
            }
        } else null,
        text = {
            subtitleColor?.let {
                // A null subtitleColor keeps the text slot but leaves it empty.
                Text(
                    text = subtitle,
                    style = txt_16_Bold,
                    color = subtitleColor
                )
            }
        },
        backgroundColor = Color.Transparent,
        contentColor = Color.Transparent
    )
}
