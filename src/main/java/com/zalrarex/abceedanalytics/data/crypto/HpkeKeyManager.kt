/*
 * Gives the app one long-lived P-256 key pair for HPKE, creating it on first use and returning the
 * same pair afterwards. getOrCreateKeyPair picks a path by API level: on 31 and later the pair
 * lives under an Android Keystore alias, and StrongBox is tried first; below 31 a software pair is
 * encrypted with an AES-GCM key from the Keystore and kept in SharedPreferences. If the stored
 * software pair cannot be read back, it is discarded and replaced.
 */
package com.zalrarex.abceedanalytics.data.crypto

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.StrongBoxUnavailableException
import android.util.Base64
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyFactory
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Manages a persistent HPKE recipient key pair (NIST P-256).
 *
 * - API 31+: the private key material is generated and kept inside Android Keystore
 *   (StrongBox-backed when available). Only the X.509 public key encoding is exported.
 * - Below API 31: falls back to a software P-256 pair whose private key is wrapped by an
 *   AES/GCM key that lives in Android Keystore. The wrapped private-key bytes, the IV and
 *   the encoded public-key bytes are stored in SharedPreferences.
 *
 * Public keys are exported in X.509 SubjectPublicKeyInfo format.
 */
class HpkeKeyManager(private val context: Context) {
    /**
     * AndroidKeyStore must be loaded with a null parameter before any entry can be read or
     * created.
     */
    private val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }

    /**
     * Locks on this instance, so two threads cannot both find no key and each create and store a
     * different pair.
     */
    @Synchronized
    fun getOrCreateKeyPair(): KeyPair {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getOrCreateKeystoreKeyPair()
        } else {
            getOrCreateSoftwareKeyPair()
        }
    }

    /** X.509 SubjectPublicKeyInfo encoding as Base64 (no wrapping). */
    fun getPublicKeyBase64(): String =
        Base64.encodeToString(getOrCreateKeyPair().public.encoded, Base64.NO_WRAP)

    // ---- API 31+: Keystore handles the private key directly --------------------------------

    private fun getOrCreateKeystoreKeyPair(): KeyPair {
        val existing = keyStore.getEntry(EC_KEY_ALIAS, null)
        // getEntry returns null when the alias is absent. That case, and an alias holding some
        // other entry type, both fall through to generation.
        if (existing is KeyStore.PrivateKeyEntry) {
            return KeyPair(existing.certificate.publicKey, existing.privateKey)
        }
        return generateKeystoreKeyPair()
    }

    private fun generateKeystoreKeyPair(): KeyPair {
        // PURPOSE_AGREE_KEY limits the private key to ECDH-style key agreement, which is what HPKE
        // decapsulation needs. Any other use of this key is refused.
        val baseBuilder = KeyGenParameterSpec.Builder(
            EC_KEY_ALIAS,
            KeyProperties.PURPOSE_AGREE_KEY,
        ).setAlgorithmParameterSpec(ECGenParameterSpec(EC_CURVE))

        // StrongBoxUnavailableException comes from key generation on devices without StrongBox.
        // The same builder is then rebuilt with the flag cleared, so the second attempt keeps the
        // same alias and curve.
        return try {
            baseBuilder.setIsStrongBoxBacked(true).build().let(::generateKeyPairWithKeystoreSpec)
        } catch (e: StrongBoxUnavailableException) {
            baseBuilder.setIsStrongBoxBacked(false).build().let(::generateKeyPairWithKeystoreSpec)
        }
    }

    /**
     * Initialising with a spec that names an alias makes the provider store the new pair under
     * that alias. The next getEntry call will find it.
     */
    private fun generateKeyPairWithKeystoreSpec(spec: KeyGenParameterSpec): KeyPair =
        KeyPairGenerator.getInstance(EC_ALGORITHM, ANDROID_KEYSTORE).run {
            initialize(spec)
            generateKeyPair()
        }

    // ---- Below API 31: AES-wrapped software key --------------------------------------------

    private fun getOrCreateSoftwareKeyPair(): KeyPair =
        runCatching { loadEncryptedKeyPair() }.getOrNull() ?: run {
            // Missing or unreadable stored pair: regenerate it and persist it again.
            clearEncryptedKeyPairPrefs()
            // The new pair is persisted and also returned, so the caller gets the same pair that
            // later loads will return.
            generateSoftwareKeyPair().also(::saveEncryptedKeyPair)
        }

    /**
     * All three entries are removed together, so a stale IV or public key can never be paired with
     * a newly wrapped private key.
     */
    private fun clearEncryptedKeyPairPrefs() {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(PREF_ENCRYPTED_PRIVATE_KEY)
            .remove(PREF_PRIVATE_KEY_IV)
            .remove(PREF_PUBLIC_KEY)
            .apply()
    }

    private fun generateSoftwareKeyPair(): KeyPair =
        KeyPairGenerator.getInstance(EC_ALGORITHM).run {
            initialize(ECGenParameterSpec(EC_CURVE))
            generateKeyPair()
        }

    /**
     * Returns null if any of the three entries is missing. Bad Base64, a failed GCM tag check or a
     * bad key encoding throw instead, and the caller treats that as unreadable.
     */
    private fun loadEncryptedKeyPair(): KeyPair? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val wrappedKeyB64 = prefs.getString(PREF_ENCRYPTED_PRIVATE_KEY, null) ?: return null
        val ivB64 = prefs.getString(PREF_PRIVATE_KEY_IV, null) ?: return null
        val publicKeyB64 = prefs.getString(PREF_PUBLIC_KEY, null) ?: return null

        val wrappedPrivate = Base64.decode(wrappedKeyB64, Base64.NO_WRAP)
        val iv = Base64.decode(ivB64, Base64.NO_WRAP)
        val publicKeyBytes = Base64.decode(publicKeyB64, Base64.NO_WRAP)

        // If the Keystore wrapping key was lost, this creates a fresh key. Decryption below then
        // fails its tag check, which leads the caller to regenerate the pair.
        val wrapper = getOrCreateAesWrappingKey()
        val cipher = Cipher.getInstance(AES_GCM_TRANSFORMATION)
        // The tag length must match the 128-bit tag produced at encryption. GCM also rejects any
        // change to the stored ciphertext or IV.
        cipher.init(
            Cipher.DECRYPT_MODE,
            wrapper,
            GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv),
        )
        val privateKeyBytes = cipher.doFinal(wrappedPrivate)

        val keyFactory = KeyFactory.getInstance(EC_ALGORITHM)
        // The decrypted bytes are the PKCS#8 encoding written by saveEncryptedKeyPair, and the
        // public key is its X.509 encoding.
        val privateKey = keyFactory.generatePrivate(PKCS8EncodedKeySpec(privateKeyBytes))
        val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(publicKeyBytes))
        return KeyPair(publicKey, privateKey)
    }

    private fun saveEncryptedKeyPair(keyPair: KeyPair) {
        val wrapper = getOrCreateAesWrappingKey()
        val cipher = Cipher.getInstance(AES_GCM_TRANSFORMATION)
        // No IV is passed, so the Keystore cipher picks a random one. It has to be read back from
        // cipher.iv and stored, because decryption needs it.
        cipher.init(Cipher.ENCRYPT_MODE, wrapper)
        val wrappedPrivate = cipher.doFinal(keyPair.private.encoded)
        val iv = cipher.iv

        // apply() writes to disk in the background, but later reads through SharedPreferences in
        // this process already see the new values.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(PREF_ENCRYPTED_PRIVATE_KEY, Base64.encodeToString(wrappedPrivate, Base64.NO_WRAP))
            .putString(PREF_PRIVATE_KEY_IV, Base64.encodeToString(iv, Base64.NO_WRAP))
            .putString(PREF_PUBLIC_KEY, Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP))
            .apply()
    }

    private fun getOrCreateAesWrappingKey(): SecretKey {
        // as? turns a missing alias, or an entry that is not a secret key, into null. Either case
        // leads to generating a key under the alias.
        val existing = keyStore.getKey(AES_WRAPPER_KEY_ALIAS, null) as? SecretKey
        if (existing != null) return existing

        val spec = KeyGenParameterSpec.Builder(
            AES_WRAPPER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(AES_KEY_SIZE_BITS)
            .build()

        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
            .run {
                init(spec)
                generateKey()
            }
    }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val PREFS_NAME = "hpke_key_store"

        /**
         * Changing either alias makes existing installs look keyless, so a new pair, and a new
         * public key, would be created.
         */
        private const val EC_KEY_ALIAS = "hpke_ebook_p256"
        private const val EC_ALGORITHM = KeyProperties.KEY_ALGORITHM_EC
        private const val EC_CURVE = "secp256r1" // NIST P-256

        private const val AES_WRAPPER_KEY_ALIAS = "hpke_ebook_aes_wrapper"
        private const val AES_GCM_TRANSFORMATION = "AES/GCM/NoPadding"
        private const val AES_KEY_SIZE_BITS = 256

        /**
         * Renaming these entries leaves the stored pair unread, so a new software pair would be
         * generated and saved.
         */
        private const val PREF_ENCRYPTED_PRIVATE_KEY = "encrypted_private_key"
        private const val PREF_PRIVATE_KEY_IV = "private_key_iv"
        private const val PREF_PUBLIC_KEY = "public_key"

        private const val GCM_TAG_LENGTH_BITS = 128
    }
}
