/*
 * Hosts the text input for a text asset and a row of tabs for its styling panels. onViewCreated
 * takes the selected text asset from HwEditor or creates one, fills the input with its text and
 * hooks TextInputWatcher. Tab 0 shows the keyboard, and tabs 1 to 4 put a panel into the rlEdit
 * container in place of the one there. applyText and hideSoftInput are JvmStatic, so Java code
 * reaches them without an instance.
 */
package com.solvalin.videoextract.ui.huawei.fragment

import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset
import com.huawei.hms.videoeditor.ui.actions.CaseDispatchRunnable
import com.huawei.hms.videoeditor.ui.actions.DispatchRunnable
import com.huawei.hms.videoeditor.ui.actions.EditorProvider
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.TextInputWatcher
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.R
import com.solvalin.videoextract.bean.MaterialEditData
import com.solvalin.videoextract.databinding.FragmentEditPanelBinding
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.ui.huawei.HwEditor

/**
 * The text panel: types the selected text asset (a new one is added at the current time when
 * none is selected), and switches between the keyboard and the style, bubble, flower and animate panels.
 */
class EditPanelFragment : Fragment() {
    lateinit var binding: FragmentEditPanelBinding
    /**
     * True while a styling panel is showing and false on the keyboard tab; it is set only in
     * showPanel.
     */
    var skipFocus = false
    val logTag = "EditPanelFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there is no timeline, addWord returns null and the input stays empty.
        val word = HwEditor.selectedWord() ?: addWord()
        word?.let { binding.edit.setText(it.text) }
        binding.edit.addTextChangedListener(TextInputWatcher(this))
        binding.layoutCertain.setOnClickListener(ViewClickDispatcher(22, this))
        binding.tabTopLayout.setTabs(listOf("键盘", "样式", "气泡", "花字", "动画")) { showPanel(it) }
        view.post(DispatchRunnable(27, this))
    }

    /** A new text asset on sticker lane 0 at the current time, selected and shown on the material layer. */
    private fun addWord(): HVEWordAsset? {
        val timeLine = EditorProvider.Holder.instance.getTimeLine() ?: return null
        // Uses sticker lane 0, and appends a lane only when there is none.
        val lane = timeLine.getStickerLane(0) ?: timeLine.appendStickerLane()
        // Starts at the timeline's current time and lasts 3000 ms.
        val word = lane.appendWord(getString(R.string.inputtext), timeLine.currentTime, 3000L)
        // Bounds from 100,100 to 500,220, which is a 400 by 120 box.
        word.setRect(RectF(100f, 100f, 500f, 220f))
        // Keeps the uuid under the key that selectedWord reads, so the panels find this asset.
        PrefStore.put(word.uuid, "SelectedUUID")
        // Posts a one-item list on the "MaterialEditData" channel.
        LiveDataBus.with("MaterialEditData").post(arrayListOf(MaterialEditData(word, MaterialEditData.MaterialType.WORD)))
        return word
    }

    private fun showPanel(index: Int) {
        val panel: Fragment? = when (index) {
            1 -> EditTextStyleFragment()
            2 -> EditTextBubblesFragment()
            3 -> EditTextFlowerFragment()
            4 -> EditTextAnimateFragment()
            else -> null
        }
        val transaction = childFragmentManager.beginTransaction()
        // Any panel already in rlEdit is removed first, so a switch replaces the panel instead of
        // stacking a new one on it.
        childFragmentManager.findFragmentById(binding.rlEdit.id)?.let { transaction.remove(it) }
        if (panel != null) {
            skipFocus = true
            // The keyboard is hidden before a panel goes in.
            hideSoftInput(requireActivity())
            transaction.add(binding.rlEdit.id, panel)
        } else {
            skipFocus = false
            binding.root.post(CaseDispatchRunnable(3, this))
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Looks only on sticker lanes, through HwEditor.findAsset.
     */
    fun findAsset(uuid: String): HVEAsset? = HwEditor.findAsset(uuid)

    fun showKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.edit, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        /** The longest text a text asset takes. */
        const val MAX_TEXT_LENGTH = 100

        @JvmStatic
        fun hideSoftInput(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the decor view's window token, so no particular view is needed.
            imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        }

        /**
         * Puts text on the asset. Returns 0 for empty text, -1 when the asset is no text asset,
         * else the length kept (the caller cuts the input there).
         */
        @JvmStatic
        fun applyText(asset: HVEAsset?, text: String): Int {
            // Empty text returns before the asset is touched, so the asset keeps its old text.
            if (text.isEmpty()) {
                return 0
            }
            val word = asset as? HVEWordAsset ?: return -1
            // Counted in Kotlin chars. Text of 150 characters keeps the first 100 and returns 100,
            // while "hello" is set whole and returns 5.
            val kept = text.take(MAX_TEXT_LENGTH)
            word.text = kept
            HwEditor.redraw()
            return kept.length
        }
    }
}
