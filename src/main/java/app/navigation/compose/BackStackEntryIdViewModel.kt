/*
 * Keeps a random UUID in the SavedStateHandle so it survives recreation, and when the ViewModel is
 * cleared, removes the saved state stored under that UUID in the attached holder.
 */
package app.navigation.compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.UUID

internal class BackStackEntryIdViewModel(handle: SavedStateHandle) : ViewModel() {
    private val idKey = "SaveableStateHolder_BackStackEntryKey"

    /**
     * The UUID is read back on recreation, and a new one is created and stored only when the
     * handle has none under idKey.
     */
    val id: UUID = handle[idKey] ?: UUID.randomUUID().also { handle[idKey] = it }

    var stateHolder: androidx.compose.runtime.saveable.SaveableStateHolder? = null

    override fun onCleared() {
        stateHolder?.removeState(id)
    }
}
