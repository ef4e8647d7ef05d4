/*
 * Keeps FeatureDetailsStore in DataStore as unencrypted protobuf bytes. Both directions work on
 * the IO dispatcher: readFrom turns every read failure into CorruptionException, and writeTo
 * passes every write failure back up.
 */
package protoN

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.beltavik.datalib.protoN.FeatureDetailsStore
import com.google.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorReporter

object FeatureDetailsStoreSerializer : Serializer<FeatureDetailsStore> {

    /**
     * DataStore uses this until a first value is written.
     */
    override val defaultValue: FeatureDetailsStore
        get() = FeatureDetailsStore.getDefaultInstance()

    // Reads a new value from the DataStore input stream and returns it.
    override suspend fun readFrom(input: InputStream): FeatureDetailsStore {
        // The try yields the parsed store, so the elvis below is reached only after the catch
        // returns null.
        return try {
            withContext(Dispatchers.IO) {
                FeatureDetailsStore.parseFrom(input)
            }
        } catch (it: Exception) {
            // Only malformed protobuf data is reported; other exceptions become
            // CorruptionException without a report.
            if (it is InvalidProtocolBufferException) {
                ErrorReporter.report(it)
            }
            null
        } ?: throw CorruptionException("Cannot read FeatureDetailsStore data.")
    }

    // Writes the value to the DataStore output stream; failures are rethrown, IO failures reported first.
    override suspend fun writeTo(store: FeatureDetailsStore, outputStream: OutputStream) {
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
