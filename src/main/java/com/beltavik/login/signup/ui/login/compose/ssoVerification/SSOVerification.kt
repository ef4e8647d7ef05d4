/*
 * Runs a three-step SSO verification screen (mobile OTP, then email, then password) whose current
 * step comes from the view model's currentStepSso LiveData. From that step the composable picks
 * the title, the body section, the button label and whether the button is enabled. The single
 * footer button sends the step's action back to the view model: generate or verify an OTP, send an
 * email link, or update the password. The OTP and both passwords live in local remembered state,
 * while mobile and email are written to the view model and read back through observeAsState. The
 * step only advances when the view model changes currentStepSso.
 */
package com.beltavik.login.signup.ui.login.compose.ssoVerification

import android.widget.Toast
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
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
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.commonutils.utils.isValidEmail
import com.beltavik.login.signup.models.login.OtpVerifyRequest
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import com.beltavik.login.signup.ui.login.compose.component.HeaderWithLogo
import com.beltavik.login.signup.ui.login.compose.component.VerificationBottom as VerificationBottomContent
import com.beltavik.login.signup.ui.login.compose.component.VerificationHeader
import com.beltavik.login.signup.ui.login.compose.ssoVerification.component.EmailVerification as emailVerification
import com.beltavik.login.signup.ui.login.compose.ssoVerification.component.MobileOtpVerification as mobileOtpVerification
import com.beltavik.login.signup.ui.login.compose.ssoVerification.component.PasswordResetUpdate as passwordResetUpdate
import com.beltavik.login.signup.ui.login.viewmodel.LoginViewModel
import com.beltavik.login.signup.utils.MobileOtpVerifyType
import com.beltavik.login.signup.utils.VerificationResetPasswordsSteps
import com.vallenix.analytics.Analytics
import com.drarorex.core.extensions.empty
import events.AnalyticsEvent
import resources.R
import toast.showToast
import app.resources4.AnalyticsTracker.trackEvent

/**
 * Step order handed to VerificationHeader together with the current step: MOBILE first, then
 * EMAIL, then PASSWORD.
 */
