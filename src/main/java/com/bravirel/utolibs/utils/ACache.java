package com.bravirel.utolibs.utils;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Small string cache with one file per key under the app's cache directory (cache/ACache).
 * A file holds the expiry time in milliseconds, a newline, then the value. An entry read after
 * its save time has passed counts as absent and its file is deleted.
 */
public class ACache {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * One instance per process, built on the application context so no activity is held.
     */
    private static ACache sInstance;
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
    }

    public static synchronized ACache get(Context context) {
        if (sInstance == null) {
            sInstance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return sInstance;
    }

    /**
     * Stores value for saveTimeSeconds seconds; I/O errors leave the entry unsaved.
     */
    public synchronized void put(String key, String value, int saveTimeSeconds) {
        // Multiplying by 1000L keeps the product in long; in int, 2,147,484 seconds or more would
        // overflow. A negative time stores an entry that is already expired.
        long expiry = System.currentTimeMillis() + saveTimeSeconds * 1000L;
        if (!mDir.isDirectory() && !mDir.mkdirs()) {
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileOf(key));
            out.write((expiry + "\n" + value).getBytes(UTF_8));
        } catch (IOException e) {
            // Drops a partly written file so a truncated value is never read back.
            fileOf(key).delete();
        } finally {
            close(out);
        }
    }

    /**
     * The stored value, or null when there is none, it has expired, or it cannot be read.
     */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        FileInputStream in = null;
        String content;
        try {
            in = new FileInputStream(file);
            // Sized from the file length; if the file ends sooner, the loop stops and only the
            // bytes read are kept.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            content = new String(data, 0, read, UTF_8);
        } catch (IOException e) {
            return null;
        } finally {
            close(in);
        }
        int newline = content.indexOf('\n');
        long expiry;
        try {
            // With no newline or a non-numeric first line the expiry is 0, so a malformed file
            // counts as expired and is deleted.
            expiry = newline < 0 ? 0 : Long.parseLong(content.substring(0, newline));
        } catch (NumberFormatException e) {
            expiry = 0;
        }
        if (System.currentTimeMillis() > expiry) {
            file.delete();
            return null;
        }
        // Only the first newline separates, so the value itself may contain newlines.
        return content.substring(newline + 1);
    }

    /**
     * File names are the MD5 of the key, so any key text is safe as a name.
     */
    private File fileOf(String key) {
        return new File(mDir, StringSort.MD5Convert(key));
    }

    private static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
