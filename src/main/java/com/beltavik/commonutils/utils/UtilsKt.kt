/*
 * Helpers for building a multipart upload part from a file path, checking whether a package is
 * installed, and validating email addresses.
 */
@file:JvmName("UtilsKt")

package com.beltavik.commonutils.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Patterns
import logging.ErrorReporter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

/**
 * Sends the file under form field file with its own name and a text/plain media type whatever its
 * content; any exception is logged and null returned.
 */
fun getMultipartBody(filePath: String): MultipartBody.Part? {
    try {
        val file = File(filePath)
        val requestFile = file.asRequestBody("text/plain".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestFile,
        )
    } catch (io: IOException) {
        ErrorReporter.logException(io)
    } catch (e: Exception) {
        ErrorReporter.logException(e)
    }
    return null
}

/**
 * Descrption: Check the package is installed or not
 *
 */
fun isPackageInstalled(context: Context, packageName: String): Boolean {
    // getPackageInfo throws NameNotFoundException for an unknown package, and that exception
    // becomes false.
    return try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun CharSequence?.isValidEmail(): Boolean {
    // Null and empty input return false before the platform email pattern is tried.
    return !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
