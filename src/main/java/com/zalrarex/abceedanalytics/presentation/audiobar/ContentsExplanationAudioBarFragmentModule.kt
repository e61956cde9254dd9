/*
 * Dagger module that supplies the audio bar presenter for the contents explanation screen. It
 * passes the audio manager and five use cases straight into the presenter's constructor, in the
 * order the constructor declares them.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar

import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase
import dagger.Module
import dagger.Provides

@Module
class ContentsExplanationAudioBarFragmentModule {

    @Provides
    fun provideAudioBarPresenter(
        audioManager: AudioPlayManager,
        newsContentsUseCase: NewsContentsUseCase,
        applicationUseCase: ApplicationUseCase,
        accountUseCase: SyncAccountManageUseCase,
        managePlayingInfoUseCase: SyncManageAlbumPlayingInfoUseCase,
        studyTimeUseCase: StudyTimeUseCase,
    ): AudioBarPresenter {
        // This method has no scope annotation and calls the constructor rather than getInstance,
        // so each request for the presenter through this module builds a new object.
        return AudioBarPresenter(
            audioManager,
            newsContentsUseCase,
            applicationUseCase,
            accountUseCase,
            managePlayingInfoUseCase,
            studyTimeUseCase
        )
    }

}
