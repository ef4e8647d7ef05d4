/*
 * Runs the service-request screens in Compose and handles attaching images to a request. content()
 * reads the launch extras, which pick the start screen and carry ticket, category, fee and event
 * values, and passes them to ServiceRequestNavHost. The nav host's showDialog offers a gallery or
 * camera choice, and results come back through onActivityResult, keyed by request code, into
 * handleActivityResult. That method ends by handing a file path to viewModel.uploadAttachment.
 * requestPermissions needs rxPermission, which is only set once content() has run.
 */
package com.beltavik.myaakashapp.serviceRequest.activity

import com.beltavik.commonutils.utils.IntentRequests
import android.widget.Toast
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.commonutils.utils.fileutils.FileUtilities
import com.beltavik.myaakashapp.serviceRequest.compose.navHost.ServiceRequestNavHost
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel
import com.tbruyelle.rxpermissions3.RxPermissions
import app.resources5.StringResourceIds
import app.servicerequest.inject.CameraPickListener
import app.servicerequest.inject.GalleryPickListener
import app.servicerequest.inject.ServiceRequestBaseActivity
import app.servicerequest.inject.ServiceRequestErrorConsumer
import app.servicerequest.inject.ServiceRequestErrorObserver
import app.servicerequest.inject.ServiceRequestLoaderObserver
import app.servicerequest.inject.ServiceRequestTypeObserver
import app.servicerequest.inject.StoragePermissionResultConsumer
import toast.showToast
import java.lang.ref.WeakReference

class ServiceRequestActivity : ServiceRequestBaseActivity<ServiceRequestViewModel>(ServiceRequestViewModel::class) {


    /**
     * Assigned in content(), so calling requestPermissions before the first composition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rxPermission: RxPermissions
    /**
     * Read only when a CAMERA result arrives; if it is still null then, the camera result uploads
     * nothing.
     */
    var cameraImagePath: String? = null


    @Composable
    override fun content() {

        // content() runs again on each recomposition, so a new RxPermissions replaces the old one
        // each time and the latest is used.
        rxPermission = RxPermissions(this)
        val navController = rememberNavController()
        val extras = intent.extras
        // When the whole extras bundle is absent every value here is null, including fromFeedback;
        // with a bundle but no key, getString gives null and getBoolean gives false.
        val startDestination = extras?.getString("startDestination")
        val ticketId = extras?.getString("ticketId")
        val fromFeedback = extras?.getBoolean("fromFeedback")
        val selectedCategorySlug = extras?.getString("selectedCategorySlug")
        val selectedSubCategorySlug = extras?.getString("selectedSubCategorySlug")
        val feePaymentDescription = extras?.getString("feePaymentDescription")
        // The list screen sets only startDestination, ticketId and fromFeedback, so this and the
        // category, sub-category and fee values are null when launched from there.
        val eventId = extras?.getString("event_id")
        // showDialog builds a new cancelable dialog on each call, with gallery as the positive
        // button and camera as the negative one.
        ServiceRequestNavHost(
            navController = navController,
            startDestination = startDestination,
            backBlock = { finish() },
            viewModel = viewModel,
            showDialog = {
                val chooseDialog =
                    AlertDialog.Builder(this)
                chooseDialog.setCancelable(true)
                chooseDialog.setTitle(getString(StringResourceIds.choose))
                chooseDialog.setMessage(StringResourceIds.add_image_from)
                chooseDialog.setPositiveButton(
                    getString(StringResourceIds.gallery),
                    GalleryPickListener(this)
                )
                chooseDialog.setNegativeButton(
                    getString(StringResourceIds.camera),
                    CameraPickListener(this)
                )
                chooseDialog.create().show()
            },
            ticketId = ticketId,
            fromFeedback = fromFeedback,
            selectedCategorySlug = selectedCategorySlug,
            selectedSubCategorySlug = selectedSubCategorySlug,
            feePaymentDescription = feePaymentDescription,
            eventId = eventId
        )
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The request codes come from IntentRequests and map onto Actions, so each picker's
            // result reaches the matching branch of handleActivityResult.
            IntentRequests.CAMERA_PIC_REQUEST -> handleActivityResult(Actions.CAMERA, resultCode, data)
            IntentRequests.PICK_IMAGE_FROM_GALLERY -> handleActivityResult(Actions.GALLERY, resultCode, data)
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * LiveData observers are bound to this activity's lifecycle, so updates stop when it is
     * destroyed.
     */
    override fun onViewModelAttached(vm: ServiceRequestViewModel) {
        vm.tabType.observe(this, ServiceRequestTypeObserver(vm))
        vm.isLoading.observe(this, ServiceRequestLoaderObserver(this))
        vm.errorMessage.observe(this, ServiceRequestErrorObserver(vm, this))
        // An attachment that is missing, unreadable or too large is told here.
        vm.fileErrorMessageView.observe(this) { showToast(this, it, ToastType.ERROR, Toast.LENGTH_LONG) }
    }

    /**
     * Loads the request list and the user details as soon as the view model is ready, whatever the
     * start destination.
     */
    override fun onViewModelReady(vm: ServiceRequestViewModel) {
        vm.fetchServiceRequestList()
        vm.getUserDetails()
    }


    fun handleActivityResult(actions: Actions, resultCode: Int, data: Intent?) {
        when (actions) {
            Actions.GALLERY -> {
                // A cancelled or failed pick, meaning any result other than RESULT_OK, is dropped
                // with no message.
                if (resultCode == RESULT_OK) {
                    if (data?.data != null) {
                        // the fallback message is only resolved, not shown
                        data.data?.let {
                            // A null file means the Uri could not be turned into a file; a toast
                            // appears only if errorReason() returns a reason.
                            val file = FileUtilities.getFile(this, it)
                            if (file != null) {
                                viewModel.uploadAttachment(file.path)
                            } else {
                                FileUtilities.errorReason()?.let { reason ->
                                    showToast(reason, ToastType.ERROR, Toast.LENGTH_LONG)
                                }
                            }
                        } ?: getString(StringResourceIds.something_went_wrong)
                    }
                }
            }

            Actions.CAMERA -> {
                // Unlike the gallery branch, this ignores data and uploads the path stored
                // beforehand.
                if (resultCode == RESULT_OK) {
                    cameraImagePath?.let {
                        viewModel.uploadAttachment(it)
                    }
                }
            }
        }
    }


    fun requestPermissions(actions: Actions) {
        val permissions =
            mutableListOf(Manifest.permission.CAMERA)
        // WRITE_EXTERNAL_STORAGE is added only up to API 29 (Q); from API 30 only CAMERA is
        // requested.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // requestEachCombined emits one result for all requested permissions together; it goes to
        // the consumer with the action, and stream errors go to the error consumer.
        rxPermission.requestEachCombined(*permissions.toTypedArray())
            .subscribe(
                StoragePermissionResultConsumer(actions, this),
                ServiceRequestErrorConsumer(this)
            )
    }

    /**
     * Chooses the branch in handleActivityResult and is passed to the permission consumer.
     */
    enum class Actions {
        GALLERY, CAMERA
    }


    object ActivityLauncher{
        /**
         * The bundle's keys must match the ones content() reads, such as "startDestination" and
         * "ticketId", or those values arrive as null.
         */
        fun start(
            weakReference: WeakReference<Activity>,
            bundle: Bundle
        ) {
            val intent = Intent(weakReference.get(), ServiceRequestActivity::class.java)
            intent.putExtras(bundle)
            weakReference.get()?.startActivity(intent)
        }
    }

}
