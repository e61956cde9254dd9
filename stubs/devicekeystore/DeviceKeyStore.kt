// Stands in for the device's Android Keystore (the JCA provider "AndroidKeyStore"), which a desktop JVM under
// Robolectric does not have: keys generated through it are kept in memory for the life of the process, and
// the host (the start launcher and the tests) installs it before the app runs.
package devicekeystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

object DeviceKeyStore {
    private val entries: MutableMap<String, Any> = ConcurrentHashMap()

    fun install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(Provider())
    }

    class Provider : java.security.Provider("AndroidKeyStore", "1.0", "in-memory device keystore") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyPairGenerator.EC", EcPairGenerator::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    /** The keystore only shows a pair's public key through a certificate; this one carries just that key. */
    class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        /**
         * getEncoded gives the public key's own encoding and verify checks nothing, whereas the
         * Android Keystore hands out a real self-signed X.509 certificate.
         */
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString() = "certificate of $key"
        override fun getPublicKey(): PublicKey = key
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? =
            when (val e = entries[alias]) { is KeyPair -> e.private; is SecretKey -> e; else -> null }
        // Device keystore entries need no password.
        override fun engineGetEntry(alias: String, protParam: java.security.KeyStore.ProtectionParameter?): java.security.KeyStore.Entry? =
            when (val e = entries[alias]) {
                is KeyPair -> java.security.KeyStore.PrivateKeyEntry(e.private, arrayOf(PublicKeyCertificate(e.public)))
                is SecretKey -> java.security.KeyStore.SecretKeyEntry(e)
                else -> null
            }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = (entries[alias] as? KeyPair)?.let { PublicKeyCertificate(it.public) }
        /**
         * Every call gives the current time, while the Android Keystore gives the time the entry
         * was made.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in entries) Date() else null
        /**
         * Importing keys or certificates throws here, though the Android Keystore accepts imported
         * keys through setEntry with a KeyProtection.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in entries
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String) = alias in entries
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class EcPairGenerator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun generateKeyPair(): KeyPair {
            val spec = spec ?: throw IllegalStateException("not initialised")
            // Keys here come from the platform's software EC and AES generators. Their key
            // material can therefore be read, and the spec's purposes, block modes, paddings and
            // authentication rules are not enforced, unlike Android Keystore keys.
            return KeyPairGenerator.getInstance("EC").run {
                spec.algorithmParameterSpec?.let { initialize(it) } ?: initialize(spec.keySize.takeIf { it > 0 } ?: 256)
                generateKeyPair()
            }.also { entries[spec.keystoreAlias] = it }
        }
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("not initialised")
            return KeyGenerator.getInstance("AES").run { init(spec.keySize.takeIf { it > 0 } ?: 256); generateKey() }
                .also { entries[spec.keystoreAlias] = it }
        }
    }
}
