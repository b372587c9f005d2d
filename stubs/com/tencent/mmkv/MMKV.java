// Stand-in for MMKV (com.tencent:mmkv), whose JNI core cannot load on the JVM: a small file-backed key-value store.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * One store per id, kept in memory and written to rootDir/id.properties after every change.
 * Values are kept as text and parsed by the typed getters.
 */
public final class MMKV {
    private static String rootDir;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the folder of the stores (filesDir/mmkv) and returns it.
     */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        synchronized (INSTANCES) {
            if (!dir.getAbsolutePath().equals(rootDir)) {
                INSTANCES.clear(); // the open stores belong to the former folder
            }
            rootDir = dir.getAbsolutePath();
        }
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        synchronized (INSTANCES) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(id);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, id + ".properties"));
                INSTANCES.put(id, kv);
            }
            return kv;
        }
    }

    private synchronized boolean store(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private synchronized String read(String key) {
        return values.getProperty(key);
    }

    public boolean encode(String key, String value) {
        return store(key, value);
    }

    public boolean encode(String key, int value) {
        return store(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return store(key, String.valueOf(value));
    }

    public boolean encode(String key, boolean value) {
        return store(key, String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return store(key, String.valueOf(value));
    }

    public String decodeString(String key, String defaultValue) {
        String value = read(key);
        return value != null ? value : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        String value = read(key);
        try {
            return value != null ? Integer.parseInt(value) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        String value = read(key);
        try {
            return value != null ? Long.parseLong(value) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = read(key);
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        String value = read(key);
        try {
            return value != null ? Float.parseFloat(value) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Unlike MMKV, which implements SharedPreferences and SharedPreferences.Editor, this stub
     * implements no interface. These getters are plain methods that defer to the decode methods,
     * and the store cannot be passed to code that expects a SharedPreferences.
     */
    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public boolean containsKey(String key) {
        return read(key) != null;
    }

    public void removeValueForKey(String key) {
        store(key, null);
    }
}
