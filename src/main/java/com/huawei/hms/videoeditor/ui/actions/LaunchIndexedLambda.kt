package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.audio.LinkListActivity

class LaunchIndexedLambda(private val scope: LaunchScope, private val activity: LinkListActivity
) : Function1<Int, Unit>, LambdaBase(1) {

    /**
     * Each reported index launches its own progress update on the main dispatcher, within the
     * given scope.
     */
    override fun invoke(index: Int) {
        CoroutineLauncher.launchIn(scope, MainDispatcherHolder.dispatcher, ProgressUpdateCoroutine(activity, index, null))
    }
}
