/*
 * Holds three observable values for the album part screen: the album list being shown, the album
 * name list and the audio now playing. Each has a private mutable holder behind a read-only
 * LiveData, so only the post methods here can change it.
 */
package com.zalrarex.abceedanalytics.presentation.book.album

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailNameAlbumInfo
import com.zalrarex.abceedanalytics.domain.entity.shared.PlayingAudioInfo

internal class AlbumPartViewModel: ViewModel() {

    private val _showingAlbumList = MutableLiveData<List<AlbumInfo>>()
    val showingAlbumList: LiveData<List<AlbumInfo>> = _showingAlbumList

    fun postShowingAlbumList(list: List<AlbumInfo>) {
        // postValue may be called from any thread; the value reaches observers on the main thread,
        // and if several posts arrive before that runs, only the last one is delivered.
        _showingAlbumList.postValue(list)
    }

    private val _albumNameList = MutableLiveData<List<BookDetailNameAlbumInfo>>()
    val albumNameList: LiveData<List<BookDetailNameAlbumInfo>> = _albumNameList

    fun postAlbumNameList(list: List<BookDetailNameAlbumInfo>) {
        _albumNameList.postValue(list)
    }

    /**
     * It holds no value until the first post.
     */
    private val _playingAudioInfo = MutableLiveData<PlayingAudioInfo>()
    val playingAudioInfo: LiveData<PlayingAudioInfo> = _playingAudioInfo

    fun postPlayingAudioInfo(info: PlayingAudioInfo) {
        _playingAudioInfo.postValue(info)
    }

}
