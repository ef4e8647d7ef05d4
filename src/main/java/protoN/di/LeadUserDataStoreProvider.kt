/*
 * Creates the encrypted DataStore for LeadUserDataStore from LeadUserDataStoreSerializer, the
 * given Aead and the file from LeadUserDataStoreFileProvider.
 */
package protoN.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.beltavik.datalib.protoN.LeadUserDataStore
import com.google.crypto.tink.Aead
import dagger.internal.Preconditions
import protoN.LeadUserDataStoreSerializer

object LeadUserDataStoreProvider {

    /**
     * DataStore allows only one active instance per file in a process, so callers must create this
     * once and share it.
     */
    @JvmStatic
    fun createLeadUserDataStore(
        context: Context, aead: Aead
    ): DataStore<LeadUserDataStore> =
        DataStoreFactory.create(serializer = LeadUserDataStoreSerializer(aead),
            produceFile =LeadUserDataStoreFileProvider(context)).also { Preconditions.checkNotNull(it) }

}
