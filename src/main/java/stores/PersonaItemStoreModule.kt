package stores

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.beltavik.datalib.protoN.PersonaItemDataStore
import protoN.PersonaItemDataStoreSerializer

/**
 * The app's one PersonaItemDataStore; the delegate keeps a single DataStore per process for the file.
 */
object PersonaItemStoreModule {
    val Context.personaItemStore: DataStore<PersonaItemDataStore> by dataStore(
        fileName = "persona_item_data_store.pb",
        serializer = PersonaItemDataStoreSerializer
    )
}
