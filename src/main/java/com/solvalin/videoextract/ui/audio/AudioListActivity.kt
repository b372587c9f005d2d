/*
 * Lists audio items, plays one row at a time through a shared player, and adds a toolbar search
 * that narrows the list by display name. Loading runs as CaseDispatchRunnable(1, this) on a
 * single-thread executor. It runs once at start when the REFRESH_AUDIO_LIST channel holds no
 * event, and again after clearing audioList for each event the channel delivers. playingPosition
 * is -1 when nothing plays; search changes, onPause and onDestroy each pause the player and reset
 * it, and onDestroy then releases the player and shuts the executor down.
 */
package com.solvalin.videoextract.ui.audio

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import com.huawei.hms.videoeditor.ui.actions.CaseDispatchRunnable
import com.huawei.hms.videoeditor.ui.actions.CompletionCallback
import com.huawei.hms.videoeditor.ui.actions.CompletionWrapper
import com.huawei.hms.videoeditor.ui.actions.PlayerHolder
import com.huawei.hms.videoeditor.ui.actions.StringUtils
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.AudioMultipleListQuickAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityAudioListBinding
import com.solvalin.videoextract.tools.LiveDataBus
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AudioListActivity : BaseActivityKt<ActivityAudioListBinding>(),
    Toolbar.OnMenuItemClickListener {


    /**
     * Adapter position of the playing row, or -1; it indexes the list currently shown, which may
     * be a filtered one.
     */
    var playingPosition = -1
    lateinit var player: PlayerHolder
    var mediaType = ""
    lateinit var adapter: AudioMultipleListQuickAdapter
    val audioList = ArrayList<_MediaInfo>()
    lateinit var mExecutor: ExecutorService
    lateinit var searchView: SearchView
    @SuppressLint("RestrictedApi")
    lateinit var searchEditText: SearchView.SearchAutoComplete

    companion object {
        const val DEFAULT_FLAG = 0

    }

    override fun initView() {
        setupToolbar(binding.toolbar, "选择音频")

        supportActionBar!!.run {
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(19, this))
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun initListeners() {
    }

    override fun initData() {
        //将decorView的状态栏部分设置为全透明
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Kotlin's toString on a null String? gives the text "null", so a missing extra leaves
        // mediaType as "null", not empty.
        mediaType = (intent.getStringExtra("type") as String?).toString()
        player = PlayerHolder.getInstance()
        val completion = CompletionCallback(this, 1)
        PlayerHolder.mediaPlayer!!.setOnCompletionListener(completion)
        // This call replaces the listener set on the line above, so the wrapper around the same
        // callback is the one that stays registered.
        PlayerHolder.mediaPlayer?.setOnCompletionListener(CompletionWrapper(completion))

        // A single thread runs the load tasks one after another, so a refresh submitted while a
        // load is running waits for it.
        mExecutor = Executors.newSingleThreadExecutor()
        showLoading("视频扫描中...")
        val refresh = LiveDataBus.with("REFRESH_AUDIO_LIST")
        // The channel keeps its last event, which it delivers on observe: that event then loads.
        if (refresh.value == null) mExecutor.submit(CaseDispatchRunnable(1, this))
        refresh.observe(this) {
            // audioList is emptied before the reload is queued, so the reload starts from an empty
            // list.
            audioList.clear()
            binding.mVideoRecyclerView.adapter?.notifyDataSetChanged()
            mExecutor.submit(CaseDispatchRunnable(1, this))
        }

    }

    @SuppressLint("SoonBlockedPrivateApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.

        menuInflater.inflate(R.menu.main_menu, menu)

        // Retrieve the SearchView
        searchView = MenuItemCompat.getActionView(menu.findItem(R.id.action_search)) as SearchView
        // 设置输入提示文字
        searchView.queryHint = "输入歌曲名查找"
        searchView.isIconified = true
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is consumed without action, since filtering already follows every text
            // change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            // Any playing row is stopped first, because its position would no longer match once a
            // different list is submitted.
            override fun onQueryTextChange(newText: String): Boolean {

                if (playingPosition > -1) {
                    val old = adapter.items[playingPosition]
                    old.isPlay = false

                    adapter.notifyItemChanged(playingPosition)
                    playingPosition = -1
                    player.pause()
                }

                val fullList = audioList

                // Empty text restores audioList itself, submitted at once. Otherwise each item
                // whose displayName contains the text according to StringUtils.contains is
                // collected, and the result is submitted later on the UI thread through the
                // RecyclerView's post.
                if (newText.isEmpty()) {
                    adapter.submitList(fullList)
                } else {
                    val filteredList = ArrayList<_MediaInfo>()

                    for (media in fullList) {
                        val name: CharSequence = media.displayName
                        if (StringUtils.contains(name, newText))
                        {
                            filteredList.add(media)
                        }
                    }
                    binding.mVideoRecyclerView.post {
                        adapter.submitList(filteredList)
                    }

                }
                return true
            }
        })

        searchEditText =
            searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as SearchView.SearchAutoComplete
        searchEditText.setHintTextColor(resources.getColor(R.color.white))
        searchEditText.setTextColor(resources.getColor(R.color.whiteTrran))
        try {
            // Reflection on the private TextView field for the cursor drawable; if the field is
            // missing or inaccessible the exception is printed and the default cursor stays.
            val cursorField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            cursorField.isAccessible = true
            cursorField[searchEditText] = R.drawable.aaa //设置光标背景
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()

        // onPause has already stopped any playing row, so the player is released in any case.
        if (playingPosition > -1) {
            player.pause()
            adapter.notifyItemChanged((playingPosition))
            playingPosition = -1
        }
        player.release()
        mExecutor.shutdown()
    }

    /**
     * No menu item is handled here: every id falls to false.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {

            else -> false
        }

    }

    /**
     * Pausing also clears the row's isPlay flag, unlike onDestroy, so the row shows as stopped
     * when the user comes back.
     */
    override fun onPause() {
        super.onPause()
        if (playingPosition > -1) {
            player.pause()
            val old = adapter.items[playingPosition]
            old.isPlay = (false)
            adapter.notifyItemChanged((playingPosition))
            playingPosition = -1
        }

    }
}
