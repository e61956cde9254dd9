package com.zalrarex.abceedanalytics;

import S7.f_2;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneMovieInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseMovieInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceStore;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceFragment;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseDictionaryContextMenuFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseDictionaryContextMenuFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseFullScreenFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseFullScreenFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseListFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseListFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseMemoFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseMemoFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoListFragment;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoListFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureCourseDetailFragment;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureCourseDetailFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureCourseDetailPresenter;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseList.LiveLectureScheduledCourseFragment;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseList.LiveLectureScheduledCourseFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail.LiveLectureSessionDetailFragment;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail.LiveLectureSessionDetailFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionList.LiveLectureSessionListFragment;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionList.LiveLectureSessionListFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultFragment;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultQuestionsFragment;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultQuestionsFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseDetailFragment;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseDetailFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseListFragment;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseListFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseListPresenter;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneListFragment;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneListFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneListPresenter;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieScenePlayerFragment;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieScenePlayerFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieScenePresenter;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhrasePlayerFragment;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhrasePlayerFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhrasePresenter;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseQuestionFragment;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseQuestionFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseQuestionPresenter;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseResultFragment;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseResultFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseResultPresenter;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailFragment;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailPresenter;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import kotlinx.coroutines.CoroutineScope;

