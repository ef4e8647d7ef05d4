/*
 * Persists NotificationReminderDataStore for DataStore as protobuf bytes with no encryption. It
 * parses and writes directly on the stream DataStore gives, on the IO dispatcher. Read failures of
 * any kind surface as CorruptionException; write failures surface unchanged.
 */
package protoN

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.beltavik.datalib.protoN.NotificationReminderDataStore
import com.google.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorReporter

object NotificationReminderDataStoreSerializer : Serializer<NotificationReminderDataStore> {

    /**
     * DataStore supplies this value while the file is missing.
     */
    override val defaultValue: NotificationReminderDataStore
        get() = NotificationReminderDataStore.getDefaultInstance()

    // Reads a new value from the DataStore input stream and returns it.
    override suspend fun readFrom(input: InputStream): NotificationReminderDataStore {
        // Example: a truncated file throws InvalidProtocolBufferException, which is reported,
        // caught as null, and rethrown as CorruptionException.
        return try {
            withContext(Dispatchers.IO) {
                NotificationReminderDataStore.parseFrom(input)
            }
        } catch (it: Exception) {
            if (it is InvalidProtocolBufferException) {
                ErrorReporter.report(it)
            }
            null
        } ?: throw CorruptionException("Cannot read NotificationReminderDataStore data.")
    }

    // Writes the value to the DataStore output stream; I/O failures are reported, and all failures are rethrown.
    override suspend fun writeTo(store: NotificationReminderDataStore, outputStream: OutputStream) {
        // withContext runs the write on the IO dispatcher and passes its exceptions to this catch.
        try {
            withContext(Dispatchers.IO) {
                store.writeTo(outputStream)
            }
        } catch (it: Exception) {
            if (it is IOException) {
                ErrorReporter.report(it)
            }
            throw it
        }
    }
}
