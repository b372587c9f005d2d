package com.solvalin.videoextract.bean

/**
 * A downloadable editing material (curve speed, filter, font, bubble ...): its id, name,
 * preview image (url, or a bundled drawable), and the local path once downloaded.
 */
class CloudMaterialBean {
    var id: String = ""
    var name: String? = null
    var previewUrl: String? = null
    /**
     * 0 is never a valid resource id, so 0 means no bundled drawable.
     */
    var localDrawableId: Int = 0
    var localPath: String? = null
}
