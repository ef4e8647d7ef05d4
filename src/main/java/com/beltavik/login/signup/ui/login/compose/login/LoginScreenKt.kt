/*
 * Renders the sign-in screen: a logo and illustration fill the space above a white bottom sheet
 * that holds the ID and password fields, a student/parent switch and the login button. The ID,
 * password and isParent flag live in local remembered state. The fields, the password's Done
 * action and the button read that state and pass all three values to viewModel.login. Navigation
 * to SSO verification comes from observing the view model's login response, not from the click
 * itself, so it fires whenever that LiveData holds a non-null value.
 */
package com.beltavik.login.signup.ui.login.compose.login

import app.resources4.AnalyticsTracker as AnalyticsLogger
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.constraintlayout.compose.ConstraintLayout
import com.beltavik.commonutils.theme.Txt_12_COLOR_414141_Medium
import com.beltavik.commonutils.theme.Txt_14_Medium
import com.beltavik.commonutils.theme.Txt_18_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.ButtonMaxWidth
import com.beltavik.commonutils.utils.compose.component.CustomSwitch
import com.beltavik.commonutils.utils.compose.component.TextInputField
import com.beltavik.commonutils.utils.compose.component.TextInputFieldType
import com.beltavik.login.signup.R
import com.beltavik.login.signup.ui.login.viewmodel.LoginViewModel
import com.drarorex.core.extensions.empty
import events.AnalyticsEvent

