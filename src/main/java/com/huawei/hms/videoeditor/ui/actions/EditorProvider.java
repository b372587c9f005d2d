package com.huawei.hms.videoeditor.ui.actions;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

/**
 * Hands out the one editor that the open editing screen created, so its fragments and listeners
 * reach the same timeline. The screen sets it on start and clears it when it closes.
 */
public final class EditorProvider {
    /**
     * Null until the screen sets it and again after it clears it, so callers must check.
     */
    private HuaweiVideoEditor editor;

    private EditorProvider() {
    }

    public static final class Holder {
        /**
         * Created once, when Holder is first used.
         */
        public static final EditorProvider instance = new EditorProvider();

        private Holder() {
        }
    }

    public HuaweiVideoEditor getEditor() {
        return editor;
    }

    public void setEditor(HuaweiVideoEditor editor) {
        this.editor = editor;
    }

    /** The editor's timeline, or null while no editor is set. */
    public HVETimeLine getTimeLine() {
        // Callers get null instead of an exception while no editor is set.
        return editor == null ? null : editor.getTimeLine();
    }
}
