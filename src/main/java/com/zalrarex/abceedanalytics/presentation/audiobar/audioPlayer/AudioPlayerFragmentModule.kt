/*
 * Builds the audio player presenter from the use cases and handler it is given, passing each
 * argument straight into the presenter's constructor without wrapping or changing it. The module
 * creates no dependencies of its own, so whatever supplies the parameters decides how long they
 * live and whether they are shared.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SaveAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase

/**
 * Holds no state, so one instance can serve any number of calls, and each call returns a new
 * presenter.
 */
class AudioPlayerFragmentModule {

    /**
     * The eleven parameters line up one to one with the presenter's eleven constructor parameters,
     * so a new use case has to be added in the same position in both places.
     */
    fun provideAudioBarPresenter(
                               accountUseCase: SyncAccountManageUseCase,
                               contentsStatusUseCase : SyncManageContentsStatusUseCase,
                               updateContentsStatusUseCase: UpdateContentsStatusUseCase,
                               playingUseCase : SyncManageAlbumPlayingInfoUseCase,
                               saveAlbumPlayingInfoUseCase: SaveAlbumPlayingInfoUseCase,
                               syncManageBookMarkUseCase: SyncManageBookMarkUseCase,
                               deleteCategoryContentUseCase: DeleteCategoryContentUseCase,
                               syncManageMemoUseCase : SyncManageMemoUseCase,
                               findContentsQuestionsUrlUseCase: FindContentsQuestionsUrlUseCase,
                               downloadUseCase: SyncManageDownloadFileUseCase,
                               useCaseHandler : UseCaseHandler
    ) : AudioPlayerFragmentPresenter {
        // Arguments are positional and map in order onto the constructor; for example the tenth,
        // downloadUseCase, becomes the presenter's downloadUseCase property.
        return AudioPlayerFragmentPresenter(
                accountUseCase,
                contentsStatusUseCase,
                updateContentsStatusUseCase,
                playingUseCase,
                saveAlbumPlayingInfoUseCase,
                syncManageBookMarkUseCase,
                deleteCategoryContentUseCase,
                syncManageMemoUseCase,
                findContentsQuestionsUrlUseCase,
                downloadUseCase,
                useCaseHandler
        )
    }
}
