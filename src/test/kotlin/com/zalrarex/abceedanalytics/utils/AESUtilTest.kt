/*
 * Checks AESUtil.encrypt against a decryption written here: the output must be Base64 (NO_WRAP) of
 * a 12-byte IV followed by the ciphertext and a 128-bit GCM tag. Keys come from
 * ToeicApplication.buildContactEncryptionKey for two user ids, and only the first key may open the
 * sealed address. The test runs with a plain Application instead of the app's own.
 */
package com.zalrarex.abceedanalytics.utils

import android.app.Application
import android.util.Base64
import com.zalrarex.abceedanalytics.ToeicApplication
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The contact e-mail is sealed with AES-GCM under a key derived from the user id (ToeicApplication). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AESUtilTest {

    private fun open(sealed: String, key: ByteArray): String {
        val bytes = Base64.decode(sealed, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The IV is taken in place from the first 12 bytes of the decoded data.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, bytes, 0, 12))
        // doFinal checks the tag over the rest, so a key from another user id throws
        // AEADBadTagException here instead of returning wrong text.
        return String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
    }

    @Test
    fun contactKeyOfAUserIdSealsTheAddressSoOnlyThatKeyOpensIt() {
        val key = ToeicApplication.buildContactEncryptionKey("3f2b8c1e-9a4d-4e7f-b6a1-0c5d2e8f7a91")
        val otherUser = ToeicApplication.buildContactEncryptionKey("u-42")
        val sealed = AESUtil.encrypt("ann@example.com", key)

        assertEquals("ann@example.com", open(sealed, key))
        assertThrows(AEADBadTagException::class.java) { open(sealed, otherUser) }
    }
}
