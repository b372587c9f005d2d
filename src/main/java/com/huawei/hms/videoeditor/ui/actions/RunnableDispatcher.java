/*
 * Carries a task code and two untyped operands, so many different UI callbacks can be posted as
 * one Runnable type. run casts first and second to whatever its branch expects, so a wrong pair
 * fails only when the task runs. The live branches report login success, refresh an audio search
 * list, set up a crop view from a saved GL crop, apply an asset's transform, swap in a word asset,
 * show an extraction result, or report a failure. The login and failure branches share one Toast
 * held in ToastHelper, and the login and extraction branches write to PrefStore.
 */
package com.huawei.hms.videoeditor.ui.actions;

import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVESize;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.solvalin.videoextract.bean.All_Bean;
import com.solvalin.videoextract.bean.LoginBean;
import com.solvalin.videoextract.bean.MaterialEditData;
import com.solvalin.videoextract.bean.MediaData;
import com.solvalin.videoextract.net.ApiResponse;
import com.solvalin.videoextract.tools.LiveDataBus;
import com.solvalin.videoextract.ui.LoginActivity;
import com.solvalin.videoextract.ui.audio.AudioListActivity;
import com.solvalin.videoextract.ui.huawei.VideoCutSizeHwActivity;
import com.solvalin.videoextract.ui.huawei.fragment.MaterialEditFragment;
import com.solvalin.videoextract.ui.huawei.util.CropView;
import com.solvalin.videoextract.ui.huawei.util.TransformView;
import com.solvalin.videoextract.ui.text.IntelligentCreationActivity;
import com.solvalin.videoextract.ui.video.VideoExtractActivity;
import com.solvalin.videoextract.ui.video.VideoPlayLinksActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several small tasks; kind selects the task, first and second are its inputs.
public final class RunnableDispatcher implements Runnable {
    /**
     * Codes 1 and 6 to 12 have their own branches, and 0 and 2 to 5 return at once. Every other
     * value, negative ones included, runs the default failure branch.
     */
    public final int kind;
    /**
     * Their meaning depends on kind. Mostly first is the host screen and second its data, but case
     * 9 passes the data first and the view second, and case 10 passes the asset first and the
     * fragment second.
     */
    public final Object first, second;

