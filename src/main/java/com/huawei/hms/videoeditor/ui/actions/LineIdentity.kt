/*
 * Identity function on strings that returns each line unchanged.
 */
package com.huawei.hms.videoeditor.ui.actions

internal object LineIdentity : Function1<String, String> {
    override fun invoke(line: String): String = line
}
