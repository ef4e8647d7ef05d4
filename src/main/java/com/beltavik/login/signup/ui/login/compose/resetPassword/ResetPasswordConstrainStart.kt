/*
 * Supplies a constraint block pinning an element's start to its parent's start.
 */
package com.beltavik.login.signup.ui.login.compose.resetPassword

import androidx.constraintlayout.compose.ConstrainScope

internal inline val resetPasswordConstrainStart: ConstrainScope.() -> Unit
get() = {
    start.linkTo(parent.start)
}
