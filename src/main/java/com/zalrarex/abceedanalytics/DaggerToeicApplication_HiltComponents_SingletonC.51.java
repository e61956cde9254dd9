package com.zalrarex.abceedanalytics;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Provider;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.data.repository.WordTestRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.VideoWithReadingStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.VideoWithReadingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopUseCase;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase.VideoWithPhraseExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase.VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingExplanationFragmentModule_ProvideWritingExplanationFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingExplanationFragmentModule_ProvideWritingExplanationUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingExplanationFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase.VideoWithPhraseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase.VideoWithPhraseFragmentModule_ProvideVideoWithPhraseUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingFragmentModule_ProvideVideoWithReadingPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingFragmentModule_ProvideVideoWithReadingUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestFragmentModule_ProvideWordTestFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestFragmentModule_ProvideWordTestUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingFragmentModule_ProvideWritingUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingPresenter;
import com.zalrarex.abceedanalytics.presentation.popup.weeklygoal.WeeklyGoalEditPopupModule;
import com.zalrarex.abceedanalytics.presentation.popup.weeklygoal.WeeklyGoalEditPopupModule_ProvideWeeklyGoalEditPopupPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.popup.weeklygoal.WeeklyGoalEditPopupPresenter;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopModule;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopModule_ProvideVideoTopUseCaseFactory;

