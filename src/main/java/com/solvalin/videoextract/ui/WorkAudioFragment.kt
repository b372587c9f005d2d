/*
 * Lists the audio works on this tab, reading the folder on a worker thread when the fragment
 * resumes and on each REFRESH_AUDIO_LIST event, then replacing mediaList in place on the main
 * thread. The adapter holds mediaList itself, so a clear, a refill and notifyDataSetChanged are
 * enough to redraw it. Playback is a toggle kept in playingIndex and mediaPlayer: play stops the
 * current track first, and onPause stops it as well.
 */
package com.solvalin.videoextract.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.videoeditor.ui.actions.WorkAudioClickHandler
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.AudioMultipleListQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.FragmentWorkAudioBinding
import com.solvalin.videoextract.tools.LiveDataBus

/**
 * Works tab of the audio: the play button of a row plays it, a tap on a row stops playback
 * (WorkAudioClickHandler); the button opens the audio works list (ViewClickDispatcher 14). It reloads when resumed
 * and on REFRESH_AUDIO_LIST.
 */
class WorkAudioFragment : Fragment() {
    lateinit var binding: FragmentWorkAudioBinding
    /**
     * Row of the track now playing, or -1 when none; stop checks it against mediaList.indices, so
     * an index left over from a reload touches no row.
     */
    var playingIndex = -1
    val mediaList = ArrayList<_MediaInfo>()
    var adapter: AudioMultipleListQuickAdapter? = null
    var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkAudioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mVideoRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapter = AudioMultipleListQuickAdapter()
        adapter!!.submitList(mediaList)
        binding.mVideoRecyclerView.adapter = adapter
        val clickHandler = WorkAudioClickHandler(this)
        adapter!!.setOnItemClickListener { adapter, view, position -> clickHandler.invoke(adapter, view, position) }
        adapter!!.addOnItemChildClickListener(R.id.im_play) { _, _, position -> play(position) }
        binding.viewSubmitLink.setOnClickListener(ViewClickDispatcher(14, this))
        // Bound to the view's lifecycle, so events stop reaching load once the view is destroyed.
        LiveDataBus.with("REFRESH_AUDIO_LIST").observe(viewLifecycleOwner) { load() }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        val context = requireActivity().applicationContext
        // The folder read runs off the main thread; post brings the swap back to the main thread,
        // so the adapter's list only changes there.
        Thread {
            val list = WorksFiles.audios(context)
            binding.root.post {
                mediaList.clear()
                mediaList.addAll(list)
                adapter?.notifyDataSetChanged()
            }
        }.start()
    }

    private fun play(position: Int) {
        // Kept before stop clears it: tapping the playing row again, e.g. position 2 while
        // playingIndex is 2, only stops, so the button works as a toggle.
        val wasPlaying = playingIndex
        stop()
        if (wasPlaying == position) return
        try {
            // prepare is synchronous, so the file is read before start; if any step throws,
            // playingIndex stays -1 because it is only set after start.
            mediaPlayer = MediaPlayer().apply {
                setDataSource(mediaList[position].url)
                setOnCompletionListener { stop() }
                prepare()
                start()
            }
            playingIndex = position
            mediaList[position].isPlay = true
            adapter?.notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stop() {
        if (playingIndex in mediaList.indices) {
            mediaList[playingIndex].isPlay = false
            adapter?.notifyItemChanged(playingIndex)
        }
        playingIndex = -1
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPause() {
        super.onPause()
        stop()
    }
}
