package stores

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.beltavik.datalib.protoN.FeatureDetailsStore
import protoN.FeatureDetailsStoreSerializer

/**
 * The app's one FeatureDetailsStore; the delegate keeps a single DataStore per process for the file.
 */
object FeatureDetailsStoreModule {
    val Context.featureDetailsStore: DataStore<FeatureDetailsStore> by dataStore(
        fileName = "feature_details_store.pb",
        serializer = FeatureDetailsStoreSerializer
    )
}
