/*
 * Supplies one live lecture session detail store per fragment component and a use case built
 * around that same store. The use case is also given the dispatcher, disposables, repositories and
 * study time use case resolved from the graph.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailStore
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Module
@InstallIn(FragmentComponent::class)
class LiveLectureSessionDetailFragmentModule {
    /**
     * Fragment scoping means every injection inside one fragment component shares this single
     * store instance.
     */
    @Provides
    @FragmentScoped
    fun provideLiveLectureSessionDetailStore(): LiveLectureSessionDetailStore =
        LiveLectureSessionDetailStore()

    /**
     * The store parameter resolves to the scoped instance above, so this use case shares one store
     * with the rest of the fragment. The eight arguments are passed by position, so their order
     * must match the constructor of the implementation.
     */
    @Provides
    @FragmentScoped
    fun provideLiveLectureSessionDetailUseCase(
        dispatcher: FluxDispatcher,
        store: LiveLectureSessionDetailStore,
        disposables: CompositeDisposable,
        liveLectureRep: LiveLectureRepository,
        studySettingRep: StudySettingRepository,
        studyTimeUseCase: StudyTimeUseCase,
        accountRep: AccountRepository,
        recordRep: RecordRepository
    ): LiveLectureSessionDetailUseCase = LiveLectureSessionDetailUseCaseImpl(
        dispatcher,
        store,
        disposables,
        liveLectureRep,
        studySettingRep,
        studyTimeUseCase,
        accountRep,
        recordRep
    )
}
