/*
 * Runs a daily reading timer that counts elapsed seconds minus paused time and submits a
 * consecutive-learning record once 300 seconds are reached. Dispatcher actions drive the flow:
 * init, pause, resume, stop and two retries. Each handler changes shared mutable timer fields and
 * pushes state and progress into the store. Stopping saves progress to the repository and flags
 * the next resume to reinitialize. A submission whose start date is no longer today is sent
 * through a crossover path for the previous day instead.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import android.util.Log

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.domain.port.WidgetRefreshPort
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningState

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReadingConsecutiveLearningUseCase(
    private val achievementRepository: AchievementRepository,
    private val learningRecordPrefUseCase: LearningRecordPrefUseCase,
    private val readingConsecutiveLearningStore: ReadingConsecutiveLearningStore,
    private val widgetRefresh: WidgetRefreshPort,
    private val dispatcher: FluxDispatcher,
) {

    companion object {
        private const val TAG = "ReadingConsecutiveLearning"
        /**
         * Tick period of the timer loop; a tick that lands on the same whole second as the
         * previous one commits nothing.
         */
        private const val TIMER_INTERVAL_MS = 1000L
    }

    private var timerJob: Job? = null
    /**
     * The timer loop runs here on Dispatchers.Default, so it reads the same fields the action
     * handlers write.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Default)

    // Timer statistics
    private var timerStartTimestamp: Long = 0L
    /**
     * Milliseconds spent paused, subtracted in currentSeconds; pauseStartTime of 0 means no pause
     * is open.
     */
    private var totalPausedDuration: Long = 0L
    private var pauseStartTime: Long = 0L

    // Internal state tracking
    private var needReinitialize: Boolean = false
    private var isTimerRunning: Boolean = false
    /**
     * Set only when a pause interrupts a running timer, so resume restarts counting only in that
     * case.
     */
    private var resumeTimerAfterPause: Boolean = false

    /**
     * Date the counted seconds belong to; submitAchievement compares it with today to detect a
     * crossover, and it is null after stop or crossover.
     */
    private var learningStartDate: LocalDate? = null

    private val currentSeconds: Int
        get() {
            if (timerStartTimestamp == 0L) return 0
            // Example: start 10_000 ms, now 75_500 ms, paused 5_000 ms gives 60_500 ms, and
            // integer division yields 60 seconds.
            val totalElapsed = System.currentTimeMillis() - timerStartTimestamp - totalPausedDuration
            return (totalElapsed / 1000).toInt()
        }

    init {
        // Each action class maps to exactly one handler, registered once when the use case is
        // built.
        dispatcher.register(ReadingConsecutiveLearningStopAction::class) { stopCounting() }
        dispatcher.register(ReadingConsecutiveLearningPauseAction::class) { pauseCounting() }
        dispatcher.register(ReadingConsecutiveLearningResumeAction::class) { resumeCounting() }
        dispatcher.register(ReadingConsecutiveLearningRetryInitAction::class) { retryInitialization() }
        dispatcher.register(ReadingConsecutiveLearningRetrySubmissionAction::class) { submitAchievement() }
        dispatcher.register(ReadingConsecutiveLearningInitAction::class) { initializeState() }
    }

    /**
     * On success, records the previous date as the last learning date and resets all timer fields.
     * It then clears cached progress and commits Achieved with isCrossover, without starting a new
     * timer.
     */
    private suspend fun handleDateCrossover(previousDate: LocalDate) {
        achievementRepository.submitReadingConsecutiveLearningRecord(previousDate).fold(
            onSuccess = { resource ->
                learningRecordPrefUseCase.setLastLearningDate(previousDate)

                learningStartDate = null
                timerStartTimestamp = 0L
                totalPausedDuration = 0L
                pauseStartTime = 0L

                achievementRepository.clearReadingConsecutiveLearningProgress()
                readingConsecutiveLearningStore.commitState(
                    ConsecutiveLearningState.Achieved(isCrossover = true)
                )

                // Store the latest reading freeze item quantity
                achievementRepository.updateReadingFreezeItemQuantity(resource.freeze_item.quantity)

                // Refresh widget
                widgetRefresh.refreshConsecutiveRecordWidget()
            },
            onFailure = { error ->
                Log.e(TAG, "Failed to submit previous day reading consecutive learning record", error)
                readingConsecutiveLearningStore.commitState(ConsecutiveLearningState.SubmissionFailed())
            }
        )
    }

    private suspend fun initializeState() {
        try {
            readingConsecutiveLearningStore.commitState(ConsecutiveLearningState.Loading)

            // A record already sent today skips the timer entirely and shows Achieved without
            // animation.
            if (learningRecordPrefUseCase.isUpdatedToday()) {
                readingConsecutiveLearningStore.commitState(ConsecutiveLearningState.Achieved(withAnimation = false))
                return
            }

            val cachedProgress = achievementRepository.getCurrentReadingConsecutiveLearningProgress()

            if (cachedProgress != null && cachedProgress.learningDate == LocalDate.now()) {
                val restoredSeconds = cachedProgress.learningSeconds
                learningStartDate = cachedProgress.learningDate
                // Backdates the start so currentSeconds returns the cached value; for example, 120
                // cached seconds at time T gives T minus 120_000.
                timerStartTimestamp = System.currentTimeMillis() - restoredSeconds * 1000L
                totalPausedDuration = 0L
                pauseStartTime = 0L
                // Restored progress already at the 300-second target is submitted at once, without
                // entering InProgress.
                if (currentSeconds >= 300) {
                    submitAchievement()
                    return
                }
            } else {
                // Stale cache from a previous date or no cache — start fresh
                learningStartDate = LocalDate.now()
                // Zero lets startCounting stamp the real start time, and it makes currentSeconds
                // report 0 meanwhile.
                timerStartTimestamp = 0L
                totalPausedDuration = 0L
                pauseStartTime = 0L
            }

            // Enter InProgress and start timer
            readingConsecutiveLearningStore.commitState(ConsecutiveLearningState.InProgress)
            // Publishes the starting value, either 0 or the restored seconds, before the first
            // tick.
            readingConsecutiveLearningStore.commitProgress(currentSeconds)
            startCounting()
        } catch (e: Exception) {
            // Any failure here becomes LoadingFailed; the retry-init action runs this method
            // again.
            Log.e(TAG, "Failed to initialize reading consecutive learning state", e)
            readingConsecutiveLearningStore.commitState(ConsecutiveLearningState.LoadingFailed())
        }
    }

    private fun pauseCounting() {
        // After stop, a pause is ignored because the next resume reinitializes anyway.
        if (needReinitialize) return
        if (isTimerRunning) resumeTimerAfterPause = true
        isTimerRunning = false
        timerJob?.cancel()
        // Opens a pause interval, which resume or stop later folds into totalPausedDuration.
        pauseStartTime = System.currentTimeMillis()
    }

    private suspend fun resumeCounting() {
        // Accumulate paused duration
        if (pauseStartTime > 0) {
            // Example: paused at 50_000 ms and resumed at 58_000 ms adds 8_000 ms to the paused
            // total.
            totalPausedDuration += System.currentTimeMillis() - pauseStartTime
            pauseStartTime = 0L
        }
        // Re-initialize state if required (set after stopping)
        if (needReinitialize) {
            needReinitialize = false
            resumeTimerAfterPause = false
            // Reloads the progress that stopCounting saved, or starts fresh if its date is no
            // longer today.
            initializeState()
            return
        }
        // Otherwise, just resume the timer; after a failed submission this retries it.
        if (resumeTimerAfterPause || readingConsecutiveLearningStore.state.value is ConsecutiveLearningState.SubmissionFailed) {
            resumeTimerAfterPause = false
            startCounting()
        }
    }

    private suspend fun retryInitialization() {
        initializeState()
    }

    private fun startCounting() {
        // Prevents a second loop when start is requested while one is already counting.
        if (isTimerRunning) return

        isTimerRunning = true

        if (timerStartTimestamp == 0L) {
            timerStartTimestamp = System.currentTimeMillis()
        }
        startTimer()
    }

    private fun startTimer() {
        timerJob?.cancel()

        timerJob = coroutineScope.launch {
            // Seeded with the current value so the first tick only commits when a new second has
            // been reached.
            var previousTickSeconds = currentSeconds

            while (isTimerRunning) {
                delay(TIMER_INTERVAL_MS)
                if (!isTimerRunning) break

                val newSeconds = currentSeconds
                if (newSeconds == previousTickSeconds) continue
                previousTickSeconds = newSeconds

                readingConsecutiveLearningStore.commitProgress(newSeconds)

                // Auto-submit when target is reached
                if (newSeconds >= 300) {
                    // Cleared before submitting so the loop ends and a later startCounting is not
                    // blocked by its guard.
                    isTimerRunning = false
                    submitAchievement()
                    break
                }
            }
        }
    }

    private suspend fun stopCounting() {
        isTimerRunning = false
        timerJob?.cancel()

        // Folds any open pause in first, so the saved seconds exclude paused time.
        if (pauseStartTime > 0) {
            totalPausedDuration += System.currentTimeMillis() - pauseStartTime
            pauseStartTime = 0L
        }

        // Saved under the start date; initializeState discards it if that date is no longer today.
        learningStartDate?.let { startDate ->
            achievementRepository.saveReadingConsecutiveLearningProgress(
                date = startDate,
                seconds = currentSeconds
            )
        }

        learningStartDate = null
        timerStartTimestamp = 0L

        // Makes pause a no-op and the next resume run a full initializeState.
        needReinitialize = true
    }

    private suspend fun submitAchievement() {
        // Falls back to today when no start date is held, which avoids the crossover path.
        val targetDate = learningStartDate ?: LocalDate.now()

        if (targetDate != LocalDate.now()) {
            handleDateCrossover(targetDate)
            return
        }

        achievementRepository.submitReadingConsecutiveLearningRecord(targetDate).fold(
            onSuccess = { resource ->
                learningRecordPrefUseCase.setLastLearningDate(LocalDate.now())

                val quantityDelta = run {
                    val newQuantity = resource.freeze_item.quantity
                    // Old quantity comes from cached progress read before this update; the delta
                    // is clamped at 0. Example: new 3 and old 2 gives 1 gained, while missing
                    // progress counts the whole new quantity as gained.
                    val oldQuantity = achievementRepository.getCurrentReadingConsecutiveLearningProgress()?.lastFreezeItemQuantity ?: 0
                    (newQuantity - oldQuantity).coerceAtLeast(0)
                }
                achievementRepository.updateReadingFreezeItemQuantity(resource.freeze_item.quantity)
                readingConsecutiveLearningStore.commitState(
                    ConsecutiveLearningState.Achieved(
                        withAnimation = true,
                        shortMessage = resource.short_message,
                        freezeItemsGained = quantityDelta,
                    )
                )

                // Refresh widget
                widgetRefresh.refreshConsecutiveRecordWidget()
            },
            onFailure = { error ->
                Log.e(TAG, "Failed to submit reading consecutive learning achievement", error)
                readingConsecutiveLearningStore.commitState(ConsecutiveLearningState.SubmissionFailed())
            }
        )
    }
}
