package com.beltavik.login.signup.ui.login.compose.resetPassword

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the element between the two given references and stretches it to fill that space.
internal fun resetPasswordEditLayout(
    parent: ConstrainedLayoutReference,
    end: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit =
    {
        start.linkTo(parent.end)
        this.end.linkTo(end.start)
        width = Dimension.fillToConstraints
    }
