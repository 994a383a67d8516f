/*
 * Builds a credential string by Base64-encoding the AES ciphertext of the content and appending
 * the key encrypted with an embedded RSA public key. Decryption reverses only the AES part, using
 * the plain key.
 */
package app.util;

import java.security.interfaces.RSAPublicKey;

public class CredentialCipher {
    public static String encryptCredential(String content, String key) {
        String encryptedContent = String.valueOf(Base64Codec.encode(AesCipher.encrypt(content, key)));
        String encryptedKey = null;

        try {
            encryptedKey = RsaCipher.encrypt(key, (RSAPublicKey) RsaCipher.loadPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC3b9/PFJTmDI68cjDnGTsWFskS\nnr+hbxQAOiphSt/yl82XmNtj4tsaTNZx7iZ/l+4qFJvonUQ5zNpf7vRbxVrgEA60\nfQBXjrQuznVmTNOCnoNMqCG174mrdqF55k+iSgDE12ljEJjHR5KF10SWVF3E/RSz\nlRAxjIszKMzPyeHxQQIDAQAB"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The two parts are joined with no separator between them.
        return encryptedContent + encryptedKey;
    }

    public static String decryptCredential(String value, String key) {
        return AesCipher.decrypt(value, key);
    }
}
