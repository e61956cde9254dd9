/*
 * Supplies the achievement and history-record use cases, plus the store the history use case
 * writes to, for the activity-retained component. Every binding is @ActivityRetainedScoped, so
 * each type is created once and then reused while the retained scope lives, including across
 * configuration changes. The dispatcher, repositories and other collaborators are resolved
 * elsewhere in the graph and passed in.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.HistoryRecordStore
import com.zalrarex.abceedanalytics.domain.usecase.record.HistoryRecordUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
class AchievementCalendarFragmentModule {
    /**
     * Builds the use case from the injected dispatcher, store, repositories, operation log and
     * preference use case, in the order the constructor takes them.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideCalendarUseCase(
        dispatcher: FluxDispatcher,
        achievementStore: AchievementStore,
        achievementRep: AchievementRepository,
        constantsRep: ConstantsRepository,
        opLogUseCase: OperationLogUseCase,
        prefUseCase: LearningRecordPrefUseCase,
    ) = AchievementUseCase(dispatcher, achievementStore, achievementRep, constantsRep, opLogUseCase, prefUseCase)


    /**
     * Created here with no arguments. Because it is scoped, the use case below and any other
     * injection point in this component receive this same instance, so state written through the
     * use case is visible to every reader of the store.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideHistoryRecordStore() = HistoryRecordStore()


    /**
     * Receives the scoped HistoryRecordStore above, not a new one, so it shares that store with
     * the rest of the component.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideHistoryRecordUseCase(
        recordRep: RecordRepository,
        myWordRep: MyWordRepository,
        accountRep: AccountRepository,
        contentsRep: ContentsRepository,
        bookRep: BookRepository,
        store: HistoryRecordStore,
        dispatcher: FluxDispatcher
    ) = HistoryRecordUseCase(recordRep, myWordRep, accountRep, contentsRep, bookRep, store, dispatcher)
}
