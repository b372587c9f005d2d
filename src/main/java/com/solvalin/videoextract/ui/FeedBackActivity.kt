package com.solvalin.videoextract.ui

import android.widget.Toast
import com.huawei.hms.videoeditor.ui.p.ki
import com.huawei.hms.videoeditor.ui.p.li
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityFeedBackBinding
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Feedback form: the submit (ki 11) sends the text as an analytics event, then closes the screen.
 */
class FeedBackActivity : BaseActivityKt<ActivityFeedBackBinding>() {

    override fun initView() {
        setupToolbar(binding.toolbar, "意见反馈")
        binding.toolbar.setNavigationOnClickListener(li(11, this))
    }

    override fun initListeners() {
        binding.viewSubmit.setOnClickListener(ki(11, this))
    }

    /** The submit job run in the activity's lifecycle scope. */
    class SubmitFeedbackTask(private val activity: FeedBackActivity, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val text = activity.binding.viewFeed.text.toString()
            withContext(Dispatchers.IO) {
                MobclickAgent.onEvent(activity, "FEED_BACK", text)
            }
            activity.hideLoading()
            Toast.makeText(activity, "提交成功，感谢您的反馈！", Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }
}
