/*
 * Supplies the course detail store, use case and presenter to the Hilt fragment component, each
 * scoped to one fragment. The use case is built from the dispatcher, that store and the
 * repository, and the presenter from the dispatcher and the use case, so within one fragment every
 * consumer of the store gets the same instance.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail

import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailStore
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class LiveLectureCourseDetailFragmentModule {

    /**
     * A new store for each fragment scope, so state held in it lives no longer than that
     * fragment's component.
     */
    @Provides
    @FragmentScoped
    fun provideLiveLectureCourseDetailStore(): LiveLectureCourseDetailStore{
        return LiveLectureCourseDetailStore()
    }

    /**
     * Because the store is fragment-scoped, the instance injected here is the one the provider
     * above created for this fragment.
     */
    @Provides
    @FragmentScoped
    fun provideLiveLectureCourseDetailUseCase(dispatcher: FluxDispatcher,
                                     store: LiveLectureCourseDetailStore,
                                     liveLectureRep: LiveLectureRepository): LiveLectureCourseDetailUseCase {
        return LiveLectureCourseDetailUseCaseImpl(dispatcher, store, liveLectureRep)
    }

    @Provides
    @FragmentScoped
    fun provideLiveLectureCourseDetailPresenter(
            dispatcher: FluxDispatcher,
            useCase: LiveLectureCourseDetailUseCase,
            store: LiveLectureCourseDetailStore
    ): LiveLectureCourseDetailPresenter {
        return LiveLectureCourseDetailPresenter(dispatcher, useCase)
    }
}
