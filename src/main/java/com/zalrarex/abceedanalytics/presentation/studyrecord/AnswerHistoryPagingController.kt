/*
 * Tracks which answer-history page is being requested and whether a request is in flight,
 * returning the page index to fetch, or null when no request should start. Each start method sets
 * the loading flag and request kind, and onResponseHandled or onErrorHandled must follow it to
 * clear them. A reload asked for during a load is held back and started when that load is handled.
 * The tryConsume methods reject a response or error that is the same object as the one last taken.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord

class AnswerHistoryPagingController(private val firstPageIndex: Int) {
    /**
     * Advanced by onReachedEnd before the page arrives, so onErrorHandled has to undo that step
     * when the request fails.
     */
    var currentPageIndex: Int = firstPageIndex
        private set

    internal var currentRequest: AnswerHistoryRequestKind? = null
    private var loading = false
    private var pendingReload = false
    private var lastConsumedResponse: Any? = null
    private var lastConsumedError: Any? = null

    val isLoading: Boolean
        get() = loading

    fun isFirstPage(): Boolean = currentPageIndex == firstPageIndex

    fun getCurrentRequest(): AnswerHistoryRequestKind? = currentRequest

    fun onInitialLoad(): Int {
        currentPageIndex = firstPageIndex
        loading = true
        currentRequest = AnswerHistoryRequestKind.INITIAL
        return currentPageIndex
    }

    /**
     * Returns null while a load is in flight, so repeated end-of-list callbacks start only one
     * request; with currentPageIndex 3 it sets and returns 4.
     */
    fun onReachedEnd(): Int? {
        if (loading) return null
        loading = true
        currentRequest = AnswerHistoryRequestKind.PAGINATION
        val nextPage = currentPageIndex + 1
        currentPageIndex = nextPage
        return nextPage
    }

    /**
     * Asks for currentPageIndex again without moving it and without the loading check that
     * onReachedEnd makes.
     */
    fun onRetry(): Int {
        loading = true
        currentRequest = AnswerHistoryRequestKind.RETRY
        return currentPageIndex
    }

    fun onReloadRequested(): Int? {
        // The reload is started later by onResponseHandled rather than overlapping the running
        // request.
        if (loading) {
            pendingReload = true
            return null
        }
        return startFirstPageReload()
    }

    fun onResponseHandled(): Int? {
        loading = false
        currentRequest = null
        // Returns the first page index only when a reload was held back, and the caller must then
        // start that request; otherwise it returns null.
        if (!pendingReload) return null
        pendingReload = false
        return startFirstPageReload()
    }

    fun onErrorHandled(): Int? {
        // A failed pagination rolls back the early increment, for example 4 back to 3, so the next
        // end-of-list event asks for page 4 again.
        if (currentRequest == AnswerHistoryRequestKind.PAGINATION) {
            currentPageIndex--
        }
        return onResponseHandled()
    }

    /**
     * Null arguments leave the stored values unchanged, so only events that are present are marked
     * as seen.
     */
    fun markReplayedEventsConsumed(response: Any?, error: Any?) {
        if (response != null) lastConsumedResponse = response
        if (error != null) lastConsumedError = error
    }

    fun tryConsumeResponse(response: Any): Boolean {
        // Uses reference identity, so an equal but distinct object still counts as new.
        if (response === lastConsumedResponse) return false
        lastConsumedResponse = response
        return true
    }

    fun tryConsumeError(error: Any): Boolean {
        if (error === lastConsumedError) return false
        lastConsumedError = error
        return true
    }

    private fun startFirstPageReload(): Int {
        currentPageIndex = firstPageIndex
        loading = true
        currentRequest = AnswerHistoryRequestKind.RELOAD
        return currentPageIndex
    }
}
