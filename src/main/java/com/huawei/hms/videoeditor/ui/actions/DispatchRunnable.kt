/*
 * Runs one of many small UI and lifecycle actions chosen by an integer code, so one Runnable class
 * can be posted for each of them. The constructor fixes the code and a target object. run() casts
 * the target to the type that code expects, so a mismatched pair only fails with
 * ClassCastException when the task runs, not when it is built. Most branches finish a screen after
 * other work: they build lists, move between activities, or show a result. Any code not listed,
 * including negatives and values above 28, falls to the image-grid branch.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ComputableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.util.SmartLog
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.AudioMultipleListQuickAdapter
import com.solvalin.videoextract.adapter.ImageListAdapter
import com.solvalin.videoextract.base.BaseApplication
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.tools.view.AudioEditView
import com.solvalin.videoextract.ui.MainActivity
import com.solvalin.videoextract.ui.PayVipActivity
import com.solvalin.videoextract.ui.SplashActivity
import com.solvalin.videoextract.ui.ThirdPartyActivity
import com.solvalin.videoextract.ui.WorkVideoFragment
import com.solvalin.videoextract.ui.WorksFiles
import com.solvalin.videoextract.ui.WorksListActivity
import com.solvalin.videoextract.ui.audio.AudioExtractActivity
import com.solvalin.videoextract.ui.audio.AudioListActivity
import com.solvalin.videoextract.ui.huawei.VideoProportionActivity
import com.solvalin.videoextract.ui.huawei.fragment.EditPanelFragment
import com.solvalin.videoextract.ui.huawei.util.VideoCropView
import com.solvalin.videoextract.ui.image.ImageItemClickListener
import com.solvalin.videoextract.ui.image.ImageListActivity
import com.tencent.mm.opensdk.modelpay.PayReq

import java.io.File

/**
 * taskType selects the branch in run() and target is the object that branch acts on; both are
 * fixed at construction and exposed as plain Java fields.
 */
