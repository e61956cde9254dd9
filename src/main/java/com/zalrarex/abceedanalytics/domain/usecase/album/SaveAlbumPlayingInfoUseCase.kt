/*
 * Saves the playback position of one album synchronously through the repository, keyed by the
 * album id. A null request is reported as an UNKNOWN error, and a valid request goes straight to
 * the repository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album

import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.shared.PlayingAudioInfo
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SaveAlbumPlayingInfoUseCase(
    val rep: BookRepository
) : UseCase<SaveAlbumPlayingInfoUseCase.RequestValues, SaveAlbumPlayingInfoUseCase.ResponseValue>() {

    class RequestValues(val id_album:String, val playingInfo:PlayingAudioInfo) : UseCase.RequestValues
    class ResponseValue() : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if(requestValues == null){
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        // The save runs on the caller's thread, and its outcome is not passed to useCaseCallback.
        rep.syncSaveAudioInfo(requestValues.id_album, requestValues.playingInfo)
    }
}
