/*
 * Stores CourseDataStore as plain, unencrypted protobuf bytes for DataStore. readFrom parses the
 * stream straight into the message and writeTo writes the message straight to the stream, both on
 * the IO dispatcher.
 */
package protoN

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.beltavik.datalib.protoN.CourseDataStore
import com.google.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorReporter

object CourseDataStoreSerializer : Serializer<CourseDataStore> {

    /**
     * DataStore returns this before the file exists.
     */
    override val defaultValue: CourseDataStore
        get() = CourseDataStore.getDefaultInstance()

    // Reads a new value from the DataStore input stream and returns it.
    override suspend fun readFrom(input: InputStream): CourseDataStore {
        // Every exception ends as null and so as CorruptionException, which tells DataStore the
        // file cannot be read. Only protobuf parse errors reach ErrorReporter.
        return try {
            withContext(Dispatchers.IO) {
                CourseDataStore.parseFrom(input)
            }
        } catch (it: Exception) {
            if (it is InvalidProtocolBufferException) {
                ErrorReporter.report(it)
            }
            null
        } ?: throw CorruptionException("Cannot read CourseDataStore data.")
    }

    // Writes the value to the DataStore output stream; failures are reported and rethrown.
    override suspend fun writeTo(store: CourseDataStore, outputStream: OutputStream) {
        try {
            withContext(Dispatchers.IO) {
                store.writeTo(outputStream)
            }
        } catch (it: Exception) {
            if (it is IOException) {
                ErrorReporter.report(it)
            }
            // Rethrowing makes the DataStore update that called this fail with the same exception.
            throw it
        }
    }
}
