/*
 * Turns play taps on the video top screen's feature and watching items into GetVideoInfo requests
 * tagged with the current display session, then sends each matching FeatureDirectPlayEvent result
 * to the player, the subscription prompt or the restricted notice. currentSessionId and
 * launchCommitted are shared by every path. onDisplaySessionStart must run before any request is
 * posted. Results from another session, or arriving after a launch, are dropped, and a failed
 * launch clears the flag so a later tap can retry.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.domain.usecase.video.DirectPlaySessionId
import com.zalrarex.abceedanalytics.domain.usecase.video.FeatureDirectPlay
import com.zalrarex.abceedanalytics.domain.usecase.video.FeatureDirectPlayEvent
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.WatchingVideo

internal class VideoTopDirectPlayController(
    private val postRequest: (VideoTopContentsFragment.Event.GetVideoInfo) -> Unit,
    private val sendDirectPlayActionLog: (String) -> Unit,
    private val launchPlayer: (FeatureDirectPlay.Play) -> Boolean,
    private val showSubscription: () -> Unit,
    private val showRestricted: () -> Unit,
) {
    /**
     * Null outside a display session; requests and results are ignored while it is null.
     */
    private var currentSessionId: DirectPlaySessionId? = null
    /**
     * Set once a Play result is handed to the player, blocking further requests and results in
     * that session until a failed launch or a new session clears it.
     */
    private var launchCommitted = false

    fun featurePlayListener(
        onClickItem: (VideoTopContentsFragment.FeatureItem) -> Unit,
    ): VideoTopContentsFragment.FeatureVideoPagerAdapter.Listener {
        return object : VideoTopContentsFragment.FeatureVideoPagerAdapter.Listener {
            override fun onClickPlay(item: VideoTopContentsFragment.FeatureItem) {
                // Items that cannot play post nothing; taps on the item body go through
                // onClickItem instead.
                if (!item.canPlay) return
                // With no watching record, both the requested test id and the start position fall
                // back (null and 0L).
                requestPlay(
                    contentType = item.video.content_type,
                    idBook = item.video.id_book,
                    requestedIdTest = item.watchingVideo?.id_test,
                    lastPositionMs = item.watchingVideo?.lastPositionMs() ?: 0L,
                )
            }

            override fun onClickItem(item: VideoTopContentsFragment.FeatureItem) {
                onClickItem.invoke(item)
            }
        }
    }

    fun watchingPlayListener(
        onClickItem: (WatchingVideo) -> Unit,
    ): WatchingVideoListAdapter.Listener {
        return object : WatchingVideoListAdapter.Listener {
            override fun onClickItem(video: WatchingVideo) {
                onClickItem.invoke(video)
            }

            override fun onClickPlay(video: WatchingVideo) {
                requestPlay(
                    contentType = video.content_type,
                    idBook = video.id_book,
                    requestedIdTest = video.id_test,
                    lastPositionMs = video.lastPositionMs(),
                )
            }
        }
    }

    fun onDirectPlayEvent(event: FeatureDirectPlayEvent) {
        val result = event.consume() ?: return
        val session = currentSessionId ?: return
        // A result stamped before the latest onDisplaySessionStart no longer equals
        // currentSessionId, so it is dropped.
        if (result.sessionId != session || launchCommitted) return
        // The action log is sent for every accepted result, before its type is checked.
        sendDirectPlayActionLog(result.idTest)
        when (result) {
            is FeatureDirectPlay.Play -> commitLaunch(result, session)
            is FeatureDirectPlay.Subscription -> showSubscription()
            is FeatureDirectPlay.Restricted -> showRestricted()
        }
    }

    fun onDisplaySessionStart() {
        currentSessionId = DirectPlaySessionId.next()
        launchCommitted = false
    }

    fun onDisplaySessionEnd() {
        // launchCommitted is left as it is; the next onDisplaySessionStart resets it.
        currentSessionId = null
    }

    private fun requestPlay(
        contentType: ContentType,
        idBook: String?,
        requestedIdTest: String?,
        lastPositionMs: Long,
    ) {
        val session = currentSessionId ?: return
        if (launchCommitted) return
        // GetVideoInfo needs an id_book; a video without one cannot be looked up.
        val idBook = idBook ?: return
        postRequest(
            VideoTopContentsFragment.Event.GetVideoInfo(
                contentType = contentType,
                idBook = idBook,
                requestedIdTest = requestedIdTest,
                lastPositionMs = lastPositionMs,
                sessionId = session,
            )
        )
    }

    private fun commitLaunch(result: FeatureDirectPlay.Play, sessionId: DirectPlaySessionId) {
        // Set before launchPlayer runs, so an event arriving during the launch is already
        // rejected.
        launchCommitted = true
        try {
            if (!launchPlayer(result)) rollbackLaunch(sessionId)
        } catch (error: Throwable) {
            rollbackLaunch(sessionId)
            // Rethrown after the rollback, so the caller still sees the failure.
            throw error
        }
    }

    private fun rollbackLaunch(sessionId: DirectPlaySessionId) {
        // If the session changed while launching, the flag belongs to the new session and is not
        // touched.
        if (currentSessionId != sessionId) return
        launchCommitted = false
    }
}
