package com.zalrarex.abceedanalytics;

import S7.f_2;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckWatchStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonStore;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonUseCase;
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeListFragment;
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeListFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticePresenter;
import com.zalrarex.abceedanalytics.presentation.account.planCompare.PlanComparisonFragment;
import com.zalrarex.abceedanalytics.presentation.account.planCompare.PlanComparisonFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordPresenter;
import com.zalrarex.abceedanalytics.presentation.book.detail.MyBookDescriptionFragment;
import com.zalrarex.abceedanalytics.presentation.book.detail.MyBookDescriptionFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailChildFragment;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailChildFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPagePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part125.Part125ExplanationPageFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part125.Part125ExplanationPageFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part67.Part67ExplanationPageBaseFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part67.Part67ExplanationPageBaseFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2FragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2FragmentModule_ProvideOndokuPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.OndokuFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.OndokuFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.OverlappingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.OverlappingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragmentModule_ProvideOverlappingPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingPresenter;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.MyListFragment;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.MyListFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.MyListPresenter;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultFragment;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultQuestionsFragment;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultQuestionsFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultScoreFragment;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultScoreFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseResultPresenter;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseResultQuestionListFragment;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseResultQuestionListFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailFragment;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentFragment;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps.OnboardingSignUpWithEmailFragment;
import com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps.OnboardingSignUpWithEmailFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps.OnboardingSignUpWithEmailPresenter;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingAfterLearningRecordFragment;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingAfterLearningRecordFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingLearningRecordGoalSettingFragment;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingLearningRecordGoalSettingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingResultScorePageFragment;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingResultScorePageFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelCheckFragment;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelCheckFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoPhrasePlayerFragment;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoPhrasePlayerFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoPhrasePresenter;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoWordSelectFragment;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoWordSelectFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.OnboardingSubscriptionExplanationFragment;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.OnboardingSubscriptionExplanationFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.OnePlanSubscriptionDetailFragment;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.OnePlanSubscriptionDetailFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragmentModule;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import oa.O;

