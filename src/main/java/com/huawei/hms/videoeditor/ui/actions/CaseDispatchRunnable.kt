/*
 * Runs one of thirteen UI steps on a target screen, fragment or view, chosen by caseIndex. The
 * steps build RecyclerView lists with adapters and click listeners, load media files into a
 * screen's list, start timeline playback, focus an edit field, redraw a view, or show a failure
 * toast. Several loading branches fill a list and then post a follow-up runnable to the list's
 * RecyclerView 100 ms later, so the list-building step runs afterwards on the main thread. target
 * is typed only as Any, so every caller must pass caseIndex and target as a matching pair.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.ImageListAdapter
import com.solvalin.videoextract.adapter.VideoMediaeListQuickAdapter
import com.solvalin.videoextract.adapter.WorkVideoListAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.ui.WorkVideoFragment
import com.solvalin.videoextract.ui.audio.AudioListActivity
import com.solvalin.videoextract.ui.huawei.fragment.CustomCurveSpeedFragment
import com.solvalin.videoextract.ui.huawei.fragment.EditPanelFragment
import com.solvalin.videoextract.ui.huawei.util.VideoCropView
import com.solvalin.videoextract.ui.image.ImageListActivity
import com.solvalin.videoextract.ui.video.VideoExtractActivity
import com.solvalin.videoextract.ui.video.VideoExtractImageActivity
import com.solvalin.videoextract.ui.video.VideoListActivity
import com.solvalin.videoextract.ui.video.VideoMediaItemClickListener
import com.solvalin.videoextract.ui.video.VideoMultipleListActivity
import com.solvalin.videoextract.ui.video.VideoPlayLinksActivity
import com.solvalin.videoextract.ui.video.VideoSegmentationActivity
import com.solvalin.videoextract.ui.video.VideoSegmentationListActivity
import com.umeng.analytics.MobclickAgent

import java.util.ArrayList

// 根据 caseIndex 在 target 上执行对应的任务
class CaseDispatchRunnable(val caseIndex: Int, val target: Any) : Runnable {
    /**
     * Each branch starts with an as-cast of target, so a caseIndex paired with the wrong type
     * throws ClassCastException. Any index outside 0 to 11, negative ones included, falls to the
     * else branch, which expects a VideoSegmentationListActivity.
     */
    override fun run() {
        when (caseIndex) {
            0 -> { target as WorkVideoFragment
                val fragment = target
                // requireActivity below throws when the fragment is not attached, so a run that
                // arrives after the fragment has been removed stops here.
                if (!fragment.isAdded) return
                val layoutManager = LinearLayoutManager(fragment.requireActivity())
                layoutManager.orientation = RecyclerView.VERTICAL
                // Change animations are turned off next, so a row refreshed through
                // notifyItemChanged redraws in place instead of cross-fading.
                fragment.binding.viewRecyclerView.setLayoutManager(layoutManager)
                (fragment.binding.viewRecyclerView.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
                fragment.adapter = WorkVideoListAdapter()
                // The adapter gets the list before it is attached, so its first layout already
                // holds whatever videoList contains.
                fragment.adapter!!.submitList(fragment.videoList)
                fragment.binding.viewRecyclerView.setAdapter(fragment.adapter)
                // Taps on a whole row go to one listener, and the delete, share and more icons
                // each get their own listener, keyed by view id.
                fragment.adapter!!.setOnItemClickListener(WorkVideoItemClickListener(fragment))
                fragment.adapter!!.addOnItemChildClickListener(R.id.iv_item_del, WorkVideoDeleteListener(fragment))
                fragment.adapter!!.addOnItemChildClickListener(R.id.iv_item_share, WorkVideoShareListener(fragment))
                fragment.adapter!!.addOnItemChildClickListener(R.id.iv_item_more, WorkVideoMoreListener(fragment))
                fragment.adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                // With the empty view enabled, layout_empty is shown whenever the adapter's list
                // holds no items.
                fragment.adapter!!.setEmptyViewLayout(fragment.requireActivity(), R.layout.layout_empty)
                fragment.adapter!!.isEmptyViewEnable = true
                // refreshData is called last, once the adapter and all listeners are attached.
                fragment.refreshData()
            }

            1 -> { target as AudioListActivity
                val activity = target
                // Files are appended, so any entries already in audioList stay.
                activity.audioList.addAll(FileUtils.getAudioFiles(activity, ""))
                // DispatchRunnable case 25 is queued on the RecyclerView with a 100 ms delay, so
                // it runs on the main thread after audioList has been filled.
                activity.binding.mVideoRecyclerView.postDelayed(DispatchRunnable(25, activity), 100)
            }

            2 -> { target as CustomCurveSpeedFragment
                val fragment = target
                // Playback covers only the asset's own span, from its startTime to its endTime;
                // asset must be set or the !! throws.
                EditorProvider.Holder.instance.getEditor().playTimeLine(fragment.asset!!.startTime, fragment.asset!!.endTime)
            }

            3 -> { target as EditPanelFragment
                val fragment = target
                // Focus goes to the edit field first so that the keyboard opened next attaches to
                // it.
                fragment.binding.edit.requestFocus()
                fragment.showKeyboard(fragment.requireActivity())
            }

            4 -> { target as VideoCropView
                // invalidate only schedules a redraw, and the view draws again on a later frame.
                target.invalidate()
            }

            5 -> { target as ImageListActivity
                val activity = target
                val imageItems = ArrayList<_MediaInfo>()
                // The query keeps rows whose path ends in png, jpg, jpeg or webp and orders them
                // newest-modified first.
                val cursor: Cursor? = activity.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                    "(_data LIKE '%.png' or _data LIKE '%.jpg' or _data LIKE '%.jpeg' or _data LIKE '%.webp')",
                    null,
                    MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC"
                )
                // A null cursor leaves imageItems empty, and the list then shows nothing; use
                // closes the cursor after the rows are read.
                cursor?.use {
                    while (it.moveToNext()) {
                        val imagePath = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                        // isImageFile checks each path again, beyond the extension match in the
                        // query.
                        if (FileUtils.isImageFile(imagePath)) {
                            val size = it.getLong(it.getColumnIndex("_size"))
                            val fileName = it.getString(it.getColumnIndex("_display_name"))
                            val dateModified = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED))
                            // Width and height are read as strings and joined, e.g. 1920 and 1080
                            // give "1920x1080".
                            val resolution = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Thumbnails.WIDTH)) + "x" + it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Thumbnails.HEIGHT))
                            Log.e("---图片信息", resolution + "____" + size + "____" + fileName + "____" + dateModified)

                            val mediaInfo = _MediaInfo().apply {
                                url = imagePath
                                title = fileName
                                displayName = fileName
                                this.size = size
                                // DATE_MODIFIED is in seconds and lastModified takes milliseconds,
                                // so 1000 becomes 1,000,000.
                                lastModified = dateModified * 1000
                                title = resolution
                            }
                            imageItems.add(mediaInfo)
                        }
                    }
                }
                // Rows are gathered in imageItems first and then appended to imageList in one
                // step.
                activity.imageList.addAll(imageItems)
                // DispatchRunnable case 29 follows 100 ms later on the list view, after imageList
                // is filled.
                activity.binding.mRecyclerView.postDelayed(DispatchRunnable(29, activity), 100)
            }

            6 -> { target as VideoExtractActivity
                val activity = target
                activity.hideLoading()
                // The failure is logged as an analytics event before the message appears.
                MobclickAgent.onEvent(activity, "EXTRACT_VIDEO_FAIL", "EXTRACT_VIDEO_FAIL")
                // ToastHelper.toast is one shared Toast that is built once and afterwards only
                // gets new text. A new failure therefore replaces the visible message instead of
                // queuing a second toast. The duration set at creation is kept, so a toast first
                // built by the LENGTH_SHORT branch stays short here too.
                if (ToastHelper.toast == null) {
                    ToastHelper.toast = Toast.makeText(activity.applicationContext, "解析失败！", Toast.LENGTH_LONG)
                } else {
                    ToastHelper.toast!!.setText("解析失败！")
                }
                ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
                ToastHelper.toast!!.show()
            }

            7 -> { target as VideoExtractImageActivity
                val activity = target
                // The grid shows three columns per row.
                val layoutManager = GridLayoutManager(activity, 3)
                activity.binding.mRecyclerView.layoutManager = layoutManager
                (activity.binding.mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                activity.imageAdapter = ImageListAdapter()
                // The list is submitted before the adapter is attached, so the first layout
                // already holds imageList.
                activity.imageAdapter!!.submitList(activity.imageList)
                activity.binding.mRecyclerView.adapter = activity.imageAdapter
                activity.imageAdapter!!.setOnItemClickListener(ImageItemClickListener(activity))
                activity.imageAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                activity.imageAdapter!!.setEmptyViewLayout(activity, R.layout.layout_empty)
                activity.imageAdapter!!.isEmptyViewEnable = true
                // The loading indicator is hidden only after the adapter and its listeners are in
                // place.
                activity.hideLoading()
            }

            8 -> { target as VideoListActivity
                val activity = target
                // Videos are appended to videoItems, then ActivityActionRunnable with code 2 is
                // posted to the list view 100 ms later.
                activity.videoItems.addAll(FileUtils.getVideoFiles(activity))
                activity.binding.mVideoRecyclerView.postDelayed(ActivityActionRunnable(activity, 2), 100)
            }

            9 -> { target as VideoMultipleListActivity
                val activity = target
                activity.videoItems.addAll(FileUtils.getVideoFiles(activity))
                // This follows the same steps as the single-list case, but for
                // VideoMultipleListActivity and with code 3.
                activity.binding.mVideoRecyclerView.postDelayed(ActivityActionRunnable(activity, 3), 100)
            }

            10 -> { target as VideoPlayLinksActivity
                val activity = target
                activity.hideLoading()
                // This uses the same shared-toast reuse as the extraction failure, here with
                // LENGTH_SHORT if the toast is created now.
                if (ToastHelper.toast == null) {
                    ToastHelper.toast = Toast.makeText(activity.applicationContext, "下载失败！", Toast.LENGTH_SHORT)
                } else {
                    ToastHelper.toast!!.setText("下载失败！")
                }
                ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
                ToastHelper.toast!!.show()
            }

            11 -> { target as VideoSegmentationActivity
                val activity = target
                // The cut marker starts at half the video duration, e.g. 9000 gives 4500.0;
                // localVideo must be non-null.
                activity.binding.cutView.setCutPosition(activity.localVideo!!.duration.toFloat() / 2)
            }

            else -> { target as VideoSegmentationListActivity
                val activity = target
                // This builds a vertical list and submits videoList before attaching the adapter,
                // in the same order as the other list setups.
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = RecyclerView.VERTICAL
                activity.binding.mVideoRecyclerView.layoutManager = layoutManager
                (activity.binding.mVideoRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                activity.adapter = VideoMediaeListQuickAdapter()
                activity.adapter!!.submitList(activity.videoList)
                activity.binding.mVideoRecyclerView.adapter = activity.adapter
                // Row taps go to a VideoMediaItemClickListener bound to this activity.
                activity.adapter!!.setOnItemClickListener(VideoMediaItemClickListener(activity))
                activity.adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                activity.adapter!!.setEmptyViewLayout(activity, R.layout.layout_empty)
                activity.adapter!!.isEmptyViewEnable = true
                activity.hideLoading()
            }
        }

    }
}
