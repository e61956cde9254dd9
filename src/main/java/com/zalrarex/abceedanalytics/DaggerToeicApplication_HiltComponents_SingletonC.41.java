package com.zalrarex.abceedanalytics;

import S7.f_2;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.SpeedRateSettingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationTaskLessonListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreStore;
import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordsStore;
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListStore;
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInFragment;
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInPresenter;
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment;
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.classroom.conversation.TaskConversationHomeFragment;
import com.zalrarex.abceedanalytics.presentation.classroom.conversation.TaskConversationHomeFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.task.TaskDetailFragment;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.task.TaskDetailFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SingleExplanationSpeechChoiceFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SingleExplanationSpeechChoiceFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SingleExplanationSvlChoiceFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SingleExplanationSvlChoiceFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2FragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2FragmentModule_ProvideShadowingPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.ShadowingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.ShadowingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading.ResultVideoWithReadingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading.ResultVideoWithReadingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading.ResultVideoWithReadingPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieStudyContentFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieStudyContentFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.svlchoice.SvlChoiceFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.svlchoice.SvlChoiceFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal.StudyTopHorizontalFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal.StudyTopHorizontalFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review.StudyTopModeReviewFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review.StudyTopModeReviewFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBasePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased.PurchasedFragment;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased.PurchasedFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased.PurchasedPresenter;
import com.zalrarex.abceedanalytics.presentation.home.trialTask.TrialTaskFragment;
import com.zalrarex.abceedanalytics.presentation.home.trialTask.TrialTaskFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreFragment;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScorePresenter;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseFragment;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.UnlockContentsFragment;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.UnlockContentsFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailPresenter;
import com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk.TedTalkDetailFragment;
import com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk.TedTalkDetailFragment_MembersInjector;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import oa.O;

public final class DaggerToeicApplication_HiltComponents_SingletonC {
  // Fragment component: hands dependencies from the singleton and activity components to fragments.
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * This is final and kept so that injectShadowingFragment2 hands the same module instance to
     * the presenter factory on every call.
     */
    private final AudioRecognition2FragmentModule audioRecognition2FragmentModule;

    /**
     * This is final, so it is set once at construction. It is the route to singleton-level
     * providers such as the learning-settings, action-log and app-scope providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This is final and set once at construction. It is the route to activity-level providers for
     * the dispatcher, home-base, achievement and consecutive-learning objects.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * The provider fields below are non-final and typed only as f_2, so every get() result is cast
     * where it is used. A provider holding the wrong type fails with ClassCastException when that
     * fragment is injected, not when the field is assigned. Each field must be set before any
     * inject method reads it, or get() on a null field throws NullPointerException.
     */
    f_2 provideConversationHomeStoreProvider;

    f_2 provideConversationLessonListStoreProvider;

    f_2 provideConversationSettingsStoreProvider;

    f_2 provideConversationTaskLessonListUseCaseProvider;

    f_2 provideConversationUserInfoStoreProvider;

    f_2 provideConversationUserSettingUseCaseProvider;

    f_2 provideFluxDispatcherProvider2;

    f_2 provideFreeWritingTaskRecordsStoreProvider;

    f_2 provideMovieDetailPresenterProvider;

    f_2 providePredictionScoreProvider;

    f_2 providePredictionScorePresenterProvider;

    f_2 providePurchasedPresenterProvider;

    f_2 provideResultVideoWithReadingPresenterProvider;

    f_2 provideSocialSignInPresenterProvider;

    f_2 provideSpeedRateSettingUseCaseProvider;

    f_2 provideStudyTopBasePresenterProvider;

    f_2 provideStudyTopFlatListPresenterProvider;

    f_2 provideStudyTopFlatListStoreProvider;

    f_2 provideSubscriptionFragmentDiBundleProvider;

