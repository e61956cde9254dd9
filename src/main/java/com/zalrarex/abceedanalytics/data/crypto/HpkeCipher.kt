/*
 * Decrypts one HPKE base-mode message. open decapsulates the sender's ephemeral point into a
 * shared secret, runs the key schedule to get an AES key and nonce, and then verifies and decrypts
 * the ciphertext. Decapsulation checks that the point lies on P-256, does ECDH with the
 * recipient's private key, and derives the secret through labeled HKDF bound to both public
 * encodings. The class keeps no state, so every call stands alone.
 */
package com.zalrarex.abceedanalytics.data.crypto

import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECFieldFp
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * HPKE (Hybrid Public Key Encryption) decryption.
 *
 * Configuration:
 * - Mode: Base (no sender authentication)
 * - KEM: DHKEM-P256-HKDF-SHA256 (0x0010)
 * - KDF: HKDF-SHA256 (0x0001)
 * - AEAD: AES-256-GCM (0x0002)
 *
 * All byte arrays follow big-endian byte ordering as per RFC 9180.
 */
@Suppress("TooManyFunctions")
class HpkeCipher {

    /**
     * publicKey must be the recipient's EC key that matches secretKey, because its encoding enters
     * the KEM context. A mismatched key yields a different AES key and the tag check fails. The
     * caller must also pass the same info the sender used, and the sender must have sealed with
     * empty associated data.
     */
    fun open(
        enc: ByteArray,
        ciphertext: ByteArray,
        info: ByteArray,
        secretKey: PrivateKey,
        publicKey: PublicKey,
    ): ByteArray {
        val (key, nonce) = keySchedule(decap(enc, secretKey, publicKey), info)
        return decryptAesGcm(key, nonce, ciphertext, ByteArray(0))
    }

    companion object {
        private const val HPKE_VERSION = "HPKE-v1"
        private const val MODE_BASE: Byte = 0
        private const val EC_COORD_SIZE = 32
        private const val EC_POINT_UNCOMPRESSED_SIZE = 65 // 1 (format byte) + 64 (x + y coordinates)
        private const val N_SECRET = 32
        private const val N_NONCE = 12
        private const val N_DH = 32
        private const val N_KEY = 32
        private const val N_HASH = 32
        private const val HMAC_SHA256 = "HmacSHA256"
        private const val AES_GCM_TRANSFORMATION = "AES/GCM/NoPadding"
        private const val GCM_TAG_LENGTH_BITS = 128

        /**
         * KEM_SUITE_ID scopes the derivations inside decap, and HPKE_SUITE_ID scopes the key
         * schedule. Outputs under one never collide with outputs under the other.
         */
        private val KEM_SUITE_ID = "KEM".toByteArray() +
                byteArrayOf(
                    0x00,
                    0x10,
                ) // DHKEM-P256-HKDF-SHA256
        private val HPKE_SUITE_ID = "HPKE".toByteArray() +
                byteArrayOf(0x00, 0x10, 0x00, 0x01, 0x00, 0x02) // ...-HKDF-SHA256-AES-256-GCM
    }

    private fun labeledExtract(
        salt: ByteArray,
        suiteId: ByteArray,
        label: String,
        ikm: ByteArray,
    ): ByteArray {
        val saltToUse = if (salt.isEmpty()) ByteArray(N_HASH) else salt
        // Prefixing the version, suite id and label means each label yields an unrelated
        // pseudorandom key from the same input.
        val labeledIkm = HPKE_VERSION.toByteArray() + suiteId + label.toByteArray() + ikm
        return hkdfExtract(saltToUse, labeledIkm)
    }

    private fun labeledExpand(
        prk: ByteArray,
        suiteId: ByteArray,
        label: String,
        info: ByteArray,
        length: Int,
    ): ByteArray {
        // The requested length comes first as two big-endian bytes. For example, 32 becomes 0x00
        // 0x20, so asking for a different length changes the output bytes too.
        val labeledInfo = i2osp(length, 2) + HPKE_VERSION.toByteArray() + suiteId + label.toByteArray() + info
        return hkdfExpand(prk, labeledInfo, length)
    }

