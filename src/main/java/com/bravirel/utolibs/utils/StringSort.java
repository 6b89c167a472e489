package com.bravirel.utolibs.utils;

import org.json.JSONObject;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class StringSort {

    private StringSort() {
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes; null stays null.
     */
    public static String MD5Convert(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two hex digits with its leading zero kept; (b >> 4) & 0xF drops
                // the sign extension of negative bytes.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /**
     * One JSON object of the parameters with the keys in ascending String order, for example
     * {"a":"1","b":"x\"y"}; values are JSON strings, a null value is written as null.
     */
    public static String getJsonParm(Map<String, String> params) {
        StringBuilder sb = new StringBuilder("{");
        // Sorting is done on a TreeMap copy, which leaves the caller's map as it was; a null key
        // throws NullPointerException.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            // Anything after the opening brace means an entry is already written.
            if (sb.length() > 1) {
                sb.append(',');
            }
            String value = entry.getValue();
            sb.append(JSONObject.quote(entry.getKey())).append(':')
                    .append(value == null ? "null" : JSONObject.quote(value));
        }
        return sb.append('}').toString();
    }
}
