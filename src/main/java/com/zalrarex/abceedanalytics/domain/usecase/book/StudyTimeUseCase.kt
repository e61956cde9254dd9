/*
 * Tracks how long a book, and optionally a task within it, is studied while at least one of two
 * flags, seeing or hearing, is set. Turning the first flag on stamps a start date and launches a
 * patrol coroutine that every PATROL_INTERVAL_MSEC hands the not-yet-recorded seconds to the
 * repository. Clearing both flags stops the patrol, flushes the remainder synchronously and clears
 * the start date. The start date, recorded milliseconds and ids are shared between the caller's
 * thread and background coroutines, and the mutex guards the read-and-advance of the counter.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import android.util.Log

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase
import com.zalrarex.abceedanalytics.utils.extension.logError

import java.util.Date

import kotlin.math.ceil

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StudyTimeUseCase(private val acquireStatusRep: AcquireStatusRepository): IStudyTimeUseCase {
    companion object {
        const val PATROL_INTERVAL_MSEC = 10 * 1000L
    }

    // Data members
    private var startedDate: Date? = null
    /**
     * Milliseconds since startedDate already sent to the repository; always a whole number of
     * seconds times 1000.
     */
    private var learningMsec: Long = 0L

    private var learningWithSeeing = false
    private var learningWithHearing = false

    var job: Job? = null
    private val studyTimeCoroutineContext = Dispatchers.Default + CoroutineName("StudyTimePatrol")
    private val studyTimeMutex = Mutex()

    private var idBook: String? = null
    private var idTask: String? = null

    // Accessor
    val learningSec get() = learningMsec / 1000.0
    private fun pauseStudyIfRequired() {
        // Continues only when a session is running and both flags are now false.
        if ((startedDate == null) || learningWithSeeing || learningWithHearing) return
        stopPatrol()

        val ctxCopy = studyTimeCoroutineContext
        // Flush the remaining study time before clearing the start date
        runBlocking(ctxCopy) {
            // Waits for the last update so the time up to now is stored before the session ends.
            updateStudyTimeAsync().await()
            startedDate = null
        }

    }

    private fun resumeStudyIfRequired() {
        // Needs a book id and no running session, so a second flag turning on does not restart the
        // clock.
        if ((startedDate != null) || (idBook == null)) return

        val ctxCopy = studyTimeCoroutineContext
        runBlocking(ctxCopy) {
            studyTimeMutex.withLock {
                // Reset because each update measures elapsed time from the new startedDate.
                learningMsec = 0
                startedDate = Date()
            }
        }

        startPatrol()
    }

    // Coroutine management
    private fun startPatrol() {
        job?.cancel()

        try {
            job = CoroutineScope(studyTimeCoroutineContext).launch {
                delay(PATROL_INTERVAL_MSEC)
                do {
                    // Fires an update without waiting; the loop keeps its own fixed pace.
                    updateStudyTimeAsync().start()

                    delay(PATROL_INTERVAL_MSEC)
                } while (true)
            }
        }
        catch(e: Exception) {
            logError(e)
            if (job?.isCancelled == false) {
                stopPatrol()
            }
        }

    }

    private fun stopPatrol() {
        job?.cancel()
        job = null
    }

    fun isRunning(): Boolean {
        return (job != null) && job!!.isActive
    }


    // Study state management
    override fun initStudy(idBook: String, idTask: String?) {
        // The same book and task do nothing; a different pair first flushes and ends the old
        // session.
        if ((this.idBook == idBook) && (this.idTask == idTask)) return
        finishStudy()
        this.idBook = idBook
        this.idTask = idTask
    }

    override fun startStudy(idBook: String, idTask: String?, withHearing: Boolean) {
        // Ends the old session only on a different book or task; then turns on one flag.
        if ((this.idBook != idBook) || (this.idTask != idTask)) {
            finishStudy()
            this.idBook = idBook
            this.idTask = idTask
        }

        if (withHearing) {
            resumeHearing()
        }
        else {
            resumeSeeing()
        }
    }

    override fun resumeStudy() {
        learningWithSeeing = true
        learningWithHearing = true
        resumeStudyIfRequired()
    }

    override fun pauseStudy() {
        learningWithSeeing = false
        learningWithHearing = false
        pauseStudyIfRequired()
    }

    override fun finishStudy() {
        // Clearing both flags makes the second call flush the session even if one flag was still
        // set.
        pauseHearing()
        pauseSeeing()

        idBook = null
        idTask = null
    }


    override fun resumeSeeing() {
        learningWithSeeing = true
        resumeStudyIfRequired()
    }

    override fun pauseSeeing() {
        learningWithSeeing = false
        pauseStudyIfRequired()
    }

    override fun resumeHearing() {
        learningWithHearing = true
        resumeStudyIfRequired()
    }

    override fun pauseHearing() {
        learningWithHearing = false
        pauseStudyIfRequired()
    }

    private fun updateStudyTimeAsync(): Deferred<Unit> {
        val ctxCopy = Dispatchers.IO
        return CoroutineScope(ctxCopy).async {
            fun getTimeDiff() {
                val idBookCopy = idBook ?: return
                val start = startedDate ?: return

                val currently = learningMsec
                val now = Date()
                val nowMsec = now.time
                val startMsec = start.time

                val addition = nowMsec - startMsec

                // Update count
                val addTimeMSec = addition - currently
                // Rounds up to whole seconds, e.g. 10.4 s elapsed with 0 recorded gives 11, so
                // learningMsec becomes 11000; at 20.4 s, 9400 ms remain and 10 more are sent.
                val addTimeSec = ceil(addTimeMSec / 1000.0).toInt()

                // The round-up can put the counter ahead of the clock, leaving this difference
                // zero or negative, so nothing is sent.
                if (addTimeSec <= 0) return

                acquireStatusRep.updateDailyStudyTime(idBookCopy, "", addTimeSec, now)

                // task
                val idTaskCopy = idTask
                if (idTaskCopy != null) {
                    acquireStatusRep.updateDailyTaskStudyTime(idTaskCopy, idBookCopy, addTimeSec, now)
                }

                // Advances by the seconds actually sent, not the raw difference, so rounding
                // carries into the next update.
                learningMsec = currently + addTimeSec * 1000L
                val logMsg = "${String.format("%04f", learningMsec / 1000.0)}, " +
                        "[see: ${learningWithSeeing}, hear: ${learningWithHearing}], "+
                        "$idBookCopy"
                Log.i("StudyTime", logMsg)
            }

            // calc study time
            studyTimeMutex.withLock {
                getTimeDiff()
            }
        }
    }
}
