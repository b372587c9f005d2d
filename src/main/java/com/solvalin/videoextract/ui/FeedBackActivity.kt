/*
 * Wires the toolbar's navigation to ClickDispatcher 11 and the submit button to
 * ViewClickDispatcher 11, each given the activity. SubmitFeedbackTask is a suspend function
 * object: it reads the typed text when it runs, sends it through ApiManager and handles the reply
 * on the activity's lifecycle.
 */
package com.solvalin.videoextract.ui

import android.widget.Toast
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityFeedBackBinding
import com.solvalin.videoextract.net.ApiManager
import com.solvalin.videoextract.net.ApiObserver
import com.solvalin.videoextract.net.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Feedback form: the submit (ViewClickDispatcher 11) posts the text to the backend and closes the screen once it is accepted.
 */
class FeedBackActivity : BaseActivityKt<ActivityFeedBackBinding>() {

    override fun initView() {
        setupToolbar(binding.toolbar, "意见反馈")
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(11, this))
    }

    override fun initListeners() {
        binding.viewSubmit.setOnClickListener(ViewClickDispatcher(11, this))
    }

    /** The submit job run in the activity's lifecycle scope. */
    class SubmitFeedbackTask(private val activity: FeedBackActivity, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // Read at run time, so this is whatever the field holds when the task starts; an empty
            // text is sent as it is.
            val text = activity.binding.viewFeed.text.toString()
            // Observing with the activity as owner ties the callbacks to its lifecycle. Both
            // callbacks hide the loading indicator, but only success closes the screen, so after a
            // failure the text stays for a retry.
            ApiManager.feedback(text).observe(activity, object : ApiObserver<Any>() {
                override fun onSuccess(response: ApiResponse<Any>?) {
                    activity.hideLoading()
                    Toast.makeText(activity, "提交成功，感谢您的反馈！", Toast.LENGTH_SHORT).show()
                    activity.finish()
                }

                override fun onFailure(code: Int, msg: String?) {
                    activity.hideLoading()
                    Toast.makeText(activity, "$msg,请稍后重试！", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
