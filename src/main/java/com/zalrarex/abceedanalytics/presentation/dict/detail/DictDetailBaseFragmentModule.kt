/*
 * Supplies the dictionary detail presenter to fragments through Hilt. Each call creates a new
 * DictionaryStore, starts the dictionary use case with it, and hands that same store to the
 * presenter, so the two share the store.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryStore
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class DictDetailBaseFragmentModule {
    /**
     * Unscoped, so every injection builds a new presenter and a new store.
     */
    @Provides
    fun provideDictDetailPresenter(
        accountUseCase: SyncAccountManageUseCase,
        dictionaryUseCase: DictionaryUseCase,
        wordUseCase: SyncMyWordManageUseCase,
        bookMarkUseCase: SyncManageBookMarkUseCase,
        studyTimeUseCase: StudyTimeUseCase,
    ): DictDetailBasePresenter {
        val dictionaryStore = DictionaryStore()
        // Runs before the presenter is constructed, so the store is already attached to the use
        // case when the presenter receives it.
        dictionaryUseCase.startUseCase(dictionaryStore)
        return DictDetailBasePresenter(
            accountUseCase,
            dictionaryUseCase,
            wordUseCase,
            bookMarkUseCase,
            studyTimeUseCase,
            dictionaryStore,
        )
    }
}
