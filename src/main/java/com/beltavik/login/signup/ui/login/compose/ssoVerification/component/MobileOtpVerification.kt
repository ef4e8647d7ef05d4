/*
 * Shows a mobile number field and, while showOtp and enabled are both true, a 4-digit code entry
 * with a 30-second resend countdown. The caller owns the number and the code through setMobile and
 * setOtp. This composable keeps only the countdown text and a resend trigger. Effects start and
 * cancel a single remembered timer.
 */
package com.beltavik.login.signup.ui.login.compose.ssoVerification.component

import android.os.CountDownTimer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import resources.R.color as ColorResources
import resources.R.dimen as DimenResources
import app.resources3.StringResources

import com.beltavik.commonutils.theme.gilroy
import com.beltavik.commonutils.theme.txt_12_COLOR_414141_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.OtpTextField
import com.beltavik.commonutils.utils.compose.component.TextInputField

import java.util.concurrent.TimeUnit

@Composable
fun MobileOtpVerification(
    mobile: String,
    label: String = stringResource(id = StringResources.mobile_no),
    setMobile: (String) -> Unit,
    setOtp: (String) -> Unit,
    showOtp: Boolean,
    enabled:Boolean,
    resendOtp: () -> Unit
) {

    // Countdown text shown beside the prompt; an empty value means the 30 seconds are up and the
    // link reads as resend. It starts as "00:00" rather than empty, so resend stays inactive until
    // the first countdown finishes.
    val values = remember { mutableStateOf("00:00") }
    // Resend trigger used only as an effect key: null while idle and true after a resend click.
    // onFinish puts it back to null, so the next click changes the key again.
    val timerReSendOtpShow: MutableState<Boolean?> = remember { mutableStateOf(null) }

    TextInputField(
        label = label,
        text = mobile,
        topSpace = Dimensions.DP_0,
        length = 10,
        enable = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        onTextChange = setMobile)

    // Remembered so one timer survives recomposition and every effect below starts or cancels the
    // same instance; it runs for 30000 ms with a tick every 1000 ms.
    val timer = remember { object : CountDownTimer(1000 * 30, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // The remainders keep each part within its unit: for example, 25400 ms left gives
            // minutes 0 and seconds 25, shown as "00:25".
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)

            values.value = String.format("%02d:%02d", minutes, seconds)
        }

        /**
         * Clearing the text turns the link into resend. Resetting the trigger to null lets the
         * next click's true register as a new key value.
         */
        override fun onFinish() {
            values.value = ""
            timerReSendOtpShow.value = null
        }
    } }

    // Cancels the timer when the composable leaves composition, so its callbacks stop writing to
    // state that is no longer shown.
    DisposableEffect(Unit) {
        onDispose { timer.cancel() }
    }

    LaunchedEffect(key1 = showOtp) {
        if (showOtp) {
            timer.start()
        } else {
            timer.cancel()
        }
    }
    // Restarts the countdown after a resend click; the null key, at first composition and after
    // onFinish, does nothing.
    LaunchedEffect(key1 = timerReSendOtpShow.value) {
        timerReSendOtpShow.value?.let {
            timer.start()
        }
    }

    //Mobile OTP
    if (showOtp && enabled) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = DimenResources._30sdp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = StringResources.enter_the_otp),
                style = txt_12_COLOR_414141_Medium
            )

            val dText = values.value.ifEmpty {
                stringResource(id = StringResources.resend_otp)

            }

            Text(
                text = dText,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = gilroy,
                    textDecoration = TextDecoration.Underline
                ),
                color = colorResource(id = ColorResources.blue_00b0f5),
                modifier = Modifier
                    .padding(start = dimensionResource(id = DimenResources._10sdp))
                    .clickable {
                        // Clicks during the countdown are ignored. A click after it ends asks the
                        // caller to resend and restarts the timer through the trigger.
                        if (values.value.isEmpty()) {
                            resendOtp()
                            timerReSendOtpShow.value = true
                        }
                    }
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = DimenResources._20sdp)))
        OtpTextField(
            length = 4,
            onFilled = {
                setOtp(it)
            }
        )
    }
}