    private fun hkdfExtract(salt: ByteArray, ikm: ByteArray): ByteArray {
        val mac = Mac.getInstance(HMAC_SHA256)
        mac.init(SecretKeySpec(salt, HMAC_SHA256))
        return mac.doFinal(ikm)
    }

    private fun hkdfExpand(prk: ByteArray, info: ByteArray, length: Int): ByteArray {
        // The block counter is a single byte, which caps output at 255 blocks of 32 bytes, or 8160
        // bytes.
        if (length > 255 * N_HASH) {
            throw IllegalArgumentException("HKDF-Expand length exceeds maximum")
        }

        val mac = Mac.getInstance(HMAC_SHA256)
        mac.init(SecretKeySpec(prk, HMAC_SHA256))

        // Rounds up to whole HMAC blocks. For a length of 12, the loop runs once and produces 32
        // bytes, and copyOfRange trims them to 12.
        val okmSize = (length + N_HASH - 1) / N_HASH * N_HASH
        val buffer = ByteBuffer.allocate(okmSize)
        var previous = ByteArray(0)

        for (i in 1..((length + N_HASH - 1) / N_HASH)) {
            // Each block is HMAC(prk, previous block, info, counter), where previous is empty for
            // block 1. reset clears the data but keeps the key set by init.
            mac.reset()
            mac.update(previous)
            mac.update(info)
            mac.update(byteArrayOf(i.toByte()))
            previous = mac.doFinal()
            buffer.put(previous)
        }

        return buffer.array().copyOfRange(0, length)
    }

    /**
     * Writes n as w big-endian bytes and keeps only the low bytes. For example, i2osp(300, 2)
     * gives 0x01 0x2C.
     */
    private fun i2osp(n: Int, w: Int): ByteArray {
        val result = ByteArray(w)
        var value = n
        for (i in w - 1 downTo 0) {
            result[i] = (value and 0xFF).toByte()
            value = value shr 8
        }
        return result
    }

    private fun extractAndExpand(dh: ByteArray, kemContext: ByteArray): ByteArray {
        val eaePrk = labeledExtract(ByteArray(0), KEM_SUITE_ID, "eae_prk", dh)
        return labeledExpand(eaePrk, KEM_SUITE_ID, "shared_secret", kemContext, N_SECRET)
    }

    private fun keySchedule(
        sharedSecret: ByteArray,
        info: ByteArray,
    ): Pair<ByteArray, ByteArray> {
        // Base mode has no pre-shared key id, so its hash covers empty input. With the mode byte
        // and two 32-byte hashes, the context is 65 bytes.
        val pskIdHash = labeledExtract(ByteArray(0), HPKE_SUITE_ID, "psk_id_hash", ByteArray(0))
        val infoHash = labeledExtract(ByteArray(0), HPKE_SUITE_ID, "info_hash", info)
        val keyScheduleContext = byteArrayOf(MODE_BASE) + pskIdHash + infoHash
        // The shared secret serves as the salt here. The key and the base nonce come from the same
        // secret and differ only by label.
        val secret = labeledExtract(sharedSecret, HPKE_SUITE_ID, "secret", ByteArray(0))
        return labeledExpand(secret, HPKE_SUITE_ID, "key", keyScheduleContext, N_KEY) to
                labeledExpand(secret, HPKE_SUITE_ID, "base_nonce", keyScheduleContext, N_NONCE)
    }

    /**
     * The layout is 0x04 followed by 32-byte x and y, the same layout deserializePublicKey
     * accepts.
     */
    private fun serializePublicKey(key: ECPublicKey): ByteArray {
        val w = key.w
        val x = toFixedLengthUnsigned(w.affineX, EC_COORD_SIZE)
        val y = toFixedLengthUnsigned(w.affineY, EC_COORD_SIZE)
        return byteArrayOf(0x04) + x + y
    }

    private fun toFixedLengthUnsigned(value: BigInteger, length: Int): ByteArray {
        return toFixedLengthBytes(value.toByteArray(), length)
    }

