/*
 * Launches camera capture and image pickers from fragments and activities, and works out where
 * captured photos are stored. On the camera path, setFilePathOnIntent names a timestamped JPEG
 * through getOutputMediaFile and getMediaStorageLocation, removes any file already there, wraps it
 * in a FileProvider URI, grants matching camera apps access, and sets that URI as EXTRA_OUTPUT
 * before the chooser starts. The returned file path is the only record of where the photo lands,
 * so callers must keep it until the CAMERA_PIC_REQUEST result arrives. Gallery calls build an
 * open-document intent through getIntent, report under PICK_IMAGE_FROM_GALLERY, and show a toast
 * when no app can handle it.
 */
package com.beltavik.commonutils.utils

import android.widget.Toast
import app.resources.StringResources
import toast.showToast
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import logging.ErrorReporter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object IntentRequests {
    /**
     * Request codes for activity results and permission requests; only CAMERA_PIC_REQUEST and
     * PICK_IMAGE_FROM_GALLERY are used here, and the values must stay distinct so result handlers
     * can tell them apart.
     */
    const val REQUEST_CAMERA_PERMISSION = 1001
    const val CAMERA_PIC_REQUEST = 1002
    const val REQUEST_EXTERNAL_STORAGE_PERMISSION = 1003
    const val PICK_IMAGE_FROM_GALLERY = 10001
    const val SIMILAR_QUESTION = 10002
    const val CAMERA_ACTIVITY = 1004
    const val START_LOGIN_SIGNUP_ACTIVITY = 1007
    const val IMAGE_STEPS_REQUEST = 10005
    const val PICK_PROFILE_IMAGE_FROM_GALLERY = 1006


    /**
     * Returns null when the fragment has no context; otherwise it starts the chooser without
     * checking that a camera app resolves, and returns null if no file path could be made.
     */
    fun Fragment.openCamera(): String? {
        this.context?.applicationContext?.let {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val path = setFilePathOnIntent(intent, it)
            startActivityForResult(Intent.createChooser(intent, "Take Picture"), CAMERA_PIC_REQUEST)
            return path
        }

        return null
    }

    fun Fragment.openGallery() {
        val galleryIntent = getIntent("image/*")
        // When the context is null the else branch runs, and its safe call means no toast is shown
        // either.
        if (this.context != null && galleryIntent.resolveActivity(this.context!!.packageManager) != null) {
            startActivityForResult(
                Intent.createChooser(
                    galleryIntent,
                    "Select Picture",
                ),
                PICK_IMAGE_FROM_GALLERY,
            )
        } else {
            this.context?.showToast(Toast.LENGTH_LONG, getString(StringResources.no_gallery))
        }
    }

    /**
     * Returns the planned photo path only when a camera app resolves; otherwise it shows a toast
     * and returns null without creating any file.
     */
    fun Activity.openCamera(): String? {

        applicationContext?.let {

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (intent.resolveActivity(it.packageManager) != null) {
                val path = setFilePathOnIntent(intent, it)
                startActivityForResult(Intent.createChooser(intent, "Take Picture"), CAMERA_PIC_REQUEST)
                return path
            } else {
                this.showToast(Toast.LENGTH_LONG, getString(StringResources.no_camera_app_found))
            }
            return null
        }
        return null
    }

    fun Activity.openGallery() {
        val intent = getIntent("image/*")
        if (intent.resolveActivity(this.packageManager) != null) {
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    "Select Picture",
                ),
                PICK_IMAGE_FROM_GALLERY,
            )
        } else {
            showToast(Toast.LENGTH_LONG, getString(StringResources.no_gallery))
        }
    }

    /**
     * Names the file IMG_ plus a yyyyMMdd_HHmmss stamp and .jpg, so two captures in the same
     * second share a name and the delete below clears the earlier file; returns null, with no
     * EXTRA_OUTPUT set, when the folder cannot be created.
     */
    private fun setFilePathOnIntent(cameraIntent: Intent, context: Context): String? {
        val path = getOutputMediaFile(
            context,
            "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(
                Date(),
            ) + ".jpg",
        )
        path?.let { it ->
            if (it.exists()) {
                it.delete()
            }

            // The authority string must match a FileProvider declared by the app, or getUriForFile
            // throws.
            FileProvider.getUriForFile(
                context,
                "com.beltavik.myaakashapp.provider",
                it,
            ).also {
                // The camera app runs in another package, so it needs write permission on the
                // content URI to save the photo into it.
                grantUriPermissionToCameraApp(it, cameraIntent, context)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, it)
            }
        }
        return path?.path
    }

    /**
     * Grant URI permission to apps that can handle the camera intent
     *
     * @param fileUri      the intent file URI to grant access
     * @param intent       the camera (or other scanner) intent
     * @param context      the context
     */
    private fun grantUriPermissionToCameraApp(fileUri: Uri, intent: Intent, context: Context) {
        // Queries with the plain capture intent rather than the chooser, so every app that may
        // appear in the chooser receives the grant.
        val resInfoList = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY,
        )
        for (info in resInfoList) {
            context.grantUriPermission(
                info.activityInfo.packageName,
                fileUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION,
            )
        }
    }


    /**
     * get the intent to pickup a file
     *
     * @param intentType  : type of the file
     * @return : intent to pick up any file
     */
    fun getIntent(intentType: String): Intent {
        val intent: Intent
        intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        intent.type = intentType
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }

    /**
     *
     * @param fileName name of the image file
     * @return the file in the media storage folder, or null if the folder can't be created
     */
    fun getOutputMediaFile(context: Context?, fileName: String): File? {
        // Only ensures the folder exists; the returned file itself is not created, and null comes
        // back only when mkdirs fails.
        val mediaStorageDir = getMediaStorageLocation(context)
        if (!mediaStorageDir.exists()) {
            /*
                       * Create the storage directory if it does not
                       * exist
                       */
            if (!mediaStorageDir.mkdirs()) {
                ErrorReporter.logError("Utils-- failed to create directory")
                return null
            }
        }
        return File(mediaStorageDir.path + File.separator + fileName)
    }

    /**
     * Prefers a folder named after the app label under the app's external Pictures directory; if
     * storage is not mounted it falls back to the data directory plus /Pictures, to
     * packageName/Pictures if the package lookup fails, and to /Pictures when the context is null.
     */
    fun getMediaStorageLocation(context: Context?): File {
        //check if we can create external Storage
        if (null != Environment.getExternalStorageState() && Environment.MEDIA_MOUNTED == Environment
                .getExternalStorageState() && context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null
        ) {
            return File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                context.applicationInfo.loadLabel(context.packageManager).toString(),
            )
        } else {

            if (context != null) {
                val packageManager: PackageManager? = context.packageManager
                var path: String? = context.packageName
                try {
                    val p = packageManager?.getPackageInfo(
                        path,
                        0,
                    )
                    path = p?.applicationInfo?.dataDir
                } catch (e: PackageManager.NameNotFoundException) {
                    ErrorReporter.log("Utils-- Package not found")
                }
                return File(path + "/Pictures")
            }

            return File("/Pictures")
        }
    }
}
