/*
 * Hilt module, installed in the fragment component, that builds the DictTopPresenter. Hilt
 * supplies the five use-case and handler arguments from its graph, and FragmentScoped makes every
 * injection within one fragment component receive the same presenter instance.
 */
package com.zalrarex.abceedanalytics.presentation.dict.top

import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.FindDictAllWordsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class DictTopFragmentModule {

    /**
     * The arguments are passed positionally in constructor order; a new presenter dependency must
     * be added both here and to the constructor.
     */
    @FragmentScoped
    @Provides
    fun provideDictTopPresenter(
        accountManageUseCase: SyncAccountManageUseCase,
        findDictAllWordsUseCase: FindDictAllWordsUseCase,
        dictionaryUseCase: DictionaryUseCase,
        sendLogUseCase: SendLogUseCase,
        useCaseHandler: UseCaseHandler
    ): DictTopPresenter =
        DictTopPresenter(accountManageUseCase, findDictAllWordsUseCase, dictionaryUseCase, sendLogUseCase, useCaseHandler)

}