    /**
     * BigInteger.toByteArray can return 33 bytes when a leading sign byte is added, or fewer bytes
     * for small values. Extra leading zeros are dropped and short arrays are left-padded with
     * zeros. A longer array with a nonzero leading byte throws.
     */
    private fun toFixedLengthBytes(bytes: ByteArray, length: Int): ByteArray {
        if (bytes.size == length) return bytes

        // handle BigInteger sign byte if needed
        if (bytes.size > length && bytes.take(bytes.size - length).all { it == 0x00.toByte() }) {
            return bytes.copyOfRange(bytes.size - length, bytes.size)
        }

        if (bytes.size >= length) {
            throw IllegalArgumentException("Byte array too large for $length bytes")
        }

        return ByteArray(length - bytes.size) + bytes
    }

    private fun deserializePublicKey(encoded: ByteArray): ECPublicKey {
        if (encoded.size != EC_POINT_UNCOMPRESSED_SIZE || encoded[0] != 0x04.toByte()) {
            throw IllegalArgumentException("Invalid EC public key: expected 65 bytes uncompressed format")
        }

        // EC uncompressed: 0x04 || x || y, each coordinate is fixed size, big-endian
        val x = encoded.copyOfRange(1, EC_COORD_SIZE + 1)
        val y = encoded.copyOfRange(EC_COORD_SIZE + 1, EC_POINT_UNCOMPRESSED_SIZE)

        val xInt = BigInteger(1, x)
        val yInt = BigInteger(1, y)

        val params = AlgorithmParameters.getInstance("EC").apply {
            init(ECGenParameterSpec("secp256r1"))
        }.getParameterSpec(ECParameterSpec::class.java)

        validateEcPoint(xInt, yInt, params)
        val point = ECPoint(xInt, yInt)
        return KeyFactory.getInstance("EC")
            .generatePublic(ECPublicKeySpec(point, params)) as ECPublicKey
    }

    private fun validateEcPoint(x: BigInteger, y: BigInteger, ecCurve: ECParameterSpec) {
        val p = (ecCurve.curve.field as ECFieldFp).p
        val a = ecCurve.curve.a
        val b = ecCurve.curve.b

        if (x.signum() == 0 && y.signum() == 0) {
            throw IllegalArgumentException("EC point is the point at infinity")
        }

        if (x < BigInteger.ZERO || x >= p) throw IllegalArgumentException("EC point x coordinate out of range")
        if (y < BigInteger.ZERO || y >= p) throw IllegalArgumentException("EC point y coordinate out of range")

        // Checks y² = x³ + ax + b mod p, so a point that is not on P-256 is refused before it
        // reaches ECDH.
        val lhs = y.modPow(BigInteger.valueOf(2), p)
        val rhs = (x.modPow(BigInteger.valueOf(3), p) +
                a.multiply(x) + b).mod(p)

        if (lhs != rhs) throw IllegalArgumentException("EC point is not on the curve")
    }

    private fun decap(
        enc: ByteArray,
        skR: PrivateKey,
        pkR: PublicKey,
    ): ByteArray {
        val pub = deserializePublicKey(enc)
        val ka = KeyAgreement.getInstance("ECDH")
        ka.init(skR)
        ka.doPhase(pub, true)
        val sk = ka.generateSecret()
        // ECDH returns the x coordinate of the shared point. Normalising it to exactly 32 bytes
        // fixes the HKDF input length.
        val skPadded = toFixedLengthBytes(sk, N_DH)
        val dh = skPadded
        // The KEM context is the ephemeral encoding followed by the recipient's own encoding, in
        // that order.
        val kemContext = enc + serializePublicKey(pkR as ECPublicKey)
        return extractAndExpand(dh, kemContext)
    }

    private fun decryptAesGcm(
        key: ByteArray,
        nonce: ByteArray,
        ciphertext: ByteArray,
        aad: ByteArray,
    ): ByteArray {
        // The 128-bit tag is read from the end of ciphertext. doFinal throws if the tag does not
        // verify, so altered input or a wrong key, nonce or info returns no plaintext.
        val cipher = Cipher.getInstance(AES_GCM_TRANSFORMATION).apply {
            init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(key, "AES"),
                GCMParameterSpec(
                    GCM_TAG_LENGTH_BITS,
                    nonce,
                ),
            )
            updateAAD(aad)
        }

        return cipher.doFinal(ciphertext)
    }
}
