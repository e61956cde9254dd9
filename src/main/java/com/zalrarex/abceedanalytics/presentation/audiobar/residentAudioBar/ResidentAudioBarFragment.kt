/*
 * Fragment for a persistent audio bar holding a play/pause toggle, a scrolling title and a
 * progress strip whose width tracks playback position. The listener is taken from the target
 * fragment on attach and cleared on detach. A tap on the toggle flips mPlayStatus, whose setter
 * swaps the icon, then reports the new status; a tap anywhere else on the bar reports
 * onClickAudioBar(0). setAudio and setSoundPosition rely on the lateinit views bound in
 * onViewCreated, so calling them earlier throws.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar.residentAudioBar

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import dagger.hilt.android.AndroidEntryPoint

/**
 * A simple [Fragment] subclass.
 * Use the [ResidentAudioBarFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class ResidentAudioBarFragment : Hilt_ResidentAudioBarFragment() {
    /**
     * Stays null unless the target fragment implements the interface; every callback uses a safe
     * call, so without a listener taps only change the icon.
     */
    private var mListener: ResidentAudioBarFragmentInteractionListener? = null
    lateinit var mAudioPlayingBar: View
    lateinit var mPlayButton: ImageView
    lateinit var mAudioTitle: TextView
    /**
     * The initializer stores PLAYING without running this setter, and the setter uses mPlayButton,
     * so it may only be assigned after onViewCreated has bound the button.
     */
    private var mPlayStatus = PlayingStatusType.PLAYING
        set(value) {
            when (value) {
                PlayingStatusType.STOP -> {
                    mPlayButton.setImageResource(R.drawable.ic_audio_bar_play)
                }
                PlayingStatusType.PLAYING -> {
                    mPlayButton.setImageResource(R.drawable.ic_audio_bar_pause)
                }
                else -> {
                }
            }
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_resident_audio_bar, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the target fragment is checked, not the host activity.
        targetFragment?.let {
            if (it is ResidentAudioBarFragmentInteractionListener) {
                mListener = it
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If any of these views is missing the method returns early, leaving later views unbound
        // and no click handlers installed.
        mPlayButton = view.findViewById(R.id.imagePlayToggle) ?: return
        mAudioTitle = view.findViewById(R.id.textAudioTitle) ?: return
        mAudioPlayingBar = view.findViewById(R.id.view_audio_playing_bar) ?: return
        // Assigned again so that the setter runs and shows the pause icon.
        mPlayStatus = PlayingStatusType.PLAYING
        mPlayButton.setOnClickListener {
            onClickPlay()
        }
        view.setOnClickListener {
            mListener?.onClickAudioBar(0)
        }
    }

    private fun onClickPlay() {
        // STOP becomes PLAYING and PLAYING becomes STOP; the setter swaps the icon before the
        // listener hears the new status.
        mPlayStatus = when (mPlayStatus) {
            PlayingStatusType.STOP -> PlayingStatusType.PLAYING
            PlayingStatusType.PLAYING -> PlayingStatusType.STOP
        }
        mListener?.onChangePlayStatus(mPlayStatus)
    }

    fun setAudio(audioTitle: String, nameBook: String) {
        mAudioTitle.text = "$audioTitle - $nameBook"
        mAudioTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
        mAudioTitle.isSingleLine = true
        mAudioTitle.marqueeRepeatLimit = 10
        // Selection is needed before a single-line TextView scrolls its marquee, here up to 10
        // times.
        mAudioTitle.isSelected = true
    }

    /**
     * Sets the bar width to (current - start) / end times the screen width: start 0, end 200,
     * current 50 on a 1080 px screen gives 270 px; without an activity the metrics stay zero and
     * the width is 0.
     */
    fun setSoundPosition(start: Int, end: Int, current: Int, startRange: Int, endRange: Int) {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val min = current - start
        val max = end
        val width = displayMetrics.widthPixels
        // New RelativeLayout params replace any previous ones and keep the bar's current height.
        val param = RelativeLayout.LayoutParams(
            ((min.toDouble() / max.toDouble()) * width.toDouble()).toInt(),
            mAudioPlayingBar.height
        )
        mAudioPlayingBar.layoutParams = param
    }

    /**
     * This interface must be implemented by the target fragment of this
     * fragment to receive the interactions that happen in this fragment.
     */
    interface ResidentAudioBarFragmentInteractionListener {
        /**
         * The bar always passes 0 here.
         */
        fun onClickAudioBar(id: Int)
        fun onChangePlayStatus(status: PlayingStatusType)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ResidentAudioBarFragment.
         */
        @JvmStatic
        fun newInstance(): ResidentAudioBarFragment {
            // The argument bundle is attached empty.
            val fragment = ResidentAudioBarFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }
}
