package com.zalrarex.abceedanalytics;

import S7.f_2;
import android.content.Context;
import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationFreeTalkRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationOnboardingRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationPronounceRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository;
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import com.zalrarex.abceedanalytics.data.repository.LearningFieldsRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.data.repository.SubscriptionRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideOperationLogUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsStore;
import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreStore;
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.library.MyListStore;
import com.zalrarex.abceedanalytics.domain.usecase.library.MyListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedStore;
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneMovieInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieScenePlayUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseMovieInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingSignUpWithEmailStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingSignUpWithEmailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionStore;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopStore;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailStore;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule_ProvideConversationFreeTalkStoreFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule_ProvideConversationFreeTalkUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule_ProvideConversationPronounceStoreFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule_ProvideConversationPronounceUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule_ProvideConversationScenarioStoreFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule_ProvideConversationThemeStoreFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule_ProvideConversationTrainingStoreFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsFragmentModule_ProvideConversationTrainingSettingsPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillsDetailFragmentModule_ProvideConversationStudyMeasureUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillsDetailFragmentModule_ProvideConversationTrainingMeasuringPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillsDetailFragmentModule_ProvideEnglishSkillsStoreFactory;
import com.zalrarex.abceedanalytics.presentation.home.appealDialog.AppealVideoDialogFragmentModule_ProvideAppealVideoStoreFactory;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeFragmentModule_ProvideCalendarUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeFragmentModule_ProvideConversationHomeUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.MyListFragmentModule_ProvideMyListPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.MyListFragmentModule_ProvideMyListStoreFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.MyListFragmentModule_ProvideMyListUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased.PurchasedFragmentModule_ProvidePurchasedPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased.PurchasedFragmentModule_ProvidePurchasedStoreFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased.PurchasedFragmentModule_ProvidePurchasedUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragmentModule_ProvideHomeStoreFactory;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreFragmentModule_ProvidePredictionScoreFactory;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreFragmentModule_ProvidePredictionScorePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreFragmentModule_ProvidePredictionScoreUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailStoreFactory;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseList.LiveLectureCourseListFragmentModule_ProvideLiveLectureCourseListStoreFactory;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseList.LiveLectureCourseListFragmentModule_ProvideLiveLectureCourseListUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail.LiveLectureSessionDetailFragmentModule_ProvideLiveLectureSessionDetailStoreFactory;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail.LiveLectureSessionDetailFragmentModule_ProvideLiveLectureSessionDetailUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionList.LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListStoreFactory;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionList.LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseFragmentModule_ProvideMovieDetailUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePlayUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseInfoStoreFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseMovieInfoStoreFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStoreFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseListFragmentModule_ProvideMovieOnePhraseListPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListStoreFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneListFragmentModule_ProvideMovieSceneDetailStoreFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneListFragmentModule_ProvideMovieSceneListPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneListFragmentModule_ProvideMovieSceneListStoreFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneListFragmentModule_ProvideMovieSceneListUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneListFragmentModule_ProvideMovieSceneUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieScenePlayerFragmentModule_ProvideMovieSceneMovieInfoStoreFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieScenePlayerFragmentModule_ProvideMovieScenePlayUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieScenePlayerFragmentModule_ProvideMovieScenePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhrasePlayerFragmentModule_ProvideMovieSimplePhrasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceStoreFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseQuestionFragmentModule_ProvideMovieSimplePhrasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseResultFragmentModule_ProvideMovieSimplePhraseResultPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps.OnboardingSignUpWithEmailModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps.OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps.OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailStoreFactory;
import com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps.OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.ConversationLevelTestFragmentModule_ProvideConversationOnboardingStoreFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.ConversationLevelTestFragmentModule_ProvideConversationOnboardingUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoPhrasePlayerFragmentModule_ProvideOnboardingVideoVideoPhrasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragmentModule_ProvideDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragmentModule_ProvideSubscriptionFragmentDiBundleFactory;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragmentModule_ProvideSubscriptionStoreFactory;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragmentModule_ProvideSubscriptionUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.video.introduction.VideoIntroductionFragmentModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.video.introduction.VideoIntroductionFragmentModule_ProvideVideoIntroductionPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.video.introduction.VideoIntroductionFragmentModule_ProvideVideoIntroductionStoreFactory;
import com.zalrarex.abceedanalytics.presentation.video.introduction.VideoIntroductionFragmentModule_ProvideVideoIntroductionUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.video.search.VideoSearchModule_ProvideVideoSearchPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.video.search.VideoSearchModule_ProvideVideoSearchStoreFactory;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsModule_ProvideMovieSimplePhraseRecommendStoreFactory;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsModule_ProvideMovieSimplePhraseRecommendUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsModule_ProvideVideoTopContentsPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopModule_ProvideVideoTopPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopModule_ProvideVideoTopStoreFactory;
import com.zalrarex.abceedanalytics.presentation.videoDetail.drama.DramaDetailModule_ProvideDramaDetailPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.videoDetail.drama.DramaDetailModule_ProvideDramaDetailStoreFactory;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailModule_ProvideBillingVideoStoreFactory;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailModule_ProvideMovieDetailPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailModule_ProvideMovieDetailStoreFactory;

