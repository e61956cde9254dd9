/*
 * Gives each fragment instance its own session-list store and use case. Because both are
 * FragmentScoped, the store injected into the fragment is the same object the use case receives.
 * The use case also takes the dispatcher, disposables and repository.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList

import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListStore
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import io.reactivex.rxjava3.disposables.CompositeDisposable

@InstallIn(FragmentComponent::class)
@Module
class LiveLectureSessionListFragmentModule {
    /**
     * A new, empty store is made once per fragment component and shared within it.
     */
    @FragmentScoped
    @Provides
    fun provideLiveLectureSessionListStore(): LiveLectureSessionListStore {
        return LiveLectureSessionListStore()
    }

    @FragmentScoped
    @Provides
    fun provideLiveLectureSessionListUseCase(
        dispatcher: FluxDispatcher,
        store: LiveLectureSessionListStore,
        disposables: CompositeDisposable,
        liveLectureRep: LiveLectureRepository
    ): LiveLectureSessionListUseCase {
        // Built with the same scoped store, so its updates reach the store the fragment's view
        // model reads.
        return LiveLectureSessionListUseCaseImpl(dispatcher, store, disposables, liveLectureRep)
    }
}
