/*
 * Drives a character-by-character progress indicator for a phrase spoken along with audio.
 * changeFocusedOverlappingContents sends the phrase texts to the view model and builds an
 * OverlappingIterator over the phrase. When recording starts, a coroutine posts the iterator's
 * position, waits a delay based on each character's weight, and advances until no weighted
 * character is left. Pausing or stopping cancels that coroutine and puts the teaching audio
 * position back. inject must come first; until then every view-model post and audio call is
 * skipped.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

class OverlappingPresenter {
    /**
     * Stays null until a phrase is focused; while it is null, Started neither launches the
     * progress job nor resumes audio.
     */
    private var iterator: OverlappingIterator? = null
    private var rollingNotifierJob: Job? = null
    private var vm: OverlappingViewModel? = null
    private var output: Output? = null

    /**
     * リソースを開放
     */
    fun endPresentation() {
        rollingNotifierJob?.cancel()
        disposables.dispose()
    }

    /**
     * PresentationでView操作する為の、ViewModelと出力
     */
    fun inject(vm: OverlappingViewModel, output: Output) {
        this.vm = vm
        this.output = output
    }

    enum class RecordingState {
        Started, Paused, Stopped
    }

    interface Output {
        fun pauseAudio()
        fun resumeAudio()
    }


    /**
     * 録音状態に応じて、再生位置とプログレスの通知を切り替える
     */
    fun changeRecordingState(state: RecordingState) {
        when (state) {
            RecordingState.Started -> {
                // Keeps the teaching position and restores the recording position from the last
                // pause (0 at first or after Stopped), so audioPositionMs alternates between the
                // two.
                teachingAudioPositionMs = audioPositionMs
                setAudioPositionMs(karaokeAudioPositionMs)

                iterator?.let {
                    // Each recording replays the progress from the first character.
                    it.pos = 0
                    //カタカタ移動するプログレスバー実現の為のコルーチン
                    rollingNotifierJob?.cancel()
                    rollingNotifierJob = startRollingNotifierJob(it)

                    output?.resumeAudio()
                }
            }
            RecordingState.Paused -> {
                rollingNotifierJob?.cancel()
                karaokeAudioPositionMs = audioPositionMs
                setAudioPositionMs(teachingAudioPositionMs)
                output?.pauseAudio()
            }
            RecordingState.Stopped -> {
                rollingNotifierJob?.cancel()
                // Stopped discards the recording position and posts the phrase's last index, or -1
                // when no phrase is focused.
                karaokeAudioPositionMs = 0
                setAudioPositionMs(teachingAudioPositionMs)
                output?.pauseAudio()
                vm?.postSpeakingPhraseProgress(iterator?.phrase?.lastIndex ?: -1)
            }
        }
    }

    /**
     * どの文が現在のターゲットになっているか
     */
    fun changeFocusedOverlappingContents(
        phrase: String, phraseJa: String, explanation: String, speakerName: String, durationMs: Long
    ) {
        if (phrase.isNotBlank()) vm?.postSpeakingPhrase(phrase)
        if (phraseJa.isNotBlank()) vm?.postSpeakingPhraseJa(phraseJa)
        if (explanation.isNotBlank()) vm?.postSpeakingExplanation(explanation)
        if (speakerName.isNotBlank()) vm?.postSpeakerName(speakerName)

        // A running job keeps the iterator it was given until the next state change.
        iterator = OverlappingIterator(phrase, durationMs)
    }

    private var teachingAudioPositionMs: Long = 0
    private var audioPositionMs: Long = 0
    // 負の値は無視する
    private fun setAudioPositionMs(new: Long) {
        if (new < 0) return
        audioPositionMs = new
    }

    private var karaokeAudioPositionMs: Long = 0



    // シャドーイングする部分のアニメーションプログレスバーはViewModelからバインドされる
    // 動画の速度コントロールと連動させるためにSpeedRateの変化はOverlappingDelayCalculatorに伝えられる
    private var speedRate: Double = 1.0
    private fun setSpeedRate(new: Double) {
        // Zero is mapped to 1.0 because playbackDelayMs divides by this rate; 2.0 halves every
        // delay.
        speedRate = if (new == 0.0) 1.0 else new
    }


    private val disposables = CompositeDisposable()
    /**
     * Because of the Default dispatcher, view-model updates come from a background thread, which
     * is why the ViewModel uses postValue.
     */
    private val rollingNotifierContext = Dispatchers.Default + CoroutineName("RollingNotifier")
    private fun startRollingNotifierJob(iter: OverlappingIterator): Job {
        return CoroutineScope(rollingNotifierContext).launch {
            // With an empty phrase, reading iter.char would throw, so the job ends at once.
            if (iter.phrase.isEmpty()) return@launch
            while (true) {
                val delayMs: Long


                if (iter.sentence.isLastIndex(iter.pos)) {
                    // The last character waits for whatever remains of the duration: with
                    // durationMs 1200 and audioPositionMs 0, the wait is 1200 ms. A negative
                    // result is clamped to 0.
                    delayMs = max((iter.sentence.durationMs ?: 0L) - audioPositionMs, 0L)
                } else {
                    delayMs = OverlappingDelayCalculator.playbackDelayMs(
                        sentence = iter.sentence,
                        iterator = iter,
                        speedRate = speedRate
                    )
                }


                //ViewModelに現在位置を通知し、カタカタを動かす

                vm?.postSpeakingPhraseProgress(iter.pos)
                delay(delayMs)


                // next skips zero-weight characters, so spaces and quotes never get their own
                // delay.
                if (iter.hasNext()) iter.next() else break
            }

            rollingNotifierJob?.cancel()
        }
    }

    /**
     * 次の文字へ移動するDelay(ms)を相対評価式により動的に計算します
     * 音声データがない場合にも有効なメソッドです
     */
    private class OverlappingDelayCalculator {
        companion object {
            /**
             * This value is shared by every call. It starts at 111 and is replaced by the
             * per-character average each time a sentence has a duration. A sentence without a
             * duration then reuses that value.
             */
            private var charStandardDelayMs: Long = 111L

            /**
             * 相対評価を持って次のpos(Char)の出力Delayを計算する
             * 動画の速度コントロールに連動するその速度でこの再生が為されるべきデレイ値を出力する
             */
            fun playbackDelayMs(
                sentence: OverlappingIterator.SingleSentence, iterator: OverlappingIterator, speedRate: Double
            ): Long {
                val delay = run {
                    if (sentence.durationMs != null) {
                        // Example: "Hi." over 1200 ms gives weights 1, 1 and 1.5, a total of 3.5.
                        // 'H' waits 1200 / 3.5 × 1.0 ≈ 342 ms, and the standard becomes 1200 / 3 =
                        // 400.
                        charStandardDelayMs = sentence.durationMs / sentence.phrase.length
                        sentence.durationMs / sentence.phraseTotalWeight * getPlaybackWeight(
                            iterator.char
                        )
                    } else
                        charStandardDelayMs * getPlaybackWeight(iterator.char)
                }

                return (delay / speedRate).toLong()
            }
        }
    }

    /**
     * カタカタ移動するプログレスバーのAdvanceを制御する
     * hasNext()により空白とアポストロフィとダブルクォートを省く
     */
    class OverlappingIterator(val phrase: String, durationMs: Long) : Iterator<OverlappingIterator> {
        val sentence = SingleSentence(
            phrase,
            durationMs,
            phraseTotalWeight = phrase.indices.sumByDouble { getPlaybackWeight(phrase[it]) })

        var pos = 0
        val char: Char get() = phrase[pos]


        /**
         * Looks ahead of pos without moving it. Only characters with a weight above zero count,
         * and the character at pos itself is never examined.
         */
        override fun hasNext(): Boolean {
            var i = pos

            while (i < phrase.lastIndex) {
                if (getPlaybackWeight(phrase[++i]) > 0.0) return true

            }

            return false
        }

        override fun next(): OverlappingIterator {
            // In "a b", pos moves from 0 past the space to 2. If only zero-weight characters
            // follow, pos stops at lastIndex.
            while (pos < phrase.lastIndex) {
                if (getPlaybackWeight(phrase[++pos]) > 0.0) break
            }
            return this
        }

        data class SingleSentence(
            val phrase: String,
            val durationMs: Long?,
            val phraseTotalWeight: Double
        ) {
            fun isLastIndex(idx: Int): Boolean = phrase.lastIndex == idx
        }
    }
}