public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * Injects the fragments of one fragment component. Values come from three sources: provider
   * fields stored here, presenter-building methods of this class, and providers on activityCImpl
   * and singletonCImpl. How long a value lives is set by whichever component holds its provider,
   * not by the fragment that receives it.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * Root and parent components are held so that members can read their providers. Both must be
     * set before any inject method runs, or the first access throws NullPointerException.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Each provider field is read only through get() in the inject methods, so all of them must be
     * assigned before the first injection. A null field fails with NullPointerException in the
     * middle of injection, after earlier members have already been set.
     */
    f_2 provideLiveLectureCourseListUseCaseProvider;

    /**
     * This field is read by three live-lecture fragments. Pointing one of them at a different
     * provider would give that fragment a different dispatcher source from its siblings.
     */
    f_2 provideFluxDispatcherProvider2;

    f_2 provideLiveLectureCourseDetailPresenterProvider;

    f_2 provideLiveLectureCourseDetailStoreProvider;

    f_2 provideMovieDetailPresenterProvider;

    f_2 provideMovieOnePhraseListPresenterProvider;

    f_2 provideMovieSimplePhraseListStoreProvider;

    f_2 provideMovieSimplePhraseInfoStoreProvider;

    f_2 provideMovieSceneMovieInfoStoreProvider;

    f_2 provideMovieSceneDetailStoreProvider;

    f_2 provideMovieScenePresenterProvider;

    f_2 provideMovieSceneListPresenterProvider;

    f_2 provideMovieSceneListStoreProvider;

    f_2 provideLiveLectureSessionListStoreProvider;

    f_2 provideLiveLectureSessionListUseCaseProvider;

    f_2 provideLiveLectureSessionDetailStoreProvider;

    f_2 provideLiveLectureSessionDetailUseCaseProvider;

    f_2 provideLiveLectureCourseListStoreProvider;

    f_2 provideMovieOnePhraseTrainingPronounceStoreProvider;

    f_2 provideMovieSimplePhraseMovieInfoStoreProvider;

    f_2 provideMovieSimplePhraseStoreProvider;

    f_2 provideMovieSimplePhrasePresenterProvider;

    /**
     * This field has a plain suffix, but the question fragment casts its value to
     * MovieSimplePhraseQuestionPresenter, not MovieSimplePhrasePresenter. Read the cast, not the
     * field name, to see what it must supply.
     */
    f_2 provideMovieSimplePhrasePresenterProvider2;

    f_2 provideMovieSimplePhraseResultPresenterProvider;

    /**
     * Every inject method returns the same instance it was given, so a caller can chain it or
     * ignore the result. Members are set in the order of the calls, and each provider's get() runs
     * in that order.
     */
    @CanIgnoreReturnValue
    private MarkSheetChoiceFragment injectMarkSheetChoiceFragment2(MarkSheetChoiceFragment instance) {
      // Both presenters come from methods of this class rather than stored provider fields. Each
      // injection therefore calls those methods again, and this class does not cache the result.
      MarkSheetChoiceFragment_MembersInjector.injectMPresenter(instance, markSheetChoiceFragmentPresenter());
      MarkSheetChoiceFragment_MembersInjector.injectMDownloadablePresenter(instance, namedDownloadablePresenter2());
      return instance;
    }

    @CanIgnoreReturnValue
    private MovieOnePhraseDetailFragment injectMovieOnePhraseDetailFragment2(
        MovieOnePhraseDetailFragment instance) {
      MovieOnePhraseDetailFragment_MembersInjector.injectPresenter(instance, movieOnePhraseDetailPresenter());
      // The declared field type gives no element type. The cast is the only check, so a wrong
      // binding fails here with ClassCastException when the fragment is injected, not when it is
      // built.
      MovieOnePhraseDetailFragment_MembersInjector.injectPhraseStore(instance, (MovieSimplePhraseInfoStore) provideMovieSimplePhraseInfoStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MovieOnePhraseListFragment injectMovieOnePhraseListFragment2(
        MovieOnePhraseListFragment instance) {
      MovieOnePhraseListFragment_MembersInjector.injectPresenter(instance, (MovieOnePhraseListPresenter) provideMovieOnePhraseListPresenterProvider.get());
      // This list store field is also read by MovieSimplePhraseResultFragment. Changing what it
      // provides affects both fragments.
      MovieOnePhraseListFragment_MembersInjector.injectPhraseStore(instance, (MovieSimplePhraseListStore) provideMovieSimplePhraseListStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MoviePhraseDictionaryContextMenuFragment injectMoviePhraseDictionaryContextMenuFragment2(
        MoviePhraseDictionaryContextMenuFragment instance) {
      MoviePhraseDictionaryContextMenuFragment_MembersInjector.injectPresenter(instance, moviePhraseDictionaryContextMenuPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MoviePhraseMemoFragment injectMoviePhraseMemoFragment2(MoviePhraseMemoFragment instance) {
      MoviePhraseMemoFragment_MembersInjector.injectPresenter(instance, moviePhraseMemoPresenter());
      // Disposables come from the activity component's provider, not from a field of this class.
      // This fragment and LiveLectureScheduledCourseFragment both read that provider.
      MoviePhraseMemoFragment_MembersInjector.injectDisposables(instance, (f8.a_2) activityCImpl.provideDisposableProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MoviePhraseListFragment injectMoviePhraseListFragment2(MoviePhraseListFragment instance) {
      MoviePhraseListFragment_MembersInjector.injectPresenter(instance, moviePhraseListPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MemoListFragment injectMemoListFragment2(MemoListFragment instance) {
      MemoListFragment_MembersInjector.injectMPresenter(instance, memoListPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MoviePhraseFullScreenFragment injectMoviePhraseFullScreenFragment2(
        MoviePhraseFullScreenFragment instance) {
      MoviePhraseFullScreenFragment_MembersInjector.injectPresenter(instance, moviePhraseStudyPresenter());
      // The consecutive-learning manager, store and use case all come from activityCImpl.
      // Fragments of the same activity that read these providers get whatever instance the
      // activity's providers return, and nothing here scopes them per fragment.
      MoviePhraseFullScreenFragment_MembersInjector.injectConsecutiveLearningManager(instance, (ConsecutiveLearningManager) activityCImpl.provideConsecutiveLearningManagerProvider.get());
      MoviePhraseFullScreenFragment_MembersInjector.injectReadingConsecutiveLearningStore(instance, (ReadingConsecutiveLearningStore) activityCImpl.provideReadingConsecutiveLearningStoreProvider.get());
      MoviePhraseFullScreenFragment_MembersInjector.injectReadingConsecutiveLearningUseCase(instance, (ReadingConsecutiveLearningUseCase) activityCImpl.provideReadingConsecutiveLearningUseCaseProvider.get());
      MoviePhraseFullScreenFragment_MembersInjector.injectActionLogUseCase(instance, (ActionLogUseCase) singletonCImpl.provideActionLogUseCaseProvider.get());
      // The action log use case and the coroutine scope come from singletonCImpl. Their lifetime
      // is governed by the singleton component, not by this fragment. Ending the fragment does not
      // end either of them through anything shown here.
      MoviePhraseFullScreenFragment_MembersInjector.injectAppScope(instance, (CoroutineScope) singletonCImpl.provideAppScopeProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MockExamResultFragment injectMockExamResultFragment2(MockExamResultFragment instance) {
      // MockExamResultQuestionsFragment calls the same method. Each fragment gets the result of
      // its own call, so whether the two share a presenter depends only on that method.
      MockExamResultFragment_MembersInjector.injectPresenter(instance, mockExamResultPresenter2());
      return instance;
    }

    @CanIgnoreReturnValue
    private MockExamResultQuestionsFragment injectMockExamResultQuestionsFragment2(
        MockExamResultQuestionsFragment instance) {
      MockExamResultQuestionsFragment_MembersInjector.injectPresenter(instance, mockExamResultPresenter2());
      return instance;
    }

    @CanIgnoreReturnValue
    private MovieSimplePhraseResultFragment injectMovieSimplePhraseResultFragment2(
        MovieSimplePhraseResultFragment instance) {
      MovieSimplePhraseResultFragment_MembersInjector.injectPresenter(instance, (MovieSimplePhraseResultPresenter) provideMovieSimplePhraseResultPresenterProvider.get());
      // The presenter and store come from separate fields. A fragment can only rely on them seeing
      // the same data if both providers are bound to share it.
      MovieSimplePhraseResultFragment_MembersInjector.injectStore(instance, (MovieSimplePhraseListStore) provideMovieSimplePhraseListStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MovieSimplePhraseQuestionFragment injectMovieSimplePhraseQuestionFragment2(
        MovieSimplePhraseQuestionFragment instance) {
      // Presenter and pronounce store are read from fields whose names differ from the cast
      // targets. Provider2 must yield MovieSimplePhraseQuestionPresenter, and the "MovieOnePhrase"
      // training-pronounce field must yield MovieSimplePhraseTrainingPronounceStore.
      MovieSimplePhraseQuestionFragment_MembersInjector.injectPresenter(instance, (MovieSimplePhraseQuestionPresenter) provideMovieSimplePhrasePresenterProvider2.get());
      MovieSimplePhraseQuestionFragment_MembersInjector.injectPronounceStore(instance, (MovieSimplePhraseTrainingPronounceStore) provideMovieOnePhraseTrainingPronounceStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MovieSimplePhrasePlayerFragment injectMovieSimplePhrasePlayerFragment2(
        MovieSimplePhrasePlayerFragment instance) {
      // This is the non-suffixed presenter field. Swapping it with
      // provideMovieSimplePhrasePresenterProvider2 would make one of the two casts fail at
      // injection.
      MovieSimplePhrasePlayerFragment_MembersInjector.injectPresenter(instance, (MovieSimplePhrasePresenter) provideMovieSimplePhrasePresenterProvider.get());
      MovieSimplePhrasePlayerFragment_MembersInjector.injectMovieStore(instance, (MovieSimplePhraseMovieInfoStore) provideMovieSimplePhraseMovieInfoStoreProvider.get());
      MovieSimplePhrasePlayerFragment_MembersInjector.injectStore(instance, (MovieSimplePhraseStore) provideMovieSimplePhraseStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MovieSceneListFragment injectMovieSceneListFragment2(MovieSceneListFragment instance) {
      MovieSceneListFragment_MembersInjector.injectPresenter(instance, (MovieSceneListPresenter) provideMovieSceneListPresenterProvider.get());
      MovieSceneListFragment_MembersInjector.injectSceneStore(instance, (MovieSceneListStore) provideMovieSceneListStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MovieScenePlayerFragment injectMovieScenePlayerFragment2(
        MovieScenePlayerFragment instance) {
      // Scene presenter, movie info store and detail store come from three separate fragment-level
      // fields. The consecutive-learning manager comes from the activity component, like in the
      // full-screen phrase fragment.
      MovieScenePlayerFragment_MembersInjector.injectPresenter(instance, (MovieScenePresenter) provideMovieScenePresenterProvider.get());
      MovieScenePlayerFragment_MembersInjector.injectStore(instance, (MovieSceneMovieInfoStore) provideMovieSceneMovieInfoStoreProvider.get());
      MovieScenePlayerFragment_MembersInjector.injectDetailStore(instance, (MovieSceneDetailStore) provideMovieSceneDetailStoreProvider.get());
      MovieScenePlayerFragment_MembersInjector.injectConsecutiveLearningManager(instance, (ConsecutiveLearningManager) activityCImpl.provideConsecutiveLearningManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MovieDetailFragment injectMovieDetailFragment2(MovieDetailFragment instance) {
      // The presenter is fragment-level. The action log use case and app scope are read from the
      // same singleton providers as in the full-screen phrase fragment.
      MovieDetailFragment_MembersInjector.injectPresenter(instance, (MovieDetailPresenter) provideMovieDetailPresenterProvider.get());
      MovieDetailFragment_MembersInjector.injectActionLogUseCase(instance, (ActionLogUseCase) singletonCImpl.provideActionLogUseCaseProvider.get());
      MovieDetailFragment_MembersInjector.injectAppScope(instance, (CoroutineScope) singletonCImpl.provideAppScopeProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveLectureScheduledCourseFragment injectLiveLectureScheduledCourseFragment2(
        LiveLectureScheduledCourseFragment instance) {
      // Store, use case and dispatcher are injected in that order, and disposables last. If any
      // get() throws, the members before it stay set on the instance.
      LiveLectureScheduledCourseFragment_MembersInjector.injectStore(instance, (LiveLectureCourseListStore) provideLiveLectureCourseListStoreProvider.get());
      LiveLectureScheduledCourseFragment_MembersInjector.injectUseCase(instance, (LiveLectureCourseListUseCase) provideLiveLectureCourseListUseCaseProvider.get());
      LiveLectureScheduledCourseFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      LiveLectureScheduledCourseFragment_MembersInjector.injectDisposables(instance, (f8.a_2) activityCImpl.provideDisposableProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveLectureSessionListFragment injectLiveLectureSessionListFragment2(
        LiveLectureSessionListFragment instance) {
      // Same store, use case and dispatcher pattern as the scheduled-course fragment, without
      // disposables.
      LiveLectureSessionListFragment_MembersInjector.injectStore(instance, (LiveLectureSessionListStore) provideLiveLectureSessionListStoreProvider.get());
      LiveLectureSessionListFragment_MembersInjector.injectUseCase(instance, (LiveLectureSessionListUseCase) provideLiveLectureSessionListUseCaseProvider.get());
      LiveLectureSessionListFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveLectureSessionDetailFragment injectLiveLectureSessionDetailFragment2(
        LiveLectureSessionDetailFragment instance) {
      // This fragment combines fragment-level store, use case and dispatcher with three
      // consecutive-learning members taken from activityCImpl.
      LiveLectureSessionDetailFragment_MembersInjector.injectStore(instance, (LiveLectureSessionDetailStore) provideLiveLectureSessionDetailStoreProvider.get());
      LiveLectureSessionDetailFragment_MembersInjector.injectUseCase(instance, (LiveLectureSessionDetailUseCase) provideLiveLectureSessionDetailUseCaseProvider.get());
      LiveLectureSessionDetailFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      LiveLectureSessionDetailFragment_MembersInjector.injectReadingConsecutiveLearningStore(instance, (ReadingConsecutiveLearningStore) activityCImpl.provideReadingConsecutiveLearningStoreProvider.get());
      LiveLectureSessionDetailFragment_MembersInjector.injectReadingConsecutiveLearningUseCase(instance, (ReadingConsecutiveLearningUseCase) activityCImpl.provideReadingConsecutiveLearningUseCaseProvider.get());
      LiveLectureSessionDetailFragment_MembersInjector.injectConsecutiveLearningManager(instance, (ConsecutiveLearningManager) activityCImpl.provideConsecutiveLearningManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveLectureCourseDetailFragment injectLiveLectureCourseDetailFragment2(
        LiveLectureCourseDetailFragment instance) {
      // The presenter and store come from two separate fields, injected presenter first.
      LiveLectureCourseDetailFragment_MembersInjector.injectPresenter(instance, (LiveLectureCourseDetailPresenter) provideLiveLectureCourseDetailPresenterProvider.get());
      LiveLectureCourseDetailFragment_MembersInjector.injectStore(instance, (LiveLectureCourseDetailStore) provideLiveLectureCourseDetailStoreProvider.get());
      return instance;
    }
  }
}
