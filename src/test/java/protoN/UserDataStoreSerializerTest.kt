/*
 * Round-trips UserDataStore through UserDataStoreSerializer with a fresh AES128-GCM key. It checks
 * three things: the written bytes hide the plain text, an empty stream reads as the default store,
 * and altered bytes throw CorruptionException. Each test instance builds its own key, so bytes are
 * always read back with the key that wrote them.
 */
package protoN

import androidx.datastore.core.CorruptionException
import com.beltavik.datalib.protoN.CourseDataStore
import com.beltavik.datalib.protoN.UserDataStore
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDataStoreSerializerTest {

    private val aead: Aead = run {
        // AEAD key types must be registered before a keyset can be generated from the template.
        AeadConfig.register()
        KeysetHandle.generateNew(KeyTemplates.get("AES128_GCM")).getPrimitive(Aead::class.java)
    }
    private val serializer = UserDataStoreSerializer(aead)

    /**
     * Each call builds a new but equal message, and proto equality compares fields, so two builds
     * pass assertEquals.
     */
    private fun user() = UserDataStore.newBuilder().apply {
        setAuthToken("token-1")
        setFirstName("Asha")
        setEmail("asha@example.com")
        addCourses2(CourseDataStore.newBuilder().setName("NEET").addBatches("B1").build())
    }.build()

    @Test
    fun writesEncryptedAndReadsBack() = runBlocking {
        val out = ByteArrayOutputStream()
        serializer.writeTo(user(), out)

        // The first name must not appear in clear in the written bytes.
        assertFalse(String(out.toByteArray()).contains("Asha"))
        val read = serializer.readFrom(ByteArrayInputStream(out.toByteArray()))
        assertEquals(user(), read)
        assertEquals("NEET", read.getCourses(0).name)
    }

    @Test
    fun emptyFileIsTheDefaultStore() = runBlocking {
        // Zero bytes yield the default instance instead of failing as a corrupt payload.
        assertEquals(UserDataStore.getDefaultInstance(), serializer.readFrom(ByteArrayInputStream(ByteArray(0))))
    }

    @Test
    fun bytesThatDoNotDecryptAreCorrupt() {
        val out = ByteArrayOutputStream()
        runBlocking { serializer.writeTo(user(), out) }
        // Adding one changes the last byte even at the edge: 127 wraps to -128. GCM authentication
        // then fails when the bytes are decrypted.
        val tampered = out.toByteArray().also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }

        // runBlocking sits inside the lambda so the exception leaves it for assertThrows to catch.
        assertThrows(CorruptionException::class.java) {
            runBlocking { serializer.readFrom(ByteArrayInputStream(tampered)) }
        }
    }
}
