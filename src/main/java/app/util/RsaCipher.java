/*
 * Turns Base64 X.509 key text into a PublicKey through KeyDecoder, and encrypts a string with
 * RSA/ECB/PKCS1Padding, returning Base64 text from Base64Codec.
 */
package app.util;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with a public key given in Base64 (X.509): what CredentialCipher sends the AES key with.
 */
public class RsaCipher {

    public static PublicKey loadPublicKey(String base64Key) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(KeyDecoder.decode(base64Key)));
    }

    /**
     * The content's UTF-8 bytes, encrypted and Base64-encoded.
     */
    public static String encrypt(String content, RSAPublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS1 padding limits the input to the key's byte length minus 11, so a 2048-bit key
        // takes at most 245 UTF-8 bytes; longer content throws.
        return String.valueOf(Base64Codec.encode(cipher.doFinal(content.getBytes("utf-8"))));
    }
}
