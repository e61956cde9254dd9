package com.zalrarex.abceedanalytics;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSyncManageRecordUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSyncMyWordManageUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUpdateAcquireStatusUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUpdateBrowsingHistoryUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUpdateContentsStatusUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUpdateDailyStudyTimeUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUpdateQuizRecordUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUpdateWordAndDeleteStatusUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideWeeklyGoalEditUseCaseFactory;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateBrowsingHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.UpdateWordAndDeleteStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.UpdateQuizRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.weeklygoal.WeeklyGoalEditUseCase;
import com.zalrarex.abceedanalytics.presentation.ToeicApplicationPresenter;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.VibrationFeedback;
import com.zalrarex.abceedanalytics.presentation.widget.WidgetRefreshAdapter;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerToeicApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends ToeicApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final UseCaseModule useCaseModule;

    private final ToeicApplicationModule toeicApplicationModule;

    /**
     * This is a self-reference, so SwitchingProvider instances can be built with the owning
     * component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These provider fields are non-final and package-visible. Each one must be set before any
     * accessor below runs, or its get() throws NullPointerException.
     */
    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<AcquireStatusRepository> provideAcquireStatusRepositoryProvider;

    Provider<BookRepository> provideBookRepositoryProvider;

    Provider<ContentsRepository> provideContentsRepositoryProvider;

    Provider provideMigrationUseCaseProvider;

    Provider<MyWordRepository> provideMyWordRepositoryProvider;

    Provider<RecordRepository> provideRecordRepositoryProvider;

    Provider<UsersRepository> provideUsersRepositoryProvider;

    Provider<VibrationFeedback> vibrationFeedbackProvider;

    /**
     * Each call asks the module again, and nothing is cached here. Whether callers share one
     * instance depends on the module and the repository providers.
     */
    SyncManageRecordUseCase syncManageRecordUseCase() {
      // The repository arguments must stay in the factory's order: record, account, then my-word.
      // Swapping two providers of different types will not compile.
      return UseCaseModule_ProvideSyncManageRecordUseCaseFactory.provideSyncManageRecordUseCase(
          useCaseModule, provideRecordRepositoryProvider.get(), provideAccountRepositoryProvider.get(), provideMyWordRepositoryProvider.get());
    }

    SyncMyWordManageUseCase syncMyWordManageUseCase() {
      return UseCaseModule_ProvideSyncMyWordManageUseCaseFactory.provideSyncMyWordManageUseCase(
          useCaseModule, provideMyWordRepositoryProvider.get(), provideAccountRepositoryProvider.get());
    }

    ToeicApplicationPresenter toeicApplicationPresenter() {
      // The migration use case is wrapped in DoubleCheck.lazy, so it is only resolved when the
      // presenter first calls get(), and that first result is reused afterwards. The account and
      // users repositories, by contrast, are fetched right away on every call.
      return ToeicApplicationModule_ProvideToeicApplicationPresenterFactory.provideToeicApplicationPresenter(
          toeicApplicationModule, DoubleCheck.lazy(provideMigrationUseCaseProvider), provideAccountRepositoryProvider.get(), provideUsersRepositoryProvider.get());
    }

    UpdateAcquireStatusUseCase updateAcquireStatusUseCase() {
      return UseCaseModule_ProvideUpdateAcquireStatusUseCaseFactory.provideUpdateAcquireStatusUseCase(
          useCaseModule, provideAcquireStatusRepositoryProvider.get());
    }

    UpdateBrowsingHistoryUseCase updateBrowsingHistoryUseCase() {
      return UseCaseModule_ProvideUpdateBrowsingHistoryUseCaseFactory.provideUpdateBrowsingHistoryUseCase(
          useCaseModule, provideBookRepositoryProvider.get());
    }

    UpdateContentsStatusUseCase updateContentsStatusUseCase() {
      return UseCaseModule_ProvideUpdateContentsStatusUseCaseFactory.provideUpdateContentsStatusUseCase(
          useCaseModule, provideContentsRepositoryProvider.get(), provideAcquireStatusRepositoryProvider.get());
    }

    UpdateDailyStudyTimeUseCase updateDailyStudyTimeUseCase() {
      // Three repositories are read at construction: acquire status, account and record. All three
      // providers must already be set.
      return UseCaseModule_ProvideUpdateDailyStudyTimeUseCaseFactory.provideUpdateDailyStudyTimeUseCase(
          useCaseModule, provideAcquireStatusRepositoryProvider.get(), provideAccountRepositoryProvider.get(), provideRecordRepositoryProvider.get());
    }

    UpdateQuizRecordUseCase updateQuizRecordUseCase() {
      return UseCaseModule_ProvideUpdateQuizRecordUseCaseFactory.provideUpdateQuizRecordUseCase(
          useCaseModule, provideRecordRepositoryProvider.get());
    }

    UpdateWordAndDeleteStatusUseCase updateWordAndDeleteStatusUseCase() {
      return UseCaseModule_ProvideUpdateWordAndDeleteStatusUseCaseFactory.provideUpdateWordAndDeleteStatusUseCase(
          useCaseModule, provideMyWordRepositoryProvider.get(), provideAccountRepositoryProvider.get());
    }

    WeeklyGoalEditUseCase weeklyGoalEditUseCase() {
      return UseCaseModule_ProvideWeeklyGoalEditUseCaseFactory.provideWeeklyGoalEditUseCase(
          useCaseModule, provideAccountRepositoryProvider.get());
    }

    /**
     * A new adapter is created on every call, always bound to the application context, not an
     * activity context.
     */
    WidgetRefreshAdapter widgetRefreshAdapter() {
      return new WidgetRefreshAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public VibrationFeedback vibrationFeedback() {
      return vibrationFeedbackProvider.get();
    }

    /**
     * It pairs the owning component with an integer id. Two instances differ only by that id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      // Hands out the component that owns the given provider.
      static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }
    }
  }
}
