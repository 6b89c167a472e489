/* Stand-in for MMKV (com.tencent.mmkv), written for this app: key-value stores kept in SharedPreferences (the
 * real library's native part does not load off Android). Each id is its own preferences file; the
 * multi-process mode opens it with Context.MODE_MULTI_PROCESS. As with the library, initialize must be called
 * before a store is opened. */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context sContext;

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        this.mPreferences = preferences;
    }

    /** Returns the directory the stores live in. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // This is the preferences directory, not the files/mmkv directory the library returns.
        return sContext.getFilesDir().getParent() + "/shared_prefs";
    }

    @SuppressWarnings("deprecation")
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        int spMode = mode == MULTI_PROCESS_MODE ? Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE;
        return new MMKV(sContext.getSharedPreferences("mmkv_" + mmapID, spMode));
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public MMKV putString(String key, String value) {
        mPreferences.edit().putString(key, value).commit();
        return this;
    }

    public MMKV putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).commit();
        return this;
    }
}