/**
 * Root Hilt component for the application; the nested FragmentCImpl resolves bindings for
 * fragments hosted in a given activity.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component: it combines providers held by its singleton, activity-retained and
   * activity parents with the fragment modules it owns.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * Every use case and presenter here takes its FluxDispatcher from this one provider, so they
     * share a dispatcher whenever the provider is scoped.
     */
    Provider<FluxDispatcher> provideFluxDispatcherProvider2;

    /**
     * The WritingStore for both writingPresenter() and writingUseCase() comes from
     * provideStoreProvider3, so they see the same store when it is scoped.
     */
    Provider<WritingStore> provideStoreProvider3;

    Provider<VideoWithReadingStore> provideStudyTopVideoStoreProvider;

    Provider<VideoTopStore> provideVideoTopStoreProvider;

    Provider<VideoWithPhraseExplanationStore> provideVideoWithPhraseExplanationStoreProvider;

    Provider<VideoWithPhraseStore> provideVideoWithPhraseStoreProvider;

    Provider<WordTestStore> provideWordTestStoreProvider;

    Provider<WritingExplanationStore> provideWritingExplanationStoreProvider;

    /**
     * Lets the component pass itself to child builders through the same kind of field it uses for
     * its parents.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Module instances are fixed per component and passed to every factory call that needs them.
     */
    private final VideoWithPhraseExplanationFragmentModule videoWithPhraseExplanationFragmentModule;

    private final WritingExplanationFragmentModule writingExplanationFragmentModule;

    private final VideoWithPhraseFragmentModule videoWithPhraseFragmentModule;

    private final VideoWithReadingFragmentModule videoWithReadingFragmentModule;

    private final WordTestFragmentModule wordTestFragmentModule;

    private final WritingFragmentModule writingFragmentModule;

    private final WeeklyGoalEditPopupModule weeklyGoalEditPopupModule;

    private final VideoTopModule videoTopModule;

    /**
     * Each call runs the module's provide method again; nothing in this method caches the use
     * case.
     */
    VideoTopUseCase videoTopUseCase() {
      return VideoTopModule_ProvideVideoTopUseCaseFactory.provideVideoTopUseCase(videoTopModule,
          (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(),
          (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(),
          (AdvertiseRepository) singletonCImpl.provideAdvertiseRepositoryProvider.get(),
          (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(),
          (FluxDispatcher) provideFluxDispatcherProvider2.get(),
          (VideoTopStore) provideVideoTopStoreProvider.get(),
          (StudySettingRepository) singletonCImpl.provideStudySettingRepositoryProvider.get());
    }

    /**
     * Repositories come from the singleton component, while the dispatcher and store come from
     * this fragment component.
     */
    VideoWithPhraseExplanationUseCase videoWithPhraseExplanationUseCase() {
      return VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationUseCaseFactory.provideVideoWithPhraseExplanationUseCase(videoWithPhraseExplanationFragmentModule,
          (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(),
          (MemoRepository) singletonCImpl.provideMemoRepositoryProvider.get(),
          (FluxDispatcher) provideFluxDispatcherProvider2.get(),
          (VideoWithPhraseExplanationStore) provideVideoWithPhraseExplanationStoreProvider.get());
    }

    /**
     * Repositories are read from the singleton component on every call, in the order the factory
     * signature expects.
     */
    VideoWithPhraseUseCase videoWithPhraseUseCase() {
      return VideoWithPhraseFragmentModule_ProvideVideoWithPhraseUseCaseFactory.provideVideoWithPhraseUseCase(videoWithPhraseFragmentModule,
          (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(),
          (MemoRepository) singletonCImpl.provideMemoRepositoryProvider.get(),
          (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(),
          (FluxDispatcher) provideFluxDispatcherProvider2.get(),
          (VideoWithPhraseStore) provideVideoWithPhraseStoreProvider.get());
    }

    /**
     * Builds a fresh VideoWithReadingUseCase through videoWithReadingUseCase(). That use case
     * reads the same store and dispatcher providers used here, so the presenter and its use case
     * share them whenever those providers are scoped.
     */
    VideoWithReadingPresenter videoWithReadingPresenter() {
      return VideoWithReadingFragmentModule_ProvideVideoWithReadingPresenterFactory.provideVideoWithReadingPresenter(videoWithReadingFragmentModule,
          videoWithReadingUseCase(), (VideoWithReadingStore) provideStudyTopVideoStoreProvider.get(),
          (FluxDispatcher) provideFluxDispatcherProvider2.get(), singletonCImpl.bookUseCase(),
          singletonCImpl.updateContentsStatusUseCase(),
          (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(),
          singletonCImpl.syncAccountManageUseCase(),
          UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * The store comes from provideStudyTopVideoStoreProvider, the same provider
     * videoWithReadingPresenter() uses.
     */
    VideoWithReadingUseCase videoWithReadingUseCase() {
      return VideoWithReadingFragmentModule_ProvideVideoWithReadingUseCaseFactory.provideVideoWithReadingUseCase(videoWithReadingFragmentModule,
          (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(),
          (FluxDispatcher) provideFluxDispatcherProvider2.get(),
          (VideoWithReadingStore) provideStudyTopVideoStoreProvider.get());
    }

    /**
     * Hands the full parent chain to the child builder so view bindings can reach singleton,
     * activity-retained, activity and fragment providers.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Depends only on singleton-level use cases; no fragment store or dispatcher is involved.
     */
    WeeklyGoalEditPopupPresenter weeklyGoalEditPopupPresenter() {
      return WeeklyGoalEditPopupModule_ProvideWeeklyGoalEditPopupPresenterFactory.provideWeeklyGoalEditPopupPresenter(weeklyGoalEditPopupModule,
          singletonCImpl.syncAccountManageUseCase(), singletonCImpl.weeklyGoalEditUseCase());
    }

    /**
     * The presenter and the use case from wordTestUseCase() both read
     * provideWordTestStoreProvider, so one scoped store backs both.
     */
    WordTestFragmentPresenter wordTestFragmentPresenter() {
      return WordTestFragmentModule_ProvideWordTestFragmentPresenterFactory.provideWordTestFragmentPresenter(wordTestFragmentModule,
          (FluxDispatcher) provideFluxDispatcherProvider2.get(),
          (WordTestStore) provideWordTestStoreProvider.get(), wordTestUseCase());
    }

    /**
     * Each call builds a new use case through the module factory.
     */
    WordTestUseCase wordTestUseCase() {
      return WordTestFragmentModule_ProvideWordTestUseCaseFactory.provideWordTestUseCase(wordTestFragmentModule,
          (FluxDispatcher) provideFluxDispatcherProvider2.get(),
          (WordTestStore) provideWordTestStoreProvider.get(),
          (WordTestRepository) singletonCImpl.provideWordTestRepositoryProvider.get());
    }

    /**
     * The presenter and writingExplanationUseCase() both take the store from
     * provideWritingExplanationStoreProvider.
     */
    WritingExplanationFragmentPresenter writingExplanationFragmentPresenter() {
      return WritingExplanationFragmentModule_ProvideWritingExplanationFragmentPresenterFactory.provideWritingExplanationFragmentPresenter(writingExplanationFragmentModule,
          (FluxDispatcher) provideFluxDispatcherProvider2.get(),
          (WritingExplanationStore) provideWritingExplanationStoreProvider.get(), writingExplanationUseCase());
    }

    /**
     * Each call builds a new use case; AudioRecognitionRepository comes from the singleton
     * component.
     */
    WritingExplanationUseCase writingExplanationUseCase() {
      return WritingExplanationFragmentModule_ProvideWritingExplanationUseCaseFactory.provideWritingExplanationUseCase(writingExplanationFragmentModule,
          (FluxDispatcher) provideFluxDispatcherProvider2.get(),
          (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(),
          (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(),
          (AudioRecognitionRepository) singletonCImpl.provideAudioRecognitionRepositoryProvider.get(),
          (WritingExplanationStore) provideWritingExplanationStoreProvider.get());
    }

    /**
     * Built with its constructor, not through writingFragmentModule. It shares
     * provideStoreProvider3 with writingUseCase().
     */
    WritingPresenter writingPresenter() {
      return new WritingPresenter(writingUseCase(), (WritingStore) provideStoreProvider3.get());
    }

    /**
     * Each call runs the module's provide method again with the shared dispatcher and store
     * providers.
     */
    WritingUseCase writingUseCase() {
      return WritingFragmentModule_ProvideWritingUseCaseFactory.provideWritingUseCase(writingFragmentModule,
          (FluxDispatcher) provideFluxDispatcherProvider2.get(), (WritingStore) provideStoreProvider3.get(),
          (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(),
          (BookRepository) singletonCImpl.provideBookRepositoryProvider.get());
    }

    // Provides the fragment-scoped binding selected by its id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * References to every enclosing component, so that a binding chosen by id can reach
       * providers at any level.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Selects which binding this provider builds; it is fixed at construction.
       */
      private final int id;

      /**
       * Stores the component chain and the binding id; no binding is created until the provider is
       * asked for one.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }
    }
  }
}
