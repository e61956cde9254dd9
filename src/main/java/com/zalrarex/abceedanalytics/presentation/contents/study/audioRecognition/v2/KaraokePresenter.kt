/*
 * Drives a karaoke-style highlight over a list of dictation sentences while recording runs.
 * KaraokeIterator walks the joined text character by character, KaraokeDelayCalculator decides how
 * long each character stays highlighted, and a coroutine loop publishes each position to
 * KaraokeViewModel. changeRecordingState swaps between the teaching and karaoke audio positions
 * through Output, and starts or invalidates runs. inject must be called before Started, because a
 * run needs the scope it creates, and endPresentation cancels that scope.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsDictationInfo
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.RecordingState
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class KaraokePresenter {
    /**
     * Cursor over the sentence texts joined with "\n". After the first move, pos stops only on
     * characters whose playback weight is above zero; if none are left, it stays at the last
     * index.
     */
    class KaraokeIterator(
        private val sentenceList: List<BooksContentsDictationInfo>,
        offset: Int = 0,
    ) : Iterator<KaraokeIterator> {
        data class Sentence(
            val phrase: String,
            val durationMs: Long?,
            val startMs: Long,
            val phraseOffset: Int,
            val phraseTotalWeight: Double,
        ) {
            /**
             * True at the sentence's trailing "\n" index, because phrase and phraseOffset both
             * count that newline.
             */
            fun isLastIndex(idx: Int) = phraseOffset + phrase.lastIndex == idx
        }

        val phrase = sentenceList.joinToString("\n") { it.text }
        /**
         * Pairs each sentence with its inclusive index range, counting a "\n" after every text,
         * including the last one, which phrase lacks. Example: "Hi." and "Go" give 0..3 and 4..6,
         * while phrase "Hi.\nGo" ends at 5. The weight of "Hi.\n" is 1 + 1 + 1.5 + 1.5 = 5.0.
         */
        private val sentenceRangeToSentenceList = run {
            var currIdx = -1 // inclusive
            sentenceList.mapIndexed { idx, dictationInfo ->
                val currIdxBefore = currIdx + 1
                val curr = dictationInfo.text + "\n"
                currIdx += curr.length

                val next = sentenceList.getOrNull(idx + 1)

                // The gap to the next sentence's sound_position is the duration, so the last
                // sentence has none and its durationMs is null.
                val duration = next?.let {
                    it.sound_position - dictationInfo.sound_position
                }
                (currIdxBefore..currIdx) to Sentence(
                    curr,
                    duration?.times(1000)?.toLong(),
                    (dictationInfo.sound_position * 1000).toLong(),
                    currIdxBefore,
                    curr.fold(0.0) { acc, char -> acc + getPlaybackWeight(char) },
                )
            }
        }

        var pos: Int = offset
            private set

        /**
         * Skips zero-weight characters such as spaces and quotes.
         */
        override fun next(): KaraokeIterator {
            while (pos < phrase.lastIndex) {
                if (getPlaybackWeight(phrase[++pos]) > 0.0) break
            }

            return this
        }

        val char get() = phrase[pos]

        /**
         * Linear search; it returns null when the index falls in no range, which ends the notifier
         * loop.
         */
        fun getSentence(charIdx: Int = pos) =
            sentenceRangeToSentenceList.firstOrNull {
                charIdx in it.first
            }?.second

        /**
         * Mirrors next(): true only if some later character has a positive weight.
         */
        override fun hasNext(): Boolean {
            for (idx in (pos + 1)..<phrase.length) {
                if (getPlaybackWeight(phrase[idx]) > 0.0) {
                    return true
                }
            }
            return false
        }
    }

    private class KaraokeDelayCalculator {
        companion object {
            /**
             * Shared by every presenter through the companion. It starts at 111 and is overwritten
             * by each sentence that has a known duration.
             */
            private var charStandardDelayMs = 111L
            fun playbackDelayMs(
                sentence: KaraokeIterator.Sentence,
                iterator: KaraokeIterator,
                speedRate: Double,
            ): Long {
                // With a duration, the time per weight unit is duration / total weight. For
                // example, 2000 ms over 5.0 gives 400 ms, so '.' (1.5) waits 600 ms, or 300 ms at
                // speed 2.0. Without a duration, the last stored standard delay is multiplied by
                // the weight.
                val (charStandardPlaybackTime, weight) = sentence.durationMs?.let {
                    // 在用等間隔方式計算量が算出できそうな場合は量を算出
                    // 標準値も更新する
                    charStandardDelayMs = it / sentence.phrase.length
                    it / sentence.phraseTotalWeight to getPlaybackWeight(iterator.char)
                } ?: run {
                    charStandardDelayMs.toDouble() to getPlaybackWeight(iterator.char)
                }

                val pureWaitDuration = charStandardPlaybackTime * weight
                return (pureWaitDuration / speedRate).toLong()
            }
        }
    }

    interface Output {
        fun changeViewMode(mode: KaraokeFragment.ViewMode, audioPositionMs: Long)
        fun pauseAudio()
        fun resumeAudio()
    }

    private var vm: KaraokeViewModel? = null
    private var output: Output? = null
    private var dictationInfoList: List<BooksContentsDictationInfo>? = null

    // View
    private var iterator: KaraokeIterator? = null

    // Audio
    internal var audioPositionMs = 0L
        /**
         * A negative position is ignored and the previous value is kept.
         */
        private set(value) {
            if (value < 0) return
            field = value
        }
    internal var speedRate = 1.0
        /**
         * Zero becomes 1.0, so the delay division in playbackDelayMs never divides by zero.
         */
        private set(value) {
            field = if (value == 0.0) 1.0 else value
        }
    private var teachingAudioPositionMs = 0L

    // UseCase
    private var karaokeAudioPositionMs = 0L

    // Presentation
    private var issuedRunId = 0L
    /**
     * 0 means no run is active. A notifier loop and publishProgress act only while their id
     * matches this value.
     */
    internal var currentRunId = 0L
    private var presentationScope: CoroutineScope? = null
    private var rollingNotifierJob: Job? = null
    /**
     * Main.immediate keeps the loop on the main thread, where presenter state and
     * setSpeakingScenarioProgress are used.
     */
    private val rollingNotifierContext = Dispatchers.Main.immediate + CoroutineName("RollingNotifier")

    private fun invalidateCurrentRun() {
        currentRunId = 0L
        rollingNotifierJob?.cancel()
        rollingNotifierJob = null
    }

    /**
     * Drops progress from a run that has been invalidated or replaced.
     */
    internal fun publishProgress(runId: Long, pos: Int) {
        if (runId != currentRunId) return
        vm?.setSpeakingScenarioProgress(pos)
    }

    private fun startRollingNotifierJob(
        scope: CoroutineScope,
        runId: Long,
        iterator: KaraokeIterator,
    ) = scope.launch {
        while (runId == currentRunId) {
            val current = iterator.getSentence() ?: break

            // At a sentence's last index, the wait resyncs to the audio and lasts until startMs +
            // durationMs, clamped at 0. For example, start 1000, duration 2000 and audio at 2600
            // give a 400 ms wait.
            val playbackDelayMs = if (current.isLastIndex(iterator.pos)) {
                maxOf(
                    0L,
                    (current.startMs + (current.durationMs ?: 0L)) - audioPositionMs
                )
            } else {
                KaraokeDelayCalculator.playbackDelayMs(current, iterator, speedRate)
            }

            // Published before waiting, so each character stays highlighted for its own delay.
            publishProgress(runId, iterator.pos)
            if (playbackDelayMs > 0) {
                delay(playbackDelayMs)
            } else {
                // キャンセル検知(?)
                yield()
            }

            // Checked again after the wait, since Paused or Stopped may have invalidated the run
            // in the meantime.
            if (runId != currentRunId) break
            if (!iterator.hasNext()) break

            iterator.next()
        }
    }

    /**
     * Invalidates any run and creates a fresh scope for later runs.
     */
    fun inject(vm: KaraokeViewModel, output: Output) {
        this.vm = vm
        this.output = output
        invalidateCurrentRun()
        presentationScope = CoroutineScope(rollingNotifierContext)
    }

    /**
     * After this call, Started returns early until inject is called again.
     */
    fun endPresentation() {
        invalidateCurrentRun()
        presentationScope?.cancel()
        presentationScope = null
    }

    /**
     * Only stores the list; the iterator is not rebuilt until Stopped, or a Started that finds no
     * iterator.
     */
    fun changeFocusedContent(content: ContentsStatusViewModel) {
        dictationInfoList = content.detail.dictation_info_list
        vm?.postSpeakingScenario(content.detail.free_answer)
    }

    fun changeAudioPositionMs(position: Long) {
        audioPositionMs = position
    }

    fun changeAudioSpeedRate(speedRate: Double) {
        this.speedRate = speedRate
    }

    /**
     * 状態に伴う変更の委譲
     */
    fun changeRecordingState(state: RecordingState) {
        when (state) {
            // Nothing has been recorded yet, so there is nothing to start or reset.
            RecordingState.Initialized -> Unit
            RecordingState.Started -> {
                // ライフサイクルおかしい
                val scope = presentationScope?: return

                invalidateCurrentRun()

                // Teaching and karaoke keep separate audio positions, and audioPositionMs is
                // swapped between them on each state change.
                teachingAudioPositionMs = audioPositionMs
                audioPositionMs = karaokeAudioPositionMs

                output?.changeViewMode(KaraokeFragment.ViewMode.Karaoke, karaokeAudioPositionMs)

                // The iterator is built on Stopped or on the first Started, so after Paused this
                // resumes from its last position.
                val currentIterator = iterator
                    ?: dictationInfoList?.let { KaraokeIterator(it) }?.also { iterator = it }

                // An empty text starts no run, but the audio still resumes.
                if (currentIterator != null && currentIterator.phrase.isNotEmpty()) {
                    // Ids only grow, so an old loop never matches a new run.
                    val nextRunId = ++issuedRunId
                    currentRunId = nextRunId
                    rollingNotifierJob = startRollingNotifierJob(scope, nextRunId, currentIterator)
                }

                output?.resumeAudio()
            }

            RecordingState.Stopped -> {
                invalidateCurrentRun()

                // The next Started begins the karaoke audio from 0.
                karaokeAudioPositionMs = 0L
                audioPositionMs = teachingAudioPositionMs

                output?.changeViewMode(KaraokeFragment.ViewMode.Teaching, teachingAudioPositionMs)

                val pastDictationInfo = dictationInfoList?: return

                // Builds a fresh iterator at offset 0 for the next Started, while progress is set
                // to the last index so the finished text shows fully highlighted.
                KaraokeIterator(pastDictationInfo).apply {
                    iterator = this
                    vm?.setSpeakingScenarioProgress(phrase.lastIndex)
                }
            }

            RecordingState.Paused -> {
                invalidateCurrentRun()

                // Keeps the iterator, so the next Started continues from its pos and from this
                // audio position.
                karaokeAudioPositionMs = audioPositionMs
                audioPositionMs = teachingAudioPositionMs

                output?.changeViewMode(KaraokeFragment.ViewMode.Teaching, teachingAudioPositionMs)
            }
        }
    }
}
