/*
 * Routes clicks from many screens through one View.OnClickListener. The action code picks a branch
 * in onClick, and target is the activity, fragment, dialog, adapter or holder that the branch
 * casts to and acts on. Branches close pages or dialogs, start activities, video exports or a
 * background search, or toggle state kept on the target. The copy and empty-selection toasts reuse
 * the single ToastHelper.toast, which BubbleDownloadFailedCallback also sets. The listener keeps
 * no state beyond its two constructor values, so one instance serves every click on its view.
 */
package com.huawei.hms.videoeditor.ui.p

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.huawei.hms.videoeditor.sdk.HVEExportManager
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.ToastHelper
import com.huawei.hms.videoeditor.ui.actions.VipPromptDialog
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityWorkVideoListBinding
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.tools.view.CustomResolutionDialog
import com.solvalin.videoextract.tools.view.HelpDialog
import com.solvalin.videoextract.tools.view.SecrecyDialog
import com.solvalin.videoextract.tools.view.TimeSettingDialog
import com.solvalin.videoextract.tools.view.selectXieYiDialog
import com.solvalin.videoextract.ui.AgreementActivity
import com.solvalin.videoextract.ui.FeedBackActivity
import com.solvalin.videoextract.ui.HotListActivity
import com.solvalin.videoextract.ui.PayVipActivity
import com.solvalin.videoextract.ui.ProblemActivity
import com.solvalin.videoextract.ui.TextShowActivity
import com.solvalin.videoextract.ui.WorkVideoFragment
import com.solvalin.videoextract.ui.WorkVideoMultipleListActivity
import com.solvalin.videoextract.ui.WorksAudioListActivity
import com.solvalin.videoextract.ui.WorksFileListBatchActivity
import com.solvalin.videoextract.ui.audio.AudioListActivity
import com.solvalin.videoextract.ui.huawei.FilterPanelActivity
import com.solvalin.videoextract.ui.huawei.VideoDaoHwActivity
import com.solvalin.videoextract.ui.huawei.VideoProportionActivity
import com.solvalin.videoextract.ui.huawei.fragment.EditTextBubblesFragment
import com.solvalin.videoextract.ui.huawei.fragment.VolumePanelFragment
import com.solvalin.videoextract.ui.image.ImageClearLogoActivity
import com.solvalin.videoextract.ui.image.ShowImageListActivity
import com.solvalin.videoextract.ui.video.SearchVideoActivity
import com.solvalin.videoextract.ui.video.VideoAddSrcActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 按 action 分发的点击监听，target 为对应的页面、弹窗、片段或适配器。
 */
