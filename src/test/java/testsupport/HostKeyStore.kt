/*
 * Registers, once per JVM, a security provider named AndroidKeyStore whose key generator and key
 * store share one in-memory map of AES keys by alias. A JCA request for an AndroidKeyStore AES
 * KeyGenerator gets Generator, which reads the alias from its spec and files each new key under
 * it. A KeyStore of that type gets Store, which only reads, lists and deletes those keys. Keys
 * last only as long as the JVM and are never written out.
 */
package testsupport

import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's AndroidKeyStore isn't on the Robolectric host. This in-memory provider under that
 * name lets Tink make and use the app's master key (AppComponent id 7) as it does on a device.
 */
object HostKeyStore {
    /**
     * Shared by every Generator and Store instance the JCA creates; synchronized so that
     * concurrent generate and lookup calls don't corrupt it.
     */
    private val keys = Collections.synchronizedMap(HashMap<String, SecretKey>())

    fun install() {
        // Adding only when no provider has that name keeps repeated calls, one per test, from
        // registering a second copy.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(HostProvider())
    }

    class HostProvider : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for the host") {
        init {
            // The JCA builds these classes by reflection from their names, so they must stay
            // nested (not inner) classes with public no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Generator : KeyGeneratorSpi() {
        private var alias = ""

        // KeyGenParameterSpec comes from the sandbox's class loader: read its alias by name
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")

        /**
         * A new 256-bit key replaces any earlier key under the same alias.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * toList takes a snapshot, so keys added or removed while the enumeration is read don't
         * disturb it.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        /**
         * Loading does nothing, so the usual load(null) before use succeeds. The setters below
         * throw, so keys can enter only through Generator.
         */
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    }
}
