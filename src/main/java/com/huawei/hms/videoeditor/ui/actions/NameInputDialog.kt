/*
 * Each call to show() builds a new AlertDialog around a single-line EditText. The entered text is
 * trimmed, checked and passed to the callback.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.app.Activity
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

/**
 * Asks for a new file name (without extension) and hands a non-empty one to the callback.
 */
class NameInputDialog(private val activity: Activity, private val callback: NameInputCallback) {
    fun show() {
        val input = EditText(activity)
        input.hint = "请输入新名称"
        input.setSingleLine()
        AlertDialog.Builder(activity)
            .setTitle("重命名")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { dialog, _ ->
                val name = input.text.toString().trim()
                // A blank or spaces-only entry shows a toast and skips the callback.
                if (name.isEmpty()) {
                    Toast.makeText(activity, "名称不能为空", Toast.LENGTH_SHORT).show()
                } else {
                    // The dialog is dismissed before the callback, so the callback runs with the
                    // dialog already closed.
                    dialog.dismiss()
                    callback.onNameEntered(name)
                }
            }
            .show()
    }
}
