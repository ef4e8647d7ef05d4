/*
 * Draws the two-step forgot-password flow as a Compose screen. The four text inputs live in
 * remembered local state. The current step, whether the OTP was sent and whether the reset
 * finished come from LoginViewModel LiveData, so the view model drives each step change and
 * recomposition shows it. The title, body, button label, enabled rule and back action all switch
 * on that step. The button's work goes to submitAction along with every input and state, and
 * handleStep logs a back tap with the step name.
 */
package com.beltavik.login.signup.ui.login.compose.resetPassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.resources4.AnalyticsTracker
import com.beltavik.login.signup.ui.login.compose.component.HeaderWithLogo
import com.beltavik.login.signup.ui.login.compose.component.VerificationBottom
import com.beltavik.login.signup.ui.login.compose.component.VerificationHeader
import com.beltavik.login.signup.ui.login.compose.ssoVerification.component.MobileOtpVerification
import com.beltavik.login.signup.ui.login.compose.ssoVerification.component.PasswordResetUpdate
import com.beltavik.login.signup.ui.login.viewmodel.LoginViewModel
import com.beltavik.login.signup.utils.VerificationResetPasswordsSteps
import com.drarorex.core.extensions.empty
import events.AnalyticsEvents
import resources.R

/**
 * MOBILE is listed first, which matches the step drawn before the view model emits one.
 */
private val resetPasswordSteps = listOf(
    VerificationResetPasswordsSteps.MOBILE,
    VerificationResetPasswordsSteps.PASSWORD,
)

/**
 * Forgot password: the mobile number and its OTP, then the new password. A successful reset opens
 * the success screen; back on the password step returns to the mobile step.
 */
@Composable
fun ResetPassword(
    onClickWebpage: (String) -> Unit,
    viewModel: LoginViewModel,
    navigateToResetPasswordSucccess: () -> Unit,
    backPress: () -> Unit,
) {
    // remember keeps the typed text across recompositions. Each input field writes through the
    // destructured setter.
    val (phone, setPhone) = remember { mutableStateOf(String.empty()) }
    val (otp, setOtp) = remember { mutableStateOf(String.empty()) }
    val (password, setPassword) = remember { mutableStateOf(String.empty()) }
    val (confirmPassword, setConfirmPassword) = remember { mutableStateOf(String.empty()) }
    // observeAsState starts at MOBILE, so the mobile step is drawn until the LiveData holds a
    // value.
    val step = viewModel.currentStepForgotPassword.observeAsState(VerificationResetPasswordsSteps.MOBILE)
    // This is false until the LiveData emits, so the first label is send_otp and the button needs
    // only a non-empty phone.
    val otpSent = viewModel._isForgotOtpSent.observeAsState(false)
    val isReset = viewModel._isResetPassword.observeAsState(false)
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val passwordLengthHintText = stringResource(R.string.password_length_error)
    // The header arrow and system back share this one action, so both behave the same on each
    // step.
    val onBack = resetPasswordStepAction(viewModel, backPress, step)

    // Keyed on the flag's value, so resetPasswordEffect runs on first composition and again
    // whenever the flag changes.
    LaunchedEffect(isReset.value) {
        resetPasswordEffect(navigateToResetPasswordSucccess, viewModel, isReset)
    }

    // While this composable is in composition, system back calls onBack instead of the default
    // handling.
    BackHandler(onBack = onBack)

    ConstraintLayout(
        modifier = Modifier
            .imePadding()
            .fillMaxSize()
            .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) }
            .background(colorResource(R.color.white))
    ) {
        // Three references place the header at the top, the footer at the bottom and the scrolling
        // body between them.
        val (heading, bodyContent, footer) = createRefs()

        HeaderWithLogo(Modifier.constrainAs(heading) { top.linkTo(parent.top) }, true, onBack)

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(bodyContent) {
                    top.linkTo(heading.bottom)
                    bottom.linkTo(footer.top)
                    // fillToConstraints sizes the body to exactly the gap between header and
                    // footer, so long content scrolls inside it and does not push the footer off.
                    // imePadding on the parent shrinks that gap while the keyboard is open.
                    height = Dimension.fillToConstraints
                }
                .padding(horizontal = dimensionResource(R.dimen._20sdp))
        ) {
            val title = when (step.value) {
                VerificationResetPasswordsSteps.PASSWORD -> stringResource(R.string.update_your_password)
                else -> stringResource(R.string.verify_mobile_no)
            }
            // The subtitle is always empty on this screen.
            VerificationHeader(title, String.empty(), step.value, resetPasswordSteps)
            when (step.value) {
                VerificationResetPasswordsSteps.PASSWORD ->
                    PasswordResetUpdate(password, setPassword, confirmPassword, setConfirmPassword)

                else -> MobileOtpVerification(
                    mobile = phone,
                    setMobile = setPhone,
                    setOtp = setOtp,
                    showOtp = otpSent.value,
                    // The OTP row shows only while enabled, as on the SSO screen, until verified.
                    enabled = viewModel._isForgotMobileVerified.value != true,
                    resendOtp = resetPasswordResendOtp(viewModel, phone),
                )
            }
        }

        // The mobile step uses one button for two actions: it reads send_otp until the OTP is
        // sent, then next.
        val buttonText = when (step.value) {
            VerificationResetPasswordsSteps.PASSWORD -> stringResource(R.string.submit)
            else -> stringResource(if (otpSent.value) R.string.next else R.string.send_otp)
        }
        // Example on the mobile step: phone "98" with no OTP sent enables the button. After
        // sending, a 3-character OTP disables it and exactly 4 characters enable it.
        val isEnabled = when (step.value) {
            // Only non-emptiness is checked here. The length hint text is handed to submitAction
            // with both passwords.
            VerificationResetPasswordsSteps.PASSWORD -> password.isNotEmpty() && confirmPassword.isNotEmpty()
            else -> if (otpSent.value) otp.length == 4 else phone.isNotEmpty()
        }

        VerificationBottom(
            onClickWebpage,
            Modifier.constrainAs(footer) { bottom.linkTo(parent.bottom) },
            buttonText,
            false,
            isEnabled,
            submitAction(
                keyboardController, viewModel, phone, otp, password, confirmPassword, context,
                passwordLengthHintText, step, otpSent,
            ),
        )
    }
}

/** The step the flow is on now. */
internal fun resetPasswordStep(step: State<VerificationResetPasswordsSteps>): VerificationResetPasswordsSteps =
    step.value

/** Back from a later step is logged with the step the user leaves. */
internal fun handleStep(state: VerificationResetPasswordsSteps) {
    // The event name is fixed, and the step parameter is the enum name in lowercase, so PASSWORD
    // is sent as "password".
    AnalyticsTracker.track(
        AnalyticsEvents.AnalyticsEvent(
            "tap_login_forgotpasswordscreen_back",
            mapOf("step" to state.name.lowercase()),
        )
    )
}
