/*
 * Wraps one Media3 ExoPlayer that plays a list of AudioModel items. It keeps a parallel playList
 * of models in the same order as the player's media items, so the player's current index maps back
 * to a model. changeAudios replaces the list, updateAudios appends only new asset ids, and restore
 * empties both. Audios whose URI cannot be resolved never reach either list.
 */
package com.zalrarex.abceedanalytics.data.repository.player

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.zalrarex.abceedanalytics.data.repository.PlayerState
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.RepeatStateType

class ExoAudioPlayer(
    private val context: Context,
    private var audios: List<AudioModel>?,
    private var state: PlayerState?,
) : AudioPlayer {

    private val audioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    private val player = ExoPlayer.Builder(context).build()
    /**
     * This list must stay index-aligned with the player's media items, so changeAudios,
     * updateAudios and restore each update both together.
     */
    private var playList: MutableList<AudioModel> = mutableListOf()

    // Music
    fun pause() = player.pause()

    /**
     * Defaults are read from the player at call time, and each seek is skipped when its value
     * already matches. The track is sought first and then the position inside it; for example,
     * play(trackIndex = 2, soundPosition = 5000) from track 0 moves to track 2 and then to 5000
     * ms.
     */
    fun play(
        autoStart: Boolean = true,
        trackIndex: Int = getCurrentTrackIndex(),
        soundPosition: Long = getCurrentSoundPosition(),
    ) {
        if (trackIndex != getCurrentTrackIndex()) {
            seekTrack(trackIndex)
        }

        if (soundPosition != getCurrentSoundPosition()) {
            seekTo(soundPosition)
        }

        if (autoStart && !isPlaying()) player.play()
    }

    // Audios without a valid uri are skipped
    private fun toMediaItems(audioList: List<AudioModel>): List<MediaItem> {
        return audioList.mapNotNull { model ->
            model.getValidUriIfExist(context)?.let { uri -> MediaItem.fromUri(uri) }
        }
    }

    fun seekTo(positionMs: Long) = player.seekTo(positionMs)
    fun seekTo(trackIndex: Int, positionMs: Long) = player.seekTo(trackIndex, positionMs)
    fun seekTrack(trackIndex: Int) = player.seekToDefaultPosition(trackIndex)

    /**
     * A negative ms moves backwards, and the sum is passed to the player without clamping.
     */
    fun seekRelative(ms: Long) = seekTo(player.currentPosition + ms)
    fun hasNext() = player.hasNextMediaItem()
    fun hasPrevious() = player.hasPreviousMediaItem()
    fun playNext() {
        if (hasNext()) player.seekToNext()
    }

    /**
     * Even when a previous item exists, Media3's seekToPrevious may restart the current item
     * instead if playback is past its seek-to-previous threshold.
     */
    fun playPrevious() {
        if (hasPrevious()) player.seekToPrevious()
    }

    fun isPlaying() = player.isPlaying
    fun getCurrentSoundPosition() = player.currentPosition
           fun getCurrentTrackIndex(): Int {
               return player.currentMediaItemIndex
           }

    /**
     * Indexes playList with the player's index, which is only valid while the two lists stay
     * aligned.
     */
    fun getCurrentTrack() : AudioModel? {
        if (playList.isEmpty()) return null
        return playList[getCurrentTrackIndex()]
    }

    fun getDuration() = player.duration
    fun release() = player.release()
    fun restore() {
        playList.clear()
        player.clearMediaItems()
    }

    private fun toPlayerRepeatMode(repeatState: RepeatStateType): Int {
        return when (repeatState) {
            RepeatStateType.AUTO_NEXT -> Player.REPEAT_MODE_OFF
            RepeatStateType.REPEAT_ALL -> Player.REPEAT_MODE_ALL
            RepeatStateType.REPEAT_ONCE -> Player.REPEAT_MODE_ONE
        }
    }

    /**
     * The current track is captured before the items are replaced and then found again by assetId.
     * Because setMediaItems starts at index 0 by default, only a found index above 0 needs a seek,
     * and a track that is not found (-1) leaves playback on the first item.
     */
    fun changeAudios(audioList: List<AudioModel>) {
        val currentTrack = getCurrentTrack()

        val validAudios = audioList.filter { it.getValidUriIfExist(context) != null }
        player.setMediaItems(toMediaItems(validAudios))
        playList = validAudios.toMutableList()

        val currentTrackIndex = validAudios.indexOfFirst { it.assetId == currentTrack?.assetId }
        if (currentTrackIndex > 0) seekTrack(currentTrackIndex)
    }

    /**
     * When playList is empty, this acts as a full replace. Otherwise only valid items whose
     * assetId is not already in playList are appended at the end, so the current item and position
     * are left untouched.
     */
    fun updateAudios(audioList: List<AudioModel>) {
        if (playList.isEmpty()) {
            val validAudios = audioList.filter { it.getValidUriIfExist(context) != null }
            player.setMediaItems(toMediaItems(validAudios))
            playList = validAudios.toMutableList()
        } else {
            val diff = audioList.filter { track -> playList.find { it.assetId == track.assetId } == null && track.getValidUriIfExist(context) != null }
            player.addMediaItems(toMediaItems(diff))
            playList.addAll(diff)
        }
    }

    fun changeState(state: PlayerState) {
        state.toString()

        player.setPlaybackParameters(PlaybackParameters(state.rate))
        player.repeatMode = toPlayerRepeatMode(state.repeatMode)
    }

    /**
     * This block comes after the player initializer, so player already exists when prepare runs;
     * media items are added later.
     */
    init {
        player.prepare()
    }
}
