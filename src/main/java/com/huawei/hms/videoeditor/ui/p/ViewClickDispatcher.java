/*
 * Routes clicks from many screens through one listener: the action code fixed at construction
 * picks a branch in onClick, and that branch casts target to the one type it expects, so a
 * mismatched pair fails with ClassCastException only when clicked. Codes 0 to 28 have their own
 * branches, and any other value falls to the default, which toggles the video adjust player. Many
 * branches only validate input, then hand the real work to a dialog listener, coroutine, export
 * callback or FFmpeg subscriber. Several branches share the static ToastHelper.toast, creating it
 * on first use and later only changing its text, gravity and offset.
 */
package com.huawei.hms.videoeditor.ui.p;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.huawei.hms.videoeditor.sdk.HVEExportManager;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint;
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.ui.actions.FileHelper;
import com.huawei.hms.videoeditor.ui.actions.PrefStore;
import com.huawei.hms.videoeditor.ui.actions.ToastHelper;
import com.huawei.hms.videoeditor.ui.actions.VipPromptDialog;
import com.solvalin.videoextract.R;
import com.solvalin.videoextract.databinding.ActivityImagCutSizeBinding;
import com.solvalin.videoextract.databinding.ActivityProhibitedWordDetectionBinding;
import com.solvalin.videoextract.databinding.ActivityVideoAdjustBinding;
import com.solvalin.videoextract.databinding.DialogCustomResolutionBinding;
import com.solvalin.videoextract.databinding.FragmentEditPanelBinding;
import com.solvalin.videoextract.tools.LiveDataBus;
import com.solvalin.videoextract.tools.view.ConfirmDialog;
import com.solvalin.videoextract.tools.view.CustomResolutionDialog;
import com.solvalin.videoextract.tools.view.HelpDialog;
import com.solvalin.videoextract.tools.view.HintDialog;
import com.solvalin.videoextract.tools.view.SecrecyDialog;
import com.solvalin.videoextract.tools.view.SortDialog;
import com.solvalin.videoextract.tools.view.selectXieYiDialog;
import com.solvalin.videoextract.ui.AgentWebActivity;
import com.solvalin.videoextract.ui.FeedBackActivity;
import com.solvalin.videoextract.ui.MindActivity;
import com.solvalin.videoextract.ui.ProhibitedWordDetectionActivity;
import com.solvalin.videoextract.ui.WorkAudioFragment;
import com.solvalin.videoextract.ui.WorkFileListActivity;
import com.solvalin.videoextract.ui.WorkImageFragment;
import com.solvalin.videoextract.ui.WorkVideoMultipleListActivity;
import com.solvalin.videoextract.ui.WorksAudioListActivity;
import com.solvalin.videoextract.ui.WorksFileListBatchActivity;
import com.solvalin.videoextract.ui.huawei.EffectPanelActivity;
import com.solvalin.videoextract.ui.huawei.VideoProportionActivity;
import com.solvalin.videoextract.ui.huawei.fragment.CustomCurveSpeedFragment;
import com.solvalin.videoextract.ui.huawei.fragment.EditPanelFragment;
import com.solvalin.videoextract.ui.huawei.fragment.EditTextFlowerFragment;
import com.solvalin.videoextract.ui.huawei.util.CustomCurveSpeedView;
import com.solvalin.videoextract.ui.image.ShowImageActivity;
import com.solvalin.videoextract.ui.image.SrcListActivity;
import com.solvalin.videoextract.ui.image.TripleCoverActivity;
import com.solvalin.videoextract.ui.text.EditingCopyActivity;
import com.solvalin.videoextract.ui.video.SearchVideoActivity;
import com.solvalin.videoextract.ui.video.VideoAdjustActivity;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Dispatches view click events to the handler selected by an action code.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Fixed per listener; 0 to 28 select their own branches, and any other value, negative ones
     * included, runs the default branch.
     */
    public final int action;
    /**
     * Must be the type that the branch for action casts to, for example a MindActivity for 12 or a
     * VideoAdjustActivity for any code outside 0 to 28.
     */
    public final Object target;

    public ViewClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each case ends in break, so one click runs exactly one branch; the clicked view v is
        // never read, only target matters.
        switch (action) {
            case 0:
                ((DefaultTrailingLoadStateAdapter) target).invokeFailRetry();
                break;
            // Codes 1 and 7 run identical code, dismissing the dialog held by a DialogHolder
            // target.
            case 1:
                ((DialogHolder) target).dialog.dismiss();
                break;
            // The listener is optional and runs before dismiss; with none set, the click only
            // closes the dialog.
            case 2: {
                ConfirmDialog dialog = (ConfirmDialog) target;
                ConfirmDialog.OnConfirmListener listener = dialog.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
                break;
            }
            // Width and height reach the listener as the raw text of the two fields, unparsed and
            // possibly empty, so any number check belongs to the listener; the dialog closes
            // either way.
            case 3: {
                CustomResolutionDialog dialog = (CustomResolutionDialog) target;
                CustomResolutionDialog.OnResolutionListener listener = dialog.listener;
                if (listener != null) {
                    DialogCustomResolutionBinding binding = dialog.binding;
                    listener.onResolution(binding.edtW.getText().toString(), binding.edtH.getText().toString());
                }
                dialog.dismiss();
                break;
            }
            case 4:
                ((HelpDialog) target).dismiss();
                break;
            case 5:
                ((HintDialog) target).dismiss();
                break;
            // Unlike codes 2 and 3 there is no null check, so listener must be set before the
            // click; onAgree runs before the dialog closes.
            case 6: {
                SecrecyDialog dialog = (SecrecyDialog) target;
                dialog.listener.onAgree();
                dialog.dismiss();
                break;
            }
            case 7:
                ((DialogHolder) target).dialog.dismiss();
                break;
            case 8:
                ((VipPromptDialog) target).getDialog().dismiss();
                break;
            // Same rule as code 6: listener must be set, and onAccept runs before dismiss.
            case 9: {
                selectXieYiDialog dialog = (selectXieYiDialog) target;
                dialog.listener.onAccept();
                dialog.dismiss();
                break;
            }
            // The web view's history is used first; the activity finishes only when there is no
            // earlier page to return to.
            case 10: {
                AgentWebActivity activity = (AgentWebActivity) target;
                if (activity.agentWeb.page.webView.canGoBack()) {
                    WebPageHolder agentWeb = activity.agentWeb;
                    // Lazily create the back handler before navigating back
                    if (agentWeb.backHandler == null) {
                        WebView webView = agentWeb.page.webView;
                        EventInterceptor interceptor = null;
                        // A cached interceptor is preferred. Otherwise video is used only when it is a WebVideoFullScreen
                        // instance, and it is then cached in interceptor. If neither applies, the helper
                        // gets a null interceptor.
                        if (agentWeb.interceptor != null) {
                            interceptor = agentWeb.interceptor;
                        } else {
                            FullScreenVideo video = agentWeb.video;
                            if (video instanceof WebVideoFullScreen) {
                                interceptor = (EventInterceptor) video;
                                agentWeb.interceptor = interceptor;
                            }
                        }
                        // The handler is kept on agentWeb, so later back clicks reuse it with the
                        // interceptor chosen at this first creation, even if video changes
                        // afterwards.
                        agentWeb.backHandler = new BackEventHandler(webView, interceptor);
                    }
                    agentWeb.backHandler.back();
                } else {
                    activity.finish();
                }
                break;
            }
            // Only an empty field is rejected, with a centred long toast; any other text shows a
            // loading indicator first, then SubmitFeedbackTask runs in the activity's lifecycle
            // scope, which cancels it if that lifecycle is destroyed. Nothing in this branch hides
            // the indicator.
            case 11: {
                FeedBackActivity activity = (FeedBackActivity) target;
                CharSequence text = activity.getBinding().viewFeed.getText();
                if (text.length() == 0) {
                    if (ToastHelper.toast == null) {
                        ToastHelper.toast = Toast.makeText(activity, "\u6682\u672a\u8f93\u5165\u610f\u89c1!", Toast.LENGTH_LONG);
                    } else {
                        ToastHelper.toast.setText("\u6682\u672a\u8f93\u5165\u610f\u89c1!");
                    }
                    ToastHelper.toast.setGravity(Gravity.CENTER, 0, 0);
                    ToastHelper.toast.show();
                } else {
                    activity.showLoading("\u610f\u89c1\u63d0\u4ea4\u4e2d...");
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new FeedBackActivity.SubmitFeedbackTask(activity, null));
                }
                break;
            }
            case 12: {
                MindActivity activity = (MindActivity) target;
                // Same back rule as code 10, but the binding's web view goes back directly,
                // without a back handler.
                if (activity.getBinding().webView.canGoBack()) {
                    activity.getBinding().webView.goBack();
                } else {
                    activity.finish();
                }
                break;
            }
            // Checks run in order: empty text, then more than 7000 characters, each with its own
            // toast; only text of 1 to 7000 characters reaches the VIP gate.
            case 13: {
                ProhibitedWordDetectionActivity activity = (ProhibitedWordDetectionActivity) target;
                ActivityProhibitedWordDetectionBinding binding =
                        activity.getBinding();
                if (binding.viewFeed.getText().toString().length() == 0) {
                    if (ToastHelper.toast == null) {
                        ToastHelper.toast = Toast.makeText(activity,
                                "\u68c0\u6d4b\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a\uff01\uff01", Toast.LENGTH_LONG);
                    } else {
                        ToastHelper.toast.setText("\u68c0\u6d4b\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a\uff01\uff01");
                    }
                    // The offset is 64 dp turned into pixels with rounding: at density 2.75, 64 ×
                    // 2.75 + 0.5 = 176.5, cast to 176 px above the bottom edge.
                    ToastHelper.toast.setGravity(Gravity.BOTTOM, 0,
                            (int) (activity.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                    ToastHelper.toast.show();
                } else if (binding.viewFeed.getText().toString().length() > 7000) {
                    if (ToastHelper.toast == null) {
                        ToastHelper.toast = Toast.makeText(activity,
                                "\u68c0\u6d4b\u5185\u5bb9\u5b57\u6570\u4e0d\u80fd\u8d85\u8fc77000\uff01\uff01",
                                Toast.LENGTH_LONG);
                    } else {
                        ToastHelper.toast.setText("\u68c0\u6d4b\u5185\u5bb9\u5b57\u6570\u4e0d\u80fd\u8d85\u8fc77000\uff01\uff01");
                    }
                    ToastHelper.toast.setGravity(Gravity.BOTTOM, 0,
                            (int) (activity.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                    ToastHelper.toast.show();
                } else {
                    // Any stored status other than exactly UserIsVip, including a missing one read
                    // as UserNotLogin, counts as non-VIP, since the comparison is case-sensitive.
                    boolean notVip = !kotlin.text.StringsKt.equals(PrefStore.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false);
                    int usedTimes = PrefStore.getCount("VIDEO_TAG_PROHIBITEDWORD");
                    // A missing MAX_TIMES gives a limit of 2: a non-VIP user with 1 use passes,
                    // while one with 2 uses is stopped.
                    Integer maxTimes = PrefStore.getInt("MAX_TIMES");
                    // Non-VIP users who used up their free tries get the unlock dialog
                    if (usedTimes >= (maxTimes != null ? maxTimes.intValue() : 2) && notVip) {
                        // The new dialog is not kept; what the user chooses reaches the activity
                        // only through UnlockCallback.
                        new VipPromptDialog(activity, "VIDEO_TAG_PROHIBITEDWORD_WT", "VIDEO_TAG_PROHIBITEDWORD",
                                new ProhibitedWordDetectionActivity.UnlockCallback(activity));
                    } else {
                        // VIP users always get here once the text is valid; the use count is only
                        // read in this branch, never raised.
                        activity.startDetection();
                    }
                }
                break;
            }
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // at click time; the host activity then starts the audio works list.
            case 14: {
                WorkAudioFragment fragment = (WorkAudioFragment) target;
                Context context = fragment.requireActivity();
                context.startActivity(new Intent(context, WorksAudioListActivity.class));
                break;
            }
            case 15: {
                WorkFileListActivity activity = (WorkFileListActivity) target;
                activity.startActivity(new Intent(activity, WorksFileListBatchActivity.class));
                break;
            }
            // Same attachment rule as code 14; SrcListActivity's companion starts the screen from
            // the host activity.
            case 16: {
                WorkImageFragment fragment = (WorkImageFragment) target;
                FragmentActivity activity = fragment.requireActivity();
                SrcListActivity.Companion.start(activity);
                break;
            }
            case 17: {
                WorkVideoMultipleListActivity activity = (WorkVideoMultipleListActivity) target;
                // Deletion needs one or more selected videos and then a confirmed dialog, handled
                // by DeleteConfirmListener; an empty selection only shows a short centred toast.
                if (activity.getSelectedVideos().size() > 0) {
                    new ConfirmDialog(activity, new WorkVideoMultipleListActivity.DeleteConfirmListener(activity))
                            .showDialog("\u63d0\u793a",
                                    "\u5220\u9664\u9009\u4e2d\u4f5c\u54c1,\u5220\u9664\u540e\u4e0d\u53ef\u518d\u64cd\u4f5c!",
                                    "\u786e\u5b9a");
                } else {
                    if (ToastHelper.toast == null) {
                        ToastHelper.toast = Toast.makeText(activity, "\u6682\u672a\u9009\u62e9\u4efb\u4f55\u4f5c\u54c1",
                                Toast.LENGTH_SHORT);
                    } else {
                        ToastHelper.toast.setText("\u6682\u672a\u9009\u62e9\u4efb\u4f55\u4f5c\u54c1");
                    }
                    ToastHelper.toast.setGravity(Gravity.CENTER, 0, 0);
                    ToastHelper.toast.show();
                }
                break;
            }
            case 18: {
                WorksFileListBatchActivity activity = (WorksFileListBatchActivity) target;
                // Same confirm-or-toast rule as code 17, applied to the selected files.
                if (activity.getSelectedFiles().size() > 0) {
                    new ConfirmDialog(activity, new WorksFileListBatchActivity.DeleteConfirmListener(activity))
                            .showDialog("\u63d0\u793a",
                                    "\u5220\u9664\u9009\u4e2d\u4f5c\u54c1,\u5220\u9664\u540e\u4e0d\u53ef\u518d\u64cd\u4f5c!",
                                    "\u786e\u5b9a");
                } else {
                    if (ToastHelper.toast == null) {
                        ToastHelper.toast = Toast.makeText(activity, "\u6682\u672a\u9009\u62e9\u4efb\u4f55\u4f5c\u54c1",
                                Toast.LENGTH_SHORT);
                    } else {
                        ToastHelper.toast.setText("\u6682\u672a\u9009\u62e9\u4efb\u4f55\u4f5c\u54c1");
                    }
                    ToastHelper.toast.setGravity(Gravity.CENTER, 0, 0);
                    ToastHelper.toast.show();
                }
                break;
            }
            // The editor's timeline is exported at a fixed 1920 by 1080 whatever the source size;
            // ExportCallback gets the same path as the export, and this branch never hides the
            // loading indicator.
            case 19: {
                EffectPanelActivity activity = (EffectPanelActivity) target;
                activity.showLoading("\u6b63\u5728\u64cd\u4f5c\u4e2d...");
                String outputPath = ExportPaths.videoPath(activity, ExportNames.withDate(activity, "\u89c6\u9891\u7279\u6548"));
                HVEVideoProperty property = new HVEVideoProperty(1920, 1080);
                new HVEExportManager().exportVideo(activity.editor,
                        new EffectPanelActivity.ExportCallback(activity, outputPath), property, outputPath);
                break;
            }
            case 20: {
                VideoProportionActivity activity = (VideoProportionActivity) target;
                // The flag and the button's selected state flip before anything else, so the
                // button shows the new state even while the seek is still running.
                activity.isPlaying = !activity.isPlaying;
                activity.getBinding().viewPlays.setSelected(activity.isPlaying);
                Long currentTime = activity.currentTime;
                HuaweiVideoEditor editor = activity.editor;
                long duration = editor.getTimeLine().getDuration();
                // Restart from the beginning once the end has been reached
                if (currentTime != null && currentTime.longValue() == duration) {
                    activity.currentTime = 0L;
                }
                if (activity.isPlaying) {
                    // Within 33 ms of videoDuration, playback also restarts: with videoDuration
                    // 10000 and currentTime 9980 the gap is 20, below 33, so play starts from 0.
                    // This test uses videoDuration, while the one above uses the timeline's
                    // duration.
                    if (activity.videoDuration - activity.currentTime < 33L) {
                        activity.currentTime = 0L;
                    }
                    // Playback does not start here; once the seek finishes, SeekPlayCallback plays
                    // from currentTime to videoDuration.
                    activity.editor.seekTimeLine(activity.currentTime.longValue(), new SeekPlayCallback(9, activity));
                } else {
                    activity.editor.pauseTimeLine();
                }
                break;
            }
            case 21: {
                CustomCurveSpeedFragment fragment = (CustomCurveSpeedFragment) target;
                // With currentPoints null, the reset is skipped and nothing changes.
                ArrayList<HVESpeedCurvePoint> points = fragment.currentPoints;
                if (points != null) {
                    // Reset the curve to its original points
                    points.clear();
                    fragment.currentPoints.addAll(fragment.originalPoints);
                    fragment.applyPoints();
                    CustomCurveSpeedView curveSpeedView =
                            fragment.getBinding().curveSpeedView;
                    // The view is given the fragment's own list, not a copy, so later edits
                    // through either side show in both; postInvalidate queues the redraw.
                    curveSpeedView.points = fragment.currentPoints;
                    curveSpeedView.touchPoints.clear();
                    curveSpeedView.postInvalidate();
                }
                break;
            }
            // Closes the edit panel on every click; only empty text also removes the selected
            // asset and posts on closePop02.
            case 22: {
                EditPanelFragment fragment = (EditPanelFragment) target;
                // If SelectedUUID is unset, String.valueOf turns null into the text null, which
                // findAsset then receives as the id.
                HVEAsset asset = fragment.findAsset(String.valueOf(PrefStore.getString("SelectedUUID")));
                FragmentEditPanelBinding binding = fragment.getBinding();
                // Empty text removes the sticker asset
                if (TextUtils.isEmpty(binding.edit.getText()) || binding.edit.getText().toString().length() == 0) {
                    if (asset != null) {
                        // Removal is by position: laneIndex picks the sticker lane and index the
                        // slot within it; with no timeline or lane nothing is removed, yet the
                        // empty list is still posted.
                        int index = asset.getIndex();
                        int laneIndex = asset.getLaneIndex();
                        HVETimeLine timeLine = com.huawei.hms.videoeditor.ui.actions.EditorProvider.Holder.instance.getTimeLine();
                        if (timeLine != null) {
                            HVELane stickerLane = timeLine.getStickerLane(laneIndex);
                            if (stickerLane != null) {
                                stickerLane.removeAsset(index);
                            }
                        }
                        ArrayList list = new ArrayList<>();
                        LiveDataBus.with("MaterialEditData").post(list);
                    }
                    LiveDataBus.with("closePop02").post("closePop02");
                }
                // closePop and hiding the soft input happen for any text, empty or not.
                LiveDataBus.with("closePop").post("closePop");
                FragmentActivity activity = fragment.requireActivity();
                EditPanelFragment.hideSoftInput(activity);
                break;
            }
            case 23: {
                EditTextFlowerFragment fragment = (EditTextFlowerFragment) target;
                // selectedView must be set before this click; its background is reset to the edit
                // shape, and then the text flower is applied.
                View selectedView = fragment.selectedView;
                selectedView.setBackground(fragment.requireActivity().getResources().getDrawable(R.drawable.edit_text_style_shape));
                fragment.applyTextFlower();
                break;
            }
            case 24: {
                ShowImageActivity activity = (ShowImageActivity) target;
                // Deletion happens only after the dialog is confirmed, through ImageDeleteConfirmListener.
                new ConfirmDialog(activity, new ImageDeleteConfirmListener(activity))
                        .showDialog("\u63d0\u793a", "\u5220\u9664\u540e\u4e0d\u53ef\u518d\u64cd\u4f5c!", "\u786e\u5b9a");
                break;
            }
            case 25: {
                SrcListActivity activity = (SrcListActivity) target;
                if (activity.getSelectedImages().size() > 0) {
                    // Same confirm-or-toast rule as code 17, applied to the selected images.
                    new ConfirmDialog(activity, new SrcListActivity.DeleteConfirmListener(activity))
                            .showDialog("\u63d0\u793a",
                                    "\u5220\u9664\u9009\u4e2d\u4f5c\u54c1,\u5220\u9664\u540e\u4e0d\u53ef\u518d\u64cd\u4f5c!",
                                    "\u786e\u5b9a");
                } else {
                    if (ToastHelper.toast == null) {
                        ToastHelper.toast = Toast.makeText(activity, "\u6682\u672a\u9009\u62e9\u4efb\u4f55\u4f5c\u54c1",
                                Toast.LENGTH_SHORT);
                    } else {
                        ToastHelper.toast.setText("\u6682\u672a\u9009\u62e9\u4efb\u4f55\u4f5c\u54c1");
                    }
                    ToastHelper.toast.setGravity(Gravity.CENTER, 0, 0);
                    ToastHelper.toast.show();
                }
                break;
            }
            // The source size comes from the FFmpeg media info, the on-screen crop edges become
            // fractions of the shown rect, and FFmpeg crops the input with those fractions into a
            // png path.
            case 26: {
                TripleCoverActivity activity = (TripleCoverActivity) target;
                activity.showLoading("\u56fe\u7247\u6b63\u5728\u5904\u7406\u4e2d...");
                // The output path is stored on the activity before the crop and read back below as
                // FFmpeg's last argument.
                activity.outputPath = FileHelper.imageOutputPath(activity, "png", "\u5c01\u9762");
                // Read the source size from the media info
                try {
                    RxFFmpegInvoke invoke = RxFFmpegInvoke.getInstance();
                    String mediaInfo = invoke.getMediaInfo(activity.inputPath);
                    Matcher widthMatcher = Pattern.compile("videostream_codecpar_width=(.*?);").matcher(mediaInfo);
                    String width = widthMatcher.find() ? widthMatcher.group(1) : "";
                    // A field missing from the media info leaves an empty string, so parseInt
                    // throws NumberFormatException, a subclass of IllegalArgumentException; the
                    // catch then leaves that size and any later one at its earlier value.
                    activity.videoWidth = Integer.parseInt(width);
                    Matcher heightMatcher = Pattern.compile("videostream_codecpar_height=(.*?);").matcher(mediaInfo);
                    String height = heightMatcher.find() ? heightMatcher.group(1) : "";
                    activity.videoHeight = Integer.parseInt(height);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                ActivityImagCutSizeBinding binding = activity.getBinding();
                // abs keeps both divisors non-negative, even if the view reports a negative
                // extent.
                int rectWidth = Math.abs(binding.cvVideo.getRectWidth());
                int rectHeight = Math.abs(binding.cvVideo.getRectHeight());
                float[] cutArr = binding.cvVideo.getCutArr();
                float left = cutArr[0];
                float top = cutArr[1];
                float right = cutArr[2];
                float bottom = cutArr[3];
                float leftRatio = left / rectWidth;
                float topRatio = top / rectHeight;
                // Pixel offset of the crop: left 100 in a 400-wide rect with a 1920-wide video
                // gives leftRatio 0.25 and x = 480.
                int x = (int) (leftRatio * activity.videoWidth);
                int y = (int) (topRatio * activity.videoHeight);
                String inputPath = activity.inputPath;
                String outputPath = activity.outputPath;
                // Sizes are fractions of the input, and Locale.US keeps a dot as the decimal
                // separator for FFmpeg; with right 300 the width factor is 300/400 − 0.25 = 0.5,
                // printed as iw*0.500000.
                String crop = String.format(Locale.US, "crop=iw*%f:ih*%f:%d:%d",
                        right / rectWidth - leftRatio, bottom / rectHeight - topRatio, x, y);
                RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
                cmdList.append("-i");
                cmdList.append(inputPath);
                cmdList.append("-vf");
                cmdList.append(crop);
                // Any audio stream is copied as is; only the video passes through the crop filter.
                cmdList.append("-acodec");
                cmdList.append("copy");
                cmdList.append(outputPath);
                String[] commands = cmdList.build();
                CoverCropListener listener = new CoverCropListener(activity);
                // Nothing here waits for FFmpeg; the result reaches the activity through the
                // subscriber, tagged IMAGE_TAG_TRIPLE_COVER, and CoverCropListener.
                RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new LoggingFFmpegSubscriber("IMAGE_TAG_TRIPLE_COVER", listener));
                break;
            }
            case 27: {
                EditingCopyActivity activity = (EditingCopyActivity) target;
                // Empty text is not saved and only shows a toast 64 dp above the bottom; other
                // text goes to a new .txt path from FileHelper.textOutputPath.
                if (activity.getBinding().edtText.getText().toString().length() == 0) {
                    if (ToastHelper.toast == null) {
                        ToastHelper.toast = Toast.makeText(activity,
                                "\u6587\u6848\u5185\u5bb9\u4e3a\u7a7a\uff0c\u65e0\u9700\u4fdd\u5b58\uff01",
                                Toast.LENGTH_LONG);
                    } else {
                        ToastHelper.toast.setText("\u6587\u6848\u5185\u5bb9\u4e3a\u7a7a\uff0c\u65e0\u9700\u4fdd\u5b58\uff01");
                    }
                    ToastHelper.toast.setGravity(Gravity.BOTTOM, 0,
                            (int) (activity.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                    ToastHelper.toast.show();
                } else {
                    String content = activity.getBinding().edtText.getText().toString();
                    String path = FileHelper.textOutputPath(activity, ".txt", "\u667a\u80fd\u521b\u4f5c");
                    try {
                        File file = new File(path);
                        // Missing parent folders and the file are created first; an existing file
                        // is truncated by FileOutputStream and overwritten with the new text.
                        if (!file.exists()) {
                            new File(file.getParent()).mkdirs();
                            file.createNewFile();
                        }
                        FileOutputStream stream = new FileOutputStream(file);
                        // The text is encoded as UTF-8.
                        byte[] bytes = content.getBytes(Charsets.UTF_8);
                        stream.write(bytes);
                        stream.close();
                        if (ToastHelper.toast == null) {
                            ToastHelper.toast = Toast.makeText(activity,
                                    "\u4fdd\u5b58\u6210\u529f\uff0c\u53ef\u524d\u5f80\u4e2a\u4eba\u4e2d\u5fc3--\u6211\u7684\u6587\u6848\u67e5\u770b",
                                    Toast.LENGTH_LONG);
                        } else {
                            ToastHelper.toast.setText("\u4fdd\u5b58\u6210\u529f\uff0c\u53ef\u524d\u5f80\u4e2a\u4eba\u4e2d\u5fc3--\u6211\u7684\u6587\u6848\u67e5\u770b");
                        }
                        ToastHelper.toast.setGravity(Gravity.BOTTOM, 0,
                                (int) (activity.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                        ToastHelper.toast.show();
                        // The activity closes only after the write succeeds. On any exception it
                        // stays open and says that the text was not saved.
                        activity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The failure message uses a fresh toast rather than the shared
                        // ToastHelper instance.
                        Toast.makeText(activity, "\u4fdd\u5b58\u5931\u8d25\uff01", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            case 28: {
                SearchVideoActivity activity = (SearchVideoActivity) target;
                // The chosen order comes back to the activity only through SortListener.
                new SortDialog(activity, new SearchVideoActivity.SortListener(activity)).show();
                break;
            }
            // Reached by every action code outside 0 to 28.
            default: {
                VideoAdjustActivity activity = (VideoAdjustActivity) target;
                Jzvd videoPlayer = activity.getBinding().videoPlayer;
                boolean playing = false;
                // If asking the media interface fails, for instance when it is null, playing stays
                // false and the branch goes on to resume playback.
                try {
                    playing = videoPlayer.mediaInterface.isPlaying();
                } catch (Exception ignored) {
                }
                // When playing, the play icon is shown and Jzvd.goOnPlayOnPause() is called. Otherwise the icon
                // changes and Jzvd.goOnPlayOnResume() is called.
                if (playing) {
                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_play);
                    ((ActivityVideoAdjustBinding) AdjustDrawables.setBounds(drawable, 0, 0, drawable.getMinimumWidth(), activity)).viewPlays
                            .setImageDrawable(drawable);
                    Jzvd.goOnPlayOnPause();
                } else {
                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_zt);
                    ((ActivityVideoAdjustBinding) AdjustDrawables.setBounds(drawable, 0, 0, drawable.getMinimumWidth(), activity)).viewPlays
                            .setImageDrawable(drawable);
                    Jzvd.goOnPlayOnResume();
                }
                break;
            }
        }
    }
}
