/*
 * Exposes the audio speed, the audio setting and per-album playback info as direct pass-throughs
 * to the repository's synchronous methods. Nothing is cached, so every read and every write
 * reaches the repository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album

import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.shared.AudioSetting
import com.zalrarex.abceedanalytics.domain.entity.shared.PlayingAudioInfo

class SyncManageAlbumPlayingInfoUseCase(
    val rep:BookRepository
) {
    var speed:Float
        get() = rep.syncGetAudioSpeed()
        set(value) = rep.syncSaveAudioSpeed(value)

    var audioSetting:AudioSetting
        get() = rep.syncGetAudioSetting()
        set(value) = rep.syncSetAudioSetting(value)


    fun getPlayingInfo(id_album:String) = rep.syncGetAudioInfo(id_album)

    /**
     * Builds a fresh PlayingAudioInfo from the audio id and tab, with tab defaulting to 0, and
     * replaces whatever was saved for the album.
     */
    fun setPlayingInfo(id_album:String, id:Long, tab:Int = 0){
        val playingInfo = PlayingAudioInfo(tab = tab, playingAudioId = id)

        rep.syncSaveAudioInfo(id_album, playingInfo)
    }
}
