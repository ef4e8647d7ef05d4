/*
 * Reads and writes PersonaItemDataStore as unencrypted protobuf for DataStore, moving to the IO
 * dispatcher for each parse and write. A read failure becomes CorruptionException and a write
 * failure is rethrown as it is.
 */
package protoN

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.beltavik.datalib.protoN.PersonaItemDataStore
import com.google.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorReporter

object PersonaItemDataStoreSerializer : Serializer<PersonaItemDataStore> {

    /**
     * This is the value DataStore holds before anything has been written.
     */
    override val defaultValue: PersonaItemDataStore
        get() = PersonaItemDataStore.getDefaultInstance()

    // Reads a new value from the DataStore input stream and returns it.
    override suspend fun readFrom(input: InputStream): PersonaItemDataStore {
        // No fallback value is returned: a failed parse always ends in CorruptionException, with
        // only InvalidProtocolBufferException passed to ErrorReporter.
        return try {
            withContext(Dispatchers.IO) {
                PersonaItemDataStore.parseFrom(input)
            }
        } catch (it: Exception) {
            if (it is InvalidProtocolBufferException) {
                ErrorReporter.report(it)
            }
            null
        } ?: throw CorruptionException("Cannot read PersonaItemDataStore data.")
    }

    // Writes the value to the DataStore output stream; I/O failures are reported, and all failures are rethrown.
    override suspend fun writeTo(store: PersonaItemDataStore, outputStream: OutputStream) {
        try {
            withContext(Dispatchers.IO) {
                store.writeTo(outputStream)
            }
        } catch (it: Exception) {
            if (it is IOException) {
                ErrorReporter.report(it)
            }
            // The caller of writeTo sees the original exception, not a wrapped one.
            throw it
        }
    }
}
