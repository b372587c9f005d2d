package com.huawei.hms.videoeditor.ui.actions

import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store on MMKV. Writers take the value first, then the key.
 */
object PrefStore {
    private val gson = Gson()

    /**
     * Looked up on every access. MMKV.initialize must have run before the first call.
     */
    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    @JvmStatic
    fun getString(key: String): String? = kv.decodeString(key, null)

    @JvmStatic
    fun getString(key: String, def: String): String? = kv.decodeString(key, def)

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean? = kv.decodeBool(key, def)

    /**
     * The stored int, or null when the key was never written (callers then use their own default).
     */
    @JvmStatic
    fun getInt(key: String): Int? = if (kv.containsKey(key)) kv.decodeInt(key, 0) else null

    /**
     * A usage counter: the stored int, 0 when never written.
     */
    @JvmStatic
    fun getCount(key: String): Int = kv.decodeInt(key, 0)

    @JvmStatic
    fun put(value: Any?, key: String) {
        // Any other type, such as a bean, is stored as its Gson JSON string.
        when (value) {
            // A null value deletes the key, so getInt returns null for it again.
            null -> kv.removeValueForKey(key)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is String -> kv.encode(key, value)
            else -> kv.encode(key, gson.toJson(value))
        }
    }

    /**
     * Stores item i as JSON under key+i and the count under key+"size", the layout the list
     * readers expect.
     */
    @JvmStatic
    fun putList(list: List<*>, key: String) {
        // The old count tells which trailing entries to drop. Writing 2 items over 5 removes key2,
        // key3 and key4.
        val oldSize = kv.decodeInt(key + "size", 0)
        for (i in list.size until oldSize) {
            kv.removeValueForKey(key + i)
        }
        list.forEachIndexed { i, item -> kv.encode(key + i, gson.toJson(item)) }
        // Written after the items, so the count never names an item that has not been written.
        kv.encode(key + "size", list.size)
    }

    /**
     * Stores the object as JSON under its class's simple name (e.g. "LoginBean").
     */
    @JvmStatic
    fun putParcelable(value: Parcelable?) {
        // A null value writes nothing, and any earlier value under the key stays.
        if (value != null) {
            kv.encode(value.javaClass.simpleName, gson.toJson(value))
        }
    }
}
