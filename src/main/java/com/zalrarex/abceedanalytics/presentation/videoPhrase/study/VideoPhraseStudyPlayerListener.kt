/*
 * Turns ExoPlayer callbacks into intents on the fragment's studyVm. onEvents throttles
 * UpdateWatchKey dispatches through the shared nextWatchLogPostTime holder. onIsPlayingChanged
 * starts or stops watch tracking and may hide buttons. onPlayerError shows a dialog that leads to
 * a single ClickClose. onVideoSizeChanged hides the loading indicator. onIsPlayingChanged and
 * onVideoSizeChanged check _binding first, because the view may already be gone.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import android.app.AlertDialog
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseStudyPlayerBinding
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterPhraseInfo
import com.zalrarex.abceedanalytics.utils.extension.logError
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import kotlin.jvm.internal.Ref

/**
 * 播放器的事件監聽
 * @param fragment 播放畫面
 * @param nextWatchLogPostTime 下次送出觀看 log 的時間
 * @param exoPlayer 播放器 ExoPlayer
 */
class VideoPhraseStudyPlayerListener(
  private val fragment: VideoPhraseStudyPlayerFragment,
  private val nextWatchLogPostTime: Ref.LongRef,
  private val exoPlayer: ExoPlayer,
) : Player.Listener {

  /** 判断播放器是否真的停止了 */
  private fun isActuallyStop(): Boolean {
    // True when playWhenReady is false and the suppression reason is 0, or when playback has
    // ended. A stall while playWhenReady stays true counts as not stopped.
    return (!exoPlayer.playWhenReady && exoPlayer.playbackSuppressionReason == 0)
        || exoPlayer.playbackState == Player.STATE_ENDED
  }

  override fun onEvents(player: Player, events: Player.Events) {
    // Throttle: a dispatch at 10000 ms sets the next time to 15000, so batches containing event 3
    // that arrive before then are skipped while playing.
    if (events.contains(3) && player.isPlaying && nextWatchLogPostTime.element <= System.currentTimeMillis()
    ) {
      fragment.studyVm.dispatch(VideoPhraseStudyEvent.Intent.UpdateWatchKey)
      nextWatchLogPostTime.element = System.currentTimeMillis() + 5000 //判断5秒后
    }

    super.onEvents(player, events)
  }

  override fun onIsPlayingChanged(isPlaying: Boolean) {
    super.onIsPlayingChanged(isPlaying)

    // 畫面已經不在時不處理
    if (fragment._binding == null) return

    val isStop = isActuallyStop()
    if (!isStop) {
      fragment.startWatch()
    } else {
      fragment.stopWatch()

      val currentPhrase: VideoPhraseLessonChapterPhraseInfo? =
        fragment.studyVm.state.value.currentPhrase
      // Returning here skips the ChangePlayStatus dispatch below, so a stop with no current phrase
      // leaves play status unchanged.
      if (currentPhrase == null) {
        fragment.hideButtons()
        return
      } else {
        val hasQuestion = currentPhrase.question != null
        // endPosition is scaled by 1000 before the comparison. For example, with endPosition 12, a
        // position of 12000 or more counts as the end.
        val isEnd = fragment.player.currentPosition >= currentPhrase.endPosition * 1000
        //如果到底且沒有問題的時候，就不用按
        if (isEnd && !hasQuestion) {
          fragment.hideButtons()
        }
      }
    }

    fragment.studyVm.dispatch(VideoPhraseStudyEvent.Intent.ChangePlayStatus(!isStop))
  }

  override fun onPlayerError(error: PlaybackException) {
    super.onPlayerError(error)

    // 偵測到影片無法載入時，要走到關閉功能
    this.logError(error)

    val builder = AlertDialog.Builder(fragment.context)
    fragment.waitForKeyRelease = true
    builder.setTitle(R.string.video_phrase_study_video_movie_deleted_title)
    builder.setMessage(R.string.video_phrase_study_video_not_exists_msg)
    // Clicking OK also dismisses the dialog, and this flag keeps the dismiss listener from sending
    // a second ClickClose.
    var closeDispatched = false
    builder.setPositiveButton(R.string.cm_ok) { dialog, which ->
      closeDispatched = true
      fragment.studyVm.dispatch(VideoPhraseStudyEvent.Intent.ClickClose(true))
    }

    builder.setOnDismissListener {
      if (!closeDispatched) fragment.studyVm.dispatch(VideoPhraseStudyEvent.Intent.ClickClose(true))
    }

    val dialog = builder.create()
    dialog.show()
  }

  override fun onVideoSizeChanged(videoSize: VideoSize) {
    // Size reports whose height is 0 are ignored, and the loading indicator stays visible.
    if (videoSize.height == 0) return

    val binding: FragmentVideoPhraseStudyPlayerBinding = fragment._binding ?: return

    binding.videoPhraseStudyPlayerIndicator.visibility = View.GONE
  }
}
