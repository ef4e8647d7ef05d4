package spacing

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/**
 * The vertical gap the home cards put between themselves, sized by a dimension resource.
 */
object Spacing {

    @Composable
    fun space(@DimenRes id: Int, modifier: Modifier = Modifier) {
        Spacer(modifier.height(dimensionResource(id)))
    }
}

/** [Spacing] under the name some cards import. */
typealias DimenSpacer = Spacing
