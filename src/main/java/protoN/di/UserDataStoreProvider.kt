/*
 * Creates the encrypted DataStore for UserDataStore from UserDataStoreSerializer, the given Aead
 * and the file from UserDataStoreFileProvider.
 */
package protoN.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.beltavik.datalib.protoN.UserDataStore
import com.google.crypto.tink.Aead
import dagger.internal.Preconditions
import protoN.UserDataStoreSerializer

object UserDataStoreProvider {

    /**
     * DataStore allows only one active instance per file in a process, so callers must create this
     * once and share it.
     */
    @JvmStatic
    fun createUserDataStore(
        context: Context, aead: Aead
    ): DataStore<UserDataStore> =
        DataStoreFactory.create(serializer = UserDataStoreSerializer(aead),
            produceFile =  UserDataStoreFileProvider(context)).also { Preconditions.checkNotNull(it) }

}