/**
 * Dagger component for the application's singleton scope. The fragment-level component and its
 * id-switching provider are nested inside it.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. It keeps the singleton and activity components because many bindings
   * built here take repositories, use cases and dispatchers from those wider components.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * Source of the repositories, Context and shared use cases that get1 passes into fragment
     * bindings.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Source of the activity-wide dispatcher, stores and disposable that some fragment bindings
     * take instead of their own.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Refers to this instance so that SwitchingProvider and the code in this class can reach
     * fragment fields through the same fragmentCImpl name.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * None of these provider fields is final or initialized, so each holds null until it is
     * assigned. A case in get1 that calls get() on one of them throws NullPointerException if its
     * id is built before that field is set.
     */
    f_2 provideSubscriptionStoreProvider;

    f_2 provideVideoTopStoreProvider;

    f_2 provideVideoSearchStoreProvider;

    f_2 providePredictionScoreProvider;

    f_2 provideConversationHomeStoreProvider;

    f_2 provideEnglishSkillsStoreProvider;

    /**
     * Case 108 casts this field's value to EnglishSkillsUseCase, so whatever it yields must be of
     * that type.
     */
    f_2 provideConversationStudyMeasureUseCaseProvider;

    f_2 provideConversationFreeTalkStoreProvider;

    f_2 provideMovieDetailStoreProvider;

    f_2 provideBillingVideoStoreProvider;

    f_2 provideMyListStoreProvider;

    f_2 provideMyListUseCaseProvider;

    f_2 provideVideoIntroductionUseCaseProvider;

    f_2 provideVideoIntroductionStoreProvider;

    f_2 provideConversationUserInfoStoreProvider;

    f_2 provideConversationOnboardingStoreProvider;

    f_2 provideMovieSimplePhraseStoreProvider;

    f_2 provideMovieSimplePhraseMovieInfoStoreProvider;

    /**
     * Every case that reads this field (121, 138, 142, 152, 156, 163) casts its value to
     * MovieSimplePhraseUseCase, so whatever it yields must be of that type.
     */
    f_2 provideMovieOnePhrasePlayUseCaseProvider;

    f_2 provideMovieSimplePhraseInfoStoreProvider;

    f_2 provideMovieOnePhraseTrainingPronounceStoreProvider;

    f_2 provideMovieSimplePhraseListStoreProvider;

    f_2 provideMovieSimplePhraseListUseCaseProvider;

    f_2 provideConversationPronounceStoreProvider;

    f_2 provideMovieOnePhraseTrainingPronounceUseCaseProvider;

    f_2 provideMovieSceneListStoreProvider;

    f_2 provideMovieSceneListUseCaseProvider;

    f_2 provideMovieSceneDetailStoreProvider;

    f_2 provideMovieSceneUseCaseProvider;

    f_2 provideMovieSceneMovieInfoStoreProvider;

    f_2 provideMovieScenePlayUseCaseProvider;

    f_2 provideDramaDetailStoreProvider;

    f_2 provideMovieSimplePhraseRecommendUseCaseProvider;

    f_2 provideMovieSimplePhraseRecommendStoreProvider;

    /**
     * Cases 152 and 163 cast this field's value to MovieSimplePhraseInfoUseCase, so whatever it
     * yields must be of that type.
     */
    f_2 provideMovieDetailUseCaseProvider;

    f_2 provideFluxDispatcherProvider;

    f_2 provideSubscriptionUseCaseProvider;

    /**
     * Cases 133, 135, 137 and 166 in get1 read the activity component's provideDisposableProvider,
     * not this field.
     */
    f_2 provideDisposableProvider;

    f_2 providePurchasedUseCaseProvider;

    f_2 providePurchasedStoreProvider;

    f_2 provideLiveLectureCourseDetailUseCaseProvider;

    f_2 provideLiveLectureCourseDetailStoreProvider;

    f_2 provideLiveLectureCourseListStoreProvider;

    f_2 provideLiveLectureSessionDetailStoreProvider;

    f_2 provideLiveLectureSessionListStoreProvider;

    f_2 providePredictionScoreUseCaseProvider;

    f_2 provideOnboardingSignUpWithEmailUseCaseProvider;

    f_2 provideOnboardingSignUpWithEmailStoreProvider;

    /**
     * Read by the subscription bundle (164) and the subscription use case (166). The two must keep
     * reading the same field.
     */
    f_2 provideDispatcherProvider;

    /**
     * Most cases in get1 read the dispatcher from this field. A presenter, its use case and its
     * store all read the same dispatcher field. Moving one of them to another field hands it a
     * dispatcher from a different provider than the others.
     */
    f_2 provideFluxDispatcherProvider2;

    /**
     * Read only by the sign-up presenter (157) and the sign-up use case (158). The two must keep
     * reading the same field.
     */
    f_2 provideFluxDispatcherProvider9;

    /**
     * Read only by the video introduction presenter (168) and use case (169). The two must keep
     * reading the same field.
     */
    f_2 provideFluxDispatcherProvider10;

    /**
     * One class serves many bindings, and the id chosen when an instance is created selects which
     * case builds the value. The three component references give each case access to singleton,
     * activity and fragment providers.
     */
    private static final class SwitchingProvider<T> implements f_2 {
      private final SingletonCImpl singletonCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Fixed for the life of the instance and picks the case in get1. The cast to T there is
       * unchecked and erased at run time, so an id that does not match the type the holder expects
       * returns without error. The ClassCastException then surfaces only where the caller uses the
       * result.
       */
      private final int id;

      // Builds the fragment-scoped instances for ids 100 to 181.
      @SuppressWarnings({"unchecked", "rawtypes"})
      private T get1() {
        // Every call runs the matching factory method again, and nothing in this method keeps the
        // result. Whether one instance is shared therefore depends on how the provider is held,
        // not on this switch.
        switch (id) {
          // Store cases such as this one take only their module. So building them requires no
          // provider field to be assigned yet.
          case 100:
          return (T) ConversationTrainingFragmentModule_ProvideConversationThemeStoreFactory.provideConversationThemeStore(FragmentCImpl.getConversationTrainingFragmentModule(fragmentCImpl));

          case 101:
          return (T) ConversationTrainingFragmentModule_ProvideConversationScenarioStoreFactory.provideConversationScenarioStore(FragmentCImpl.getConversationTrainingFragmentModule(fragmentCImpl));

          case 102:
          return (T) ConversationTrainingFragmentModule_ProvideConversationTrainingStoreFactory.provideConversationTrainingStore(FragmentCImpl.getConversationTrainingFragmentModule(fragmentCImpl));

          // OperationLogUseCase comes from a direct call to the UseCaseModule factory, not from a
          // provider field. Each time this case runs, that factory is called again, and the same
          // holds in every case below that passes it.
          case 103:
          return (T) ConversationTrainingFragmentModule_ProvideConversationPronounceUseCaseFactory.provideConversationPronounceUseCase(FragmentCImpl.getConversationTrainingFragmentModule(fragmentCImpl), (Context) singletonCImpl.provideContextProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), singletonCImpl.audioRecognitionUseCase(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), (ConversationPronounceRepository) singletonCImpl.provideConversationPronounceRepositoryProvider.get(), (AudioRecognitionRepository) singletonCImpl.provideAudioRecognitionRepositoryProvider.get(), (StudySettingRepository) singletonCImpl.provideStudySettingRepositoryProvider.get(), (ConversationPronounceStore) fragmentCImpl.provideConversationPronounceStoreProvider.get());

          // The pronounce use case reads its store through
          // provideConversationPronounceStoreProvider, not by running case 104 itself. So that
          // field must be assigned before id 103 is built.
          case 104:
          return (T) ConversationTrainingFragmentModule_ProvideConversationPronounceStoreFactory.provideConversationPronounceStore(FragmentCImpl.getConversationTrainingFragmentModule(fragmentCImpl));

          case 105:
          // Needs provideConversationFreeTalkStoreProvider already assigned, since the store is
          // read through that field.
          return (T) ConversationTrainingFragmentModule_ProvideConversationFreeTalkUseCaseFactory.provideConversationFreeTalkUseCase(FragmentCImpl.getConversationTrainingFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (ConversationFreeTalkRepository) singletonCImpl.provideConversationFreeTalkRepositoryProvider.get(), (ConversationFreeTalkStore) fragmentCImpl.provideConversationFreeTalkStoreProvider.get());

          case 106:
          return (T) ConversationTrainingFragmentModule_ProvideConversationFreeTalkStoreFactory.provideConversationFreeTalkStore(FragmentCImpl.getConversationTrainingFragmentModule(fragmentCImpl));

          case 107:
          // Takes no dispatcher and no fragment field, only the singleton LearningSettingsUseCase.
          return (T) ConversationTrainingSettingsFragmentModule_ProvideConversationTrainingSettingsPresenterFactory.provideConversationTrainingSettingsPresenter(FragmentCImpl.getConversationTrainingSettingsFragmentModule(fragmentCImpl), (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());

          case 108:
          // The measuring presenter and use case 109 both read provideFluxDispatcherProvider2, so
          // they stay on one dispatcher field.
          return (T) EnglishSkillsDetailFragmentModule_ProvideConversationTrainingMeasuringPresenterFactory.provideConversationTrainingMeasuringPresenter(FragmentCImpl.getEnglishSkillsDetailFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (EnglishSkillsUseCase) fragmentCImpl.provideConversationStudyMeasureUseCaseProvider.get(), (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());

          case 109:
          return (T) EnglishSkillsDetailFragmentModule_ProvideConversationStudyMeasureUseCaseFactory.provideConversationStudyMeasureUseCase(FragmentCImpl.getEnglishSkillsDetailFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (EnglishSkillsRepository) singletonCImpl.provideEnglishSkillsRepositoryProvider.get(), (EnglishSkillsStore) fragmentCImpl.provideEnglishSkillsStoreProvider.get());

          case 110:
          return (T) EnglishSkillsDetailFragmentModule_ProvideEnglishSkillsStoreFactory.provideEnglishSkillsStore(FragmentCImpl.getEnglishSkillsDetailFragmentModule(fragmentCImpl));

          case 111:
          return (T) AppealVideoDialogFragmentModule_ProvideAppealVideoStoreFactory.provideAppealVideoStore(FragmentCImpl.getAppealVideoDialogFragmentModule(fragmentCImpl));

          case 112:
          // Takes the activity's dispatcher and HomeBaseStore and the singleton
          // StandaloneFreeTalkDataStore, alongside this fragment's ConversationHomeStore. So it is
          // not given provideFluxDispatcherProvider2.
          return (T) ConversationHomeFragmentModule_ProvideConversationHomeUseCaseFactory.provideConversationHomeUseCase(FragmentCImpl.getConversationHomeFragmentModule(fragmentCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (AdvertiseRepository) singletonCImpl.provideAdvertiseRepositoryProvider.get(), (EnglishSkillsRepository) singletonCImpl.provideEnglishSkillsRepositoryProvider.get(), (ConversationHomeStore) fragmentCImpl.provideConversationHomeStoreProvider.get(), (HomeBaseStore) activityCImpl.provideHomeBaseStoreProvider.get(), (StandaloneFreeTalkDataStore) singletonCImpl.provideStandaloneFreeTalkDataStoreProvider.get());

          case 113:
          // Like case 112, takes the activity's dispatcher and also the activity's
          // AchievementStore, so both home cases share those activity-level values.
          return (T) ConversationHomeFragmentModule_ProvideCalendarUseCaseFactory.provideCalendarUseCase(FragmentCImpl.getConversationHomeFragmentModule(fragmentCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (AchievementStore) activityCImpl.provideAchievementStoreProvider.get(), (AchievementRepository) singletonCImpl.provideAchievementRepositoryProvider.get(), (ConstantsRepository) singletonCImpl.provideConstantsRepositoryProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), (LearningRecordPrefUseCase) singletonCImpl.provideLearningRecordPrefUseCaseProvider.get());

          case 114:
          // The presenter and the MyList use case (115) both read provideMyListStoreProvider and
          // provideFluxDispatcherProvider2. Building id 114 therefore also requests the use case
          // and store fields.
          return (T) MyListFragmentModule_ProvideMyListPresenterFactory.provideMyListPresenter(FragmentCImpl.getMyListFragmentModule(fragmentCImpl), (MyListUseCase) fragmentCImpl.provideMyListUseCaseProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (MyListStore) fragmentCImpl.provideMyListStoreProvider.get(), singletonCImpl.syncMyWordManageUseCase());

          case 115:
          return (T) MyListFragmentModule_ProvideMyListUseCaseFactory.provideMyListUseCase(FragmentCImpl.getMyListFragmentModule(fragmentCImpl), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (LibraryRepository) singletonCImpl.provideLibraryRepositoryProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (MyListStore) fragmentCImpl.provideMyListStoreProvider.get());

          case 116:
          return (T) MyListFragmentModule_ProvideMyListStoreFactory.provideMyListStore(FragmentCImpl.getMyListFragmentModule(fragmentCImpl));

          case 117:
          // Same layout as the MyList presenter: the presenter and use case 118 both read the
          // purchased store field and provideFluxDispatcherProvider2.
          return (T) PurchasedFragmentModule_ProvidePurchasedPresenterFactory.providePurchasedPresenter(FragmentCImpl.getPurchasedFragmentModule(fragmentCImpl), (PurchasedUseCase) fragmentCImpl.providePurchasedUseCaseProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (PurchasedStore) fragmentCImpl.providePurchasedStoreProvider.get());

          case 118:
          return (T) PurchasedFragmentModule_ProvidePurchasedUseCaseFactory.providePurchasedUseCase(FragmentCImpl.getPurchasedFragmentModule(fragmentCImpl), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (LibraryRepository) singletonCImpl.provideLibraryRepositoryProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (PurchasedStore) fragmentCImpl.providePurchasedStoreProvider.get());

          case 119:
          return (T) PurchasedFragmentModule_ProvidePurchasedStoreFactory.providePurchasedStore(FragmentCImpl.getPurchasedFragmentModule(fragmentCImpl));

          case 120:
          return (T) HomeFragmentModule_ProvideHomeStoreFactory.provideHomeStore(FragmentCImpl.getHomeFragmentModule(fragmentCImpl));

          case 121:
          // Takes fields from two module groups: the recommend store from VideoTopContentsModule
          // and the phrase play use case from MovieOnePhraseFragmentModule. Both fields must be
          // assigned before id 121 is built.
          return (T) VideoTopContentsModule_ProvideMovieSimplePhraseRecommendUseCaseFactory.provideMovieSimplePhraseRecommendUseCase(FragmentCImpl.getVideoTopContentsModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (MovieSimplePhraseUseCase) fragmentCImpl.provideMovieOnePhrasePlayUseCaseProvider.get(), (MovieSimplePhraseRecommendStore) fragmentCImpl.provideMovieSimplePhraseRecommendStoreProvider.get(), (MovieOnePhraseRepository) singletonCImpl.provideMovieOnePhraseRepositoryProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)));

          case 122:
          // Needs both phrase store fields assigned before it runs, plus eight values from the
          // singleton component.
          return (T) MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePlayUseCaseFactory.provideMovieOnePhrasePlayUseCase(FragmentCImpl.getMovieOnePhraseFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (MovieSimplePhraseStore) fragmentCImpl.provideMovieSimplePhraseStoreProvider.get(), (MovieSimplePhraseMovieInfoStore) fragmentCImpl.provideMovieSimplePhraseMovieInfoStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(), (MovieOnePhraseRepository) singletonCImpl.provideMovieOnePhraseRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), (OnboardRepository) singletonCImpl.provideOnboardRepositoryProvider.get());

          case 123:
          return (T) MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStoreFactory.provideMovieSimplePhraseStore(FragmentCImpl.getMovieOnePhraseFragmentModule(fragmentCImpl));

          case 124:
          return (T) MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseMovieInfoStoreFactory.provideMovieSimplePhraseMovieInfoStore(FragmentCImpl.getMovieOnePhraseFragmentModule(fragmentCImpl));

          case 125:
          return (T) VideoTopContentsModule_ProvideMovieSimplePhraseRecommendStoreFactory.provideMovieSimplePhraseRecommendStore(FragmentCImpl.getVideoTopContentsModule(fragmentCImpl));

          case 126:
          return (T) PredictionScoreFragmentModule_ProvidePredictionScoreFactory.providePredictionScore(FragmentCImpl.getPredictionScoreFragmentModule(fragmentCImpl));

          case 127:
          // The three sync use cases come from method calls on the singleton component, not from
          // provider fields.
          return (T) PredictionScoreFragmentModule_ProvidePredictionScorePresenterFactory.providePredictionScorePresenter(FragmentCImpl.getPredictionScoreFragmentModule(fragmentCImpl), (PredictionScoreUseCase) fragmentCImpl.providePredictionScoreUseCaseProvider.get(), singletonCImpl.syncManageRecordUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncAccountManageUseCase(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get());

          case 128:
          // providePredictionScoreProvider is read here as a PredictionScoreStore, so whatever it
          // yields must be of that type.
          return (T) PredictionScoreFragmentModule_ProvidePredictionScoreUseCaseFactory.providePredictionScoreUseCase(FragmentCImpl.getPredictionScoreFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (LearningFieldsRepository) singletonCImpl.provideLearningFieldsRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), (PredictionScoreStore) fragmentCImpl.providePredictionScoreProvider.get(), singletonCImpl.getUniqueKeyByRecordUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)), singletonCImpl.findContentsQuestionsUseCase());

          case 129:
          return (T) LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailPresenterFactory.provideLiveLectureCourseDetailPresenter(FragmentCImpl.getLiveLectureCourseDetailFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (LiveLectureCourseDetailUseCase) fragmentCImpl.provideLiveLectureCourseDetailUseCaseProvider.get(), (LiveLectureCourseDetailStore) fragmentCImpl.provideLiveLectureCourseDetailStoreProvider.get());

          case 130:
          return (T) LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailUseCaseFactory.provideLiveLectureCourseDetailUseCase(FragmentCImpl.getLiveLectureCourseDetailFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (LiveLectureCourseDetailStore) fragmentCImpl.provideLiveLectureCourseDetailStoreProvider.get(), (LiveLectureRepository) singletonCImpl.provideLiveLectureRepositoryProvider.get());

          case 131:
          return (T) LiveLectureCourseDetailFragmentModule_ProvideLiveLectureCourseDetailStoreFactory.provideLiveLectureCourseDetailStore(FragmentCImpl.getLiveLectureCourseDetailFragmentModule(fragmentCImpl));

          case 132:
          return (T) LiveLectureCourseListFragmentModule_ProvideLiveLectureCourseListStoreFactory.provideLiveLectureCourseListStore(FragmentCImpl.getLiveLectureCourseListFragmentModule(fragmentCImpl));

          case 133:
          // The disposable comes from the activity component, so this use case shares it with
          // every other fragment case that reads activityCImpl.provideDisposableProvider.
          return (T) LiveLectureCourseListFragmentModule_ProvideLiveLectureCourseListUseCaseFactory.provideLiveLectureCourseListUseCase(FragmentCImpl.getLiveLectureCourseListFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (LiveLectureCourseListStore) fragmentCImpl.provideLiveLectureCourseListStoreProvider.get(), (f8.a_2) activityCImpl.provideDisposableProvider.get(), (LiveLectureRepository) singletonCImpl.provideLiveLectureRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (UsersRepository) singletonCImpl.provideUsersRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());

          case 134:
          return (T) LiveLectureSessionDetailFragmentModule_ProvideLiveLectureSessionDetailStoreFactory.provideLiveLectureSessionDetailStore(FragmentCImpl.getLiveLectureSessionDetailFragmentModule(fragmentCImpl));

          case 135:
          // Also takes the activity's disposable and the singleton StudyTimeUseCase.
          return (T) LiveLectureSessionDetailFragmentModule_ProvideLiveLectureSessionDetailUseCaseFactory.provideLiveLectureSessionDetailUseCase(FragmentCImpl.getLiveLectureSessionDetailFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (LiveLectureSessionDetailStore) fragmentCImpl.provideLiveLectureSessionDetailStoreProvider.get(), (f8.a_2) activityCImpl.provideDisposableProvider.get(), (LiveLectureRepository) singletonCImpl.provideLiveLectureRepositoryProvider.get(), (StudySettingRepository) singletonCImpl.provideStudySettingRepositoryProvider.get(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());

          case 136:
          return (T) LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListStoreFactory.provideLiveLectureSessionListStore(FragmentCImpl.getLiveLectureSessionListFragmentModule(fragmentCImpl));

          case 137:
          // Also takes the activity's disposable.
          return (T) LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListUseCaseFactory.provideLiveLectureSessionListUseCase(FragmentCImpl.getLiveLectureSessionListFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (LiveLectureSessionListStore) fragmentCImpl.provideLiveLectureSessionListStoreProvider.get(), (f8.a_2) activityCImpl.provideDisposableProvider.get(), (LiveLectureRepository) singletonCImpl.provideLiveLectureRepositoryProvider.get());

          case 138:
          // Reads the phrase play use case field as MovieSimplePhraseUseCase, so that field must
          // be assigned before id 138 is built.
          return (T) MovieOnePhraseFragmentModule_ProvideMovieDetailUseCaseFactory.provideMovieDetailUseCase(FragmentCImpl.getMovieOnePhraseFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (MovieSimplePhraseInfoStore) fragmentCImpl.provideMovieSimplePhraseInfoStoreProvider.get(), (MovieOnePhraseRepository) singletonCImpl.provideMovieOnePhraseRepositoryProvider.get(), (MovieSimplePhraseUseCase) fragmentCImpl.provideMovieOnePhrasePlayUseCaseProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)));

          case 139:
          return (T) MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseInfoStoreFactory.provideMovieSimplePhraseInfoStore(FragmentCImpl.getMovieOnePhraseFragmentModule(fragmentCImpl));

          case 140:
          // Takes only the dispatcher and the singleton StudyTimeUseCase.
          return (T) MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory.provideMovieSimplePhraseStudyMeasureUseCase(FragmentCImpl.getMovieOnePhraseFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get());

          case 141:
          return (T) MovieOnePhraseListFragmentModule_ProvideMovieOnePhraseListPresenterFactory.provideMovieOnePhraseListPresenter(FragmentCImpl.getMovieOnePhraseListFragmentModule(fragmentCImpl), (MovieSimplePhraseListUseCase) fragmentCImpl.provideMovieSimplePhraseListUseCaseProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());

          case 142:
          return (T) MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListUseCaseFactory.provideMovieSimplePhraseListUseCase(FragmentCImpl.getMovieOnePhraseListFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (MovieSimplePhraseUseCase) fragmentCImpl.provideMovieOnePhrasePlayUseCaseProvider.get(), (MovieSimplePhraseListStore) fragmentCImpl.provideMovieSimplePhraseListStoreProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)));

          case 143:
          return (T) MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListStoreFactory.provideMovieSimplePhraseListStore(FragmentCImpl.getMovieOnePhraseListFragmentModule(fragmentCImpl));

          case 144:
          // The scene list presenter takes both the list use case and the scene use case.
          return (T) MovieSceneListFragmentModule_ProvideMovieSceneListPresenterFactory.provideMovieSceneListPresenter(FragmentCImpl.getMovieSceneListFragmentModule(fragmentCImpl), (MovieSceneListUseCase) fragmentCImpl.provideMovieSceneListUseCaseProvider.get(), (MovieSceneUseCase) fragmentCImpl.provideMovieSceneUseCaseProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get());

          case 145:
          // Also takes provideMovieSceneUseCaseProvider, so building id 145 requests the scene use
          // case as well.
          return (T) MovieSceneListFragmentModule_ProvideMovieSceneListUseCaseFactory.provideMovieSceneListUseCase(FragmentCImpl.getMovieSceneListFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (MovieSceneListStore) fragmentCImpl.provideMovieSceneListStoreProvider.get(), (MovieSceneRepository) singletonCImpl.provideMovieSceneRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(), (MovieSceneUseCase) fragmentCImpl.provideMovieSceneUseCaseProvider.get());

          case 146:
          return (T) MovieSceneListFragmentModule_ProvideMovieSceneListStoreFactory.provideMovieSceneListStore(FragmentCImpl.getMovieSceneListFragmentModule(fragmentCImpl));

          case 147:
          // The scene use case reads provideMovieSceneDetailStoreProvider. Cases 144, 145, 149 and
          // 174 read this use case through its field.
          return (T) MovieSceneListFragmentModule_ProvideMovieSceneUseCaseFactory.provideMovieSceneUseCase(FragmentCImpl.getMovieSceneListFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (MovieSceneDetailStore) fragmentCImpl.provideMovieSceneDetailStoreProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(), (MovieSceneRepository) singletonCImpl.provideMovieSceneRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());

          case 148:
          return (T) MovieSceneListFragmentModule_ProvideMovieSceneDetailStoreFactory.provideMovieSceneDetailStore(FragmentCImpl.getMovieSceneListFragmentModule(fragmentCImpl));

          case 149:
          return (T) MovieScenePlayerFragmentModule_ProvideMovieScenePresenterFactory.provideMovieScenePresenter(FragmentCImpl.getMovieScenePlayerFragmentModule(fragmentCImpl), (MovieScenePlayUseCase) fragmentCImpl.provideMovieScenePlayUseCaseProvider.get(), (MovieSceneUseCase) fragmentCImpl.provideMovieSceneUseCaseProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (MovieSceneMovieInfoStore) fragmentCImpl.provideMovieSceneMovieInfoStoreProvider.get());

          case 150:
          // Besides the scene info store field, takes the singleton StudyTimeUseCase and
          // OnboardRepository.
          return (T) MovieScenePlayerFragmentModule_ProvideMovieScenePlayUseCaseFactory.provideMovieScenePlayUseCase(FragmentCImpl.getMovieScenePlayerFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (MovieSceneMovieInfoStore) fragmentCImpl.provideMovieSceneMovieInfoStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(), (MovieOnePhraseRepository) singletonCImpl.provideMovieOnePhraseRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(), (OnboardRepository) singletonCImpl.provideOnboardRepositoryProvider.get());

          case 151:
          return (T) MovieScenePlayerFragmentModule_ProvideMovieSceneMovieInfoStoreFactory.provideMovieSceneMovieInfoStore(FragmentCImpl.getMovieScenePlayerFragmentModule(fragmentCImpl));

          case 152:
          // studyTopBaseUseCase comes from a method on this component. The two other use cases
          // come from provider fields cast to the phrase types.
          return (T) MovieSimplePhrasePlayerFragmentModule_ProvideMovieSimplePhrasePresenterFactory.provideMovieSimplePhrasePresenter(FragmentCImpl.getMovieSimplePhrasePlayerFragmentModule(fragmentCImpl), (MovieSimplePhraseUseCase) fragmentCImpl.provideMovieOnePhrasePlayUseCaseProvider.get(), fragmentCImpl.studyTopBaseUseCase(), (MovieSimplePhraseInfoUseCase) fragmentCImpl.provideMovieDetailUseCaseProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)));

          case 153:
          return (T) MovieSimplePhraseQuestionFragmentModule_ProvideMovieSimplePhrasePresenterFactory.provideMovieSimplePhrasePresenter(FragmentCImpl.getMovieSimplePhraseQuestionFragmentModule(fragmentCImpl), (MovieSimplePhraseTrainingPronounceUseCase) fragmentCImpl.provideMovieOnePhraseTrainingPronounceUseCaseProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)));

          case 154:
          // Mirrors case 103 for phrases: it takes the singleton audio recognition use case and
          // repository together with this fragment's pronounce store field.
          return (T) MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceUseCaseFactory.provideMovieOnePhraseTrainingPronounceUseCase(FragmentCImpl.getMovieSimplePhraseQuestionFragmentModule(fragmentCImpl), (Context) singletonCImpl.provideContextProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), singletonCImpl.audioRecognitionUseCase(), (MovieSimplePhraseTrainingPronounceStore) fragmentCImpl.provideMovieOnePhraseTrainingPronounceStoreProvider.get(), (StudySettingRepository) singletonCImpl.provideStudySettingRepositoryProvider.get(), (AudioRecognitionRepository) singletonCImpl.provideAudioRecognitionRepositoryProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)));

          case 155:
          return (T) MovieSimplePhraseQuestionFragmentModule_ProvideMovieOnePhraseTrainingPronounceStoreFactory.provideMovieOnePhraseTrainingPronounceStore(FragmentCImpl.getMovieSimplePhraseQuestionFragmentModule(fragmentCImpl));

          case 156:
          return (T) MovieSimplePhraseResultFragmentModule_ProvideMovieSimplePhraseResultPresenterFactory.provideMovieSimplePhraseResultPresenter(FragmentCImpl.getMovieSimplePhraseResultFragmentModule(fragmentCImpl), (MovieSimplePhraseUseCase) fragmentCImpl.provideMovieOnePhrasePlayUseCaseProvider.get(), (MovieSimplePhraseListUseCase) fragmentCImpl.provideMovieSimplePhraseListUseCaseProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)));

          case 157:
          // Uses provideFluxDispatcherProvider9, the same field case 158 reads, rather than
          // provideFluxDispatcherProvider2.
          return (T) OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailPresenterFactory.provideOnboardingSignUpWithEmailPresenter(FragmentCImpl.getOnboardingSignUpWithEmailModule(fragmentCImpl), (OnboardingSignUpWithEmailUseCase) fragmentCImpl.provideOnboardingSignUpWithEmailUseCaseProvider.get(), singletonCImpl.sendLogUseCase(), (OnboardingSignUpWithEmailStore) fragmentCImpl.provideOnboardingSignUpWithEmailStoreProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider9.get());

          case 158:
          return (T) OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailUseCaseFactory.provideOnboardingSignUpWithEmailUseCase(FragmentCImpl.getOnboardingSignUpWithEmailModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider9.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), (OnboardingSignUpWithEmailStore) fragmentCImpl.provideOnboardingSignUpWithEmailStoreProvider.get());

          case 159:
          // This module supplies its own dispatcher, separate from the one most cases read.
          return (T) OnboardingSignUpWithEmailModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(FragmentCImpl.getOnboardingSignUpWithEmailModule(fragmentCImpl));

          case 160:
          return (T) OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailStoreFactory.provideOnboardingSignUpWithEmailStore(FragmentCImpl.getOnboardingSignUpWithEmailModule(fragmentCImpl));

          case 161:
          // ConversationOnboardingStore is written with its full package name because this file
          // has no import for it.
          return (T) ConversationLevelTestFragmentModule_ProvideConversationOnboardingUseCaseFactory.provideConversationOnboardingUseCase(FragmentCImpl.getConversationLevelTestFragmentModule(fragmentCImpl), (ConversationRepository) singletonCImpl.provideConversationRepositoryProvider.get(), (ConversationOnboardingRepository) singletonCImpl.provideConversationOnboardingRepositoryProvider.get(), (EnglishSkillsRepository) singletonCImpl.provideEnglishSkillsRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (OnboardRepository) singletonCImpl.provideOnboardRepositoryProvider.get(), (com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore) fragmentCImpl.provideConversationOnboardingStoreProvider.get(), (ConversationUserInfoStore) fragmentCImpl.provideConversationUserInfoStoreProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (Context) singletonCImpl.provideContextProvider.get());

          case 162:
          return (T) ConversationLevelTestFragmentModule_ProvideConversationOnboardingStoreFactory.provideConversationOnboardingStore(FragmentCImpl.getConversationLevelTestFragmentModule(fragmentCImpl));

          case 163:
          // Unlike the phrase presenters in cases 152 and 156, which take
          // provideFluxDispatcherProvider2, this presenter is given the activity component's
          // dispatcher.
          return (T) OnboardingVideoPhrasePlayerFragmentModule_ProvideOnboardingVideoVideoPhrasePresenterFactory.provideOnboardingVideoVideoPhrasePresenter(FragmentCImpl.getOnboardingVideoPhrasePlayerFragmentModule(fragmentCImpl), (MovieSimplePhraseUseCase) fragmentCImpl.provideMovieOnePhrasePlayUseCaseProvider.get(), fragmentCImpl.studyTopBaseUseCase(), (MovieSimplePhraseInfoUseCase) fragmentCImpl.provideMovieDetailUseCaseProvider.get(), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get());

          case 164:
          // Bundles the dispatcher, use case and store into one value. It reads
          // provideDispatcherProvider, the same field case 166 passes to the use case.
          return (T) SubscriptionFragmentModule_ProvideSubscriptionFragmentDiBundleFactory.provideSubscriptionFragmentDiBundle(FragmentCImpl.getSubscriptionFragmentModule(fragmentCImpl), (FluxDispatcher) fragmentCImpl.provideDispatcherProvider.get(), (SubscriptionUseCase) fragmentCImpl.provideSubscriptionUseCaseProvider.get(), (SubscriptionStore) fragmentCImpl.provideSubscriptionStoreProvider.get());

          case 165:
          return (T) SubscriptionFragmentModule_ProvideDispatcherFactory.provideDispatcher(FragmentCImpl.getSubscriptionFragmentModule(fragmentCImpl));

          case 166:
          // Also takes the activity's disposable, DebugConfigRepository and the singleton
          // ActionLogUseCase.
          return (T) SubscriptionFragmentModule_ProvideSubscriptionUseCaseFactory.provideSubscriptionUseCase(FragmentCImpl.getSubscriptionFragmentModule(fragmentCImpl), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ConstantsRepository) singletonCImpl.provideConstantsRepositoryProvider.get(), (SubscriptionRepository) singletonCImpl.provideSubscriptionRepositoryProvider.get(), (DebugConfigRepository) singletonCImpl.provideDebugConfigRepositoryProvider.get(), (ActionLogUseCase) singletonCImpl.provideActionLogUseCaseProvider.get(), (SubscriptionStore) fragmentCImpl.provideSubscriptionStoreProvider.get(), (FluxDispatcher) fragmentCImpl.provideDispatcherProvider.get(), (f8.a_2) activityCImpl.provideDisposableProvider.get());

          case 167:
          return (T) SubscriptionFragmentModule_ProvideSubscriptionStoreFactory.provideSubscriptionStore(FragmentCImpl.getSubscriptionFragmentModule(fragmentCImpl));

          case 168:
          // Presenter and use case 169 both read provideFluxDispatcherProvider10 and the
          // introduction store field.
          return (T) VideoIntroductionFragmentModule_ProvideVideoIntroductionPresenterFactory.provideVideoIntroductionPresenter(FragmentCImpl.getVideoIntroductionFragmentModule(fragmentCImpl), (VideoIntroductionUseCase) fragmentCImpl.provideVideoIntroductionUseCaseProvider.get(), (VideoIntroductionStore) fragmentCImpl.provideVideoIntroductionStoreProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider10.get());

          case 169:
          return (T) VideoIntroductionFragmentModule_ProvideVideoIntroductionUseCaseFactory.provideVideoIntroductionUseCase(FragmentCImpl.getVideoIntroductionFragmentModule(fragmentCImpl), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider10.get(), (VideoIntroductionStore) fragmentCImpl.provideVideoIntroductionStoreProvider.get());

          case 170:
          return (T) VideoIntroductionFragmentModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(FragmentCImpl.getVideoIntroductionFragmentModule(fragmentCImpl));

          case 171:
          return (T) VideoIntroductionFragmentModule_ProvideVideoIntroductionStoreFactory.provideVideoIntroductionStore(FragmentCImpl.getVideoIntroductionFragmentModule(fragmentCImpl));

          case 172:
          // The search use case comes from a method on this component, not from a provider field.
          return (T) VideoSearchModule_ProvideVideoSearchPresenterFactory.provideVideoSearchPresenter(FragmentCImpl.getVideoSearchModule(fragmentCImpl), fragmentCImpl.videoSearchUseCase(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (VideoSearchStore) fragmentCImpl.provideVideoSearchStoreProvider.get());

          case 173:
          return (T) VideoSearchModule_ProvideVideoSearchStoreFactory.provideVideoSearchStore(FragmentCImpl.getVideoSearchModule(fragmentCImpl));

          case 174:
          // Shares the scene use case field with the scene list and player cases, and takes the
          // singleton sync account use case.
          return (T) VideoTopContentsModule_ProvideVideoTopContentsPresenterFactory.provideVideoTopContentsPresenter(FragmentCImpl.getVideoTopContentsModule(fragmentCImpl), (MovieSimplePhraseRecommendUseCase) fragmentCImpl.provideMovieSimplePhraseRecommendUseCaseProvider.get(), (MovieSceneUseCase) fragmentCImpl.provideMovieSceneUseCaseProvider.get(), singletonCImpl.syncAccountManageUseCase(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get());

          case 175:
          // The top use case comes from a method on this component, while its store comes from
          // provideVideoTopStoreProvider.
          return (T) VideoTopModule_ProvideVideoTopPresenterFactory.provideVideoTopPresenter(FragmentCImpl.getVideoTopModule(fragmentCImpl), fragmentCImpl.videoTopUseCase(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (VideoTopStore) fragmentCImpl.provideVideoTopStoreProvider.get());

          case 176:
          return (T) VideoTopModule_ProvideVideoTopStoreFactory.provideVideoTopStore(FragmentCImpl.getVideoTopModule(fragmentCImpl));

          case 177:
          // The drama use case comes from a method on this component, not from a provider field.
          return (T) DramaDetailModule_ProvideDramaDetailPresenterFactory.provideDramaDetailPresenter(FragmentCImpl.getDramaDetailModule(fragmentCImpl), fragmentCImpl.dramaDetailUseCase(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (DramaDetailStore) fragmentCImpl.provideDramaDetailStoreProvider.get());

          case 178:
          return (T) DramaDetailModule_ProvideDramaDetailStoreFactory.provideDramaDetailStore(FragmentCImpl.getDramaDetailModule(fragmentCImpl));

          case 179:
          // Both use cases come from methods on this component. The two stores are read from
          // provideMovieDetailStoreProvider and provideBillingVideoStoreProvider, and Context is
          // the singleton one.
          return (T) MovieDetailModule_ProvideMovieDetailPresenterFactory.provideMovieDetailPresenter(FragmentCImpl.getMovieDetailModule(fragmentCImpl), fragmentCImpl.movieDetailUseCase(), fragmentCImpl.billingVideoUseCase(), (FluxDispatcher) fragmentCImpl.provideFluxDispatcherProvider2.get(), (MovieDetailStore) fragmentCImpl.provideMovieDetailStoreProvider.get(), (BillingVideoStore) fragmentCImpl.provideBillingVideoStoreProvider.get(), (Context) singletonCImpl.provideContextProvider.get());

          case 180:
          return (T) MovieDetailModule_ProvideMovieDetailStoreFactory.provideMovieDetailStore(FragmentCImpl.getMovieDetailModule(fragmentCImpl));

          case 181:
          // The billing store is built from MovieDetailModule, and case 179 reads it through
          // provideBillingVideoStoreProvider.
          return (T) MovieDetailModule_ProvideBillingVideoStoreFactory.provideBillingVideoStore(FragmentCImpl.getMovieDetailModule(fragmentCImpl));

          // Ids outside 100 to 181 fall through to here. The id is put into the AssertionError so
          // the unmatched value shows in the failure.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
