/*
 * Checks the installed app against remote Android version info. The fetch runs on scope; on
 * success the minimum and latest version codes are each compared with the installed code and
 * packed into appUpdateInfo, while a failure puts its message into errorMessage.
 */
package com.beltavik.myaakashapp.splashscreen.viewmodel

import com.beltavik.datalib.models.appUpdate.AppUpdateInfo
import kotlinx.coroutines.launch
import util.VersionUtils

fun SplashViewModel.checkAppVersion() {
    scope.launch {
        fetchAppVersionInfoUseCase.process()?.either(
            { data ->
                val androidVersions = data.android
                // installed app version code
                val currentVersion = VersionUtils.normalize("61")

                // True when the installed build is below the remote minimum; for example,
                // normalized values 62 and 61 give true.
                val minVersionCodeIsMore = isNewerVersion(
                    VersionUtils.normalize(androidVersions?.minVersionCode.toString()),
                    currentVersion
                )

                val latestVersionCodeIsMore = isNewerVersion(
                    VersionUtils.normalize(androidVersions?.latestVersionCode.toString()),
                    currentVersion
                )

                appUpdateInfo.value = AppUpdateInfo(
                    minVersionCodeIsMore,
                    latestVersionCodeIsMore,
                    androidVersions?.latestVersion.toString()
                )
            },
            {
                errorMessage.value = it.message
            }
        )
    }
}

/**
 * Compares whole integers. Any input that toInt rejects yields false rather than throwing, so no
 * update is flagged.
 */
private fun isNewerVersion(remoteVersion: String, appVersion: String): Boolean {
    return try {
        remoteVersion.toInt() > appVersion.toInt()
    } catch (e: NumberFormatException) {
        false
    }
}
