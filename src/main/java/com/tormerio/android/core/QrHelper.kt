package com.tormerio.android.core

import android.net.Uri
import android.util.Base64
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Reads the QR code that a store's till shows for a purchase: a URL whose "data" query parameter is
 * "<iv>:<cipher text>", both Base64; the cipher text is "device|transaction|salt|sequence" under AES/CBC/PKCS5 with
 * the key that the tills share with the app.
 */
object QrHelper {

    private const val KEY = "tormerio-till-qr"

    /** The "data" parameter of the scanned URL; null for content that is no URL or has none. */
    fun extractPayloadFromUrl(content: String): String? =
        Uri.parse(content).takeIf { it.isHierarchical }?.getQueryParameter("data")

    /** The plain text; null when cipherText or iv is no valid Base64 or does not decrypt under the key. */
    fun decryptAES(cipherText: String, iv: String): String? = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(KEY.toByteArray(), "AES"),
            IvParameterSpec(Base64.decode(iv, Base64.DEFAULT))
        )
        String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)))
    } catch (e: GeneralSecurityException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}
