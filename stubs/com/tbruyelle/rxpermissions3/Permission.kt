// Stand-in for com.github.tbruyelle:rxpermissions (not served by the registry); not the library.
package com.tbruyelle.rxpermissions3

/** The answer for one permission, or for several combined (granted only if all were). */
class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean = false,
) {
    constructor(permissions: List<Permission>) : this(
        permissions.joinToString(", ") { it.name },
        permissions.all { it.granted },
        permissions.any { it.shouldShowRequestPermissionRationale },
    )

    override fun toString(): String =
        "Permission{name='$name', granted=$granted, shouldShowRequestPermissionRationale=$shouldShowRequestPermissionRationale}"
}
