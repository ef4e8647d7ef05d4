/*
 * Three test modes, where BOTH covers tests available online as well as offline.
 */
package com.beltavik.datalib.models.testSection

enum class TestModeLocal {
    ONLINE, OFFLINE, BOTH
}
