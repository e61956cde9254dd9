/*
 * Dagger module that hands out one course list store and builds the course list use case from that
 * store, a dispatcher, a disposable container and four repositories. The store is created lazily
 * on its first request and then kept by this module instance. Because of this, the use case and
 * every other consumer of the store read and write the same state.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.UsersRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListStore
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListUseCaseImpl
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Module
class LiveLectureCourseListFragmentModule {
    private val store by lazy { LiveLectureCourseListStore() }

    /**
     * The module keeps one store, so every injection point in the component gets the same store
     * that is passed to the use case.
     */
    @Provides
    fun provideLiveLectureCourseListStore(): LiveLectureCourseListStore {
        return store
    }

    /**
     * Dagger fills the store parameter from the provider above, so the use case gets the module's
     * single instance rather than a new one.
     */
    @Provides
    fun provideLiveLectureCourseListUseCase(
        dispatcher: FluxDispatcher,
        store: LiveLectureCourseListStore,
        disposables: CompositeDisposable,
        liveLectureRep: LiveLectureRepository,
        accountRep: AccountRepository,
        userRep: UsersRepository,
        recordRep: RecordRepository,
    ): LiveLectureCourseListUseCase {
        return LiveLectureCourseListUseCaseImpl(
            dispatcher = dispatcher,
            store = store,
            disposables = disposables,
            liveLectureRep = liveLectureRep,
            accountRep = accountRep,
            userRep = userRep,
            recordRep = recordRep,
        )
    }
}
