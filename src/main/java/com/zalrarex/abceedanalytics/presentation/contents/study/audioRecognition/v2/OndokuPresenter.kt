/*
 * Moves a reading position through the focused scenario text while recording runs, and pushes each
 * character index to OndokuViewModel. inject must come first, because it creates the main-thread
 * scope that Started launches into; endPresentation cancels that scope. Stopped builds a fresh
 * StringWpmIterator, and a later Started launches one run that steps it. Each run carries an id,
 * so a run that has been invalidated stops at its next check.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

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

class OndokuPresenter {
    private var vm: OndokuViewModel? = null

    private var speakingScenario: String? = null

    private var wpm: Int? = null

    // AsyncScope : for read out progress emitter
    private val rollingNotifierContext = Dispatchers.Main.immediate + CoroutineName("RollingNotifier")
    private var presentationScope: CoroutineScope? = null

    // ソース文字列の進行を管理する runId として Recording セッションごとに増やして stale な読み上げを捨てる
    private var currentRunId: Long = 0
    /**
     * issuedRunId only grows, so each Started gets an id that no earlier run used. currentRunId is
     * 0 whenever no run is live.
     */
    private var issuedRunId: Long = 0

    // 進行の発行と停止を担当する Job
    private var rollingNotifierJob: Job? = null

    // 読み上げ用のIterator, recording のタイミングを踏まえて変更する
    private var iterator: StringWpmIterator? = null

    fun endPresentation() {
        invalidateCurrentRun()
        presentationScope?.cancel()
        presentationScope = null
    }

    fun inject(vm: OndokuViewModel) {
        this.vm = vm
        invalidateCurrentRun()
        presentationScope = CoroutineScope(rollingNotifierContext)
    }

    fun changeFocusedContent(content: ContentsStatusViewModel) {
        speakingScenario = content.detail.free_answer
        vm?.postSpeakingScenario(content.detail.free_answer)
    }

    fun changeRecordingState(state: RecordingState) {
        when (state) {
            // Nothing has been recorded yet, so there is nothing to start or reset.
            RecordingState.Initialized -> Unit
            // Does nothing until a Stopped state has built the iterator. Paused keeps the
            // iterator's pos, so the next run resumes there. The run publishes that pos at once,
            // then waits ROLLING_START_DELAY_MS before stepping.
            RecordingState.Started -> {
                val presentationScope = presentationScope ?: return
                val iterator = iterator ?: return
                if (iterator.phrase.isEmpty()) return
                invalidateCurrentRun()
                val runId = ++issuedRunId
                currentRunId = runId
                rollingNotifierJob = presentationScope.launch {
                    publishProgress(runId, iterator.pos)
                    delay(ROLLING_START_DELAY_MS)
                    rollingNotify(runId, iterator)
                }
            }
            RecordingState.Paused -> invalidateCurrentRun()
            // Cancels first so the old run cannot overwrite the progress set below. The new
            // iterator starts at offset -1, and progress is set to the phrase's last index on the
            // caller's thread, which setValue requires to be the main thread.
            RecordingState.Stopped -> {
                invalidateCurrentRun()
                // 再開時に最初のポジションから読み上げるのでリセット
                val scenario = speakingScenario ?: return
                val wpm = wpm ?: return
                iterator = StringWpmIterator(scenario, wpm.toDouble())
                vm?.setSpeakingScenarioProgress(iterator!!.phrase.lastIndex)
            }
        }
    }

    fun changeWpm(wpm: Int) {
        this.wpm = wpm
        iterator ?: return
        // The running loop picks up the new rate at its next playbackDelayMs call.
        iterator!!.wpm = wpm.toDouble()
    }

    /**
     * At offset -1 there is no char, so the first delay is 0; the loop yields and then steps to
     * the first weighted char. At wpm 100 that means 450 chars a minute and 7.5 a second: about
     * 133 ms per letter, 300 ms for a comma, and 900 ms for '.', '?', '!' or a newline. The last
     * pos is published and waited on before the loop ends.
     */
    private suspend fun rollingNotify(runId: Long, iterator: StringWpmIterator) {
        while (runId == currentRunId) {
            publishProgress(runId, iterator.pos)

            val delayMs = iterator.playbackDelayMs()
            if (delayMs > 0) {
                delay(delayMs)
            } else {
                yield()
            }
            if (runId != currentRunId) break
            if (!iterator.hasNext()) break
            iterator.next()
        }
    }

    /**
     * Drops a value from a run that was superseded after it launched.
     */
    private fun publishProgress(runId: Long, pos: Int) {
        if (runId != currentRunId) return
        vm?.setSpeakingScenarioProgress(pos)
    }

    private fun invalidateCurrentRun() {
        currentRunId = 0
        rollingNotifierJob?.cancel()
        rollingNotifierJob = null
    }

    class StringWpmIterator(val phrase: String, var wpm: Double, offset: Int = -1) : Iterator<StringWpmIterator> {

        companion object {
            private const val AVERAGE_CHARACTER_COUNT_FOR_A_WORD = 4.5
        }

        var pos: Int = offset
            private set
        val char:Char get() = phrase[pos]
        /**
         * Skips zero-weight spaces. If only spaces remain, pos stops at lastIndex, and once at
         * lastIndex it stays there.
         */
        override fun next(): StringWpmIterator {
            while (pos < phrase.lastIndex) {
                if (getPlaybackWeight(phrase[++pos]) > 0) return this
            }
            return this
        }

        // 1分間に平均読める文字数
        private fun getCpm(): Double = wpm * AVERAGE_CHARACTER_COUNT_FOR_A_WORD
        // 1秒間に平均読める文字数
        private fun getCps(): Double = getCpm() / 60

        // 1文字を読み上げるのにかかる標準の遅延（スペース単体はdelayを持たない） ms
        private fun getCharStandardDelayMs(): Double = 1000 / getCps()

        private fun getPlaybackWeight(char: Char): Double = when (char) {
            ' ' -> 0.0
            ',' -> 2.25
            '.', '?', '!', '\n' -> 6.75
            else -> 1.0
        }

        /**
         * Runs the same scan as next without moving pos.
         */
        override fun hasNext(): Boolean {
            var index = pos
            while (index < phrase.lastIndex) {
                if (getPlaybackWeight(phrase[++index]) > 0) return true
            }
            return false
        }

        // 対象文字列の読み上げにかかる表示遅延 ms
        fun playbackDelayMs(index: Int = pos): Long = (getCharStandardDelayMs() * (phrase.getOrNull(index)?.let(::getPlaybackWeight) ?: 0.0)).toLong()
    }

    companion object {
        private const val ROLLING_START_DELAY_MS = 800L
    }
}
