package com.huawei.hms.videoeditor.ui.actions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import com.solvalin.videoextract.ui.audio.AudioExtractActivity
import java.io.File

/** The clipboard's first text item, or null. */
internal fun clipboardText(context: Context): String? {
    // The clipboard may hold no clip at all or a clip with no items; both give null.
    val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
    if (clip == null || clip.itemCount == 0) return null
    // coerceToText also turns URI and intent items into text.
    return clip.getItemAt(0).coerceToText(context)?.toString()
}

/** Pastes the clipboard into the link field; an empty clipboard leaves it as it is. */
internal fun pasteLink(context: Context, field: EditText) {
    val text = clipboardText(context)
    if (text.isNullOrEmpty()) {
        showSharedToast(context, "剪贴板没有内容")
    } else {
        field.setText(text)
    }
}

/** Run shortly after a resume: an empty link field takes a link found in the clipboard. */
internal fun pasteLinkIfEmpty(context: Context, field: EditText) {
    // Text already in the field is never overwritten.
    if (field.text.isNotEmpty()) return
    val text = clipboardText(context) ?: return
    // Any text containing "http" anywhere is taken; it is not checked to be a URL.
    if (text.contains("http")) field.setText(text)
}

internal fun copyToClipboard(context: Context, text: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // A null text copies an empty string.
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    showSharedToast(context, "复制成功")
}

/** Offers the file to other apps through the app's FileProvider. */
internal fun shareFile(activity: Activity, path: String?, mimeType: String) {
    // The authority must match the FileProvider declared for packageName + ".fileprovider". A null
    // path throws here.
    val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path!!))
    val intent = Intent(Intent.ACTION_SEND)
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    // The read grant lets the chosen app open the content URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.type = mimeType
    activity.startActivity(Intent.createChooser(intent, "分享到"))
}

/** Non-VIP users whose count under tagKey has reached MAX_TIMES (2 when unset) must pass the VIP prompt. */
internal fun usageLimitReached(tagKey: String): Boolean {
    // Only an exact "UserIsVip" counts as VIP; an unset status reads as "UserNotLogin".
    val isVip = PrefStore.getString("LoginSatus", "UserNotLogin").equals("UserIsVip", false)
    // With MAX_TIMES unset, a count of 2 or more blocks.
    return !isVip && PrefStore.getCount(tagKey) >= (PrefStore.getInt("MAX_TIMES") ?: 2)
}

// AudioExtractActivity: paste (0); extract the audio of the link (1, 2)
class ActionClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The smart cast throws if target is any other type.
        target as AudioExtractActivity
        when (index) {
            0 -> pasteLink(target, target.binding.viewEdLink)
            else -> {
                // A link of only spaces counts as empty. This check runs first, so an empty link
                // never reaches the VIP prompt.
                if (target.binding.viewEdLink.text.toString().trim().isEmpty()) {
                    showSharedToast(target, "请先粘贴链接！")
                } else if (usageLimitReached("VIDEO_TAG_EXTRACTAUDIO")) {
                    VipPromptDialog(target, "WATCH_TV_TQ", "VIDEO_TAG_EXTRACTAUDIO", AudioExtractActivity.ReviewListener(target))
                } else {
                    target.getVideo()
                }
            }
        }
    }
}
