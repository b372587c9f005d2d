/*
 * Handles item clicks by flipping the clicked entry's isSelect flag and redrawing only that row.
 * The activity's onSelectionChanged is called after the flag has changed.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.ui.WorkVideoMultipleListActivity
import kotlin.jvm.internal.Lambda

class WorkVideoSelectClickListener(private val activity: WorkVideoMultipleListActivity
) :
    Function3<BaseQuickAdapter<*, *>, View, Int, Unit>, Lambda<Unit>(3) {

    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.mediaList[position].isSelect = !activity.mediaList[position].isSelect
        activity.adapter!!.notifyItemChanged(position)
        activity.onSelectionChanged()
    }
}
