package com.solvalin.videoextract.bean

/**
 * The backend's answer for a share link: the video url, the image urls of an image post, the
 * title and the cover image url.
 */
class All_Bean {
    /**
     * Each field stays null when the answer leaves it out.
     */
    var url: String? = null
    var imageUrl: List<String>? = null
    var title: String? = null
    var cover: String? = null
}