    @CanIgnoreReturnValue
    private PredictionScoreFragment injectPredictionScoreFragment2(
        PredictionScoreFragment instance) {
      // The store and the presenter come from two separate provider fields. Both get() calls run
      // unconditionally, so both fields must be set before this fragment is injected.
      PredictionScoreFragment_MembersInjector.injectStore(instance, (PredictionScoreStore) providePredictionScoreProvider.get());
      PredictionScoreFragment_MembersInjector.injectPresenter(instance, (PredictionScorePresenter) providePredictionScorePresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PronounceFragment injectPronounceFragment2(PronounceFragment instance) {
      // The presenter comes from a helper method call rather than a provider field. The call is
      // made on each injection.
      PronounceFragment_MembersInjector.injectMPresenter(instance, pronouncePresenter());
      // This fragment takes its dispatcher from this component's provideFluxDispatcherProvider2.
      // injectTaskConversationHomeFragment2 instead reads
      // activityCImpl.provideFluxDispatcherProvider. Swapping one field for the other changes
      // which provider the dispatcher instance comes from.
      PronounceFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PurchasedFragment injectPurchasedFragment2(PurchasedFragment instance) {
      PurchasedFragment_MembersInjector.injectPresenter(instance, (PurchasedPresenter) providePurchasedPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuestionBaseFragment injectQuestionBaseFragment2(QuestionBaseFragment instance) {
      QuestionBaseFragment_MembersInjector.injectPresenter(instance, questionBasePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecommendPopupFragment injectRecommendPopupFragment2(RecommendPopupFragment instance) {
      RecommendPopupFragment_MembersInjector.injectPresenter(instance, recommendPopupPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ResultVideoWithReadingFragment injectResultVideoWithReadingFragment2(
        ResultVideoWithReadingFragment instance) {
      // This single dependency is read from a provider field of this component.
      ResultVideoWithReadingFragment_MembersInjector.injectPresenter(instance, (ResultVideoWithReadingPresenter) provideResultVideoWithReadingPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RichAudioBarFragment injectRichAudioBarFragment2(RichAudioBarFragment instance) {
      RichAudioBarFragment_MembersInjector.injectMAudioBarPresenter(instance, namedAudioBarPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShadowingFragment injectShadowingFragment2(ShadowingFragment instance) {
      // No provider field is cached for this presenter. The module factory is called on every
      // injection with the module instance held by this component.
      ShadowingFragment_MembersInjector.injectPresenter(instance, AudioRecognition2FragmentModule_ProvideShadowingPresenterFactory.provideShadowingPresenter(audioRecognition2FragmentModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private SimpleMovieStudyContentFragment injectSimpleMovieStudyContentFragment2(
        SimpleMovieStudyContentFragment instance) {
      SimpleMovieStudyContentFragment_MembersInjector.injectPresenter(instance, simpleMovieStudyPresenter());
      // The consecutive-learning manager, store and use case are read from activityCImpl rather
      // than from this component. They come from the same providers any other fragment under that
      // activity component would read.
      SimpleMovieStudyContentFragment_MembersInjector.injectConsecutiveLearningManager(instance, (ConsecutiveLearningManager) activityCImpl.provideConsecutiveLearningManagerProvider.get());
      SimpleMovieStudyContentFragment_MembersInjector.injectReadingConsecutiveLearningStore(instance, (ReadingConsecutiveLearningStore) activityCImpl.provideReadingConsecutiveLearningStoreProvider.get());
      SimpleMovieStudyContentFragment_MembersInjector.injectReadingConsecutiveLearningUseCase(instance, (ReadingConsecutiveLearningUseCase) activityCImpl.provideReadingConsecutiveLearningUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SingleExplanationSpeechChoiceFragment injectSingleExplanationSpeechChoiceFragment2(
        SingleExplanationSpeechChoiceFragment instance) {
      SingleExplanationSpeechChoiceFragment_MembersInjector.injectPresenter(instance, singleExplanationSpeechChoicePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SingleExplanationSvlChoiceFragment injectSingleExplanationSvlChoiceFragment2(
        SingleExplanationSvlChoiceFragment instance) {
      SingleExplanationSvlChoiceFragment_MembersInjector.injectPresenter(instance, singleExplanationSpeechChoicePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SocialSignInFragment injectSocialSignInFragment2(SocialSignInFragment instance) {
      SocialSignInFragment_MembersInjector.injectPresenter(instance, (SocialSignInPresenter) provideSocialSignInPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SpeechChoiceFragment injectSpeechChoiceFragment2(SpeechChoiceFragment instance) {
      SpeechChoiceFragment_MembersInjector.injectPresenter(instance, speechChoiceFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SpeedRateSettingFragment injectSpeedRateSettingFragment2(
        SpeedRateSettingFragment instance) {
      SpeedRateSettingFragment_MembersInjector.injectUseCase(instance, (SpeedRateSettingUseCase) provideSpeedRateSettingUseCaseProvider.get());
      // This uses the same component-level dispatcher field as injectPronounceFragment2, not the
      // activity-level one.
      SpeedRateSettingFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StudyResultFragment injectStudyResultFragment2(StudyResultFragment instance) {
      StudyResultFragment_MembersInjector.injectPresenter(instance, studyResultFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private StudyTopBaseFragment injectStudyTopBaseFragment2(StudyTopBaseFragment instance) {
      // This single dependency is read from a provider field of this component.
      StudyTopBaseFragment_MembersInjector.injectPresenter(instance, (StudyTopBasePresenter) provideStudyTopBasePresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StudyTopFlatListFragment injectStudyTopFlatListFragment2(
        StudyTopFlatListFragment instance) {
      StudyTopFlatListFragment_MembersInjector.injectPresenter(instance, (StudyTopFlatListPresenter) provideStudyTopFlatListPresenterProvider.get());
      // Both the presenter and the store are read from this component's own provider fields.
      StudyTopFlatListFragment_MembersInjector.injectStore(instance, (StudyTopFlatListStore) provideStudyTopFlatListStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StudyTopHorizontalFragment injectStudyTopHorizontalFragment2(
        StudyTopHorizontalFragment instance) {
      StudyTopHorizontalFragment_MembersInjector.injectMPresenter(instance, studyTopHorizontalPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private StudyTopModeReviewFragment injectStudyTopModeReviewFragment2(
        StudyTopModeReviewFragment instance) {
      StudyTopModeReviewFragment_MembersInjector.injectPresenter(instance, studyTopModeReviewPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private StudyTopVideoFragment injectStudyTopVideoFragment2(StudyTopVideoFragment instance) {
      StudyTopVideoFragment_MembersInjector.injectPresenter(instance, studyTopVideoPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SubscriptionFragment injectSubscriptionFragment2(SubscriptionFragment instance) {
      // The whole DI bundle is injected as one object rather than as separate fields. This
      // fragment therefore depends on a single provider field.
      SubscriptionFragment_MembersInjector.injectDi(instance, (SubscriptionFragmentModule.SubscriptionFragmentDiBundle) provideSubscriptionFragmentDiBundleProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SvlChoiceFragment injectSvlChoiceFragment2(SvlChoiceFragment instance) {
      SvlChoiceFragment_MembersInjector.injectPresenter(instance, speechChoiceFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TaskConversationHomeFragment injectTaskConversationHomeFragment2(
        TaskConversationHomeFragment instance) {
      // The dispatcher, HomeBaseStore and AchievementStore come from the activity component. The
      // settings use case comes from the singleton component, and the rest come from this
      // component's fields. Pointing a line at another component's provider changes which
      // provider, and so which lifetime, backs that instance.
      TaskConversationHomeFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get());
      TaskConversationHomeFragment_MembersInjector.injectLessonListStore(instance, (ConversationLessonListStore) provideConversationLessonListStoreProvider.get());
      TaskConversationHomeFragment_MembersInjector.injectLessonListUseCase(instance, (ConversationTaskLessonListUseCase) provideConversationTaskLessonListUseCaseProvider.get());
      TaskConversationHomeFragment_MembersInjector.injectUserStore(instance, (ConversationUserInfoStore) provideConversationUserInfoStoreProvider.get());
      // This is the only dependency of this fragment read from the singleton component.
      TaskConversationHomeFragment_MembersInjector.injectSettingUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      TaskConversationHomeFragment_MembersInjector.injectConversationUserSettingUseCase(instance, (ConversationUserSettingUseCase) provideConversationUserSettingUseCaseProvider.get());
      TaskConversationHomeFragment_MembersInjector.injectConversationHomeStore(instance, (ConversationHomeStore) provideConversationHomeStoreProvider.get());
      TaskConversationHomeFragment_MembersInjector.injectHomeBaseStore(instance, (HomeBaseStore) activityCImpl.provideHomeBaseStoreProvider.get());
      TaskConversationHomeFragment_MembersInjector.injectUserSettingStore(instance, (ConversationUserSettingStore) provideConversationSettingsStoreProvider.get());
      TaskConversationHomeFragment_MembersInjector.injectAchievementStore(instance, (AchievementStore) activityCImpl.provideAchievementStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TaskDetailFragment injectTaskDetailFragment2(TaskDetailFragment instance) {
      TaskDetailFragment_MembersInjector.injectMPresenter(instance, taskDetailFragmentPresenter());
      // The presenter comes from a helper method, and the free-writing records store comes from
      // this component's provider field.
      TaskDetailFragment_MembersInjector.injectFwStore(instance, (FreeWritingTaskRecordsStore) provideFreeWritingTaskRecordsStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TedTalkDetailFragment injectTedTalkDetailFragment2(TedTalkDetailFragment instance) {
      TedTalkDetailFragment_MembersInjector.injectPresenter(instance, (MovieDetailPresenter) provideMovieDetailPresenterProvider.get());
      // The action-log use case and the O value come from the singleton component's providers.
      // Only the presenter is taken from this component.
      TedTalkDetailFragment_MembersInjector.injectActionLogUseCase(instance, (ActionLogUseCase) singletonCImpl.provideActionLogUseCaseProvider.get());
      TedTalkDetailFragment_MembersInjector.injectAppScope(instance, (O) singletonCImpl.provideAppScopeProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TrialTaskFragment injectTrialTaskFragment2(TrialTaskFragment instance) {
      TrialTaskFragment_MembersInjector.injectPresenter(instance, trialTaskPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private UnlockContentsFragment injectUnlockContentsFragment2(UnlockContentsFragment instance) {
      UnlockContentsFragment_MembersInjector.injectMPresenter(instance, unlockContentsPresenter());
      return instance;
    }
  }
}
