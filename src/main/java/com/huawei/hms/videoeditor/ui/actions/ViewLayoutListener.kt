/*
 * Responds to a view's layout change by fitting an overlay to the content of the activity it was
 * built for, with type naming that activity. With 0, ImageClearLogoActivity's cvVideo frame moves
 * to the image's offset and is redrawn. With 1, TripleCoverActivity's cvVideo gets margins taken
 * from the image offset. Any other value sizes VideoAddSrcActivity's mDrawView to its video
 * player. The activity must match the case's cast, or ClassCastException is thrown. The bounds
 * passed in are only logged, and only in case 0.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityImageClearLogoBinding
import com.solvalin.videoextract.databinding.ActivityVideoAddSrcBinding
import com.solvalin.videoextract.ui.image.ImageClearLogoActivity
import com.solvalin.videoextract.ui.image.TripleCoverActivity
import com.solvalin.videoextract.ui.video.VideoAddSrcActivity

/**
 * 视图坐标监听
 */
class ViewLayoutListener(private val activity: BaseActivityKt<*>,private val type: Int): View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when(type){
            0->(activity as ImageClearLogoActivity).apply {
                Log.i("===", "p1:" + left + "  p2:" + top)
                // getImageViewWH's result is read as left, top, width and height, as the log
                // labels show; only left and top move the frame.
                val frameArr =
                    this.getImageViewWH(this.binding.mImageView)
                Log.i(
                    "===",
                    "  left" + frameArr[0] + "  top:" + frameArr[1] + "w:" + frameArr[2] + "  h:" + frameArr[3]
                )
                (binding as ActivityImageClearLogoBinding).apply {
                    cvVideo.setFrame(frameArr[0].toFloat(), frameArr[1].toFloat())
                    cvVideo.init("c_logo")
                    cvVideo.invalidate()
                    cvVideo.redrawFrame()
                }
            }
            1->(activity as TripleCoverActivity).apply {
                val frame = this.getImageViewWH(this.binding.viewImage)
                val layoutParams = this.binding.cvVideo.layoutParams as RelativeLayout.LayoutParams
                // Left and right both take frame[0], and top and bottom take frame[1]. With frame
                // = [40, 120, ...], cvVideo gets 40 on each side and 120 above and below.
                layoutParams.leftMargin = frame[0]
                layoutParams.rightMargin = frame[0]
                layoutParams.topMargin = frame[1]
                layoutParams.bottomMargin = frame[1]
                // This runs inside the parent's layout pass, which drops a layout request made
                // now, so cvVideo is laid out again with these margins once the pass is over.
                this.binding.cvVideo.apply { post { requestLayout() } }
            }
            else->(activity as VideoAddSrcActivity).apply {
                //调整一下宽高
                val params = (binding as ActivityVideoAddSrcBinding).mDrawView.layoutParams
                // Copies videoPlayer's current size, so mDrawView matches the player only once the
                // player has been measured. Assigning layoutParams below asks for a new layout.
                params.width = (binding as ActivityVideoAddSrcBinding).videoPlayer.width

                params.height = (binding as ActivityVideoAddSrcBinding).videoPlayer.height

                (binding as ActivityVideoAddSrcBinding).mDrawView.layoutParams = params

                (binding as ActivityVideoAddSrcBinding).mDrawView.invalidate()
            }
        }
    }
}
