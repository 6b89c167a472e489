package com.bravirel.utolibs.utils;

import android.content.Context;
import android.util.Base64;

import com.bravirel.utolibs.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with the public key shipped as raw/rsa_public_key (X.509 DER, Base64 text).
 * The holder of the private key decrypts with the same scheme, block by block.
 */
public class Rsa {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** PKCS#1 v1.5 padding takes 11 bytes of each block. */
    private static final int PADDING_BYTES = 11;
    /**
     * Parsed once and then reused for the whole process; publicKey is synchronized so only one
     * thread parses it.
     */
    private static RSAPublicKey sPublicKey;

    private Rsa() {
    }

    /**
     * Encrypts the UTF-8 bytes of content in chunks of (key bytes - 11), 117 for a 1024-bit key,
     * and concatenates the cipher blocks, each as long as the key. Throws IllegalStateException
     * when the key cannot be read or used.
     */
    public static byte[] encryptByPublic(Context context, String content) {
        try {
            RSAPublicKey key = publicKey(context);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Key length in bytes minus the padding: a 2048-bit key gives 256 - 11 = 245 input
            // bytes per block.
            int blockSize = (key.getModulus().bitLength() + 7) / 8 - PADDING_BYTES;
            byte[] data = content.getBytes(Charset.forName("UTF-8"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Empty content runs no iteration and returns an empty array.
            for (int offset = 0; offset < data.length; offset += blockSize) {
                // Each block is encrypted on its own. PKCS#1 v1.5 padding is random, so the same
                // content gives different bytes on each call.
                out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
            }
            return out.toByteArray();
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }

    private static synchronized RSAPublicKey publicKey(Context context) throws IOException, GeneralSecurityException {
        if (sPublicKey == null) {
            // Strips PEM header and footer lines and all whitespace, so both PEM files and bare
            // Base64 text parse.
            String text = readRaw(context, R.raw.rsa_public_key).replaceAll("-----[A-Z ]+-----|\\s", "");
            byte[] der = Base64.decode(text, Base64.DEFAULT);
            sPublicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        }
        return sPublicKey;
    }

    private static String readRaw(Context context, int resId) throws IOException {
        InputStream in = context.getResources().openRawResource(resId);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // PEM and Base64 text are pure ASCII.
            return new String(out.toByteArray(), Charset.forName("US-ASCII"));
        } finally {
            in.close();
        }
    }
}
