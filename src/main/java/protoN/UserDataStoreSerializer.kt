/*
 * Stores the UserDataStore protobuf for Jetpack DataStore, encrypted with a Tink Aead. writeTo
 * serializes the message into a byte buffer and encrypts it as one blob. readFrom reads the whole
 * stream, then decrypts and parses it. Both run on the IO dispatcher and pass null associated
 * data, so a file decrypts only with the same key and null associated data.
 */
package protoN

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.beltavik.datalib.protoN.UserDataStore
import com.google.crypto.tink.Aead
import com.google.protobuf.InvalidProtocolBufferException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.reportError

class UserDataStoreSerializer(private val aead: Aead) :
    Serializer<UserDataStore> {

    override val defaultValue: UserDataStore
        get() = UserDataStore.getDefaultInstance()


    @Throws(CorruptionException::class)
    override suspend fun readFrom(input: InputStream): UserDataStore {
        return try {
            withContext(Dispatchers.IO) {
                var bytes = input.readBytes()

                // An empty store has nothing to decrypt and is parsed as is
                if (bytes.isNotEmpty()) {
                    bytes = aead.decrypt(bytes, null)
                }

                // Zero bytes parse to the default instance, because protobuf reads an empty
                // message as one with no fields set.
                UserDataStore.parseFrom(bytes.inputStream())
            }
        } catch (exception: Exception) {
            if (exception is InvalidProtocolBufferException) {
                exception.reportError()
            }
            // Any failure, a failed decrypt included, becomes null and then a CorruptionException;
            // only parse errors are reported before that.
            null
        } ?: throw CorruptionException("Cannot read AppDataStore data.")
    }

    override suspend fun writeTo(t: UserDataStore, output: OutputStream) {
        try {
            withContext(Dispatchers.IO) {
                val bytes = ByteArrayOutputStream().use { byteArrayOutputStream ->
                    t.writeTo(byteArrayOutputStream)
                    byteArrayOutputStream.toByteArray()
                }

                output.write(aead.encrypt(bytes, null))
            }
        } catch (exception: Exception) {
            // Write failures are rethrown to DataStore; I/O errors are also reported here
            if (exception is IOException) {
                exception.reportError()
            }
            throw exception
        }
    }
}
