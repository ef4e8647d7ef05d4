/*
 * Builds the DataStore for app feature data by pairing AppFeaturesStoreSerializer and the given
 * Aead with a fixed file under the app's files directory.
 */
package protoN.di

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import com.google.crypto.tink.Aead
import java.io.File
import protoN.AppFeaturesStoreSerializer

object AppFeaturesStoreModule {
    @JvmStatic
    fun provideAppFeaturesStore(context: Context, aead: Aead) =
        DataStoreFactory.create(
            serializer = AppFeaturesStoreSerializer(aead),
            produceFile = { File(context.filesDir, "datastore/app_features_data_store.pb") }
        )
}