/**
 * Composable function representing the Login Screen.
 *
 * @param viewModel The LoginViewModel instance.
 * @param moveToSSOVerification Callback for navigating to SSO Verification.
 * @param moveToResetPassword Callback for navigating to Reset Password.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginScreen(
    viewModel: LoginViewModel,
    moveToSSOVerification: () -> Unit,
    moveToResetPassword: () -> Unit
) {
    // Each destructured pair gives the current value and its setter. The setters are passed
    // straight on as onTextChange or to the switch. Plain remember keeps these values across
    // recompositions but not across a configuration change, so a rotation starts over with empty
    // fields and student mode.
    val (isParent, setIsParent) = remember { mutableStateOf(false) }
    val (email, setEmail) = remember { mutableStateOf(String.empty()) }
    val (password, setPassword) = remember { mutableStateOf(String.empty()) }

    // These are read here during composition because the tap detector and the keyboard actions run
    // later, outside composition. The keyboard controller can be null, hence the ?. calls below.
    val focusManager = LocalFocusManager.current
    val localKeyboardController = LocalSoftwareKeyboardController.current
    // observeAsState starts from the LiveData's current value, so if user details are already set
    // when this screen is composed, the effect below navigates at once. The login posts them here
    // only for a user who still has to verify.
    val userDetails by viewModel._loginResponse.observeAsState()

    // The effect restarts only when userDetails changes by equality. For example, null then X
    // navigates once, and a later equal X does not navigate again. A change back to null does
    // nothing.
    LaunchedEffect(userDetails) {
        if (userDetails != null) {
            moveToSSOVerification()
        }
    }

    // Tapping anywhere that a child does not consume clears focus, which moves the user out of the
    // text fields.
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures {
                    focusManager.clearFocus()
                }
            }
            .background(colorResource(id = R.color.blue_00b0f5))
    ) {
        // The image column is linked between the parent's top and the form's top, so it sits
        // centred in whatever height the form leaves free. The form is pinned only to the bottom.
        val (form, image) = createRefs()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    bottom.linkTo(form.top)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.aakashlogo_white),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = Dimensions.DP_4)
                    .size(Dimensions.DP_80)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_login_image),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen._10sdp))
            )
        }
        Surface(
            color = colorResource(id = R.color.white),
            shape = RoundedCornerShape(
                topStart = Dimensions.DP_20,
                topEnd = Dimensions.DP_20
            ),
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(form) {
                    // With only its bottom linked, the sheet's height comes from its content, so
                    // it grows upward as content is added.
                    bottom.linkTo(parent.bottom)
                }
        ) {
            Column {
                // Only this inner column scrolls. The student/parent row and the login button
                // below it stay fixed at the bottom of the sheet.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(
                            start = Dimensions.DP_20,
                            top = Dimensions.DP_18,
                            end = Dimensions.DP_20,
                            bottom = Dimensions.DP_40
                        )
                ) {
                    Text(
                        text = stringResource(id = R.string.login),
                        color = colorResource(id = R.color.blue_00b0f5),
                        style = Txt_18_Bold
                    )
                    TextInputField(
                        label = stringResource(id = R.string.psid_mobile_no),
                        text = email,
                        tellingIcon = R.drawable.ic_input_edit,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Next
                        ),
                        onTextChange = setEmail
                    )
                    // Done always hides the keyboard but only logs in when both fields are
                    // non-empty. This matches the button's enable rule, so an empty form never
                    // reaches viewModel.login from here.
                    TextInputField(
                        label = stringResource(id = R.string.password),
                        text = password,
                        inputType = TextInputFieldType.PASSWORD,
                        keyboardOptions = KeyboardOptions(
                            autoCorrect = false,
                            keyboardType = KeyboardType.Password
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                localKeyboardController?.hide()
                                if (email.isNotEmpty() && password.isNotEmpty()) {
                                    // The lambda is rebuilt on each recomposition, so email,
                                    // password and isParent are the latest values typed or
                                    // toggled.
                                    viewModel.login(email, password, isParent)
                                }
                            }
                        ),
                        onTextChange = setPassword
                    )
                    // The click modifier comes before the padding, so the 20dp top padding is part
                    // of the tap target. A null indication with its own remembered interaction
                    // source gives no ripple.
                    Text(
                        text = stringResource(id = R.string.forgot_pasword),
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // The event is logged before the navigation callback runs.
                                AnalyticsLogger.log(AnalyticsEvent.Custom("tap_login_loginscreen_resetpassword"))
                                moveToResetPassword()
                            }
                            .padding(top = Dimensions.DP_20)
                            .align(Alignment.End),
                        style = Txt_12_COLOR_414141_Medium
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two labels use opposite colours: the selected side is dark and the other
                    // grey. For example, isParent false gives a dark Student label and a grey
                    // Parent label. Toggling the switch flips both.
                    Text(
                        text = stringResource(id = R.string.student),
                        modifier = Modifier.padding(Dimensions.DP_12),
                        color = if (isParent) {
                            colorResource(id = R.color.color_b0b0b0)
                        } else {
                            colorResource(id = R.color.color_262626)
                        },
                        style = Txt_14_Medium
                    )
                    // setIsParent is handed to the switch so toggling it can update isParent. The
                    // trailing lambda only logs the toggle event.
                    CustomSwitch(
                        Dimensions.DP_2,
                        Dimensions.DP_40,
                        Dimensions.DP_20,
                        false,
                        setIsParent
                    ) {
                        AnalyticsLogger.log(AnalyticsEvent.Custom("tap_login_toggle"))
                    }
                    Text(
                        text = stringResource(id = R.string.parent),
                        modifier = Modifier.padding(Dimensions.DP_12),
                        color = if (isParent) {
                            colorResource(id = R.color.color_262626)
                        } else {
                            colorResource(id = R.color.color_b0b0b0)
                        },
                        style = Txt_14_Medium
                    )
                }
                // Unlike the Done action, this handler calls login before hiding the keyboard. The
                // enable flag keeps it unreachable while either field is empty.
                ButtonMaxWidth(
                    text = stringResource(id = R.string.login),
                    enable = email.isNotEmpty() && password.isNotEmpty(),
                    onClick = {
                        viewModel.login(email, password, isParent)
                        localKeyboardController?.hide()
                    }
                )
            }
        }
    }
}
