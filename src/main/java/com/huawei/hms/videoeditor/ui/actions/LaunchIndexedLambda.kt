/*
 * A progress callback keyed by index. Each call launches a coroutine in the given scope on the
 * main dispatcher, running ProgressUpdateCoroutine with the activity, that index and the fixed
 * total.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.audio.LinkListActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchIndexedLambda(private val scope: CoroutineScope, private val activity: LinkListActivity, private val total: Int
) : Function1<Int, Unit>, Lambda<Unit>(1) {

    override fun invoke(index: Int) {
        scope.launch(Dispatchers.Main, block = ProgressUpdateCoroutine(activity, index, total))
    }
}
