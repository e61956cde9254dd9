/*
 * A full-screen landscape dialog that borrows an ExoPlayer already shown in another PlayerView.
 * `onStart` moves the player's output into the dialog's own PlayerView and makes the window full
 * screen. `onStop` moves the output back and returns to portrait, and `onDestroyView` runs the
 * completion callback. `onViewCreated` applies the playback speed from an activity-scoped
 * ViewModel and opens a speed picker from the speed button. Tapping the fullscreen icon or
 * flinging downward dismisses the dialog.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import android.app.Dialog
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton

import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.activityViewModels
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentSimpleMovieFullScreenDialogBinding
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingViewModel
import com.zalrarex.abceedanalytics.ui.view.gesture.FlingDirection
import com.zalrarex.abceedanalytics.utils.extension.setWindowMode
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.WindowMode

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleMovieFullScreenDialogFragment : Hilt_SimpleMovieFullScreenDialogFragment() {

    companion object {
        /**
         * The values are stored in plain fields, not a Bundle. A fragment recreated by the system
         * therefore has them all null, and the null guards below skip the player work.
         */
        fun newInstance(
            player: ExoPlayer,
            presentedFromPlayerView: PlayerView,
            onComplete: () -> Unit = {}
        ): SimpleMovieFullScreenDialogFragment {
            return SimpleMovieFullScreenDialogFragment().apply {
                this.player = player
                this.presentedFromPlayerView = presentedFromPlayerView
                this.onComplete = onComplete
            }
        }
    }

    /**
     * Scoped to the host activity, so the speed chosen here is shared with other fragments of that
     * activity that use the same ViewModel.
     */
    private val movieVm by activityViewModels<SpeedRateSettingViewModel>()

    private var player: ExoPlayer? = null
    private var onComplete: (() -> Unit)? = null
    private var presentedFromPlayerView: PlayerView? = null

    private val binding by lazy {
        FragmentSimpleMovieFullScreenDialogBinding.inflate(layoutInflater)
    }

    /**
     * This must stay lazy because `gestureListener` is declared below and is not yet initialised
     * during construction; `requireContext()` also needs an attached fragment.
     */
    private val gestureDetector by lazy {
        GestureDetectorCompat(requireContext(), gestureListener)
    }

    // Swiping down (top to bottom) dismisses the dialog
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Without the starting event, no direction can be computed, so the fling is not
            // consumed.
            if (e1 == null) return false

            val direction = FlingDirection.fromMotionEvent(e1, e2)
            if (direction == FlingDirection.TTB) {
                dismiss()
                return true
            }
            return false
        }

        // Returning true for the down event makes the touch listener consume ACTION_DOWN. That
        // lets the following move and up events arrive, so a fling can be detected.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate because the style has to be set before `onCreateDialog` builds the
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.SimpleMovieFullScreenDialogTheme)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setWindowMode(WindowMode.FullscreenLandscape)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * The callback fires before super, each time the view is torn down.
     */
    override fun onDestroyView() {
        onComplete?.invoke()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // The player moves only when both the player and the source view were supplied.
        player?.let { player ->
            presentedFromPlayerView?.let { playerView ->
                setWindowMode(WindowMode.FullscreenLandscape)
                // switchTargetView detaches the player from the source view and attaches it to
                // this one, so playback continues without rebuilding the player.
                PlayerView.switchTargetView(player, playerView, binding.moviePlayer)
                dialog?.let { dialog ->
                    dialog.window?.apply {
                        setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                        )
                        // MATCH_PARENT in both directions makes the dialog window cover the screen
                        // instead of wrapping its content.
                        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        player?.let { player ->
            presentedFromPlayerView?.let { playerView ->
                PlayerView.switchTargetView(player, binding.moviePlayer, playerView)
                setWindowMode(WindowMode.Portrait)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the player or the source view, no listeners are attached and the view stays
        // inert.
        val player = this.player ?: return
        if (this.presentedFromPlayerView == null) return

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed; each
        // emitted rate both changes the speed and relabels the button.
        movieVm.speedRate.observe(viewLifecycleOwner) { speedRate ->
            player.setPlaybackSpeed(speedRate.rate)
            view.findViewById<Button>(R.id.exo_playback_speed).text = speedRate.toDisplayString()
        }
        binding.moviePlayer
            .findViewById<Button>(R.id.exo_playback_speed)
            .setOnClickListener {
                // Shown through childFragmentManager, so the bottom sheet belongs to this dialog
                // rather than the activity.
                SpeedRateSettingFragment()
                    .showAsBottomSheet(childFragmentManager, this)
            }
        binding.moviePlayer
            .findViewById<ImageButton>(R.id.exo_fullscreen_icon)
            .apply {
                // The icon switches to the exit image because this view is already full screen.
                // Dismissing triggers onStop, which returns the player to the source view.
                setImageResource(R.drawable.ic_fullscreen_exit)
                setOnClickListener { dismiss() }
            }

        binding.root.setOnTouchListener { view, event ->
            val action = event.action
            if (action == MotionEvent.ACTION_UP) {
                // performClick on ACTION_UP keeps click semantics, such as accessibility, for a
                // view that has a custom touch listener.
                view.performClick()
            }
            gestureDetector.onTouchEvent(event)
        }
    }
}
