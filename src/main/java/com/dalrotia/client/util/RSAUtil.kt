package com.dalrotia.client.util

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts login fields (password, mobile) with the server's RSA public key before they are sent.
 */
object RSAUtil {
    /**
     * The server's public key (X.509, Base64). This is a placeholder key made for this build; the
     * deployment puts its server's key here.
     */
    private const val PUBLIC_KEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDNkFkgbfNmVF5FuOEVRZtfqQXRo0lGd05/zEH8/KY+KMWtoRKJCpONjCiKJbLHb+HqAsmnsmi1Hn8fmz6uhbTv/oe6PTYOGAbC7OKXn6GWytOuvJk8nFOeXsZ0I//9Kxt8YmETxucHCiFoqALDkYFYBdjpAzLQ8h6TZI1RWzivdwIDAQAB"

    /** RSA/ECB/PKCS1Padding with the public key, as Base64 without line breaks. */
    @JvmStatic
    fun encrypt(text: String): String {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