class DispatchRunnable(
    @JvmField val taskType: Int,
    @JvmField val target: Any
) : Runnable {

    override fun run() {
        when (taskType) {
            // Asks the activity to rebuild its options menu.
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> {
                // Carousel's update runnable has no public counterpart, so this case does nothing.
            }
            // Restarts the activity, which goes through destroy and create again.
            2 -> ActivityCompat.recreate(target as Activity)
            // Marks the computed value stale so it is computed again.
            3 -> (target as ComputableLiveData<*>).invalidate()
            4 -> {
                // Hides the player's control overlays. The thin bottom progress bar is made
                // visible except in the tiny-screen mode, where it is left as it was.
                val player = target as JzvdStd
                player.bottomContainer.visibility = View.INVISIBLE
                player.topContainer.visibility = View.INVISIBLE
                player.startButton.visibility = View.INVISIBLE
                if (player.screen != Jzvd.SCREEN_TINY) {
                    player.bottomProgressBar.visibility = View.VISIBLE
                }
            }
            5 -> {
                // The network kit's connection-pool internals have no stand-in, so this case does
                // nothing.
            }
            6 -> {
                val processor = target as RequestProcessor
                try {
                    // Once the processor is invalidated, its requests are not run and the case
                    // only logs.
                    if (processor.invalidated) {
                        Logger.log("RequestProcessor", "allFuture.thenAcceptAsync executeSession invalid")
                    } else {
                        // Locking the session object keeps this execution from interleaving with
                        // other code that locks the same session.
                        val executed = synchronized(processor.session) {
                            processor.executeSession(processor.requests)
                        }
                        // The session hears of success only when executeSession returns true;
                        // false ends the task silently.
                        if (executed) {
                            processor.session.onSessionExecuted()
                        }
                    }
                } catch (e: Throwable) {
                    // Any Throwable, including one from onSessionExecuted, reaches
                    // session.onError; the invalid-state log is only extra, and onError is called
                    // either way.
                    if (processor.invalidated) {
                        Logger.log("RequestProcessor", "allFuture.exceptionally executeSession invalid")
                    }
                    Logger.log("RequestProcessor", "allFuture.exceptionally, exceptionTask")
                    processor.session.onError(e)
                }
            }
            // 7 and 9 to 15 called internal lambdas of the video editor SDK, which its stand-in
            // does not have, so they do nothing.
            7, 9, 10, 11, 12, 13, 14, 15 -> {}
            // Tells the play callback that playback has stopped.
            8 -> (target as HuaweiVideoEditor.PlayCallback).onPlayStopped()
            // Calls a no-argument function and drops its result.
            16 -> (target as Function0<*>).invoke()
            17 -> ListenerHub.Listener.notifyListener(target as ListenerHub.Listener)
            18 -> {
                val view = target as AudioEditView
                // prepare() runs before refresh(), so the refresh draws the prepared state.
                view.prepare()
                view.refresh()
            }
            19 -> {
                val t = target as PayVipActivity
                // Every order_info field is read with !!, so a missing order or field throws
                // before any request is sent; packageValue is a fixed constant, not taken from the
                // order.
                val req = PayReq().apply {
                    appId = t.orderInfo!!.order_info!!.appid
                    partnerId = t.orderInfo!!.order_info!!.partnerid
                    prepayId = t.orderInfo!!.order_info!!.prepayid
                    packageValue = "Sign=WXPay"
                    nonceStr = t.orderInfo!!.order_info!!.noncestr
                    timeStamp = t.orderInfo!!.order_info!!.timestamp
                    sign = t.orderInfo!!.order_info!!.sign
                }
                // The request goes out through the application-wide API instance; the call throws
                // if either the application or its API is null.
                BaseApplication.getInstance()!!.wxApi!!.sendReq(req)
            }
            20 -> {
                val activity = target as SplashActivity
                // The main screen is started, the key "FRIST_COME_APP" is stored as false, and
                // then the splash activity finishes, so it is not left in the back stack.
                activity.startActivity(Intent(activity, MainActivity::class.java))
                PrefStore.put(false, "FRIST_COME_APP")
                activity.finish()
            }
            21 -> {
                val activity = target as ThirdPartyActivity
                // The loading indicator is hidden before this activity is replaced by the main
                // screen.
                activity.hideLoading()
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
            22 -> {
                val fragment = target as WorkVideoFragment
                // A tab already taken down (the screen rotated or closed) loads nothing.
                val activity = fragment.activity ?: return
                // The videos from WorksFiles go in first, and files from the app's own external
                // "video" folder are appended below.
                fragment.videoList.addAll(WorksFiles.videos(activity))
                val absolutePath = activity.getExternalFilesDir("video")!!.absolutePath
                val videoDir = File(absolutePath)
                val files: Array<File> = videoDir.listFiles()
                // Each file becomes one entry with its size in bytes and its path as url.
                val mediaInfoList = files.map { file ->
                    _MediaInfo().apply {
                        size = file.length()
                        url = file.path
                        // In milliseconds, like the media-dir entries, so the merged list sorts in
                        // one unit.
                        lastModified = file.lastModified()
                    }
                }
                fragment.videoList.addAll(mediaInfoList)
                // The merged list is sorted in place, so entries from both sources interleave by
                // the comparator's order.
                fragment.videoList.sortWith(SortComparator(4))
                // The next step is posted on the list view 100 ms later, after the list has been
                // filled.
                fragment.binding.viewRecyclerView.postDelayed(CaseDispatchRunnable(0, fragment), 100)
            }
            23 -> {
                val activity = target as WorksListActivity
                activity.hideLoading()
                // Leaves selection mode and puts the toolbar icons back to their non-selecting
                // state.
                activity.selectMode = false
                activity.binding.imDeldet02.visibility = View.VISIBLE
                activity.binding.tvSelsetNumber.visibility = View.GONE
                activity.binding.imDeldet.visibility = View.GONE
                activity.binding.imSelect.visibility = View.GONE
                activity.adapter!!.notifyDataSetChanged()
                // The empty placeholder is shown only when the adapter has no rows after the
                // refresh.
                if (activity.adapter!!.getItemCount() == 0) {
                    activity.binding.viewEmpty.empty.setVisibility(View.VISIBLE)
                } else {
                    activity.binding.viewEmpty.empty.setVisibility(View.GONE)
                }
            }
            24 -> {
                val activity = target as AudioExtractActivity
                activity.hideLoading()
                // One shared toast is reused, so repeated failures change its text instead of
                // stacking toasts; the application context keeps it from holding this activity.
                if (ToastHelper.toast == null) {
                    ToastHelper.toast = Toast.makeText(activity.applicationContext, "下载失败！", Toast.LENGTH_SHORT)
                } else {
                    ToastHelper.toast?.setText("下载失败！")
                }
                // Centres the toast on screen before showing it.
                ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
                ToastHelper.toast!!.show()
            }
            25 -> {
                val activity = target as AudioListActivity
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = RecyclerView.VERTICAL
                activity.binding.mVideoRecyclerView.layoutManager = layoutManager
                (activity.binding.mVideoRecyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
                activity.adapter = AudioMultipleListQuickAdapter()
                // The adapter receives the activity's audioList, so the list must be loaded before
                // this case runs.
                activity.adapter!!.submitList(activity.audioList)
                activity.binding.mVideoRecyclerView.adapter = activity.adapter
                activity.adapter!!.setOnItemClickListener(AudioItemClickListener(activity))
                // Each item child click goes to its own listener.
                activity.adapter!!.addOnItemChildClickListener(R.id.im_play, AudioPlayChildClickListener(activity))
                activity.adapter!!.addOnItemChildClickListener(R.id.view01, AudioItemClickHandler(activity))
                activity.adapter!!.addOnItemChildClickListener(R.id.view02, AudioDeleteChildClickListener(activity))
                activity.adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                // With the empty view enabled and its layout set, the placeholder appears whenever
                // the list has no items.
                activity.adapter!!.isEmptyViewEnable = true
                activity.adapter!!.setEmptyViewLayout(activity, R.layout.empty_cover_layout)
                // The loading indicator is hidden only after the list is fully wired.
                activity.hideLoading()
            }
            26 -> {
                val activity = target as VideoProportionActivity
                // Brings the selected ratio into view.
                activity.binding.recycler.scrollToPosition(activity.selectedPosition)
            }
            27 -> {
                val fragment = target as EditPanelFragment
                // When skipFocus is set, the text field is left without focus.
                if (!fragment.skipFocus) {
                    // Both focusable flags are set before requestFocus, because a view that cannot
                    // take focus ignores the request.
                    fragment.binding.edit.setFocusable(true)
                    fragment.binding.edit.setFocusableInTouchMode(true)
                    fragment.binding.edit.requestFocus()
                    try {
                        // Puts the caret after the existing text; a RuntimeException here is
                        // logged as a warning, not rethrown.
                        fragment.binding.edit.setSelection(fragment.binding.edit.text.length)
                    } catch (e: RuntimeException) {
                        SmartLog.w(fragment.logTag, "initObject setSelection " + e.message)
                    }
                }
            }
            // Forces the crop view to redraw.
            28 -> (target as VideoCropView).invalidate()
            else -> {
                val activity = target as ImageListActivity
                // Three-column grid.
                val layoutManager = GridLayoutManager(activity, 3)
                activity.binding.mRecyclerView.layoutManager = layoutManager
                (activity.binding.mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                activity.adapter = ImageListAdapter()
                activity.adapter!!.submitList(activity.imageList)
                activity.binding.mRecyclerView.adapter = activity.adapter
                activity.adapter!!.setOnItemClickListener(ImageItemClickListener(activity))
                activity.adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                activity.adapter!!.setEmptyViewLayout(activity, R.layout.empty_cover_layout)
                activity.adapter!!.isEmptyViewEnable = true
                activity.hideLoading()
            }
        }
    }
}
