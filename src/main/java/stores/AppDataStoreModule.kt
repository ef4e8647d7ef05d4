package stores

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.beltavik.datalib.protoN.AppDataStore
import protoN.AppDataStoreSerializer

/**
 * The app's one AppDataStore; the delegate keeps a single DataStore per process for the file.
 */
object AppDataStoreModule {
    val Context.appDataStore: DataStore<AppDataStore> by dataStore(
        fileName = "app_data_store.pb",
        serializer = AppDataStoreSerializer
    )
}
