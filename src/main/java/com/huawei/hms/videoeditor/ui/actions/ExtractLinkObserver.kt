package com.huawei.hms.videoeditor.ui.actions

import androidx.lifecycle.Observer
import com.solvalin.videoextract.ui.video.VideoExtractActivity

// VideoExtractActivity (8), bus channel VIDEO_EXTRACT: a link sent from another screen is put in the field and extracted
class ExtractLinkObserver(private val index: Int, private val target: Any) : Observer<Any> {
    override fun onChanged(value: Any) {
        target as VideoExtractActivity
        // toString lets any value sent on the channel be used as the link.
        val link = value.toString()
        target.binding.viewEdLink.setText(link)
        // An empty value only clears the field; no request is made.
        if (link.isNotEmpty()) target.requestVideo(link)
    }
}
