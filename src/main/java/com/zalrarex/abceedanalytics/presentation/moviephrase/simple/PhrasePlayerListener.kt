/*
 * Reacts to the fragment's ExoPlayer. It throttles watch updates to the presenter and starts or
 * stops the fragment's position polling as playback changes. On each stop it chooses to open the
 * quiz, show the repetition grading, show the final results button or just restore Play. It reads
 * and writes the fragment's view models, views and flags directly; it also shows an error dialog
 * and resizes the video view to the stream's aspect ratio.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.movie.QuestionType
import com.zalrarex.abceedanalytics.utils.extension.logError
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref

/**
 * nextWatchLogPostTime holds the earliest time for the next updateMovie; since it starts at 0, the
 * first eligible event fires at once.
 */
class PhrasePlayerListener constructor(
    private val fragment: MovieSimplePhrasePlayerFragment,
    private val nextWatchLogPostTime: Ref.LongRef,
    private val diagnosticsPlayer: Player
) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        if (events.contains(Player.EVENT_IS_LOADING_CHANGED)) {
            if (player.isPlaying) {
                // While playing, a change in loading state calls updateMovie at most once per 5000
                // ms: after a call at time t, events before t + 5000 are ignored.
                if (nextWatchLogPostTime.element <= System.currentTimeMillis()) {
                    fragment.presenter.updateMovie()
                    nextWatchLogPostTime.element = System.currentTimeMillis() + 5000
                }
            }
        }
        super.onEvents(player, events)
    }

    /**
     * Playback starting begins position polling and shows Pause. Any stop, whether a user pause,
     * the end watcher or player.stop, ends polling and then picks the next button type.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            fragment.startWatch()
            fragment.setPlayButtonType(MovieSimplePhrasePlayerFragment.PlayButtonType.Pause)
        } else {
            fragment.stopWatch()
            var type: MovieSimplePhrasePlayerFragment.PlayButtonType? = null
            val video = fragment.phraseVm.getAllPhraseTraining()
            if (video != null) {
                val phraseNum = fragment.playerVm.currentPhraseNumber.value
                val phraseStatus = if (phraseNum != null) {
                    fragment.phraseVm.getPhraseStatus(phraseNum)
                } else null
                if (phraseNum != null) {
                    // play() clears lastButtonType and every play-button click sets it, so a stop
                    // on an unanswered phrase opens the quiz unless the user pressed Pause.
                    if (phraseStatus == MovieSimplePhraseViewModel.PhraseStatus.Unanswered && fragment.lastButtonType == null) {
                        // 未回答のフレーズで一時停止の場合、クイズ回答に遷移する
                        EventBus.getDefault()
                            .post(MovieSimplePhrasePlayerFragment.Event.AnswerQuestion(phraseNum))
                    } else {
                        if (fragment.phraseVm.getPhraseQuestionType(phraseNum) == QuestionType.Repeating) {
                            if (fragment.phraseVm.alreadyAnsweredPhrase(phraseNum) &&
                                fragment.phraseVm.isQuestionPhrase(phraseNum)
                            ) {
                                // 解答済発音グレード表示
                                fragment.showPronounceGrading(0f, false)
                            }
                        }
                    }
                }
                // フレーズ動画の終了時間かどうかのチェック
                if (fragment.player.currentPosition.toDouble() >= video.maxOf { it.phrase.end_position } * 1000) {
                    // フレーズ終了時間に該当
                    if (phraseNum != null) {
                        // Reached only at or past the last phrase's end, e.g. 42.5 s → 42500 ms.
                        // An unanswered or repetition question keeps Play; any other case shows
                        // the final results and leaves type null.
                        if (fragment.phraseVm.isQuestionPhrase(phraseNum)) {
                            // 回答必須クイズの場合
                            if (phraseStatus == MovieSimplePhraseViewModel.PhraseStatus.Unanswered ||
                                fragment.phraseVm.getPhraseQuestionType(phraseNum) == QuestionType.Repeating
                            ) {
                                type = MovieSimplePhrasePlayerFragment.PlayButtonType.Play
                            } else {
                                // Phrase状態表示
                                fragment.showFinalResultsBtn()
                            }
                        } else {
                            // Phrase状態表示
                            fragment.showFinalResultsBtn()
                        }
                    } else {
                        // Phrase状態表示
                        fragment.showFinalResultsBtn()
                    }
                } else {
                    // フレーズ途中の一時停止に該当
                    type = MovieSimplePhrasePlayerFragment.PlayButtonType.Play
                }
            } else {
                type = MovieSimplePhrasePlayerFragment.PlayButtonType.Play
            }
            // A null type, left by the final-results branches, still ends as Play.
            fragment.setPlayButtonType(type ?: MovieSimplePhrasePlayerFragment.PlayButtonType.Play)
        }
        super.onIsPlayingChanged(isPlaying)
    }

    override fun onPlayerError(error: PlaybackException) {
        fragment.presenter.outputLog("onPlayerError($error)")
        super.onPlayerError(error)
        logOnePhrasePlayerErrorContext(
            error,
            diagnosticsPlayer,
            fragment.lifecycle.currentState,
            fragment.isRetry
        )

        logError(error)
        val builder = AlertDialog.Builder(fragment.context)
        // With this flag set, a later true from hasDeletedOldestKey restarts the movie through
        // beginMovie; confirming the dialog closes the activity through EventBus.
        fragment.waitForKeyRelease = true
        builder.setTitle("エラーが発生しました")
        builder.setMessage("エラーが発生したため、再生できません。\nお手数ですが再度実行してください。")
        builder.setPositiveButton(R.string.dialog_confirm_ok) { _: DialogInterface?, _: Int ->
            EventBus
                .getDefault()
                .post(MovieSimplePhraseActivity.Event.Close())
        }
        builder.create().show()
    }

    override fun onVideoSizeChanged(it: VideoSize) {
        val w = it.width.toFloat()
        val h = it.height.toFloat()
        // A size of zero or less, as reported before the real size is known, is ignored; this also
        // avoids dividing by zero below.
        if (w <= 0f || h <= 0f) return
        val beforeHeight = fragment.binding.movieSimplePhrasePlayer.height
        // The target height keeps the video's aspect ratio at the view's current width, e.g. width
        // 1080 with a 1280×720 video gives 607. The height animates there over 100 ms, and the
        // loading indicator is hidden at the end.
        val diffHeight = (fragment.binding.movieSimplePhrasePlayer.width / (w / h)).toInt()
        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.duration = 100
        anim.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val nextHeight = beforeHeight + (diffHeight - beforeHeight) * value
            fragment.binding.movieSimplePhrasePlayer.layoutParams.height = nextHeight.toInt()
            fragment.binding.movieSimplePhrasePlayer.requestLayout()
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                fragment.binding.movieSimplePhrasePlayerIndicator.visibility =
                    View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        anim.start()
    }
}
