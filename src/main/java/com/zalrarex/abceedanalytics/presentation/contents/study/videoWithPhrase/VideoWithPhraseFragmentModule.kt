/*
 * Provides this screen's presenter, store and use case for injection. The use case writes into the
 * store and the presenter reads from it, so both must be handed the same store instance. The use
 * case also gets the dispatcher and the account, memo and book repositories.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.FragmentScoped

@Module
class VideoWithPhraseFragmentModule {

    /**
     * Unscoped, so each injection of the presenter builds a new one.
     */
    @Provides
    fun provideVideoWithPhrasePresenter(
            useCase: VideoWithPhraseUseCase,
            myWordUseCase: SyncMyWordManageUseCase,
            store: VideoWithPhraseStore
    ): VideoWithPhrasePresenter {
        // Store first: the constructor order differs from this method's parameter order.
        return VideoWithPhrasePresenter(store, useCase, myWordUseCase)
    }

    /**
     * Fragment-scoped, so the use case and the presenter get the same store and the presenter
     * sees what the use case writes.
     */
    @FragmentScoped
    @Provides
    fun provideVideoWithPhraseStore(): VideoWithPhraseStore {
        return VideoWithPhraseStore()
    }

    @Provides
    fun provideVideoWithPhraseUseCase(
            accountRep: AccountRepository,
            memoRep: MemoRepository,
            bookRep: BookRepository,
            dispatcher: FluxDispatcher,
            store: VideoWithPhraseStore
    ): VideoWithPhraseUseCase {
        // Takes the dispatcher, so actions sent by the fragment reach this use case, which updates
        // the shared store.
        return VideoWithPhraseUseCaseImpl(dispatcher, store, accountRep, memoRep, bookRep)
    }
}