    /**
     * Nothing is checked here; a mismatch between kind and operand types shows up only when run
     * casts them.
     */
    public RunnableDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Cases 0 and 2 to 5 were library-internal lambdas with no public equivalent; nothing builds them.
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            case 1: {
                // Releases a JiaoZi media player and quits its handler thread.
                MediaPlayer mediaPlayer = (MediaPlayer) this.first;
                mediaPlayer.setSurface(null);
                mediaPlayer.release();
                ((HandlerThread) this.second).quit();
                return;
            }
            case 6: {
                LoginActivity loginActivity = (LoginActivity) this.first;
                ApiResponse apiResponse = (ApiResponse) this.second;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // One toast is created on first use and afterwards only gets new text, so a new
                // message replaces the one shown instead of stacking a second toast.
                if (ToastHelper.toast == null) {
                    ToastHelper.toast = Toast.makeText(loginActivity, "登陆成功", Toast.LENGTH_LONG);
                } else {
                    Toast sharedToast = ToastHelper.toast;
                    if (sharedToast != null) {
                        sharedToast.setText("登陆成功");
                    }
                }
                Toast toast = ToastHelper.toast;
                Intrinsics.checkNotNull(toast);
                // Centred, with no offset.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // PrefStore.put takes the value first and the key second, as case 12 shows by
                // reading its count back under the same key.
                PrefStore.put("qq", "login_type");
                Intrinsics.checkNotNull(apiResponse);
                // The response data must be a Parcelable, and the same object is cast to LoginBean
                // below; it is stored whole.
                Parcelable parcelable = (Parcelable) apiResponse.getData();
                PrefStore.putParcelable(parcelable);
                StringBuilder sb = new StringBuilder();
                Object data = apiResponse.getData();
                Intrinsics.checkNotNull(data);
                // The VIP time is saved as its string form; appending an empty string leaves it
                // unchanged.
                sb.append(String.valueOf(((LoginBean) data).getV_t()));
                sb.append("");
                PrefStore.put(sb.toString(), "TAG_VIP_TIME");
                Object data2 = apiResponse.getData();
                Intrinsics.checkNotNull(data2);
                // areEqual with Boolean.TRUE treats a null VIP flag as false, so such users are
                // stored as logged in but not VIP.
                if (Intrinsics.areEqual(((LoginBean) data2).isVIP(), Boolean.TRUE)) {
                    PrefStore.put("UserIsVip", "LoginSatus");
                } else {
                    PrefStore.put("UserIsLogin", "LoginSatus");
                }
                // Observers of LoginSuccess are notified before the loading view is hidden and the
                // screen finishes.
                LiveDataBus.with("LoginSuccess").post("1");
                loginActivity.hideLoading();
                loginActivity.finish();
                return;
            }
            case 7: {
                AudioListActivity audioListActivity = (AudioListActivity) this.first;
                List searchList = (List) this.second;
                Intrinsics.checkNotNullParameter(audioListActivity, "this$0");
                Intrinsics.checkNotNullParameter(searchList, "$mSearchList");
                // The adapter must already exist or checkNotNull throws; the whole search result
                // replaces the list shown.
                BaseQuickAdapter adapter = audioListActivity.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.submitList(searchList);
                return;
            }
            case 8: {
                VideoCutSizeHwActivity videoCutSizeHwActivity = (VideoCutSizeHwActivity) this.first;
                HVEVisibleAsset visibleAsset = (HVEVisibleAsset) this.second;
                Intrinsics.checkNotNullParameter(videoCutSizeHwActivity, "this$0");
                Intrinsics.checkNotNullParameter(visibleAsset, "$visibleAsset");
                // The crop view is shown and wired to the activity as its listener before the size
                // check, so it stays visible even when setup stops early.
                videoCutSizeHwActivity.getBinding().imageCropView.setVisibility(View.VISIBLE);
                videoCutSizeHwActivity.getBinding().imageCropView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                videoCutSizeHwActivity.getBinding().imageCropView.setIcropListener(videoCutSizeHwActivity);
                HVESize size = visibleAsset.getSize();
                // Without a size nothing else is set: imageWidth, imageHeight and the rects keep
                // their earlier values, and the crop state is not reset.
                if (size == null) {
                    SmartLog.i("====", "[initCrop] editable hveSize is null!!");
                    return;
                }
                videoCutSizeHwActivity.imageWidth = size.width;
                videoCutSizeHwActivity.imageHeight = size.height;
                // For a 1920 by 1080 asset, fullRect is (0, 0, 1920, 1080) in pixels.
                videoCutSizeHwActivity.fullRect = new RectF(0.0f, 0.0f, videoCutSizeHwActivity.imageWidth, videoCutSizeHwActivity.imageHeight);
                // Without a saved crop, the crop starts as the whole frame.
                videoCutSizeHwActivity.cropRect = new RectF(videoCutSizeHwActivity.fullRect);
                MediaData mediaData = videoCutSizeHwActivity.mediaData;
                Intrinsics.checkNotNull(mediaData);
                cropInit:
                {
                    // All-zero GL corners mean no saved crop, so the whole frame is used.
                    if (((int) mediaData.getGlLeftBottomX()) == 0) {
                        if (((int) mediaData.getGlLeftBottomY()) == 0) {
                            if (((int) mediaData.getGlRightTopX()) == 0) {
                                if (((int) mediaData.getGlRightTopY()) == 0) {
                                    CropView cropView = videoCutSizeHwActivity.getBinding().imageCropView;
                                    RectF fullRect = videoCutSizeHwActivity.fullRect;
                                    cropView.setCropRect(fullRect, fullRect, 0);
                                    break cropInit;
                                }
                            }
                        }
                    }
                    // Saved corners are fractions with y counted from the bottom, so they are
                    // scaled and y is flipped. With width 1920, height 1080, left-bottom (0.25,
                    // 0.25) and right-top (0.75, 0.75), the result is left 480, top 270, right
                    // 1440 and bottom 810.
                    float glLeftBottomX = mediaData.getGlLeftBottomX() * videoCutSizeHwActivity.imageWidth;
                    float glRightTopY = videoCutSizeHwActivity.imageHeight - (mediaData.getGlRightTopY() * videoCutSizeHwActivity.imageHeight);
                    float glRightTopX = mediaData.getGlRightTopX() * videoCutSizeHwActivity.imageWidth;
                    videoCutSizeHwActivity.cropRect = new RectF(glLeftBottomX, glRightTopY, glRightTopX, videoCutSizeHwActivity.imageHeight - (mediaData.getGlLeftBottomY() * videoCutSizeHwActivity.imageHeight));
                    videoCutSizeHwActivity.getBinding().imageCropView.setCropRect(videoCutSizeHwActivity.cropRect, videoCutSizeHwActivity.fullRect, 0);
                }
                CropView cropView = videoCutSizeHwActivity.getBinding().imageCropView;
                // Whichever rect was applied, the crop view's state is set inactive with mode 0
                // and a redraw is requested; with no state object nothing more happens.
                CropState state = cropView.state;
                if (state != null) {
                    state.active = false;
                    state.mode = 0;
                    cropView.invalidate();
                    return;
                }
                return;
            }
            case 9: {
                MaterialEditData materialEditData = (MaterialEditData) this.first;
                TransformView transformView = (TransformView) this.second;
                // Only the view is null-checked; the rect, size and rotation all come from the
                // data's asset at the time this runs.
                Intrinsics.checkNotNullParameter(transformView, "$transformView");
                Log.i("====", "getRotation：" + materialEditData.getAsset().getRotation());
                transformView.setTransform(materialEditData.getAsset().getRect(), materialEditData.getAsset().getSize(), materialEditData.getAsset().getRotation());
                return;
            }
            case 10: {
                HVEAsset asset = (HVEAsset) this.first;
                MaterialEditFragment materialEditFragment = (MaterialEditFragment) this.second;
                Intrinsics.checkNotNullParameter(materialEditFragment, "this$0");
                // A null asset fails instanceof, so it and every non-word asset leave the layout
                // untouched.
                if (asset instanceof HVEWordAsset) {
                    // Existing views are cleared first so the word asset's view is not added
                    // beside earlier ones.
                    materialEditFragment.getBinding().contentLayout.removeAllViews();
                    materialEditFragment.addMaterialView(new MaterialEditData((HVEVisibleAsset) asset, MaterialEditData.MaterialType.WORD));
                    return;
                }
                return;
            }
            case 11: {
                IntelligentCreationActivity intelligentCreationActivity = (IntelligentCreationActivity) this.first;
                ContentChunk chunk = (ContentChunk) this.second;
                Intrinsics.checkNotNullParameter(intelligentCreationActivity, "this$0");
                Intrinsics.checkNotNullParameter(chunk, "$chunk");
                // The loading view is hidden first, then the editor's text is replaced by the
                // chunk's end text, dropping whatever the field held.
                intelligentCreationActivity.hideLoading();
                // The closing chunk's text becomes the draft.
                String end = chunk.end;
                Intrinsics.checkNotNullExpressionValue(end, "chunk.end");
                intelligentCreationActivity.getBinding().edtText.setText(end);
                return;
            }
            case 12: {
                VideoExtractActivity videoExtractActivity = (VideoExtractActivity) this.first;
                All_Bean extractResult = (All_Bean) this.second;
                Intrinsics.checkNotNullParameter(videoExtractActivity, "this$0");
                // Download is enabled and the link saved before the counter and views are updated.
                videoExtractActivity.canDownload = true;
                videoExtractActivity.saveLinkEntry();
                // Each success raises the stored extraction count by one.
                Integer count = PrefStore.getCount("VIDEO_TAG_EXTRACT");
                // The stored count must be non-null or checkNotNull throws; a stored 3 becomes 4.
                Intrinsics.checkNotNull(count);
                PrefStore.put(count.intValue() + 1, "VIDEO_TAG_EXTRACT");
                // viewTop and viewImg are hidden and viewMore is shown.
                videoExtractActivity.getBinding().viewTop.setVisibility(View.GONE);
                videoExtractActivity.getBinding().viewMore.setVisibility(View.VISIBLE);
                videoExtractActivity.getBinding().viewImg.setVisibility(View.GONE);
                videoExtractActivity.videoTitle = extractResult.getTitle();
                videoExtractActivity.getBinding().viewTitle.setText(extractResult.getTitle());
                // pendingTitle receives the cover value, the same value Glide then loads into
                // viewCover.
                videoExtractActivity.pendingTitle = extractResult.getCover();
                Glide.with(videoExtractActivity).load(extractResult.getCover()).into(videoExtractActivity.getBinding().viewCover);
                videoExtractActivity.hideLoading();
                String url = extractResult.getUrl();
                // When this already runs on the UI thread, runOnUiThread runs the task at once,
                // before videoUrl is set on the next line.
                videoExtractActivity.runOnUiThread(new VideoExtractTask(videoExtractActivity, url, 0));
                videoExtractActivity.videoUrl = extractResult.getUrl();
                return;
            }
            default: {
                // In the failure branch, after hiding loading it records an analytics event whose
                // id and label are the same string.
                VideoPlayLinksActivity videoPlayLinksActivity = (VideoPlayLinksActivity) this.first;
                String failureMessage = (String) this.second;
                Intrinsics.checkNotNullParameter(videoPlayLinksActivity, "this$0");
                videoPlayLinksActivity.hideLoading();
                MobclickAgent.onEvent(videoPlayLinksActivity, "EXTRACT_VIDEO_FAIL", "EXTRACT_VIDEO_FAIL");
                // A null message still builds a toast, since string concatenation turns it into
                // the text null.
                String toastText = failureMessage + ",请稍后重试！";
                // This uses the same shared toast handling as the login branch, so this message
                // replaces any toast still showing.
                if (ToastHelper.toast == null) {
                    ToastHelper.toast = Toast.makeText(videoPlayLinksActivity, toastText, Toast.LENGTH_LONG);
                } else {
                    Toast sharedToast = ToastHelper.toast;
                    if (sharedToast != null) {
                        sharedToast.setText(toastText);
                    }
                }
                Toast toast = ToastHelper.toast;
                Intrinsics.checkNotNull(toast);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
        }
    }
}