val verificationSteps = listOf(
    VerificationResetPasswordsSteps.MOBILE,
    VerificationResetPasswordsSteps.EMAIL,
    VerificationResetPasswordsSteps.PASSWORD,
)

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SSOVerification(
    onClickWebpage: (type: String) -> Unit,
    viewModel: LoginViewModel,
    onBackPress: () -> Unit,
) {
    //region Var Zone
    val (otp, setOtp) = remember { mutableStateOf(String.empty()) }
    // These values live only in remember, not rememberSaveable, so they are reset whenever this
    // composable leaves composition.
    val (password, setPassword) = remember { mutableStateOf(String.empty()) }
    val (confirmPassword, setConfirmPassword) = remember { mutableStateOf(String.empty()) }
    // MOBILE is shown until the LiveData emits. The title and button-label when-expressions have
    // no else branch, so they compile only because these three constants cover the enum.
    val currentStep by viewModel.currentStepSso.observeAsState(VerificationResetPasswordsSteps.MOBILE)
    val mobile by viewModel.ssoMobileLazy.observeAsState(String.empty())
    val email by viewModel.ssoEmailLazy.observeAsState(String.empty())
    val psId by viewModel.psidLazy.observeAsState(String.empty())
    val isMobileVerified by viewModel.isMobileVerifiedLazy.observeAsState(false)
    val isEmailVerified by viewModel.isEmailVerifiedLazy.observeAsState(false)
    val isOtpSent by viewModel.isOtpSentLazy.observeAsState(false)
    val focusManager = LocalFocusManager.current
    val soft = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Resolved here because stringResource is composable and cannot be called inside the footer's
    // click lambda, where the toast needs this text.
    val passwordLengthHintText = stringResource(R.string.password_length_error)

    // A named local function so it can be passed as ::setMobile. The number is not kept locally:
    // it goes to updateSsoMobile and returns through ssoMobileLazy.
    fun setMobile(mobile: String) {
        viewModel.updateSsoMobile(mobile)
    }

    // system back is consumed on this screen
    BackHandler {}

    // imePadding keeps the footer above the keyboard. A tap anywhere that no child consumes clears
    // focus.
    ConstraintLayout(
        modifier = Modifier
            .imePadding()
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            }
            .background(colorResource(R.color.white))
    ) {
        // The header is pinned to the top, the footer to the bottom, and the body stretches
        // between them.
        val (heading, bodyContent, footer) = createRefs()

        HeaderWithLogo(
            Modifier.constrainAs(heading) {
                top.linkTo(parent.top)
            },
            false,
            {}
        )

        // fillToConstraints limits the Column to the gap between header and footer, and
        // verticalScroll lets taller content scroll instead of pushing the footer off screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(bodyContent) {
                    top.linkTo(heading.bottom)
                    bottom.linkTo(footer.top)
                    height = Dimension.fillToConstraints
                }
                .padding(horizontal = dimensionResource(R.dimen._20sdp))
        ) {
            val title = when (currentStep) {
                VerificationResetPasswordsSteps.MOBILE -> stringResource(R.string.verify_mobile_no)
                VerificationResetPasswordsSteps.EMAIL -> stringResource(R.string.verify_your_email)
                VerificationResetPasswordsSteps.PASSWORD -> stringResource(R.string.update_your_password)
            }

            VerificationHeader(
                title,
                stringResource(R.string.psid, psId),
                currentStep,
                verificationSteps
            )

            when (currentStep) {
                VerificationResetPasswordsSteps.MOBILE -> {
                    // showOtp reveals the OTP field once an OTP has been sent, and enabled locks
                    // the inputs after the number is verified. Resend repeats the "generate" call
                    // with an empty OTP.
                    mobileOtpVerification(
                        mobile = mobile,
                        setMobile = ::setMobile,
                        setOtp = setOtp,
                        showOtp = isOtpSent,
                        enabled = !isMobileVerified,
                        resendOtp = {
                            trackEvent(AnalyticsEvent.Action("tap_login_ssoscreen_resendotp"))
                            viewModel.handleMobileOtp(mobile, "", "generate", MobileOtpVerifyType.SSO_VERIFICATION)
                        }
                    )
                }

                // Each edit goes straight to updateSsoEmail, so the observed email, and with it
                // the button state, changes on every keystroke.
                VerificationResetPasswordsSteps.EMAIL -> emailVerification(
                    email,
                    true,
                    { viewModel.updateSsoEmail(it) }
                )

                VerificationResetPasswordsSteps.PASSWORD -> {
                    passwordResetUpdate(
                        password,
                        setPassword,
                        confirmPassword,
                        setConfirmPassword
                    )
                }
            }
        }

        // For example, on MOBILE with isOtpSent and isMobileVerified both false the label is
        // send_otp. Once either flag is true it becomes next.
        val buttonText = when (currentStep) {
            VerificationResetPasswordsSteps.MOBILE -> stringResource(
                if (!isOtpSent && !isMobileVerified) R.string.send_otp else R.string.next
            )
            VerificationResetPasswordsSteps.EMAIL -> stringResource(R.string.next)
            VerificationResetPasswordsSteps.PASSWORD -> stringResource(R.string.submit)
        }

        val isEnabled = isButtonEnabled(
            currentStep = currentStep,
            mobile = mobile,
            isOtpSent = isOtpSent,
            isEmailVerified = isEmailVerified,
            email = email,
            otp = otp,
            password = password,
            confirmPassword = confirmPassword,
        )

        // verify button
        VerificationBottomContent(
            onClickWebpage,
            Modifier.constrainAs(footer) {
                bottom.linkTo(parent.bottom)
            },
            buttonText,
            currentStep == VerificationResetPasswordsSteps.MOBILE,
            isEnabled,
            {
                // Hides the keyboard before any action so that result UI such as the toast is not
                // covered.
                soft?.hide()
                val type = MobileOtpVerifyType.SSO_VERIFICATION
                when (currentStep) {
                    VerificationResetPasswordsSteps.MOBILE -> {
                        // One button serves two purposes. It generates an OTP (with an empty otp
                        // argument) until isOtpSent is true, then verifies the typed OTP. Note
                        // that the label also looks at isMobileVerified, while this branch checks
                        // only isOtpSent.
                        if (!isOtpSent) {
                            Analytics.track(AnalyticsEvent(AnalyticsEvent.Action("tap_login_ssoscreen_otp")))
                            viewModel.handleMobileOtp(mobile, "", "generate", type)
                        } else {
                            viewModel.handleMobileOtp(mobile, otp, "verify", type)
                        }
                    }

                    VerificationResetPasswordsSteps.EMAIL -> {
                        // Reads the view model's current LiveData value directly instead of the
                        // observed email captured in this composition.
                        val request = OtpVerifyRequest(email = viewModel.ssoEmailLazy.value)
                        trackEvent(AnalyticsEvent.Action("tap_login_verifyemail"))
                        viewModel.sendEmailVerificationLink(request)
                    }

                    VerificationResetPasswordsSteps.PASSWORD -> {
                        // The button is enabled as soon as both fields are non-empty, so length is
                        // enforced here. For example, "abc12" (5 characters) shows the toast,
                        // while "abc123" in both fields calls updatePassword. Whether the two
                        // match is not checked at this point; both are passed on.
                        if (password.length >= 6 && confirmPassword.length >= 6) {
                            viewModel.updatePassword(password, confirmPassword, type)
                        } else {
                            (context as? LoginActivity)?.let {
                                showToast(it, passwordLengthHintText, ToastType.ERROR, Toast.LENGTH_LONG)
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Pure check that the footer uses to enable its button. It reads only the inputs relevant to the
 * given step.
 */
private fun isButtonEnabled(
    currentStep: VerificationResetPasswordsSteps,
    mobile: String,
    otp: String,
    isOtpSent: Boolean,
    isEmailVerified: Boolean,
    email: String,
    password: String,
    confirmPassword: String,
): Boolean = when (currentStep) {
    // before the OTP is sent a mobile number is needed, afterwards a 4 digit OTP
    VerificationResetPasswordsSteps.MOBILE ->
        if (!isOtpSent) mobile.isNotEmpty() else otp.isNotEmpty() && otp.length == 4
    // The email step depends only on the typed address passing isValidEmail. An empty address
    // fails, assuming isValidEmail rejects empty input.
    VerificationResetPasswordsSteps.EMAIL -> email.isValidEmail()
    // Only non-emptiness is required here; the six-character minimum is checked when the button is
    // clicked.
    VerificationResetPasswordsSteps.PASSWORD -> password.isNotEmpty() && confirmPassword.isNotEmpty()
}
