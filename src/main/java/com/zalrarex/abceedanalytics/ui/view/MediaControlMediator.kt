/*
 * Keeps an ExoPlayer, a media control view and an optional full-screen progress view in step,
 * dividing playback into time partitions (LongRange in milliseconds). Calling attach registers two
 * player listeners, wires the view's buttons and seek bars to the player and starts a polling
 * loop. On each tick the loop pushes the position to both views and switches partition or loops
 * back for the repeat modes. detach reverses the registration, so attach and detach are meant to
 * be called in pairs. Audio languages are read from track changes and applied through
 * track-selector overrides, and playback errors are retried a few times before being reported.
 */
package com.zalrarex.abceedanalytics.ui.view

import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseFullScreenProgressView
import com.zalrarex.abceedanalytics.ui.view.organisms.media.control.IMediaControlView
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MediaControlMediator(
    private val player: ExoPlayer,
    private val mediaControlView: IMediaControlView,
    private val progressView: MoviePhraseFullScreenProgressView? = null,
) {
    /**
     * The cast throws ClassCastException if the player was built with another TrackSelector type,
     * so the mediator needs a DefaultTrackSelector.
     */
    private val trackSelector = (player.trackSelector as DefaultTrackSelector)

    /**
     * Does nothing while the selector has no mapped track info, for example before tracks are
     * known.
     */
    private fun selectAudioTrack(trackIndex: Int) {
        trackSelector.currentMappedTrackInfo?.getTrackGroups(C.TRACK_TYPE_AUDIO)?.let {
            selectAudioTrack(trackIndex, it)
        }
    }

    /**
     * Forces track 0 of audio group trackIndex; for example, index 2 selects group 2, track 0. The
     * preferred audio language is cleared so that only the override decides the selection.
     */
    private fun selectAudioTrack(
        trackIndex: Int,
        trackGroups: TrackGroupArray
    ) {
        trackSelector.buildUponParameters()
            .setRendererDisabled(C.TRACK_TYPE_AUDIO, false)
            .setPreferredAudioLanguage(null)
            .setSelectionOverride(
                C.TRACK_TYPE_AUDIO,
                trackGroups,
                DefaultTrackSelector.SelectionOverride(trackIndex, 0)
            ).build()
            .let {
                trackSelector.setParameters(it)
            }
    }

    /**
     * Tracks the current duration and the available audio languages, and replays a language choice
     * that was made before any audio tracks existed.
     */
    private val trackChangeListener =
        object : Player.Listener {

            // Holds the view's language taken while no audio tracks were present. It is applied
            // once, on the first change that brings audio languages, and then cleared.
            private var reservedLanguageType: AudioLanguageType? = null
            // Holds the last list reported to the listener, so repeated track changes with the
            // same languages in the same order raise no callback.
            private var reservedLanguageTypeList = emptyList<AudioLanguageType>()

            override fun onPlaybackStateChanged(playbackState: Int) {
                // The duration is C.TIME_UNSET until the media is loaded, so it is only pushed
                // once it is known.
                if (player.duration != C.TIME_UNSET) {
                    progressView?.durationMs = player.duration
                    mediaControlView.durationMs = player.duration
                }
            }

            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)
                if (player.duration != C.TIME_UNSET) {
                    progressView?.durationMs = player.duration
                    mediaControlView.durationMs = player.duration
                }
                // Gathers the non-null audioLanguageType of every audio format across all groups,
                // in group order. Duplicates are kept.
                ArrayList<AudioLanguageType>().let { list ->
                    tracks.groups
                        .forEach {
                            repeat(it.length) { i ->
                                it.getTrackFormat(i).apply {
                                    if ( MimeTypes.getTrackType(sampleMimeType) == C.TRACK_TYPE_AUDIO) {
                                        this.audioLanguageType?.let { audioLanguageType ->
                                            list.add(audioLanguageType)
                                        }
                                    }
                                }
                            }
                        }
                    if (list.isEmpty()) {
                        reservedLanguageType = mediaControlView.audioLanguageType
                    } else {
                        reservedLanguageType?.let { type ->
                            selectAudioLanguage(type)
                            reservedLanguageType = null
                        }
                        if (list != reservedLanguageTypeList) {
                            reservedLanguageTypeList = list
                            listener?.onChangeAvailableAudioTrackList(list)
                        }
                    }
                }
            }
        }
    private var listener: MediatorListener? = null
    private var controlListener: IMediaControlView.ControlListener? = null

    /**
     * The setter keeps reversePartitionList in sync, because the watcher searches from the end to
     * prefer the later of two overlapping partitions.
     */
    var partitionList: List<LongRange> = emptyList()
        set(value) {
            field = value
            reversePartitionList = value.reversed()
        }
    /**
     * Stays -1 until a partition is selected. clickPrevTrack does nothing while it is invalid.
     */
    var currentPartitionIndex = -1
        private set

    private var reversePartitionList: List<LongRange> = emptyList()
    private var isAttached = false

    /**
     * Drives the polling loop from the playing state and retries playback after errors.
     */
    private val playerWatcher = object : Player.Listener {
        private var errorRetryCount: Int = 0
        private var hasStartedPlayback: Boolean = false

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            mediaControlView.isPlaying = isPlaying
            if (isPlaying) {
                hasStartedPlayback = true
                startWatch()
            } else {
                stopWatch()
            }
        }

        // Every non-null error increments the count. The first error re-prepares at once, the
        // second and third re-prepare after 2000 ms, and the fourth resets the count and reports
        // onError. A null error only resets the count once playback has started.
        override fun onPlayerErrorChanged(error: PlaybackException?) {
            if (error != null) {
                logError("ExoException occurred. retry: ${++errorRetryCount}, playbackState: ${player.playbackState}, error: $error")
            } else if (hasStartedPlayback) {
                errorRetryCount = 0 // reset
                logWarn("ExoException recovery. retry: $errorRetryCount, playbackState: ${player.playbackState}, error: $error")
            }
            // A cleared error only resets the counter and never triggers a retry.
            if (error == null) return

            when (errorRetryCount) {
                0 -> { /* do nothing */ }
                1 -> player.prepare()
                2, 3 -> {
                    retryJob = CoroutineScope(Dispatchers.Main).launch {
                        delay(2000)
                        player.prepare()
                    }
                }
                else -> {
                    errorRetryCount = 0 // reset
                    error?.let { listener?.onError(error) }
                }
            }
        }

        private var retryJob: Job? = null
        private var isRetryCancelled = false
        // The flag stays set once a delayed retry was pending at cancellation, until resumeRetry
        // consumes it.
        fun cancelRetry() {
            isRetryCancelled = isRetryCancelled || retryJob?.isActive == true
            retryJob?.cancel()
        }

        // A retry cancelled by detach runs when the mediator is attached again.
        fun resumeRetry() {
            // Only a retry that cancelRetry actually interrupted is replayed, and it is replayed
            // immediately, without the 2000 ms delay.
            if (!isRetryCancelled) return
            isRetryCancelled = false
            player.prepare()
        }

        private var job: Job? = null
        // Cancelling the previous job first keeps a single loop running. The loop ticks every 17
        // ms on the main thread until stopWatch or the next call.
        fun startWatch() {
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch {
                while (true) {
                    delay(17)
                    // Skipped while the user is dragging a seek bar, so the thumb is not
                    // overwritten by the player position.
                    if (!isSeeking) {
                        mediaControlView.progressMs = player.currentPosition
                        progressView?.progressMs = player.currentPosition
                        listener?.onProgress(player.currentPosition)
                        // In Section repeat, passing the end of the selection jumps back to its
                        // start.
                        if (mediaControlView.repeatMode == RepeatMode.Section
                            && mediaControlView.selectionMsRange.last < player.currentPosition
                        ) {
                            player.seekTo(mediaControlView.selectionMsRange.first)
                        }
                        // Finds the last partition containing the position. For partitions
                        // [0..5000, 4000..9000] at 4500, rev is 0, so index is 1 - 0 = 1. With no
                        // match, rev is -1 and index is lastIndex + 1, so getOrNull returns null
                        // and nothing changes.
                        val rev = reversePartitionList.indexOfFirst { it.contains(player.currentPosition) }
                        val index = partitionList.lastIndex - rev
                        partitionList.getOrNull(index)?.let {
                            if (mediaControlView.selectionMsRange != it) {
                                // In One repeat, entering another partition seeks back to the
                                // selection's start instead of advancing.
                                if (mediaControlView.repeatMode == RepeatMode.One) {
                                    player.seekTo(mediaControlView.selectionMsRange.first)
                                } else {
                                    changePartition(index, it, false)
                                }
                            }
                        }
                    }
                }
            }
        }

        fun stopWatch() {
            job?.cancel()
        }
    }
    /**
     * Shared by the watcher loop, changePartition and the seek-bar callbacks to pause position
     * polling.
     */
    private var isSeeking = false

    fun setControlListener(listener: IMediaControlView.ControlListener?) {
        controlListener = listener
    }

    fun setMediatorListener(listener: MediatorListener?) {
        this.listener = listener
    }

    /**
     * Returns null when index is out of range, for example -1, and does nothing in that case.
     */
    fun changePartition(index: Int, forceSeek: Boolean = true): Unit? {
        return partitionList.getOrNull(index)?.let {
            changePartition(index, it, forceSeek)
        }
    }

    fun changePartition(index: Int, partition: LongRange, forceSeek: Boolean = true) {
        // Reselecting the current index is a no-op, including the listener callback.
        if (currentPartitionIndex != index) {
            isSeeking = true
            mediaControlView.selectionMsRange = partition
            // The first partition disables rewind-skip and the last disables forward-skip.
            mediaControlView.enableRewSkip = index != 0
            mediaControlView.enableFfwdSkip = index != partitionList.lastIndex
            // Seeks to the partition start when forced or when the position lies outside it.
            // Otherwise playback continues where it is.
            if (!partition.contains(player.currentPosition) || forceSeek) {
                mediaControlView.progressMs = partition.first
                progressView?.progressMs = partition.first
                player.seekTo(partition.first)
            }
            currentPartitionIndex = index
            isSeeking = false
            listener?.onChangePartition(index, partition)
        }
    }

    /**
     * The partition is synced on every call, even when already attached, using the first matching
     * partition (the watcher prefers the last). With no match, indexOfFirst gives -1, so nothing
     * is selected.
     */
    fun attach() {
        partitionList.indexOfFirst { it.contains(player.currentPosition) }.let {
            changePartition(it, false)
        }
        // The rest runs once per attach/detach cycle, so listeners are not added twice.
        if (isAttached) return
        player.addListener(playerWatcher)
        player.addListener(trackChangeListener)
        // Replays a delayed error retry that detach interrupted.
        playerWatcher.resumeRetry()
        mediaControlView.setControlListener(object : IMediaControlView.ControlListener {
            override fun onClickPlayback() {
                player.apply {
                    if (isPlaying) {
                        pause()
                    } else {
                        play()
                    }
                }
                controlListener?.onClickPlayback()
            }

            override fun onStartTrackingTouch(value: Int) {
                // The seek-bar drag suspends polling until release, when the player seeks to the
                // dropped value.
                isSeeking = true
                controlListener?.onStartTrackingTouch(value)
            }

            override fun onStopTrackingTouch(value: Int) {
                player.seekTo(value.toLong())
                isSeeking = false
                controlListener?.onStopTrackingTouch(value)
            }

            override fun onClickSpeedRate() {
                controlListener?.onClickSpeedRate()
            }

            override fun onClickRepeatMode() {
                controlListener?.onClickRepeatMode()
            }

            override fun onClickVoiceLanguage() {
                controlListener?.onClickVoiceLanguage()
            }

            override fun onClickSubtitleMode() {
                controlListener?.onClickSubtitleMode()
            }

            override fun onClickFulScreen() {
                controlListener?.onClickFulScreen()
            }

            override fun onClickRew3Sec() {
                clickRew3Sec()
            }

            override fun onClickFfwd3Sec() {
                clickFfwd3Sec()
            }

            override fun onClickPrevTrack() {
                clickPrevTrack()
            }

            override fun onClickFwdTrack() {
                clickFwdTrack()
            }

            override fun onChangeSpeedRate(speed: Float) {
                player.setPlaybackSpeed(speed)
                controlListener?.onChangeSpeedRate(speed)
            }

            override fun onChangeRepeatMode(mode: RepeatMode) {
                player.repeatMode = mode.toPlayerRepeatMode()
                controlListener?.onChangeRepeatMode(mode)
            }
        })
        progressView?.setControlListener(object : MoviePhraseFullScreenProgressView.ProgressListener {
            override fun onStartTrackingTouch(value: Int) {
                isSeeking = true
                controlListener?.onStartTrackingTouch(value)
            }

            override fun onStopTrackingTouch(value: Int) {
                player.seekTo(value.toLong())
                isSeeking = false
                controlListener?.onStopTrackingTouch(value)
            }
        })
        isAttached = true
        mediaControlView.isPlaying = player.isPlaying
        // Polling starts even when the player is paused. It stops at the next
        // onIsPlayingChanged(false) or at detach.
        playerWatcher.startWatch()
    }

    /**
     * Only the player listeners are removed. The view listeners set in attach stay registered.
     */
    fun detach() {
        playerWatcher.stopWatch()
        playerWatcher.cancelRetry()
        player.removeListener(playerWatcher)
        player.removeListener(trackChangeListener)
        isAttached = false
    }

    /**
     * Updates the view's language even when no matching track exists. Then it selects the first
     * audio group holding any format of that language, and does nothing if track info is missing
     * or no group matches.
     */
    fun selectAudioLanguage(
        languageType: AudioLanguageType
    ) {
        mediaControlView.audioLanguageType = languageType
        when (val mappedTrackInfo = trackSelector.currentMappedTrackInfo) {
            null -> {
                // do nothing
            }
            else -> {
                val trackGroups = mappedTrackInfo.getTrackGroups(C.TRACK_TYPE_AUDIO)
                val index = trackGroups.toList().indexOfFirst { group ->
                    group.asFormatList().any { it.audioLanguageType == languageType }
                }
                if (index < 0) {
                    // do nothing
                } else {
                    selectAudioTrack(index, trackGroups)
                }
            }
        }
    }

    /**
     * Returns early when the view has no language yet. Otherwise it keeps the current language if
     * listed, else uses the first entry, so orderList must be non-empty because first() throws
     * NoSuchElementException.
     */
    fun setAudioTrackPriorityOrder(orderList: List<AudioLanguageType>) {
        val languageType = mediaControlView.audioLanguageType ?: return
        mediaControlView.availableAudioLanguageTypeList = orderList
        selectAudioLanguage(
            if (orderList.contains(languageType)) languageType else orderList.first()
        )
    }

    /**
     * Near the start of a partition, this steps back to the previous one, and later in the
     * partition it restarts the current one. For range 10000..20000, position 11500 is within
     * 12000 and steps back, while 13000 seeks to 10000. With no previous partition, it always
     * restarts.
     */
    fun clickPrevTrack() {
        val current = player.currentPosition
        val index = currentPartitionIndex - 1
        partitionList.getOrNull(currentPartitionIndex)?.let { msRange ->
            val prev = partitionList.getOrNull(index)
            if (current <= msRange.first + 2000 && prev != null) {
                changePartition(index, prev, false)
            } else {
                mediaControlView.progressMs = msRange.first
                progressView?.progressMs = msRange.first
                player.seekTo(msRange.first)
            }
            controlListener?.onClickPrevTrack()
        }
    }

    /**
     * At the last partition nothing moves, but controlListener is still notified.
     */
    fun clickFwdTrack() {
        val index = currentPartitionIndex + 1
        partitionList.getOrNull(index)?.let { msRange ->
            changePartition(index, msRange, false)
        }
        controlListener?.onClickFwdTrack()
    }

    /**
     * Adds 3000 ms to the position without clamping to the duration here.
     */
    fun clickFfwd3Sec() {
        player.currentPosition.let { msCurrentPosition ->
            msCurrentPosition + 3000
        }.let { msPosition ->
            mediaControlView.progressMs = msPosition
            progressView?.progressMs = msPosition
            player.seekTo(msPosition)
        }
        controlListener?.onClickFfwd3Sec()
    }

    /**
     * Subtracts 3000 ms without clamping here, so 1000 gives -2000.
     */
    fun clickRew3Sec() {
        player.currentPosition.let { msCurrentPosition ->
            msCurrentPosition - 3000
        }.let { msPosition ->
            mediaControlView.progressMs = msPosition
            progressView?.progressMs = msPosition
            player.seekTo(msPosition)
        }
        controlListener?.onClickRew3Sec()
    }

    /**
     * Only onChangePartition must be implemented; the other callbacks default to doing nothing.
     */
    interface MediatorListener {
        fun onChangePartition(index: Int, partition: LongRange)
        fun onChangeAvailableAudioTrackList(trackList: List<AudioLanguageType>) { }
        fun onProgress(progressMs: Long) { }
        fun onError(error: Exception) { }
    }
}
