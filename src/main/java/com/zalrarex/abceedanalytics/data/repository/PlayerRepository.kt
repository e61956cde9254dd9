package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.utils.RxProperty

interface PlayerRepository {

    fun setup()

    /**
     * A null trackIndex or soundPosition keeps the current track or position.
     */
    fun play(autoStart: Boolean, trackIndex: Int?, soundPosition: Long?)

    fun play()

    fun pause()

    fun clear()

    /**
     * Frees the player for good; called once the screen that owns this repository is destroyed.
     */
    fun release()

    fun setAudios(audios: List<AudioModel>, soundPositions: List<Double>)

    /**
     * An assetId missing from the current list is ignored.
     */
    fun changeIndex(assetId: String)

    fun isPlaying(): Boolean

    fun currentPlayingAssetId(): String?

    fun playNext()

    val audios: RxProperty<List<AudioModel>>

    val audioState: RxProperty<PlayerState>
}
