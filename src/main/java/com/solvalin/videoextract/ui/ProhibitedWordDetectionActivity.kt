package com.solvalin.videoextract.ui

import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.RewardAdHelper
import com.huawei.hms.videoeditor.ui.actions.VipPromptDialog
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityProhibitedWordDetectionBinding
import com.umeng.analytics.MobclickAgent

/**
 * Checks a text for words that platforms forbid in ads and captions; the check (ViewClickDispatcher 13) is behind
 * the usage limit, and the result opens in TextShowActivity.
 */
class ProhibitedWordDetectionActivity : BaseActivityKt<ActivityProhibitedWordDetectionBinding>() {

    override fun initView() {
        setupToolbar(binding.toolbar, "违禁词检测")
    }

    override fun initListeners() {
        binding.viewSubmit.setOnClickListener(ViewClickDispatcher(13, this))
    }

    fun startDetection() {
        val text = binding.viewFeed.text.toString()
        // This is a plain substring test. "全网第一" also contains "第一", so a text with it lists both
        // words.
        val found = WORDS.filter { text.contains(it) }
        // Every run counts one use toward the limit, whether or not any words were found.
        PrefStore.put(PrefStore.getCount("VIDEO_TAG_PROHIBITEDWORD") + 1, "VIDEO_TAG_PROHIBITEDWORD")
        // An empty text finds nothing and yields the no-words message.
        val result = if (found.isEmpty()) "未检测到违禁词。" else "检测到 ${found.size} 个违禁词：\n" + found.joinToString("\n")
        TextShowActivity.start(this, "检测结果", result)
    }

    /** The limit prompt's answers: a watched ad unlocks this check, a review resets the count. */
    class UnlockCallback(private val activity: ProhibitedWordDetectionActivity) : VipPromptDialog.Listener {
        override fun onConfirm() {
            RewardAdHelper.show(activity, activity, object : RewardAdHelper.Callback {
                override fun onResult(success: Boolean, msg: String?, count: Int?) {
                    if (success) {
                        // An ad-unlocked run is counted under its own _WT key before the check
                        // runs.
                        PrefStore.put(PrefStore.getCount("VIDEO_TAG_PROHIBITEDWORD_WT") + 1, "VIDEO_TAG_PROHIBITEDWORD_WT")
                        activity.startDetection()
                    }
                }
            })
        }

        override fun onReview() {
            // The count is set to MAX_TIMES minus one. With MAX_TIMES unset this is 2 - 1 = 1.
            PrefStore.put((PrefStore.getInt("MAX_TIMES") ?: 2) - 1, "VIDEO_TAG_PROHIBITEDWORD")
            MobclickAgent.onEvent(activity, "EVENT_REVIEW", "EVENT_REVIEW")
        }
    }

    companion object {
        /** Absolute claims that advertising rules forbid. */
        private val WORDS = listOf("最好", "最佳", "最高", "最低", "第一", "唯一", "首个", "顶级", "极品", "国家级",
            "全网第一", "100%", "绝对", "万能", "永久", "免检", "独家", "史无前例", "销量冠军", "最便宜")
    }
}
