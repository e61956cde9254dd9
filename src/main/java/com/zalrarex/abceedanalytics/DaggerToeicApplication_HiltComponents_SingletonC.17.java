package com.zalrarex.abceedanalytics;
import S7.f_2;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyMeasureUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingFreeTalkLearningStyleUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingToeicEikenProcessStore;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.StandaloneFreeTalkLearningActivity;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.StandaloneFreeTalkLearningActivity_MembersInjector;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkSoundSettingNavigator;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.StandaloneFreeTalkLearningStartActivity;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.StandaloneFreeTalkLearningStartActivity_MembersInjector;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.StandaloneFreeTalkOriginalSituationLearningStartActivity;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.StandaloneFreeTalkOriginalSituationLearningStartActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeActivity;
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.streaming.StreamingQualityActivity;
import com.zalrarex.abceedanalytics.presentation.account.streaming.StreamingQualityActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.streaming.StreamingQualityPresenter;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordPresenter;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.SakuinActivity;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.SakuinActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.question.SakuinQuestionListActivity;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.question.SakuinQuestionListActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.question.SakuinQuestionListPresenter;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity;
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBasePresenter;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingMeasuringPresenter;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreWithRecommendActivity;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreWithRecommendActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseActivity;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.VibrationFeedback;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivity;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbording.OnboardingPresenter;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingAfterLevelTestActivity;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingAfterLevelTestActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingAfterLevelTestPresenter;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessActivity;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingTestAmountSelectionActivity;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingTestAmountSelectionActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingTestAmountSelectionPresenter;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingV2Activity;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingV2Activity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.OnboardingConversationLevelTestActivity;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.OnboardingConversationLevelTestActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelCheckMeasuringPresenter;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelTestActivity;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelTestActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBaseActivity;
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBaseActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.studytimerecord.StudyTimeRecordActivity;
import com.zalrarex.abceedanalytics.presentation.studytimerecord.StudyTimeRecordActivity_MembersInjector;
import com.zalrarex.abceedanalytics.service.ConversationPurchaseService;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * This outer class only encloses the activity-level implementation below.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * This activity-level object holds its own provider fields for screen bindings. It reaches
   * through singletonCImpl for the bindings it does not hold.
   */
  private static final class ActivityCImpl extends ToeicApplication_HiltComponents.ActivityC {
    /**
     * This is the singleton-level object whose providers supply the use cases, stores and
     * navigators not held in this class. It is fixed at construction.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * None of these provider fields is final, and get() is called on each only when an inject
     * method runs. Every field must therefore be assigned before the first injection, or that
     * injection fails with a NullPointerException.
     */
    f_2 provideOnboardingVideoLevelCheckStoreProvider;

    f_2 provideFluxDispatcherProvider;

    f_2 provideOnboardingVideoLevelCheckUseCaseProvider;

    f_2 provideOnboardingVideoLevelCheckMeasuringPresenterProvider;

    f_2 provideOnboardingProcessStoreProvider;

    f_2 provideOnboardingToeicEikenProcessStoreProvider;

    f_2 provideOnboardingProcessUseCaseProvider;

    f_2 provideConversationOnboardingStoreProvider;

    f_2 provideConversationOnboardingUseCaseProvider;

    f_2 provideConversationStudyMeasureUseCaseProvider;

    f_2 provideOnboardingFreeTalkLearningStyleUseCaseProvider;

    f_2 provideConversationTrainingMeasuringPresenterProvider;

    f_2 provideConfirmTestStoreProvider;

    f_2 provideOnboardingTestAmountSelectionPresenterProvider;

    f_2 provideOnboardingPresenterProvider;

    f_2 provideAchievementStoreProvider;

    f_2 provideOnboardingAfterLevelTestPresenterProvider;

    f_2 provideAchievementPresenterProvider;

    f_2 provideStreamingQualityPresenterProvider;

    f_2 provideBookDetailPresenterProvider;

    f_2 provideDownloadablePresenterProvider2;

    f_2 provideStudyContentsBasePresenterProvider;

    f_2 conversationPurchaseServiceImplProvider;

    f_2 provideConsecutiveLearningManagerProvider;

    f_2 provideReadingConsecutiveLearningStoreProvider;

    f_2 provideReadingConsecutiveLearningUseCaseProvider;

    /**
     * Sets the members on the given instance and returns that same instance. The annotation lets
     * callers drop the result because the argument itself has already been modified.
     */
    @CanIgnoreReturnValue
    private PredictionScoreWithRecommendActivity injectPredictionScoreWithRecommendActivity2(
        PredictionScoreWithRecommendActivity instance) {
      // This uses namedRecommendBasePresenter(), while RecommendBaseActivity uses
      // recommendBasePresenter(). The two are separate sources and must be changed separately.
      com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreWithRecommendActivity_MembersInjector.injectPresenter(instance, namedRecommendBasePresenter());
      // This presenter comes from the provideDownloadablePresenterProvider2 field. The other
      // screens get theirs from downloadablePresenter(), so changing one source leaves the other
      // as it is.
      com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreWithRecommendActivity_MembersInjector.injectDownloadablePresenter(instance, (DownloadablePresenter) provideDownloadablePresenterProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingProcessActivity injectOnboardingProcessActivity2(
        OnboardingProcessActivity instance) {
      // This activity and OnboardingAfterLevelTestActivity read the same process store,
      // Toeic/Eiken store, process use case and dispatcher fields. Any instance sharing those
      // fields give therefore applies to both screens alike.
      OnboardingProcessActivity_MembersInjector.injectStore(instance, (OnboardingProcessStore) provideOnboardingProcessStoreProvider.get());
      OnboardingProcessActivity_MembersInjector.injectToeicEikenStore(instance, (OnboardingToeicEikenProcessStore) provideOnboardingToeicEikenProcessStoreProvider.get());
      OnboardingProcessActivity_MembersInjector.injectOnboardingProcessUseCase(instance, (OnboardingProcessUseCase) provideOnboardingProcessUseCaseProvider.get());
      OnboardingProcessActivity_MembersInjector.injectConversationOnboardingStore(instance, (ConversationOnboardingStore) provideConversationOnboardingStoreProvider.get());
      // The settings use case comes from the singleton-level provider, not from a field of this
      // class. The same provider feeds OnboardingAfterLevelTestActivity and QuestionBaseActivity.
      OnboardingProcessActivity_MembersInjector.injectConversationSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      OnboardingProcessActivity_MembersInjector.injectConversationOnboardingUseCase(instance, (ConversationOnboardingUseCase) provideConversationOnboardingUseCaseProvider.get());
      OnboardingProcessActivity_MembersInjector.injectActionLogUseCase(instance, (ActionLogUseCase) singletonCImpl.provideActionLogUseCaseProvider.get());
      OnboardingProcessActivity_MembersInjector.injectAdjustUseCase(instance, (OnboardingAdjustUseCase) singletonCImpl.provideOnboardingAdjustUseCaseProvider.get());
      OnboardingProcessActivity_MembersInjector.injectFreeTalkLearningStyleUseCase(instance, (OnboardingFreeTalkLearningStyleUseCase) provideOnboardingFreeTalkLearningStyleUseCaseProvider.get());
      // Members are set one get() at a time, in the listed order. If a get() throws, the members
      // before it are already set and the ones after it are not.
      OnboardingProcessActivity_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider.get());
      return instance;
    }

    /**
     * This activity takes eleven members. Presenters, stores and the dispatcher come from this
     * class, while settings and widget use cases come from singletonCImpl.
     */
    @CanIgnoreReturnValue
    private OnboardingAfterLevelTestActivity injectOnboardingAfterLevelTestActivity2(
        OnboardingAfterLevelTestActivity instance) {
      // The field named provideAchievementPresenterProvider supplies this presenter, and its
      // result must be a LearningRecordPresenter for the cast to succeed.
      OnboardingAfterLevelTestActivity_MembersInjector.injectPresenter(instance, (LearningRecordPresenter) provideAchievementPresenterProvider.get());
      OnboardingAfterLevelTestActivity_MembersInjector.injectAchievementStore(instance, (AchievementStore) provideAchievementStoreProvider.get());
      OnboardingAfterLevelTestActivity_MembersInjector.injectConversationSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      OnboardingAfterLevelTestActivity_MembersInjector.injectOnboardingProcessUseCase(instance, (OnboardingProcessUseCase) provideOnboardingProcessUseCaseProvider.get());
      OnboardingAfterLevelTestActivity_MembersInjector.injectTestPresenter(instance, (OnboardingAfterLevelTestPresenter) provideOnboardingAfterLevelTestPresenterProvider.get());
      OnboardingAfterLevelTestActivity_MembersInjector.injectStore(instance, (OnboardingProcessStore) provideOnboardingProcessStoreProvider.get());
      OnboardingAfterLevelTestActivity_MembersInjector.injectToeicEikenStore(instance, (OnboardingToeicEikenProcessStore) provideOnboardingToeicEikenProcessStoreProvider.get());
      OnboardingAfterLevelTestActivity_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider.get());
      // downloadablePresenter() is called again on every injection. RecommendBaseActivity,
      // SakuinQuestionListActivity and StudyContentsBaseActivity use it as well.
      OnboardingAfterLevelTestActivity_MembersInjector.injectDownloadablePresenter(instance, downloadablePresenter());
      // The recommend popup presenter comes from a method, not a field, so it is resolved on each
      // call.
      OnboardingAfterLevelTestActivity_MembersInjector.injectRecommendPresenter(instance, providesByOnboardingConversationAfterLevelTestModuleRecommendPopupPresenter());
      OnboardingAfterLevelTestActivity_MembersInjector.injectWidgetUseCase(instance, (AppWidgetUseCase) singletonCImpl.provideAppWidgetUseCaseProvider.get());
      return instance;
    }

    /**
     * The three consecutive-learning members come from fields of this class. The study time use
     * case comes from the singleton-level provider.
     */
    @CanIgnoreReturnValue
    private NewsContentBaseActivity injectNewsContentBaseActivity2(NewsContentBaseActivity instance) {
      NewsContentBaseActivity_MembersInjector.injectMPresenter(instance, newsContentBasePresenter());
      // The consecutive learning manager must be set along with the reading store and use case
      // injected after it, because the news screen receives all three together.
      NewsContentBaseActivity_MembersInjector.injectConsecutiveLearningManager(instance, (ConsecutiveLearningManager) provideConsecutiveLearningManagerProvider.get());
      NewsContentBaseActivity_MembersInjector.injectReadingConsecutiveLearningStore(instance, (ReadingConsecutiveLearningStore) provideReadingConsecutiveLearningStoreProvider.get());
      NewsContentBaseActivity_MembersInjector.injectReadingConsecutiveLearningUseCase(instance, (ReadingConsecutiveLearningUseCase) provideReadingConsecutiveLearningUseCaseProvider.get());
      NewsContentBaseActivity_MembersInjector.injectStudyTimeUseCase(instance, (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecommendBaseActivity injectRecommendBaseActivity2(RecommendBaseActivity instance) {
      RecommendBaseActivity_MembersInjector.injectMPresenter(instance, recommendBasePresenter());
      RecommendBaseActivity_MembersInjector.injectMDownloadablePresenter(instance, downloadablePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private StudyTimeRecordActivity injectStudyTimeRecordActivity2(StudyTimeRecordActivity instance) {
      // The record presenter comes from studyTimeRecordPresenter() and is resolved on every
      // injection.
      StudyTimeRecordActivity_MembersInjector.injectMPresenter(instance, studyTimeRecordPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SakuinQuestionListActivity injectSakuinQuestionListActivity2(
        SakuinQuestionListActivity instance) {
      // The field named provideBookDetailPresenterProvider supplies this presenter. Whatever that
      // field yields must be a SakuinQuestionListPresenter, or this cast throws ClassCastException
      // when the activity is injected.
      SakuinQuestionListActivity_MembersInjector.injectMPresenter(instance, (SakuinQuestionListPresenter) provideBookDetailPresenterProvider.get());
      SakuinQuestionListActivity_MembersInjector.injectMDownloadablePresenter(instance, downloadablePresenter());
      return instance;
    }

    /**
     * Both members come from singletonCImpl, so this activity depends on no field of this class.
     */
    @CanIgnoreReturnValue
    private QuestionBaseActivity injectQuestionBaseActivity2(QuestionBaseActivity instance) {
      QuestionBaseActivity_MembersInjector.injectLearningSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      // The vibration feedback is cast from the singleton-level provider's untyped result. A wrong
      // binding surfaces only when this activity is injected.
      QuestionBaseActivity_MembersInjector.injectVibrationFeedback(instance, (VibrationFeedback) singletonCImpl.vibrationFeedbackProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingConversationLevelTestActivity injectOnboardingConversationLevelTestActivity2(
        OnboardingConversationLevelTestActivity instance) {
      // The presenter and the measure use case are read from separate fields and are not tied to
      // each other here.
      OnboardingConversationLevelTestActivity_MembersInjector.injectPresenter(instance, (ConversationTrainingMeasuringPresenter) provideConversationTrainingMeasuringPresenterProvider.get());
      OnboardingConversationLevelTestActivity_MembersInjector.injectMeasureUseCase(instance, (ConversationStudyMeasureUseCase) provideConversationStudyMeasureUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoticeActivity injectNoticeActivity2(NoticeActivity instance) {
      // The notice store is taken from the singleton-level provider.
      NoticeActivity_MembersInjector.injectNoticeStore(instance, (NoticeStore) singletonCImpl.provideNoticeStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StandaloneFreeTalkLearningActivity injectStandaloneFreeTalkLearningActivity2(
        StandaloneFreeTalkLearningActivity instance) {
      // Both navigators are cast to their interface types from singleton-level providers. A
      // binding that does not implement the interface fails at injection.
      StandaloneFreeTalkLearningActivity_MembersInjector.injectLearningRecordNavigator(instance, (FreetalkLearningRecordNavigator) singletonCImpl.bindFreetalkLearningRecordNavigatorProvider.get());
      StandaloneFreeTalkLearningActivity_MembersInjector.injectSoundSettingNavigator(instance, (FreetalkSoundSettingNavigator) singletonCImpl.bindFreetalkSoundSettingNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StandaloneFreeTalkLearningStartActivity injectStandaloneFreeTalkLearningStartActivity2(
        StandaloneFreeTalkLearningStartActivity instance) {
      // Both start activities read the purchase service from
      // conversationPurchaseServiceImplProvider and cast it to the ConversationPurchaseService
      // interface. A change to that field affects both.
      StandaloneFreeTalkLearningStartActivity_MembersInjector.injectConversationPurchaseService(instance, (ConversationPurchaseService) conversationPurchaseServiceImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StandaloneFreeTalkOriginalSituationLearningStartActivity injectStandaloneFreeTalkOriginalSituationLearningStartActivity2(
        StandaloneFreeTalkOriginalSituationLearningStartActivity instance) {
      StandaloneFreeTalkOriginalSituationLearningStartActivity_MembersInjector.injectConversationPurchaseService(instance, (ConversationPurchaseService) conversationPurchaseServiceImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingVideoLevelTestActivity injectOnboardingVideoLevelTestActivity2(
        OnboardingVideoLevelTestActivity instance) {
      // The presenter, use case, store and dispatcher are read from separate fields. The
      // dispatcher field is the same one the onboarding process screens use.
      OnboardingVideoLevelTestActivity_MembersInjector.injectPresenter(instance, (OnboardingVideoLevelCheckMeasuringPresenter) provideOnboardingVideoLevelCheckMeasuringPresenterProvider.get());
      OnboardingVideoLevelTestActivity_MembersInjector.injectLevelCheckUseCase(instance, (OnboardingVideoLevelCheckUseCase) provideOnboardingVideoLevelCheckUseCaseProvider.get());
      OnboardingVideoLevelTestActivity_MembersInjector.injectLevelCheckStore(instance, (OnboardingVideoLevelCheckStore) provideOnboardingVideoLevelCheckStoreProvider.get());
      // Using the shared dispatcher field here means this screen dispatches through whatever that
      // field yields for the other onboarding screens too.
      OnboardingVideoLevelTestActivity_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SakuinActivity injectSakuinActivity2(SakuinActivity instance) {
      // The Sakuin presenter comes from sakuinPresenter(), which is called on each injection.
      SakuinActivity_MembersInjector.injectMPresenter(instance, sakuinPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingTestAmountSelectionActivity injectOnboardingTestAmountSelectionActivity2(
        OnboardingTestAmountSelectionActivity instance) {
      // The presenter and the confirm test store come from separate fields, so a change to one
      // does not affect the other.
      OnboardingTestAmountSelectionActivity_MembersInjector.injectMPresenter(instance, (OnboardingTestAmountSelectionPresenter) provideOnboardingTestAmountSelectionPresenterProvider.get());
      OnboardingTestAmountSelectionActivity_MembersInjector.injectStore(instance, (ConfirmTestStore) provideConfirmTestStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StreamingQualityActivity injectStreamingQualityActivity2(StreamingQualityActivity instance) {
      // The only member of this screen is read from the streaming quality presenter field.
      StreamingQualityActivity_MembersInjector.injectPresenter(instance, (StreamingQualityPresenter) provideStreamingQualityPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StudyContentsBaseActivity injectStudyContentsBaseActivity2(
        StudyContentsBaseActivity instance) {
      // The study contents presenter comes from a field, but the downloadable presenter comes from
      // downloadablePresenter(). The two are resolved differently.
      StudyContentsBaseActivity_MembersInjector.injectMPresenter(instance, (StudyContentsBasePresenter) provideStudyContentsBasePresenterProvider.get());
      StudyContentsBaseActivity_MembersInjector.injectMDownloadablePresenter(instance, downloadablePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingV2Activity injectOnboardingV2Activity2(OnboardingV2Activity instance) {
      // The only member of this screen is read from the onboarding presenter field and cast to
      // OnboardingPresenter.
      OnboardingV2Activity_MembersInjector.injectPresenter(instance, (OnboardingPresenter) provideOnboardingPresenterProvider.get());
      return instance;
    }
  }
}
