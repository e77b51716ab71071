/*
 * Builds an RSA public key from Base64 text of an X.509 SubjectPublicKeyInfo and encrypts a byte
 * array with it using PKCS#1 v1.5 padding.
 */
package utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA public-key encryption of the phone number sent to the SMS-code endpoints.
 */
public class RSAUtils {

    public static PublicKey loadPublicKey(String publicKeyStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Base64.DEFAULT accepts line breaks in the key text, so a PEM body can be passed once its
        // header and footer lines are removed.
        byte[] buffer = Base64.decode(publicKeyStr, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(buffer));
    }

    public static byte[] encryptData(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // doFinal encrypts one block: the input may be at most the key size in bytes minus 11,
        // e.g. 117 bytes for a 1024-bit key, or it throws.
        return cipher.doFinal(data);
    }
}
