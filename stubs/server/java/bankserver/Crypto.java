/*
 * Part of the bank server stand-in (stubs/server). The server's own copy of the app's message
 * scheme (SecureApiClient / ResponseDecryptor in the app), since it runs as a separate program.
 */
package bankserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A message is Base64(IV + ciphertext) + ":" + Base64(HMAC-SHA256 of the first part). The cipher
 * is algoFull with an algoName key of SHA-256(liveSecretKey); the MAC key is the hmac setting.
 */
public final class Crypto {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final String algoFull;
    private final SecretKeySpec key;
    private final SecretKeySpec macKey;

    public Crypto(Settings settings) throws GeneralSecurityException {
        algoFull = settings.get("algoFull");
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(settings.get("liveSecretKey").getBytes(StandardCharsets.UTF_8));
        key = new SecretKeySpec(digest, settings.get("algoName"));
        macKey = new SecretKeySpec(settings.get("hmac").getBytes(StandardCharsets.UTF_8), "HmacSHA256");
    }

    public String seal(String plain) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(algoFull);
        byte[] iv = new byte[cipher.getBlockSize()];
        RANDOM.nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] payload = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, payload, 0, iv.length);
        System.arraycopy(encrypted, 0, payload, iv.length, encrypted.length);
        String data = Base64.getEncoder().encodeToString(payload);
        return data + ":" + Base64.getEncoder().encodeToString(mac(data));
    }

    /** Checks the MAC, then decrypts; throws GeneralSecurityException when either fails. */
    public String open(String sealed) throws GeneralSecurityException {
        String[] parts = sealed.trim().split(":");
        if (parts.length != 2 || !MessageDigest.isEqual(mac(parts[0]), Base64.getDecoder().decode(parts[1]))) {
            throw new GeneralSecurityException("message MAC does not match");
        }
        byte[] payload = Base64.getDecoder().decode(parts[0]);
        Cipher cipher = Cipher.getInstance(algoFull);
        int ivLength = cipher.getBlockSize();
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(payload, 0, ivLength));
        return new String(cipher.doFinal(payload, ivLength, payload.length - ivLength), StandardCharsets.UTF_8);
    }

    private byte[] mac(String data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(macKey);
        return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
    }
}