public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. It keeps references to its singleton and activity parents so
   * fragments can be given objects bound at any of the three levels. Each inject method returns
   * the same instance it received, after its fields are set.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * Source of application-wide bindings such as the study-time, action-log, settings, adjust and
     * account-repository providers read below.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Source of activity-wide bindings: the achievement presenter and store, the onboarding
     * process and video-watch stores, and the activity's dispatcher.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Passed to the overlapping-presenter factory on every injection of OverlappingFragment.
     */
    private final PronounceFragmentModule pronounceFragmentModule;

    /**
     * Passed to the ondoku-presenter factory on every injection of OndokuFragment.
     */
    private final AudioRecognition2FragmentModule audioRecognition2FragmentModule;

    /**
     * These provider fields are not final and are not set in any code here. Every one used by an
     * inject method must be assigned before that method runs, or the get() call throws
     * NullPointerException.
     */
    f_2 provideContentsExplanationPagePresenterProvider;

    f_2 provideConversationOnboardingStoreProvider;

    f_2 provideConversationTrainingPresenterProvider;

    f_2 provideConversationUserInfoStoreProvider;

    /**
     * This dispatcher provider belongs to the fragment component. It is separate from
     * activityCImpl.provideFluxDispatcherProvider. Which of the two a fragment receives is chosen
     * per call below.
     */
    f_2 provideFluxDispatcherProvider2;

    f_2 provideMovieSimplePhraseListStoreProvider;

    f_2 provideMovieSimplePhraseResultPresenterProvider;

    f_2 provideMyListPresenterProvider;

    f_2 provideNoticePresenterProvider;

    f_2 provideOnboardingSignUpWithEmailPresenterProvider;

    f_2 provideOnboardingVideoVideoPhrasePresenterProvider;

    f_2 providePlanComparisonStoreProvider;

    f_2 providePlanComparisonUseCaseProvider;

    f_2 provideSubscriptionFragmentDiBundleProvider;

    /**
     * The return value is only for chaining. Callers may ignore it because the same instance is
     * returned.
     */
    @CanIgnoreReturnValue
    private MovieSimplePhraseResultQuestionListFragment injectMovieSimplePhraseResultQuestionListFragment2(
        MovieSimplePhraseResultQuestionListFragment instance) {
      // Each cast checks the provider's result at injection time. A binding of the wrong type
      // fails here with ClassCastException, not later inside the fragment.
      MovieSimplePhraseResultQuestionListFragment_MembersInjector.injectPresenter(instance, (MovieSimplePhraseResultPresenter) this.provideMovieSimplePhraseResultPresenterProvider.get());
      MovieSimplePhraseResultQuestionListFragment_MembersInjector.injectStore(instance, (MovieSimplePhraseListStore) this.provideMovieSimplePhraseListStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyListFragment injectMyListFragment2(MyListFragment instance) {
      MyListFragment_MembersInjector.injectPresenter(instance, (MyListPresenter) this.provideMyListPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyBookDescriptionFragment injectMyBookDescriptionFragment2(
        MyBookDescriptionFragment instance) {
      // The presenter comes from a method call on each injection, not from a provider field. Any
      // reuse of a presenter across injections depends on that method.
      MyBookDescriptionFragment_MembersInjector.injectMPresenter(instance, myBookDescriptionFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyWordBookDetailChildFragment injectMyWordBookDetailChildFragment2(
        MyWordBookDetailChildFragment instance) {
      MyWordBookDetailChildFragment_MembersInjector.injectMPresenter(instance, myWordBookDetailChildFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyWordDetailFragment injectMyWordDetailFragment2(MyWordDetailFragment instance) {
      MyWordDetailFragment_MembersInjector.injectMPresenter(instance, namedMyWordDetailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewsContentFragment injectNewsContentFragment2(NewsContentFragment instance) {
      NewsContentFragment_MembersInjector.injectMPresenter(instance, newsContentFragmentPresenter());
      // Study time, action log and app scope all come from the singleton component. They therefore
      // outlive this fragment and its activity.
      NewsContentFragment_MembersInjector.injectStudyTimeUseCase(instance, (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get());
      NewsContentFragment_MembersInjector.injectActionLogUseCase(instance, (ActionLogUseCase) singletonCImpl.provideActionLogUseCaseProvider.get());
      NewsContentFragment_MembersInjector.injectAppScope(instance, (O) singletonCImpl.provideAppScopeProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoticeListFragment injectNoticeListFragment2(NoticeListFragment instance) {
      NoticeListFragment_MembersInjector.injectPresenter(instance, (NoticePresenter) this.provideNoticePresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingResultFragment injectOnBoardingResultFragment2(OnBoardingResultFragment instance) {
      // The same onBoardingResultPresenter() method supplies all four onboarding result fragments,
      // including the questions, score and score-page ones below. Whether they share one presenter
      // depends on that method, not on this code.
      OnBoardingResultFragment_MembersInjector.injectPresenter(instance, onBoardingResultPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingResultQuestionsFragment injectOnBoardingResultQuestionsFragment2(
        OnBoardingResultQuestionsFragment instance) {
      OnBoardingResultQuestionsFragment_MembersInjector.injectPresenter(instance, onBoardingResultPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingResultScoreFragment injectOnBoardingResultScoreFragment2(
        OnBoardingResultScoreFragment instance) {
      OnBoardingResultScoreFragment_MembersInjector.injectPresenter(instance, onBoardingResultPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingAfterLearningRecordFragment injectOnboardingAfterLearningRecordFragment2(
        OnboardingAfterLearningRecordFragment instance) {
      OnboardingAfterLearningRecordFragment_MembersInjector.injectAdjustUseCase(instance, (OnboardingAdjustUseCase) singletonCImpl.provideOnboardingAdjustUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingLearningRecordGoalSettingFragment injectOnboardingLearningRecordGoalSettingFragment2(
        OnboardingLearningRecordGoalSettingFragment instance) {
      // The presenter and store both come from the activity component. They stay tied to the
      // activity and are not rebuilt for this fragment.
      OnboardingLearningRecordGoalSettingFragment_MembersInjector.injectPresenter(instance, (LearningRecordPresenter) activityCImpl.provideAchievementPresenterProvider.get());
      OnboardingLearningRecordGoalSettingFragment_MembersInjector.injectStore(instance, (AchievementStore) activityCImpl.provideAchievementStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingResultScorePageFragment injectOnboardingResultScorePageFragment2(
        OnboardingResultScorePageFragment instance) {
      OnboardingResultScorePageFragment_MembersInjector.injectPresenter(instance, onBoardingResultPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingSignUpWithEmailFragment injectOnboardingSignUpWithEmailFragment2(
        OnboardingSignUpWithEmailFragment instance) {
      OnboardingSignUpWithEmailFragment_MembersInjector.injectPresenter(instance, (OnboardingSignUpWithEmailPresenter) provideOnboardingSignUpWithEmailPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingSubscriptionExplanationFragment injectOnboardingSubscriptionExplanationFragment2(
        OnboardingSubscriptionExplanationFragment instance) {
      // The DI bundle comes from this component, while the process store comes from the activity.
      // The two calls read different parents and are not interchangeable.
      OnboardingSubscriptionExplanationFragment_MembersInjector.injectDi(instance, (SubscriptionFragmentModule.SubscriptionFragmentDiBundle) provideSubscriptionFragmentDiBundleProvider.get());
      OnboardingSubscriptionExplanationFragment_MembersInjector.injectOnboardingProcessStore(instance, (OnboardingProcessStore) activityCImpl.provideOnboardingProcessStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingVideoLevelCheckFragment injectOnboardingVideoLevelCheckFragment2(
        OnboardingVideoLevelCheckFragment instance) {
      // Settings come from the singleton component, and the user and conversation-onboarding
      // stores come from this component.
      OnboardingVideoLevelCheckFragment_MembersInjector.injectSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      OnboardingVideoLevelCheckFragment_MembersInjector.injectUserStore(instance, (ConversationUserInfoStore) provideConversationUserInfoStoreProvider.get());
      OnboardingVideoLevelCheckFragment_MembersInjector.injectConversationOnboardingStore(instance, (com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore) provideConversationOnboardingStoreProvider.get());
      // This fragment gets two dispatchers. The first is the fragment-level one, bound here
      // through injectDispatcher. The second is the activity-level one, bound below through
      // injectActivityDispatcher. Keep each call on its own provider, or events reach the wrong
      // dispatcher.
      OnboardingVideoLevelCheckFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      OnboardingVideoLevelCheckFragment_MembersInjector.injectActivityDispatcher(instance, (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingVideoPhrasePlayerFragment injectOnboardingVideoPhrasePlayerFragment2(
        OnboardingVideoPhrasePlayerFragment instance) {
      // The presenter is fragment-level. The video store and dispatcher are read from the activity
      // component.
      OnboardingVideoPhrasePlayerFragment_MembersInjector.injectPresenter(instance, (OnboardingVideoPhrasePresenter) provideOnboardingVideoVideoPhrasePresenterProvider.get());
      OnboardingVideoPhrasePlayerFragment_MembersInjector.injectVideoStore(instance, (OnboardingVideoLevelCheckWatchStore) activityCImpl.provideOnboardingVideoLevelCheckWatchStoreProvider.get());
      // The activity-level dispatcher is used here, unlike PhrasePreviewSheetFragment and
      // PlanComparisonFragment, which receive provideFluxDispatcherProvider2.
      OnboardingVideoPhrasePlayerFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingVideoWordSelectFragment injectOnboardingVideoWordSelectFragment2(
        OnboardingVideoWordSelectFragment instance) {
      // The user and conversation-onboarding stores come from the same providers as in
      // OnboardingVideoLevelCheckFragment. This fragment receives only the activity dispatcher.
      OnboardingVideoWordSelectFragment_MembersInjector.injectPresenter(instance, (ConversationTrainingPresenter) provideConversationTrainingPresenterProvider.get());
      OnboardingVideoWordSelectFragment_MembersInjector.injectSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      OnboardingVideoWordSelectFragment_MembersInjector.injectUserStore(instance, (ConversationUserInfoStore) provideConversationUserInfoStoreProvider.get());
      OnboardingVideoWordSelectFragment_MembersInjector.injectConversationOnboardingStore(instance, (com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore) provideConversationOnboardingStoreProvider.get());
      OnboardingVideoWordSelectFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OndokuFragment injectOndokuFragment2(OndokuFragment instance) {
      // The presenter is obtained by calling the module's factory method directly on each
      // injection. No provider field caches it.
      OndokuFragment_MembersInjector.injectPresenter(instance, AudioRecognition2FragmentModule_ProvideOndokuPresenterFactory.provideOndokuPresenter(audioRecognition2FragmentModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private OnePlanSubscriptionDetailFragment injectOnePlanSubscriptionDetailFragment2(
        OnePlanSubscriptionDetailFragment instance) {
      OnePlanSubscriptionDetailFragment_MembersInjector.injectAccountRepository(instance, (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OverlappingFragment injectOverlappingFragment2(OverlappingFragment instance) {
      // Same pattern as the ondoku presenter: a direct factory call with the module held by this
      // component on each injection.
      OverlappingFragment_MembersInjector.injectPresenter(instance, PronounceFragmentModule_ProvideOverlappingPresenterFactory.provideOverlappingPresenter(pronounceFragmentModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private Part125ExplanationPageFragment injectPart125ExplanationPageFragment2(
        Part125ExplanationPageFragment instance) {
      // Part125ExplanationPageFragment and Part67ExplanationPageBaseFragment read the same
      // provider field. A change to that binding affects both explanation page types.
      Part125ExplanationPageFragment_MembersInjector.injectPresenter(instance, (ExplanationPagePresenter) this.provideContentsExplanationPagePresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private Part67ExplanationPageBaseFragment injectPart67ExplanationPageBaseFragment2(
        Part67ExplanationPageBaseFragment instance) {
      Part67ExplanationPageBaseFragment_MembersInjector.injectPresenter(instance, (ExplanationPagePresenter) this.provideContentsExplanationPagePresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PhrasePreviewSheetFragment injectPhrasePreviewSheetFragment2(
        PhrasePreviewSheetFragment instance) {
      PhrasePreviewSheetFragment_MembersInjector.injectPresenter(instance, phrasePreviewPresenter());
      // This fragment uses the fragment-level dispatcher, unlike the video onboarding fragments
      // that take the activity one.
      PhrasePreviewSheetFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlanComparisonFragment injectPlanComparisonFragment2(PlanComparisonFragment instance) {
      // The use case, store and dispatcher all come from this component's own providers. Nothing
      // here is read from the activity or singleton parents.
      PlanComparisonFragment_MembersInjector.injectUseCase(instance, (PlanComparisonUseCase) providePlanComparisonUseCaseProvider.get());
      PlanComparisonFragment_MembersInjector.injectStore(instance, (PlanComparisonStore) providePlanComparisonStoreProvider.get());
      PlanComparisonFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      return instance;
    }
  }
}
