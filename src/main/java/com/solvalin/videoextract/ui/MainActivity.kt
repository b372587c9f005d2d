/*
 * Fills a vertical container, in code, with one button per tool and a set of tab buttons that swap
 * fragments inside binding.container. Plain tools start their activity directly. Tools that need a
 * file start VideoListActivity or ImageListActivity with the tool's class name in extra "target".
 * Each Intent is built once in initView and reused on every click.
 */
package com.solvalin.videoextract.ui

import android.app.Activity
import android.content.Intent
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityMainBinding
import com.solvalin.videoextract.ui.audio.AudioCutActivity
import com.solvalin.videoextract.ui.audio.AudioExtractActivity
import com.solvalin.videoextract.ui.audio.AudioListActivity
import com.solvalin.videoextract.ui.huawei.EffectPanelActivity
import com.solvalin.videoextract.ui.huawei.FilterPanelActivity
import com.solvalin.videoextract.ui.huawei.VideoCutSizeHwActivity
import com.solvalin.videoextract.ui.huawei.VideoDaoHwActivity
import com.solvalin.videoextract.ui.huawei.VideoProportionActivity
import com.solvalin.videoextract.ui.huawei.VideoStepHwActivity
import com.solvalin.videoextract.ui.image.ImageClearLogoActivity
import com.solvalin.videoextract.ui.image.ImageListActivity
import com.solvalin.videoextract.ui.image.TripleCoverActivity
import com.solvalin.videoextract.ui.text.IntelligentCreationActivity
import com.solvalin.videoextract.ui.video.SearchVideoActivity
import com.solvalin.videoextract.ui.video.UrlVideoExtractActivity
import com.solvalin.videoextract.ui.video.VideoAddAudioActivity
import com.solvalin.videoextract.ui.video.VideoAddSrcActivity
import com.solvalin.videoextract.ui.video.VideoAdjustActivity
import com.solvalin.videoextract.ui.video.VideoExtractActivity
import com.solvalin.videoextract.ui.video.VideoExtractImageActivity
import com.solvalin.videoextract.ui.video.VideoListActivity
import com.solvalin.videoextract.ui.video.VideoMultipleListActivity
import com.solvalin.videoextract.ui.video.VideoSegmentationListActivity
import com.solvalin.videoextract.ui.video.VideoZipActivity

/**
 * Home: one button per screen that no other screen opens; tools that need a video or an image
 * first open the picker with the tool as its target. The three works tabs show below the list.
 */
class MainActivity : BaseActivityKt<ActivityMainBinding>() {

    override fun initView() {
        // The order of these calls is the on-screen order, since addButton appends each button to
        // binding.list.
        add("视频提取", Intent(this, VideoExtractActivity::class.java))
        add("视频文案提取", Intent(this, UrlVideoExtractActivity::class.java))
        add("音频提取", Intent(this, AudioExtractActivity::class.java))
        add("选择音频", Intent(this, AudioListActivity::class.java))
        add("音频剪切", Intent(this, AudioCutActivity::class.java))
        add("视频压缩", pickVideo(VideoZipActivity::class.java))
        add("视频配乐", pickVideo(VideoAddAudioActivity::class.java))
        add("视频加图", pickVideo(VideoAddSrcActivity::class.java))
        add("视频调节", pickVideo(VideoAdjustActivity::class.java))
        add("视频抽帧", pickVideo(VideoExtractImageActivity::class.java))
        add("曲线变速", pickVideo(VideoStepHwActivity::class.java))
        add("画布比例", pickVideo(VideoProportionActivity::class.java))
        add("视频倒放", pickVideo(VideoDaoHwActivity::class.java))
        add("视频裁剪", pickVideo(VideoCutSizeHwActivity::class.java))
        add("视频特效", pickVideo(EffectPanelActivity::class.java))
        add("视频滤镜", pickVideo(FilterPanelActivity::class.java))
        add("视频多选", Intent(this, VideoMultipleListActivity::class.java))
        add("视频分割", Intent(this, VideoSegmentationListActivity::class.java))
        add("搜索视频", Intent(this, SearchVideoActivity::class.java))
        add("图片去水印", pickImage(ImageClearLogoActivity::class.java))
        add("三联封面", pickImage(TripleCoverActivity::class.java))
        add("智能创作", Intent(this, IntelligentCreationActivity::class.java))
        add("违禁词检测", Intent(this, ProhibitedWordDetectionActivity::class.java))
        add("热榜", Intent(this, HotListActivity::class.java))
        add("我的作品", Intent(this, WorksListActivity::class.java))
        add("我的文案", Intent(this, WorkFileListActivity::class.java))
        add("登录", Intent(this, LoginActivity::class.java))
        add("第三方登录", Intent(this, ThirdPartyActivity::class.java))
        add("网页", Intent(this, MindActivity::class.java))
        add("浏览器", Intent(this, AgentWebActivity::class.java))
        add("常见问题", Intent(this, ProblemActivity::class.java))
        add("意见反馈", Intent(this, FeedBackActivity::class.java))
        // Tabs are added last, so their buttons sit at the bottom of the list, and each title
        // doubles as its fragment's tag.
        addTab("作品视频") { WorkVideoFragment() }
        addTab("作品音频") { WorkAudioFragment() }
        addTab("作品图片") { WorkImageFragment() }
    }

    /**
     * The target travels as a class name string; for VideoZipActivity that is
     * com.solvalin.videoextract.ui.video.VideoZipActivity.
     */
    private fun pickVideo(target: Class<out Activity>) =
        Intent(this, VideoListActivity::class.java).putExtra("target", target.name)

    private fun pickImage(target: Class<out Activity>) =
        Intent(this, ImageListActivity::class.java).putExtra("target", target.name)

    private fun add(title: String, intent: Intent) {
        // The same Intent object is started on every tap, so extras put on it once stay for every
        // launch.
        addButton(title) { startActivity(intent) }
    }

    /**
     * Each tab is made once and then only shown or hidden, so its loading is never cut off; only the
     * shown tab is resumed, so a tab that loads on resume shows its folder as it is when shown again.
     */
    private fun addTab(title: String, fragment: () -> Fragment) {
        addButton(title) {
            val transaction = supportFragmentManager.beginTransaction()
            // Covers every fragment the manager holds at click time, which does not yet include a
            // new one. Each is hidden and capped at STARTED, so it is paused while hidden.
            supportFragmentManager.fragments.forEach { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
            // The title is the tag, so each title maps to at most one fragment and the factory is
            // called only on that tab's first tap.
            val shown = supportFragmentManager.findFragmentByTag(title)
            // A newly added fragment gets no cap, so it may reach RESUMED. An existing one is
            // shown again and its cap is lifted back to RESUMED, which overrides the STARTED set
            // above in the same transaction; tapping the open tab therefore keeps it visible.
            if (shown == null) transaction.add(binding.container.id, fragment(), title) else transaction.show(shown).setMaxLifecycle(shown, Lifecycle.State.RESUMED)
            // commit is asynchronous, so the swap happens after this click returns.
            transaction.commit()
        }
    }

    private fun addButton(title: String, onClick: () -> Unit) {
        val button = Button(this)
        button.text = title
        button.setOnClickListener { onClick() }
        binding.list.addView(button)
    }
}
