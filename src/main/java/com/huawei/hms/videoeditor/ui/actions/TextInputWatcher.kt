/*
 * Keeps the selected text asset on the edit panel in step with what the user types. After each
 * edit it looks up the asset by the UUID stored in preferences and passes the text to
 * EditPanelFragment.applyText. The returned index chooses the next step: 0 restores the input
 * prompt, -1 removes the word asset from its sticker lane, and any other value cuts the typed text
 * from that index onward.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.text.Editable
import android.text.TextWatcher
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.util.SmartLog
import com.solvalin.videoextract.R
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.ui.huawei.fragment.EditPanelFragment

class TextInputWatcher(private val fragment: EditPanelFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        // If the stored value is null, the template yields the text "null" instead of a null
        // value.
        val selectedID = "${PrefStore.getString("SelectedUUID")}"
        val asset = fragment.findAsset(selectedID)
        val index = EditPanelFragment.applyText(asset, editable.toString())
        when (index) {
            0 -> {
                val inputPrompt = fragment.getString(R.string.inputtext)
                EditPanelFragment.applyText(asset, inputPrompt)
            }
            -1 -> {
                val editor = EditorProvider.Holder.instance.editor
                if (editor?.timeLine == null) {
                    SmartLog.e(fragment.logTag, "remove asset editor or timeline null return! editor:$editor")
                    return
                }
                val hveWordsAsset = fragment.findAsset("${PrefStore.getString("SelectedUUID")}")
                if (hveWordsAsset?.type == HVEAsset.HVEAssetType.WORD) {
                    // Removal needs a word asset and its sticker lane. After removing it, the
                    // timeline is seeked to its current time and the text-edit state is set in
                    // preferences and posted on the bus.
                    val lane = editor.timeLine.getStickerLane(hveWordsAsset.laneIndex)
                    if (lane != null) {
                        lane.removeAsset(hveWordsAsset.index)
                        val editor = EditorProvider.Holder.instance.editor
                        editor?.seekTimeLine(editor.timeLine.currentTime)
                        PrefStore.put(true, "isEditTextStatus");
                        LiveDataBus.with("IsTextEditState").post(true);
                    }
                }
            }
            else -> {
                editable.delete(index, editable.length)
            }
        }
    }
}