class ClickDispatcher(
    @JvmField val action: Int,
    @JvmField val target: Any?
) : View.OnClickListener {

    /**
     * Every branch casts target to the type its action case expects, so passing a mismatched pair throws
     * ClassCastException on the first click rather than at construction.
     */
    override fun onClick(view: View) {
        // action is matched against the literal codes 0 to 28, and each code belongs to the one
        // target type listed above its branch.
        when (action) {

            // Adapter: DefaultTrailingLoadStateAdapter
            0 -> {
                val adapter = target as TrailingLoadStateAdapter<*>
                // Asks the trailing load-state adapter to start its load-more request.
                adapter.invokeLoadMore()
            }

            // Activity: BaseActivityKt
            1 -> {
                val activity = target as BaseActivityKt<*>
                // Closes the page; any BaseActivityKt subclass is accepted here.
                activity.finish()
            }

            // DialogHolder
            2 -> {
                val holder = target as DialogHolder
                // Only the held Dialog is dismissed; the holder object stays referenced by this
                // listener.
                holder.dialog.dismiss()
            }

            // Dialog: ConfirmDialog
            3 -> {
                val dialog = target as ConfirmDialog
                // The optional close listener runs before the dialog is dismissed, and a null
                // listener is skipped.
                dialog.listener?.onClose()
                dialog.dismiss()
            }

            // Dialog: CustomResolutionDialog
            4 -> {
                val dialog = target as CustomResolutionDialog
                // Same order as case 3: the close listener first, then the dismissal.
                dialog.listener?.onClose()
                dialog.dismiss()
            }

            // Dialog: HelpDialog
            5 -> {
                val dialog = target as HelpDialog
                dialog.dismiss()
            }

            // Dialog: SecrecyDialog
            6 -> {
                val dialog = target as SecrecyDialog
                // The listener is called without a null check, so agreeing needs a listener set on
                // the dialog; agreement is reported before the dialog closes.
                dialog.listener.onAgree()
                dialog.dismiss()
            }

            // VipPromptDialog
            7 -> {
                val dialog = target as VipPromptDialog
                val context = dialog.context
                // Opens the payment screen from the dialog's context, then dismisses the wrapped
                // dialog.
                context.startActivity(Intent(context, PayVipActivity::class.java))
                dialog.dialog.dismiss()
            }

            // Dialog: TimeSettingDialog
            8 -> {
                val dialog = target as TimeSettingDialog
                dialog.dismiss()
            }

            // Dialog: selectXieYiDialog
            9 -> {
                val dialog = target as selectXieYiDialog
                dialog.dismiss()
            }

            // Activity: AgreementActivity
            10 -> {
                val activity = target as AgreementActivity
                activity.finish()
            }

            // Activity: FeedBackActivity
            11 -> {
                val activity = target as FeedBackActivity
                activity.finish()
            }

            // Activity: HotListActivity
            12 -> {
                val activity = target as HotListActivity
                activity.finish()
            }

            // Activity: ProblemActivity
            13 -> {
                val activity = target as ProblemActivity
                activity.finish()
            }

            // Activity: TextShowActivity
            14 -> {
                val activity = target as TextShowActivity
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the feed text with surrounding whitespace trimmed under the clip label
                // "Label", e.g. "  abc \n" becomes "abc".
                val clip = ClipData.newPlainText("Label", activity.getBinding().viewFeed.text.toString().trim())
                clipboard.setPrimaryClip(clip)
                // ToastHelper.toast holds one shared Toast that is built once and then retargeted, so repeated
                // taps replace the message instead of queuing toasts.
                if (ToastHelper.toast == null) {
                    ToastHelper.toast = Toast.makeText(activity, "成功复制到剪切板!", Toast.LENGTH_SHORT)
                } else {
                    ToastHelper.toast!!.setText("成功复制到剪切板!")
                }
                // The toast shows in the middle of the screen.
                ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
                ToastHelper.toast!!.show()
            }

            // Fragment: WorkVideoFragment
            15 -> {
                val fragment = target as WorkVideoFragment
                // requireActivity throws if the fragment is not attached, so this branch works
                // only while the fragment is attached.
                val context: Context = fragment.requireActivity()
                context.startActivity(Intent(context, WorkVideoMultipleListActivity::class.java))
            }

            // Activity: WorkVideoMultipleListActivity
            16 -> {
                val activity = target as WorkVideoMultipleListActivity
                // isAllSelected decides the direction: when it is true every item is cleared,
                // otherwise every item is selected. For example, with 5 items and the flag false,
                // all 5 become selected, the counter reads 已选(5), the delete button shows and the
                // flag flips to true.
                val selected = activity.isAllSelected
                if (selected) {
                    for (materialsInfo in activity.mediaList) {
                        materialsInfo.isSelect = false
                    }
                    activity.getBinding().tvAll.setText("全选")
                    activity.getBinding().tvNum.setText("已选(0)")
                    activity.getBinding().tvDel.setVisibility(View.GONE)
                } else {
                    for (materialsInfo in activity.mediaList) {
                        materialsInfo.isSelect = true
                    }
                    activity.getBinding().tvAll.setText("取消全选")
                    activity.getBinding().tvNum.setText("已选(${activity.mediaList.size})")
                    activity.getBinding().tvDel.setVisibility(View.VISIBLE)
                }
                // One full refresh redraws every row after the bulk change, and the flag flips
                // only after the items and labels match the new state.
                activity.adapter!!.notifyDataSetChanged()
                activity.isAllSelected = !selected
            }

            // Activity: WorksAudioListActivity
            17 -> {
                val activity = target as WorksAudioListActivity
                // A non-empty selection opens the delete confirmation, whose listener does the
                // deleting; with nothing selected only a toast appears.
                if (activity.getSelectedList().size > 0) {
                    ConfirmDialog(activity, WorksAudioListActivity.DeleteConfirmListener(activity))
                        .showDialog("提示", "删除选中作品,删除后不可再操作!", "确定")
                } else {
                    if (ToastHelper.toast == null) {
                        ToastHelper.toast = Toast.makeText(activity, "暂未选择任何作品", Toast.LENGTH_SHORT)
                    } else {
                        ToastHelper.toast!!.setText("暂未选择任何作品")
                    }
                    ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
                    ToastHelper.toast!!.show()
                }
            }

            // Activity: WorksFileListBatchActivity
            18 -> {
                val activity = target as WorksFileListBatchActivity
                // Same select-all toggle as case 16 for the batch file list; an empty mediaList
                // still flips the flag and updates the labels.
                val selected = activity.isAllSelected
                if (selected) {
                    for (materialsInfo in activity.mediaList) {
                        materialsInfo.isSelect = false
                    }
                    activity.getBinding().tvAll.setText("全选")
                    activity.getBinding().tvNum.setText("已选(0)")
                    activity.getBinding().tvDel.setVisibility(View.GONE)
                } else {
                    for (materialsInfo in activity.mediaList) {
                        materialsInfo.isSelect = true
                    }
                    activity.getBinding().tvAll.setText("取消全选")
                    activity.getBinding().tvNum.setText("已选(${activity.mediaList.size})")
                    activity.getBinding().tvDel.setVisibility(View.VISIBLE)
                }
                activity.adapter!!.notifyDataSetChanged()
                activity.isAllSelected = !selected
            }

            // Activity: AudioListActivity
            19 -> {
                val activity = target as AudioListActivity
                // A back tap first collapses an expanded search view, and the page finishes only
                // when there is no search view or it is already iconified.
                if (activity.searchView != null && !activity.searchView!!.isIconified) {
                    activity.searchView!!.isIconified = true
                } else {
                    activity.finish()
                }
                // The toolbar's menu item listener is set to the activity again in both branches.
                activity.getBinding().toolbar.setOnMenuItemClickListener(activity)
            }

            // Activity: FilterPanelActivity
            20 -> {
                val activity = target as FilterPanelActivity
                // The loading text is shown before the export starts; ExportCallback receives the
                // activity and the same path the export writes to.
                activity.showLoading("正在操作中...")
                // The file goes to the download folder and is named 视频滤镜, an underscore, a
                // yyyyMMdd_HHmmss timestamp and .mp4; ExportPaths creates the folder if it is
                // missing.
                val filePath = ExportPaths.videoPath(activity, ExportNames.withDate(activity, "视频滤镜"))
                // The export size is fixed at 1920 by 1080 whatever the source size.
                val property = HVEVideoProperty(1920, 1080)
                HVEExportManager().exportVideo(activity.editor, FilterPanelActivity.ExportCallback(activity, filePath), property, filePath)
            }

            // Activity: VideoDaoHwActivity
            21 -> {
                val activity = target as VideoDaoHwActivity
                // The play state flips first, and the play button's selected state mirrors it.
                activity.isPlaying = !activity.isPlaying
                activity.getBinding().viewPlays.isSelected = activity.isPlaying
                val currentTs = activity.currentTime
                val duration = activity.editor!!.timeLine.duration
                // A playhead sitting exactly at the timeline duration is moved back to 0 before
                // the play state is acted on.
                if (currentTs != null && currentTs == duration) {
                    activity.currentTime = 0L
                }
                if (activity.isPlaying) {
                    // Starting less than 33 short of totalTime also restarts from 0. For example,
                    // totalTime 10000 and currentTime 9980 leave 20, so play begins at 0. Both
                    // values must be non-null here.
                    if ((activity.totalTime!! - activity.currentTime!!) < 33L) {
                        activity.currentTime = 0L
                    }
                    val seekTo = activity.currentTime!!
                    // Seeks the timeline to the chosen time and hands the activity to
                    // ReversePlaySeekCallback.
                    activity.editor!!.seekTimeLine(seekTo, ReversePlaySeekCallback(activity))
                } else {
                    // Turning play off pauses the timeline without a seek.
                    activity.editor!!.pauseTimeLine()
                }
            }

            // Activity: VideoProportionActivity
            22 -> {
                val activity = target as VideoProportionActivity
                activity.showLoading("正在操作中...")
                // The output path keeps the source file's extension and the label 画布比例, and
                // videoPath must be non-null.
                val albumPath = FileHelper.videoOutputPath(
                    activity,
                    FileHelper.getExtension(activity.videoPath!!).toString(),
                    "画布比例"
                )
                val hveVideoProperty = HVEVideoProperty(1920, 1080)
                HVEExportManager().exportVideo(activity.editor, VideoProportionActivity.ExportCallback(activity, albumPath), hveVideoProperty, albumPath)
            }

            // Fragment: EditTextBubblesFragment
            23 -> {
                val fragment = target as EditTextBubblesFragment
                // Resets the colour swatch to the gray edit drawable, clears the text through the
                // static updateText and then deselects the bubble.
                fragment.selectedColorView!!.setBackground(fragment.requireActivity().getResources().getDrawable(R.drawable.text_color_gray_edit))
                EditTextBubblesFragment.updateText("")
                val oldSelectPos = fragment.bubblesAdapter!!.selectedPosition
                fragment.bubblesAdapter!!.selectedPosition = -1
                // A selectedPosition of -1 means no bubble is selected, so only a real old
                // selection is redrawn. For example, an old value of 3 redraws item 3, and -1
                // redraws nothing.
                if (oldSelectPos != -1) {
                    fragment.bubblesAdapter!!.notifyItemChanged(oldSelectPos)
                }
            }

            // Fragment: VolumePanelFragment
            24 -> {
                val fragment = target as VolumePanelFragment
                val editor = com.huawei.hms.videoeditor.ui.actions.EditorProvider.Holder.instance.editor
                // Without a shared editor the click does nothing; with one, playback pauses before
                // the fragment is removed.
                if (editor != null) {
                    editor.pauseTimeLine()
                    val activity = fragment.requireActivity()
                    val transaction = activity.getSupportFragmentManager().beginTransaction()
                    transaction.remove(fragment)
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state, where commit would throw.
                    transaction.commitAllowingStateLoss()
                    // Posts false on the isVol channel of LiveDataBus once the panel's removal is
                    // committed.
                    LiveDataBus.with("isVol").post(false)
                }
            }

            // CloseableDialog
            25 -> {
                val dialog = target as CloseableDialog
                dialog.dismiss()
            }

            // Activity: ImageClearLogoActivity
            26 -> {
                val activity = target as ImageClearLogoActivity
                // Clear-logo is allowed when the use count is below the limit or the stored login
                // status equals UserIsVip case-sensitively. The limit is MAX_TIMES, or 2 when none
                // is stored.
                val userSatus = PrefStore.getString("LoginSatus", "UserNotLogin")
                val isVip = userSatus.equals("UserIsVip", false)
                val timeValue = PrefStore.getCount("VIDEO_TAG_IMAGE_CLEARLOGO")
                val maxValue = PrefStore.getInt("MAX_TIMES") ?: 2

                // For example, count 1 with limit 2 runs the clear; count 2 with limit 2 and no
                // VIP opens VipPromptDialog with both tags and the activity's callback instead.
                if ((timeValue < maxValue) || isVip) {
                    activity.startClearLogo()
                } else {
                    VipPromptDialog(activity, "VIDEO_TAG_IMAGE_CLEARLOGO_WT", "VIDEO_TAG_IMAGE_CLEARLOGO", ImageClearLogoActivity.VipDialogCallback(activity))
                }
            }

            // Activity: ShowImageListActivity
            27 -> {
                val activity = target as ShowImageListActivity
                // Deletion happens only if the user confirms; ImageListDeleteConfirmListener then
                // deletes every listed image and closes the page.
                ConfirmDialog(activity, ImageListDeleteConfirmListener(activity))
                    .showDialog("提示", "删除后不可再操作!", "确定")
            }

            // Activity: SearchVideoActivity
            28 -> {
                val activity = target as SearchVideoActivity
                // The button toggles: while a search runs it stops it, otherwise it starts one
                // only when the text field is not empty.
                if (activity.isSearching) {
                    activity.stopSearch()
                } else {
                    val searchFlag = activity.getBinding().etText.text.isNotEmpty()
                    if (searchFlag) {
                        activity.isSearching = true
                        // The old results are cleared and the adapter is refreshed before the new
                        // search starts.
                        activity.videoList.clear()
                        activity.videoAdapter!!.submitList(activity.videoList)
                        activity.videoAdapter!!.notifyDataSetChanged()
                        activity.getBinding().btnSearch.setText("停止搜索")
                        val keyWord = activity.getBinding().etText.text.toString()
                        val job = activity.searchJob
                        if (job != null) {
                            // Any earlier search job is cancelled, so only the new job remains.
                            job.cancel(null)
                        }
                        val context = Dispatchers.IO
                        // 上下文中没有 Job 时补一个
                        val scopeContext = if (context.get(Job) == null) context.plus(Job(null)) else context
                        // The search runs on the IO dispatcher as VideoSearchTask with the
                        // activity and keyword. The Job is kept in searchJob so the next search
                        // can cancel it.
                        activity.searchJob = CoroutineScope(scopeContext).launch(block = VideoSearchTask(activity, keyWord))
                    }
                }
            }

            // Activity: VideoAddSrcActivity
            else -> {
                // Any action outside 0..28 lands here, so an unknown code is treated as a
                // VideoAddSrcActivity and fails the cast if target is anything else.
                val activity = target as VideoAddSrcActivity
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.setType("image/*")
                // The picked image comes back to the activity's onActivityResult under request
                // code 521.
                activity.startActivityForResult(intent, 521)
            }
        }
    }
}
