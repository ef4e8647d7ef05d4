// Stand-in for com.github.tbruyelle:rxpermissions (not served by the registry); not the library.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Headless fragment that makes the system permission request and hands the answers back. */
class RxPermissionsFragment : Fragment() {

    // Pending answers by permission name; a second ask while one is pending joins it.
    private val pending = HashMap<String, PublishSubject<Permission>>()

    @Suppress("DEPRECATION")
    fun request(permissions: Array<out String>): Observable<Permission> {
        val results = ArrayList<Observable<Permission>>()
        val toAsk = ArrayList<String>()
        for (permission in permissions) {
            // Unlike the library, a permission revoked by device policy is not answered as denied
            // here, so it goes to the system request with the rest.
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                results += Observable.just(Permission(permission, true))
            } else {
                results += pending.getOrPut(permission) { PublishSubject.create<Permission>().also { toAsk += permission } }
            }
        }
        if (toAsk.isNotEmpty()) requestPermissions(toAsk.toTypedArray(), REQUEST_CODE)
        return Observable.concat(results)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return
        permissions.forEachIndexed { i, permission ->
            pending.remove(permission)?.let {
                val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
                it.onNext(Permission(permission, granted, !granted && shouldShowRequestPermissionRationale(permission)))
                it.onComplete()
            }
        }
    }

    private companion object {
        const val REQUEST_CODE = 42
    }
}
