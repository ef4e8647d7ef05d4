// Stand-in for com.github.tbruyelle:rxpermissions (not served by the registry); not the library.
// It asks through the Activity API, by a headless fragment, as the library does.
package com.tbruyelle.rxpermissions3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

class RxPermissions private constructor(private val fragmentManager: () -> FragmentManager) {

    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager })

    constructor(fragment: Fragment) : this({ fragment.childFragmentManager })

    // Found or added only when a request is made, so building this object costs nothing.
    private fun permissionsFragment(): RxPermissionsFragment {
        val manager = fragmentManager()
        return manager.findFragmentByTag(TAG) as RxPermissionsFragment?
            ?: RxPermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    /** One result per permission, in the order asked. */
    fun requestEach(vararg permissions: String): Observable<Permission> =
        Observable.defer { permissionsFragment().request(permissions) }

    /** One result for all the permissions together. */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> =
        requestEach(*permissions).toList().map { Permission(it) }.toObservable()

    /** True once when every permission is granted, else false. */
    fun request(vararg permissions: String): Observable<Boolean> =
        requestEachCombined(*permissions).map { it.granted }

    companion object {
        const val TAG = "RxPermissions"
    }
}
