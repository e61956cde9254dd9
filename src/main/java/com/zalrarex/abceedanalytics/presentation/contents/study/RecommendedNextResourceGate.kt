/*
 * Holds back publishing a recommended next study item until its media group is ready, and ties
 * that wait to an Android lifecycle. prepareAndPublish launches one coroutine per request. The
 * coroutine checks readiness, and if the media is not ready it shows loading, resolves and commits
 * URLs, checks again, and then calls finish. finish publishes right away when the lifecycle state
 * is RESUMED or INITIALIZED, and otherwise stores the outcome in the pending fields. onResume
 * replays a stored outcome and onStop discards it. Request ids stop a superseded coroutine from
 * acting.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

class RecommendedNextResourceGate(
    private val lifecycle: Lifecycle,
    private val scope: CoroutineScope,
    private val isMediaReady: suspend (List<ContentsStatusViewModel>) -> Boolean,
    private val resolveUrls: suspend (List<ContentsStatusViewModel>) -> List<BooksContentsQuestion>,
    private val commitUrls: (original: List<ContentsStatusViewModel>, resolved: List<BooksContentsQuestion>) -> Unit,
    private val showLoading: () -> Unit,
    private val hideLoading: () -> Unit,
    private val publish: (StudyContentsFactory) -> Unit,
) {
    /**
     * One preparation attempt; hasShownLoading records whether hideLoading is owed when the
     * attempt ends or is cancelled.
     */
    private class Request(
        val id: Long,
        val candidate: StudyContentsFactory,
        val group: List<ContentsStatusViewModel>,
    ) {
        var job: Job? = null
        var hasShownLoading: Boolean = false
    }

    /**
     * Outcome of an attempt; FALLBACK still publishes the candidate but skips the readiness re-run
     * when replayed.
     */
    private enum class Terminal {
        PREPARED,
        FALLBACK,
    }

    private var current: Request? = null
    /**
     * Counts up from 0, so the first request gets id 1 and the next gets id 2.
     */
    private var lastRequestId: Long = 0L
    private var pendingTerminal: Terminal? = null
    private var pendingCandidate: StudyContentsFactory? = null
    private var pendingGroup: List<ContentsStatusViewModel> = emptyList()
    /**
     * Set when finish ran in CREATED, telling settlePendingTerminal to drop the stored outcome
     * instead of replaying it.
     */
    private var isPendingInvalidated: Boolean = false
    private var isObserving: Boolean = false

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            settlePendingTerminal()
        }

        override fun onStop(owner: LifecycleOwner) {
            invalidate()
        }
    }

    fun isPreparingFor(candidate: StudyContentsFactory): Boolean =
        current?.candidate === candidate

    fun prepareAndPublish(
        candidate: StudyContentsFactory,
        group: List<ContentsStatusViewModel>,
    ) {
        // Once DESTROYED, nothing is started or published.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val active = current
        if (active != null) {
            // A second call with the same candidate instance while it is in flight is ignored, so
            // no duplicate coroutine starts.
            if (active.candidate === candidate) return
            invalidate()
        }
        startObserving()

        val request = Request(
            id = ++lastRequestId,
            candidate = candidate,
            group = group,
        )
        current = request
        request.job = scope.launch {
            if (group.isEmpty()) {
                finish(request, Terminal.PREPARED)
                return@launch
            }
            if (isMediaReady(group)) {
                finish(request, Terminal.PREPARED)
                return@launch
            }
            // The readiness check suspends, so a newer request may have replaced this one; a stale
            // request must not show loading.
            if (!isCurrent(request)) return@launch

            showLoading()
            request.hasShownLoading = true
            val resolvedGroup = try {
                resolveUrls(group)
            } catch (cause: Exception) {
                // Cancellation from invalidate is rethrown so the cancelled attempt ends instead
                // of publishing a fallback.
                if (cause is CancellationException) throw cause
                finish(request, Terminal.FALLBACK)
                return@launch
            }
            // If request 1 resumes here after request 2 became current, ids 1 and 2 differ and
            // request 1 commits nothing.
            if (!isCurrent(request)) return@launch

            commitUrls(group, resolvedGroup)
            // Readiness is checked again after the commit; a still-unready group yields FALLBACK.
            val prepared = isMediaReady(group)
            finish(request, if (prepared) Terminal.PREPARED else Terminal.FALLBACK)
        }
    }

    fun invalidate() {
        val request = current
        current = null
        pendingTerminal = null
        pendingCandidate = null
        pendingGroup = emptyList()
        isPendingInvalidated = false
        // The cancelled coroutine's own finish would no-op because current is already null, so
        // loading is hidden here instead.
        request?.job?.cancel()
        if (request?.hasShownLoading == true) {
            hideLoading()
        }
    }

    internal fun settlePendingTerminal() {
        // If either value is missing the pending state is left untouched.
        val terminal = pendingTerminal ?: return
        val candidate = pendingCandidate ?: return
        val group = pendingGroup
        pendingTerminal = null
        pendingCandidate = null
        pendingGroup = emptyList()
        val invalidated = isPendingInvalidated
        isPendingInvalidated = false
        if (invalidated) return

        when (terminal) {
            // PREPARED goes back through prepareAndPublish, so readiness is checked again before
            // the candidate is published.
            Terminal.PREPARED -> prepareAndPublish(candidate, group)
            Terminal.FALLBACK -> publish(candidate)
        }
    }

    private fun finish(
        request: Request,
        terminal: Terminal,
    ) {
        if (!isCurrent(request)) return
        current = null
        if (request.hasShownLoading) hideLoading()

        when (val state = lifecycle.currentState) {
            Lifecycle.State.RESUMED -> publish(request.candidate)

            Lifecycle.State.CREATED,
            Lifecycle.State.STARTED,
                -> {
                pendingTerminal = terminal
                pendingCandidate = request.candidate
                pendingGroup = request.group
                // In STARTED the outcome waits for onResume; in CREATED it is stored already
                // marked as dropped.
                isPendingInvalidated = state ==
                    Lifecycle.State.CREATED
            }

            Lifecycle.State.DESTROYED -> Unit

            Lifecycle.State.INITIALIZED -> publish(request.candidate)
        }
    }

    private fun isCurrent(request: Request): Boolean =
        current?.id == request.id

    /**
     * The observer is added once per gate, however many requests run.
     */
    private fun startObserving() {
        if (isObserving) return
        isObserving = true
        lifecycle.addObserver(lifecycleObserver)
    }
}

/**
 * Delegates to Part34NextMediaReadiness.isReady, passing the activity and the current time.
 */
internal fun StudyContentsBaseActivity.recommendedNextResourceGate(contents: List<ContentsStatusViewModel>): Boolean =
    Part34NextMediaReadiness.isReady(this, contents, Date())
