/*
 * Dagger module that supplies the audio bar presenter for the rich audio bar. It takes the same
 * audio manager and five use cases as the contents explanation module.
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
class RichAudioBarFragmentModule {

    @Provides
    fun provideAudioBarPresenter(
        audioManager: AudioPlayManager,
        newsContentsUseCase: NewsContentsUseCase,
        applicationUseCase: ApplicationUseCase,
        accountManageUseCase: SyncAccountManageUseCase,
        managePlayingInfoUseCase: SyncManageAlbumPlayingInfoUseCase,
        studyTimeUseCase: StudyTimeUseCase,
    ): AudioBarPresenter {
        // Goes through AudioBarPresenter.getInstance instead of the constructor, so whether
        // requests share one presenter is decided by that factory, not by this module.
        return AudioBarPresenter.getInstance(
            audioManager,
            newsContentsUseCase,
            applicationUseCase,
            accountManageUseCase,
            managePlayingInfoUseCase,
            studyTimeUseCase
        )
    }

}
