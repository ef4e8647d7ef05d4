/*
 * Builds the dashboard's more-options screen by showing or hiding menu rows for the current
 * student or parent profile and for feature flags, then routing each row's action to another
 * screen, a dialog or a view model call. All state comes from the shared DashboardViewModel, read
 * as viewModelInstance or the vm parameter: isParentProfileLiveData, featureConfigInfoView and the
 * package list. observeData subscribes observer classes to view model streams, and bindViewModel
 * sets row visibility and hands each row a block through a1_2.a. For a parent, or for a student
 * when the parentProfile flag is on, setProfileSwitchView draws a Compose student/parent toggle
 * and may schedule a one-time tooltip popup. A toggle change reaches onSwitchProfileClick, which
 * asks the view model to switch profile by a lowercase ProfileType name.
 */
package com.beltavik.myaakashapp.dashboard.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import app.observers.AppContextUpdateObserver
import app.observers.FeeSwitchListener as FeePaymentDialogListener
import app.observers.MoreOptionsErrorObserver
import app.observers.MoreOptionsLoaderObserver
import app.observers.MoreOptionsLogoutObserver
import app.observers.MoreOptionsPopupRunnable
import app.observers.ProfileObserver
import com.beltavik.commonutils.R as CommonR
import com.beltavik.commonutils.pdfView.PdfViewActivity
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.commonutils.utils.compose.CustomAlertDialog
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.CustomSwitch
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.brachcontacts.activities.BranchContactActivity
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import app.databinding.ProfileScreenBinding as FragmentMoreOptionsBinding
import app.databinding.ButtonRowBindingBase as LayoutSwitchProfileTooltipBinding
import com.beltavik.myaakashapp.lorroTia.activity.LorroTiaActivity
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentActivity
import com.beltavik.myaakashapp.parent.activities.ParentDashboardActivity
import com.beltavik.myaakashapp.profile.activity.ProfileActivity
import com.beltavik.myaakashapp.utils.showFeeAndPaymentDialog
import com.vallenix.analytics.AceAnalytics
import com.drarorex.core.base.fragment.BaseViewModelFragment
import com.drarorex.dataLib.models.cache.LoginState
import dagger.hilt.android.AndroidEntryPoint
import events.AnalyticsEvents
import helpers.ToastHelper
import app.resources4.AnalyticsTracker
import toast.showToast
import java.lang.ref.WeakReference

/**
 * The generic base receives the binding's inflate function, the view model class and a false flag;
 * the view model is then reached as viewModelInstance throughout the class.
 */
