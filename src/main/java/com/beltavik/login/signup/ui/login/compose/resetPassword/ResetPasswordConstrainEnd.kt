/*
 * Supplies a constraint block pinning an element's end to its parent's end.
 */
package com.beltavik.login.signup.ui.login.compose.resetPassword

import androidx.constraintlayout.compose.ConstrainScope

internal inline val resetPasswordConstrainEnd: ConstrainScope.() -> Unit
get() = {
    end.linkTo(parent.end)
}
