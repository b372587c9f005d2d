package com.huawei.hms.videoeditor.ui.actions

import com.google.gson.Gson

/**
 * Reads one JSON value into an instance of the given class.
 */
class JsonParser {
    /**
     * A null json gives null. One Gson instance is shared, since Gson is thread-safe.
     */
    fun fromJson(cls: Class<*>, json: String?): Any? = gson.fromJson(json, cls)

    companion object {
        private val gson = Gson()
    }
}