@AndroidEntryPoint
class MoreOptionsFragment : Hilt_MoreOptionsFragment<FragmentMoreOptionsBinding, DashboardViewModel>(
    FragmentMoreOptionsBinding::inflate,
    DashboardViewModel::class,
    false
) {

    /**
     * Created in a property initializer, so the launcher is registered before the fragment starts,
     * as registerForActivityResult requires. Only a RESULT_OK return navigates home.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The host is cast by profile: true needs a ParentDashboardActivity host, and
                // false or null needs a DashboardActivity host, or the cast throws
                // ClassCastException.
                if (viewModelInstance.isParentProfileLiveData.value == true) {
                    (activity as ParentDashboardActivity).navController.navigate(R.id.dest_parent_home)
                } else {
                    (activity as DashboardActivity).navController.navigate(R.id.dest_home)
                }
            }
        }

    /**
     * Every subscription uses viewLifecycleOwner, so observers stop when the fragment's view is
     * destroyed and are added again with the next view.
     */
    override fun FragmentMoreOptionsBinding.observeData(vm: DashboardViewModel) {
        vm.apply {
            // The Lazy-named properties are read through .value, and observe is called on the
            // result.
            logoutSuccessLazy.value.observe(
                viewLifecycleOwner, AppContextUpdateObserver(
                    this@MoreOptionsFragment
                )
            )
            logOutErrorLazy.value.observe(
                viewLifecycleOwner, MoreOptionsErrorObserver(
                    this@MoreOptionsFragment
                )
            )
            // ProfileObserver gets the binding (this@observeData), while the other observers get
            // the fragment.
            userDetailsLiveData.observe(
                viewLifecycleOwner,
                ProfileObserver(this@observeData)
            )
            moreLoaderLazy.value.observe(
                viewLifecycleOwner,
                MoreOptionsLoaderObserver(this@MoreOptionsFragment)
            )
            switchProfileLazy.value.observe(
                viewLifecycleOwner,
                MoreOptionsLogoutObserver(this@MoreOptionsFragment)
            )
        }
    }

    @OptIn(kotlin.time.ExperimentalTime::class)
    override fun FragmentMoreOptionsBinding.bindViewModel(vm: DashboardViewModel) {
        // isStudent is true only when the flag is exactly false, so a null flag takes the parent
        // branch below.
        val isStudent = viewModelInstance.isParentProfileLiveData.value == false
        if (isStudent) {
            llRateUs.root.isGone = true
            llShare.root.visibility = View.VISIBLE

            // A null or empty package list hides the change-package row. With zero packages the
            // row is GONE, and with one or more it is VISIBLE.
            if (viewModelInstance.cynorenPackagesLazy.value.value.isNullOrEmpty()) {
                llChangePackage.root.visibility = View.GONE
            } else {
                llChangePackage.root.visibility = View.VISIBLE
            }

            // Null anywhere in the feature config chain counts as disabled, because the safe calls
            // give null and null == true is false.
            if (vm.featureConfigInfoView.value?.features?.feeAndPayment?.isEnabled == true) {
                llFeePayment.root.visibility = View.VISIBLE
                llFeePayment.tvTitle.text = getString(R.string.fee_and_payment)
                llFeePayment.ivIcon.setImageResource(R.drawable.ic_fee_payment)
            } else {
                llFeePayment.root.isGone = true
            }

            llRateUs.tvTitle.text = getString(R.string.rate_us)
            llRateUs.ivIcon.setImageResource(R.drawable.ic_more_rate_us)

            if (vm.featureConfigInfoView.value?.features?.lorroTia?.isEnabled == true) {
                llLorroTia.root.visibility = View.VISIBLE
                llLorroTia.tvTitle.text = getString(R.string.faculty_feedback)
                llLorroTia.ivIcon.setImageResource(R.drawable.ic_more_faculty_feedback)
            } else {
                llLorroTia.root.isGone = true
            }

            llShare.tvTitle.text = getString(R.string.share_with_friends)
            llShare.ivIcon.setImageResource(R.drawable.ic_more_share)

            llChangePackage.tvTitle.text = getString(R.string.change_package_language)
            llChangePackage.ivIcon.setImageResource(R.drawable.ic_more_change_package)
            // A student sees the profile switch only when the parentProfile flag is on. The parent
            // branch calls setProfileSwitchView without checking the flag.
            if (vm.featureConfigInfoView.value?.features?.parentProfile?.isEnabled == true) {
                setProfileSwitchView(this)
            } else {
                switchComposeView.isGone = true
            }
        } else {
            // For a parent, fee payment is the only optional row left visible, and it is shown
            // without checking the feeAndPayment flag.
            llRateUs.root.isGone = true
            llLorroTia.root.isGone = true
            llShare.root.isGone = true
            llChangePackage.root.isGone = true
            llFeePayment.root.visibility = View.VISIBLE
            llFeePayment.tvTitle.text = getString(R.string.fee_and_payment)
            llFeePayment.ivIcon.setImageResource(R.drawable.ic_fee_payment)

            setProfileSwitchView(this)
        }
        // The block for llBranchContact starts BranchContactActivity from the host activity. It
        // logs an analytics event only when the profile flag is true.
        a1_2.a(llBranchContact) {
            val activityRef = WeakReference(requireActivity())
            val intent = Intent(activityRef.get(), BranchContactActivity::class.java)
            activityRef.get()?.startActivity(intent)
            if (viewModelInstance.isParentProfileLiveData.value == true) {
                AnalyticsTracker.track(AnalyticsEvents.AnalyticsEvent("parent_tap_branchcontact"))
            }
        }
        // LorroTiaActivity is started through activityResultLauncher, so a RESULT_OK return from
        // it navigates to the home destination.
        a1_2.a(llLorroTia.root) {
            val activityRef = WeakReference(requireActivity())
            activityResultLauncher.launch(
                Intent(activityRef.get(), LorroTiaActivity::class.java)
            )
        }
        // The event name gets the parent_ prefix only when the flag is true. The next branch shows
        // the dialog only when the flag is false, so a null flag logs the student event but opens
        // FeePaymentActivity.
        a1_2.a(llFeePayment.root) {
            AceAnalytics.Tracker.track(
                if (viewModelInstance.isParentProfileLiveData.value == true) {
                    AnalyticsEvents(AnalyticsEvents.AnalyticsEvent("parent_tap_feeandpayments_payoutstandingfee"))
                } else {
                    AnalyticsEvents(AnalyticsEvents.AnalyticsEvent("tap_feeandpayments_payoutstandingfee"))
                }
            )
            if (viewModelInstance.isParentProfileLiveData.value == false) {
                // Students get the fee dialog with a FeePaymentDialogListener built on this
                // fragment. The true argument goes to showFeeAndPaymentDialog unchanged.
                showFeeAndPaymentDialog(requireActivity(),
                    true,
                    FeePaymentDialogListener(this@MoreOptionsFragment)
                )
            } else {
                FeePaymentActivity.Launcher.start(WeakReference(requireActivity()), false)
            }
        }

        // Share passes the fragment and two string resources to ToastHelper.shareText.
        a1_2.a(llShare.root) {
            ToastHelper.shareText(
                this@MoreOptionsFragment,
                getString(R.string.share_app),
                getString(R.string.share_app_msg)
            )
        }

        // Both counters are locals captured by the logout block and by its Compose content, so
        // they persist only for this bindViewModel call.
        var counter = 0
        var previousCounter = 0
        // For example, the first tap makes counter 1 while previousCounter is 0, and the dialog
        // shows. Dismiss makes previousCounter 1 and hides it. A second tap makes counter 2, which
        // differs from 1, so showState is set back to true.
        a1_2.a(tvLogout) {
            // Each tap raises counter and calls setContent again on composeView. The strategy
            // disposes the composition when the view tree's lifecycle is destroyed.
            composeView.apply {
                counter++
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    // Starts true, so the dialog shows on the first composition.
                    val showState = remember { mutableStateOf(true) }
                    // A new tap on logout shows the dialog again after it was dismissed
                    if (counter != previousCounter) {
                        showState.value = true
                    }
                    if (showState.value) {
                        // Confirm clears the login state with LoginState(false) and the package
                        // selection with an empty string and false. It does not hide the dialog or
                        // change previousCounter.
                        CustomAlertDialog(
                            title = getString(R.string.logout_title),
                            subtitle = getString(R.string.logout_subtitle),
                            confirmButtonText = getString(R.string.logout_confirm),
                            dismissButtonText = getString(R.string.logout_dismiss),
                            titleColor = colorResource(R.color.black),
                            subtitleColor = colorResource(R.color.black),
                            confirmButtonColor = colorResource(R.color.black),
                            dismissButtonColor = colorResource(R.color.black),
                            onConfirmClicked = {
                                viewModelInstance.removeUserLoginState(
                                    LoginState(false)
                                )
                                viewModelInstance.setPackageSelection("", false)
                                if (viewModelInstance.isParentProfileLiveData.value == true) {
                                    // Only parents log the logout event.
                                    AnalyticsTracker.track(AnalyticsEvents.AnalyticsEvent("parent_tap_logout"))
                                }
                            },
                            onDismiss = {
                                previousCounter++
                                showState.value = false
                            }
                        )
                    }
                }
            }
        }

        // Terms and conditions opens PdfViewActivity with the document address under the pdfUrl
        // extra and the screen title under headerTitle.
        a1_2.a(llTc) {
            val activityRef = WeakReference(requireActivity())
            val intent = Intent(activityRef.get(), PdfViewActivity::class.java)
            intent.putExtra(
                "pdfUrl",
                "https://cdn.example/s3fs-public/pdf_management_files/target_solutions/Updatd_Terms_and_Conditions_18_12_2023.pdf"
            )
            intent.putExtra("headerTitle", "Terms and Conditions")
            activityRef.get()?.startActivity(intent)
            // As with branch contact, the analytics event is logged only for a parent profile.
            if (viewModelInstance.isParentProfileLiveData.value == true) {
                AnalyticsTracker.track(AnalyticsEvents.AnalyticsEvent("parent_tap_t&c"))
            }
        }

        // The activity?.let means nothing happens when the fragment has no activity. The Play
        // Store web address is built from the app's package name.
        a1_2.a(llRateUs.root) {
            activity?.let {
                val marketUri = Uri.parse("https://play.google.com/store/apps/details?id=${it.packageName}")
                try {
                    // If no app can handle ACTION_VIEW, startActivity throws
                    // ActivityNotFoundException and an error toast is shown.
                    it.startActivity(Intent(Intent.ACTION_VIEW, marketUri))
                } catch (e: ActivityNotFoundException) {
                    // Handle exception if no app can handle the intent
                    it.showToast(
                        it.getString(CommonR.string.unable_to_find_app), ToastType.ERROR, 1
                    )
                }
            }
        }

        // The profile picture, name and class blocks all call openProfile, so they behave the
        // same.
        a1_2.a(cvProfilePic) {
            openProfile(this@MoreOptionsFragment)
        }

        a1_2.a(tvName) {
            openProfile(this@MoreOptionsFragment)
        }

        a1_2.a(tvClass) {
            openProfile(this@MoreOptionsFragment)
        }

        // The change-package block only writes false to promptCynorenPackageSelection.
        a1_2.a(llChangePackage.root) {
            viewModelInstance.promptCynorenPackageSelection.value = false
        }
    }

    /**
     * Starts ProfileActivity through its Launcher with a weak Context reference and logs
     * tap_profile_profile for both profiles.
     */
    private fun openProfile(fragment: MoreOptionsFragment) {
        val activityRef = WeakReference<Context>(fragment.requireActivity())
        ProfileActivity.Launcher.start(activityRef)
        AnalyticsTracker.track(AnalyticsEvents.AnalyticsEvent("tap_profile_profile"))
    }

    /**
     * Called from bindViewModel with the same binding. It replaces switchComposeView's content,
     * then shows the tooltip only when its conditions hold.
     */
    fun setProfileSwitchView(binding: FragmentMoreOptionsBinding) {
        binding.switchComposeView.apply {
            setContent {
                // Destructures a remembered MutableState: isParent is read for the icons and
                // colours, and onParentChange is its setter. The initial value is true only when
                // the flag is exactly true.
                val (isParent, onParentChange) =
                    remember { mutableStateOf(viewModelInstance.isParentProfileLiveData.value == true) }
                Column {
                    Divider(
                        modifier = Modifier
                            .padding(
                                start = Dimensions.DP_20,
                                top = Dimensions.DP_24,
                                end = Dimensions.DP_24,
                                bottom = Dimensions.DP_12
                            ),
                        color = colorResource(R.color.color_E3E3E3),
                        thickness = Dimensions.DP_1
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The left icon and "student" label use the active icon and the dark
                        // colour when isParent is false. The right pair mirrors them.
                        Image(
                            painter = if (isParent) {
                                painterResource(R.drawable.ic_profile_inactive_user)
                            } else {
                                painterResource(R.drawable.ic_profile_active_user)
                            },
                            contentDescription = "Icon",
                            modifier = Modifier
                                .size(Dimensions.DP_16)
                                .padding(Dimensions.DP_0)
                        )
                        Text(
                            stringResource(R.string.student),
                            modifier = Modifier
                                .padding(
                                    start = Dimensions.DP_2,
                                    top = Dimensions.DP_0,
                                    end = Dimensions.DP_12,
                                    bottom = Dimensions.DP_0
                                ),
                            color = if (isParent) {
                                colorResource(R.color.color_b0b0b0)
                            } else {
                                colorResource(R.color.color_262626)
                            },
                            style = txt_14_Medium
                        )
                        // The checked argument is read from the view model on each composition,
                        // not from isParent. The last lambda passes its Boolean to
                        // onSwitchProfileClick with init false, so the toggle event is tracked.
                        CustomSwitch(
                            Dimensions.DP_2,
                            Dimensions.DP_40,
                            Dimensions.DP_20,
                            viewModelInstance.isParentProfileLiveData.value == true,
                            onParentChange,
                            { onSwitchProfileClick(it, false) })
                        Spacer(Modifier.width(Dimensions.DP_12))
                        Image(
                            painter = if (isParent) {
                                painterResource(R.drawable.ic_profile_active_user)
                            } else {
                                painterResource(R.drawable.ic_profile_inactive_user)
                            },
                            contentDescription = "Icon",
                            modifier = Modifier.size(Dimensions.DP_16)
                        )
                        Text(
                            stringResource(R.string.parent),
                            modifier = Modifier.padding(Dimensions.DP_2),
                            color = if (isParent) {
                                colorResource(R.color.color_262626)
                            } else {
                                colorResource(R.color.color_b0b0b0)
                            },
                            style = txt_14_Medium
                        )
                    }
                    Divider(
                        modifier = Modifier
                            .padding(
                                start = Dimensions.DP_20,
                                top = Dimensions.DP_12,
                                end = Dimensions.DP_24,
                                bottom = Dimensions.DP_0
                            ),
                        color = colorResource(R.color.color_E3E3E3),
                        thickness = Dimensions.DP_1
                    )
                }
            }
        }
        // The tooltip appears only when the showToolTip argument is true and the shown flag is
        // exactly false; a null shown flag skips it.
        if (arguments?.get("showToolTip") == true && viewModelInstance.profileTooltipShownLazy.value.value == false) {
            val mBinding: LayoutSwitchProfileTooltipBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_switch_profile_tooltip, null, false
            )
            // The message names the other profile: a parent sees student_switch_msg and a student
            // sees parent_switch_msg.
            mBinding.tvLabel.text =
                if (viewModelInstance.isParentProfileLiveData.value == true) {
                    getString(R.string.student_switch_msg)
                } else {
                    getString(R.string.parent_switch_msg)
                }
            // The popup is focusable so it takes input focus while open. The transparent drawable
            // leaves only the inflated layout visible.
            val popupWindow = PopupWindow(context).apply {
                isFocusable = true
                contentView = mBinding.root
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Done dismisses the popup and records the tooltip as shown. This makes the check
            // above fail on later calls.
            a1_2.a(mBinding.switchDone) {
                popupWindow.dismiss()
                viewModelInstance.setSwitchProfileTooltipShown()
            }
            // The popup, binding and fragment go to MoreOptionsPopupRunnable, posted 200 ms later
            // on the root view. If viewBinding or its root is null, nothing is posted.
            viewBinding?.root?.postDelayed(MoreOptionsPopupRunnable(popupWindow, binding, this), 200L)
        }
    }

    /**
     * Maps the Boolean to an enum name in lowercase: true gives "parent" and false gives
     * "student". When init is true the switch happens without an analytics event.
     */
    fun onSwitchProfileClick(isParent: Boolean, init: Boolean) {
        viewModelInstance.switchProfile(
            if (isParent) {
                ProfileType.PARENT.name.lowercase()
            } else {
                ProfileType.STUDENT.name.lowercase()
            }
        )
        if (!init) {
            AceAnalytics.Tracker.track(
                if (isParent) {
                    AnalyticsEvents(AnalyticsEvents.AnalyticsEvent("tap_toggle"))
                } else {
                    AnalyticsEvents(AnalyticsEvents.AnalyticsEvent("parent_tap_toggle"))
                }
            )
        }
    }
}
