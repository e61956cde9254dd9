/*
 * Drives an ExoAudioPlayer over a list of AudioModel tracks and publishes playback progress
 * through audioState. Most control calls are posted to the main looper. A new audio list reaches
 * the player through a main-thread subscription made in setup. A 50 ms timer copies position,
 * duration, asset id and playing flag into audioState. clear drops both subscriptions, so setup
 * must run again before reuse.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zalrarex.abceedanalytics.data.repository.player.ExoAudioPlayer
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.utils.RxProperty
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class PlayerRepositoryImpl(
    val context: Context
) : PlayerRepository {
    override val audios = RxProperty<List<AudioModel>>()
    private var soundPositions: List<Double> = emptyList()

    override val audioState = RxProperty<PlayerState>()


    /**
     * Built from the property values as they are at field initialization, before setup runs and
     * before any audios are set.
     */
    private val player = ExoAudioPlayer(context, audios.value, audioState.value)
    private val mainLoopHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Holds the audio subscription and the progress timer; both setup and clear empty it.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    private var isSeeking = false

    val currentIndex: Int
        get() = player.getCurrentTrackIndex()

    val currentSoundPosition: Long
        get() = player.getCurrentSoundPosition()

    /**
     * Runs after player exists, because properties initialize in declaration order above this
     * block.
     */
    init {
        setup()
    }

    override fun setup() {
        disposables.clear()
        player.restore()
        audios.value = emptyList()

        audios.asObservable()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                player.updateAudios(it)
            }.addTo(disposables)

        // Poll the player every 50 ms and publish its progress
        io.reactivex.rxjava3.core.Observable.interval(50, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = update@{ _: Long ->
                    val track = player.getCurrentTrack() ?: return@update
                    // Mutates the existing state in place and reassigns it so observers get a new
                    // emission; the first tick with a track builds a fresh PlayerState, and ticks
                    // with no current track publish nothing.
                    audioState.value = audioState.value?.apply {
                        currentPosition = player.getCurrentSoundPosition().toDouble()
                        duration = player.getDuration().toDouble()
                        assetID = track.assetId
                        isPlaying = player.isPlaying()
                    } ?: PlayerState(
                        assetID = track.assetId,
                        currentPosition = player.getCurrentSoundPosition().toDouble(),
                        duration = player.getDuration().toDouble(),
                        isPlaying = player.isPlaying()
                    )
                }
            ).addTo(disposables)
    }

    private var requestPlay = false

    private var requestSoundPositionIndex: Int? = null

    private var keepSoundPositionOnSoundFileIndexChange = true

    override fun play(autoStart: Boolean, trackIndex: Int?, soundPosition: Long?) {
        // A null index or position falls back to the player's current value, read when the posted
        // block runs rather than when play is called.
        mainLoopHandler.post {
            player.play(autoStart, trackIndex ?: currentIndex, soundPosition ?: currentSoundPosition)
        }
    }

    override fun play() {
        // The nested play posts again, so the player starts two main-loop turns after this call.
        mainLoopHandler.post { play(true, null, null) }
    }

    override fun pause() {
        mainLoopHandler.post {
            player.pause()
        }
    }

    override fun clear() {
        mainLoopHandler.post {
            player.pause()
            player.restore()
        }
        // These run at once, ahead of the posted pause and restore, and they stop the timer, so
        // audioState keeps its last value.
        audios.value = emptyList()
        disposables.clear()
    }

    override fun release() {
        // Posted after clear's own post, so the pause and restore run first.
        mainLoopHandler.post { player.release() }
    }

    private var isAutoRepeatRange = true

    override fun setAudios(audios: List<AudioModel>, soundPositions: List<Double>) {
        // The new list reaches the player through the subscription from setup; soundPositions is
        // only stored here.
        this.audios.value = audios
        this.soundPositions = soundPositions
    }

    fun seekTo(positionMs: Long) {
        mainLoopHandler.post {
            player.seekTo(positionMs)
        }
    }

    /**
     * Unlike seekTo, relative seeks call the player directly on the caller's thread.
     */
    fun back3Sec() {
        player.seekRelative(-3000)
    }

    fun proceed3Sec() {
        player.seekRelative(3000)
    }

    /**
     * Does nothing when audios is null or no track has the assetId; the seek is not posted.
     */
    override fun changeIndex(assetId: String) {
        audios.value?.let { s ->
            s.indexOfFirst { it.assetId == assetId }.takeIf { it >= 0 }?.let {
                player.seekTrack(it)
            }
        }
    }

    override fun playNext() {
        mainLoopHandler.post {
            player.playNext()
        }
    }

    fun playPrevious() {
        mainLoopHandler.post {
            player.playPrevious()
        }
    }

    override fun isPlaying(): Boolean = player.isPlaying()

    override fun currentPlayingAssetId(): String? = player.getCurrentTrack()?.assetId
}
