package com.zalrarex.abceedanalytics;

import S7.f_2;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.IssueReportStore;
import com.zalrarex.abceedanalytics.domain.usecase.record.IssueReportUseCase;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.StandaloneFreeTalkLearningActivity;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.StandaloneFreeTalkLearningHistoryActivity;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.StandaloneFreeTalkLearningStartActivity;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.list.StandaloneFreeTalkListActivity;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.StandaloneFreeTalkOriginalSituationCreateActivity;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.StandaloneFreeTalkOriginalSituationLearningStartActivity;
import com.zalrarex.abceedanalytics.feature.talkCafe.bugReport.TalkCafeBugReportActivity;
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationActivity;
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryActivity;
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryActivity;
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultActivity;
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListActivity;
import com.zalrarex.abceedanalytics.feature.transcript.TranscriptActivity;
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectActivity;
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectActivity;
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivityModule_ProvideIssueReportPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivityModule_ProvideIssueReportUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportPresenter;
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeActivity;
import com.zalrarex.abceedanalytics.presentation.account.planCompare.PlanComparisonActivity;
import com.zalrarex.abceedanalytics.presentation.account.streaming.StreamingQualityActivity;
import com.zalrarex.abceedanalytics.presentation.account.toeic_score.ToeicScoreActivity;
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanActivity;
import com.zalrarex.abceedanalytics.presentation.audiobar.AudioPlayManager;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailActivity;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.MarkSheetActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.MarkSheetActivityModule_ProvideMarkSheetPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.MarkSheetPresenter;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceActivityModule_ProvideMarkSheetChoicePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoicePresenter;
import com.zalrarex.abceedanalytics.presentation.book.narrowdown.NarrowDownActivity;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.SakuinActivity;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.question.SakuinQuestionListActivity;
import com.zalrarex.abceedanalytics.presentation.classroom.conversation.TaskConversationHomeActivity;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.TaskDetailBaseActivity;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.task.TaskQuestionnaireActivity;
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivity;
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity;
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBaseActivity;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect.MyWordFolderSelectActivity;
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseActivity;
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoBaseActivity;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.SelectCategoryActivity;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.SelectMemoCategoryActivity;
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivity;
import com.zalrarex.abceedanalytics.presentation.launch.LaunchActivityModule;
import com.zalrarex.abceedanalytics.presentation.launch.LaunchActivityModule_ProvideLaunchActivityPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.launch.LaunchActivityPresenter;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreWithRecommendActivity;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseActivity;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultActivity;
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivity;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailActivity;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivity;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingAfterLevelTestActivity;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessActivity;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingSignupWithEmailContainerActivity;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingTestAmountSelectionActivity;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingV2Activity;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.OnboardingConversationLevelTestActivity;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelTestActivity;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.UnlockContentsActivity;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariConfirmActivityModule;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariConfirmActivityModule_ProvideKamiwariConfirmPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariConfirmPresenter;
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBaseActivity;
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultActivity;
import com.zalrarex.abceedanalytics.presentation.record.result.detail.TestResultDetailActivity;
import com.zalrarex.abceedanalytics.presentation.studytimerecord.StudyTimeRecordActivity;
import com.zalrarex.abceedanalytics.presentation.tutorial.TestOrDownloadActivity;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyActivity;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseQuestionAnswerHistoryActivity;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultActivity;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopActivity;
import com.zalrarex.abceedanalytics.presentation.web.WebBaseActivity;

public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Activity-scoped component: one instance serves one activity and builds that activity's
   * presenters and use cases. App-wide dependencies are reached through singletonCImpl, so
   * anything obtained from there outlives the activity.
   */
  private static final class ActivityCImpl extends ToeicApplication_HiltComponents.ActivityC {
    /**
     * This field, the two below it and the five module fields are the activity-level state. Every
     * presenter and use case built here reads from these or from singletonCImpl. These three are
     * not final, so each call reads whatever they hold at that moment. They must be assigned
     * before issueReportUseCase() or issueReportPresenter() runs, or the get() calls throw a
     * NullPointerException.
     */
    f_2 provideDisposableProvider;

    f_2 provideFluxDispatcherProvider;

    f_2 provideIssueReportStoreProvider;

    /**
     * Final and set once. All singleton-level providers and use case methods in this class go
     * through this reference.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Modules are passed as the first argument to their own factory calls. A module left null here
     * would reach the factory on the first presenter request.
     */
    private final IssueReportActivityModule issueReportActivityModule;

    private final MarkSheetActivityModule markSheetActivityModule;

    private final MarkSheetChoiceActivityModule markSheetChoiceActivityModule;

    private final LaunchActivityModule launchActivityModule;

    private final KamiwariConfirmActivityModule kamiwariConfirmActivityModule;

    /**
     * Arguments are passed by position, so their order must match the factory method's parameter
     * order exactly. Audio manager, study time use case and onboard repository come from app-wide
     * providers on singletonCImpl. The remaining use cases are requested through its methods at
     * each call.
     */
    LaunchActivityPresenter launchActivityPresenter() {
      return LaunchActivityModule_ProvideLaunchActivityPresenterFactory.provideLaunchActivityPresenter(launchActivityModule, singletonCImpl.syncAccountManageUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)), (AudioPlayManager) singletonCImpl.provideAudioManagerProvider.get(), singletonCImpl.newsContentsUseCase(), singletonCImpl.applicationUseCase(), singletonCImpl.syncManageAlbumPlayingInfoUseCase(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(), (OnboardRepository) singletonCImpl.provideOnboardRepositoryProvider.get());
    }

    /**
     * The use case handler is fetched through the module held by singletonCImpl on each call, as
     * in every other presenter method here. Whether the handler is shared depends on that module.
     */
    KamiwariConfirmPresenter kamiwariConfirmPresenter() {
      return KamiwariConfirmActivityModule_ProvideKamiwariConfirmPresenterFactory.provideKamiwariConfirmPresenter(kamiwariConfirmActivityModule, singletonCImpl.sendImageToS3UseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * Each call to this method asks the module for a new presenter and re-requests all seven use
     * cases and the handler. Callers that need one shared presenter must keep the result
     * themselves.
     */
    MarkSheetPresenter markSheetPresenter() {
      return MarkSheetActivityModule_ProvideMarkSheetPresenterFactory.provideMarkSheetPresenter(markSheetActivityModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.getMarkSheetBreakPointUseCase(), singletonCImpl.saveMarkSheetBreakPointUseCase(), singletonCImpl.saveMarkSheetResultUseCase(), singletonCImpl.deleteMarkSheetBreakPointUseCase(), singletonCImpl.updateDailyStudyTimeUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * This presenter receives no account use case, unlike the mark sheet presenter above. It works
     * only with exam break point and exam detail use cases plus the handler.
     */
    MarkSheetChoicePresenter markSheetChoicePresenter() {
      return MarkSheetChoiceActivityModule_ProvideMarkSheetChoicePresenterFactory.provideMarkSheetChoicePresenter(markSheetChoiceActivityModule, singletonCImpl.syncGetExamBreakPointExistsUseCase(), singletonCImpl.deleteBooksMarkSheetBreakPointUseCase(), singletonCImpl.getExamDetailUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * A new use case is requested from the module on every call; nothing is cached on this class.
     * The get() results are cast to the parameter types the factory expects, so a provider
     * yielding another type fails with a ClassCastException here, not when the component is built.
     */
    IssueReportUseCase issueReportUseCase() {
      return IssueReportActivityModule_ProvideIssueReportUseCaseFactory.provideIssueReportUseCase(issueReportActivityModule, (FluxDispatcher) provideFluxDispatcherProvider.get(), (IssueReportStore) provideIssueReportStoreProvider.get(), (f8.a_2) provideDisposableProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());
    }

    /**
     * The presenter takes the dispatcher, store and disposable straight from the providers and
     * again through issueReportUseCase(). Both reads go through the same three fields, so whether
     * presenter and use case share those objects depends only on how those providers are set up.
     * Splitting them onto different providers would separate the two.
     */
    IssueReportPresenter issueReportPresenter() {
      return IssueReportActivityModule_ProvideIssueReportPresenterFactory.provideIssueReportPresenter(issueReportActivityModule, (FluxDispatcher) provideFluxDispatcherProvider.get(), (IssueReportStore) provideIssueReportStoreProvider.get(), (f8.a_2) provideDisposableProvider.get(), singletonCImpl.syncAccountManageUseCase(), sendMemoImageToS3UseCase(), issueReportUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * Every non-empty inject method only forwards to its matching method with a "2" suffix.
     * Dependencies are written onto the activity there, so the public method stays a single entry
     * point for the parent type.
     */
    @Override
    public void injectTestOrDownloadActivity(TestOrDownloadActivity activity) {
      injectTestOrDownloadActivity2(activity);
    }

    @Override
    public void injectSakuinActivity(SakuinActivity activity) {
      injectSakuinActivity2(activity);
    }

    @Override
    public void injectSakuinQuestionListActivity(SakuinQuestionListActivity activity) {
      injectSakuinQuestionListActivity2(activity);
    }

    @Override
    public void injectNarrowDownActivity(NarrowDownActivity activity) {
      injectNarrowDownActivity2(activity);
    }

    @Override
    public void injectPredictionScoreWithRecommendActivity(
        PredictionScoreWithRecommendActivity activity) {
      injectPredictionScoreWithRecommendActivity2(activity);
    }

    @Override
    public void injectNoticeActivity(NoticeActivity activity) {
      injectNoticeActivity2(activity);
    }

    /**
     * An empty body means this activity gets nothing set by this component. The override still has
     * to exist because the component's parent type declares it. Adding injected fields to the
     * activity needs a body that sets them here.
     */
    @Override
    public void injectPlanComparisonActivity(PlanComparisonActivity activity) {
    }

    @Override
    public void injectToeicScoreActivity(ToeicScoreActivity activity) {
      injectToeicScoreActivity2(activity);
    }

    @Override
    public void injectUsingPlanActivity(UsingPlanActivity activity) {
    }

    @Override
    public void injectStreamingQualityActivity(StreamingQualityActivity activity) {
      injectStreamingQualityActivity2(activity);
    }

    /**
     * No dependencies are set for this activity. Add a body before giving it injected fields.
     */
    @Override
    public void injectTalkCafeHistoryActivity(TalkCafeHistoryActivity activity) {
    }

    @Override
    public void injectTalkCafeEntryActivity(TalkCafeEntryActivity activity) {
      injectTalkCafeEntryActivity2(activity);
    }

    @Override
    public void injectTalkCafeConversationActivity(TalkCafeConversationActivity activity) {
    }

    @Override
    public void injectTalkCafeResultActivity(TalkCafeResultActivity activity) {
      injectTalkCafeResultActivity2(activity);
    }

    @Override
    public void injectTalkCafeBugReportActivity(TalkCafeBugReportActivity activity) {
    }

    @Override
    public void injectTestResultActivity(TestResultActivity activity) {
      injectTestResultActivity2(activity);
    }

    @Override
    public void injectTestResultDetailActivity(TestResultDetailActivity activity) {
      injectTestResultDetailActivity2(activity);
    }

    @Override
    public void injectQuestionBaseActivity(QuestionBaseActivity activity) {
      injectQuestionBaseActivity2(activity);
    }

    /**
     * Nothing is set on this activity here. This is the same rule as the other empty overrides.
     */
    @Override
    public void injectOnBoardingResultActivity(OnBoardingResultActivity activity) {
    }

    @Override
    public void injectNewAddMemoActivity(NewAddMemoActivity activity) {
      injectNewAddMemoActivity2(activity);
    }

    @Override
    public void injectMyWordFolderSelectActivity(MyWordFolderSelectActivity activity) {
      injectMyWordFolderSelectActivity2(activity);
    }

    @Override
    public void injectStudyTopVideoBaseActivity(StudyTopVideoBaseActivity activity) {
    }

    @Override
    public void injectStudyTopBaseActivity(StudyTopBaseActivity activity) {
    }

    @Override
    public void injectVideoAssortResultBaseActivity(VideoAssortResultBaseActivity activity) {
    }

    @Override
    public void injectStudyContentsBaseActivity(StudyContentsBaseActivity activity) {
      injectStudyContentsBaseActivity2(activity);
    }

    @Override
    public void injectVideoSelectActivity(VideoSelectActivity activity) {
    }

    @Override
    public void injectVerticalGraphTopActivity(VerticalGraphTopActivity activity) {
      injectVerticalGraphTopActivity2(activity);
    }

    @Override
    public void injectSelectCategoryActivity(SelectCategoryActivity activity) {
    }

    @Override
    public void injectSelectMemoCategoryActivity(SelectMemoCategoryActivity activity) {
    }

    @Override
    public void injectTaskListActivity(TaskListActivity activity) {
      injectTaskListActivity2(activity);
    }

    @Override
    public void injectTaskDetailBaseActivity(TaskDetailBaseActivity activity) {
      injectTaskDetailBaseActivity2(activity);
    }

    @Override
    public void injectTaskQuestionnaireActivity(TaskQuestionnaireActivity activity) {
    }

    @Override
    public void injectTaskConversationHomeActivity(TaskConversationHomeActivity activity) {
    }

    @Override
    public void injectTedTalkListActivity(TedTalkListActivity activity) {
      injectTedTalkListActivity2(activity);
    }

    @Override
    public void injectTranscriptActivity(TranscriptActivity activity) {
      injectTranscriptActivity2(activity);
    }

    @Override
    public void injectOnboardingV2Activity(OnboardingV2Activity activity) {
      injectOnboardingV2Activity2(activity);
    }

    /**
     * The empty override keeps the parent type satisfied. The activity receives nothing from this
     * component.
     */
    @Override
    public void injectOnboardingSignupWithEmailContainerActivity(
        OnboardingSignupWithEmailContainerActivity activity) {
    }

    @Override
    public void injectOnboardingProcessActivity(OnboardingProcessActivity activity) {
      injectOnboardingProcessActivity2(activity);
    }

    @Override
    public void injectOnboardingTestAmountSelectionActivity(
        OnboardingTestAmountSelectionActivity activity) {
      injectOnboardingTestAmountSelectionActivity2(activity);
    }

    @Override
    public void injectOnboardingVideoSelectActivity(OnboardingVideoSelectActivity activity) {
    }

    @Override
    public void injectOnboardingAfterLevelTestActivity(OnboardingAfterLevelTestActivity activity) {
      injectOnboardingAfterLevelTestActivity2(activity);
    }

    @Override
    public void injectOnboardingVideoLevelTestActivity(OnboardingVideoLevelTestActivity activity) {
      injectOnboardingVideoLevelTestActivity2(activity);
    }

    @Override
    public void injectOnboardingConversationLevelTestActivity(
        OnboardingConversationLevelTestActivity activity) {
      injectOnboardingConversationLevelTestActivity2(activity);
    }

    @Override
    public void injectVideoDetailActivity(VideoDetailActivity activity) {
    }

    @Override
    public void injectRecommendBaseActivity(RecommendBaseActivity activity) {
      injectRecommendBaseActivity2(activity);
    }

    /**
     * Empty: this activity depends on nothing set by this component.
     */
    @Override
    public void injectStandaloneFreeTalkListActivity(StandaloneFreeTalkListActivity activity) {
    }

    @Override
    public void injectStandaloneFreeTalkLearningActivity(StandaloneFreeTalkLearningActivity activity) {
      injectStandaloneFreeTalkLearningActivity2(activity);
    }

    @Override
    public void injectStandaloneFreeTalkLearningHistoryActivity(
        StandaloneFreeTalkLearningHistoryActivity activity) {
    }

    @Override
    public void injectStandaloneFreeTalkLearningStartActivity(
        StandaloneFreeTalkLearningStartActivity activity) {
      injectStandaloneFreeTalkLearningStartActivity2(activity);
    }

    @Override
    public void injectStandaloneFreeTalkOriginalSituationCreateActivity(
        StandaloneFreeTalkOriginalSituationCreateActivity activity) {
    }

    @Override
    public void injectStandaloneFreeTalkOriginalSituationLearningStartActivity(
        StandaloneFreeTalkOriginalSituationLearningStartActivity activity) {
      injectStandaloneFreeTalkOriginalSituationLearningStartActivity2(activity);
    }

    /**
     * Empty, like the other video phrase overrides below. None of these four activities gets
     * fields set here.
     */
    @Override
    public void injectVideoPhraseStudyResultActivity(VideoPhraseStudyResultActivity activity) {
    }

    @Override
    public void injectVideoPhraseStudyTopActivity(VideoPhraseStudyTopActivity activity) {
    }

    @Override
    public void injectVideoPhraseQuestionAnswerHistoryActivity(
        VideoPhraseQuestionAnswerHistoryActivity activity) {
    }

    @Override
    public void injectVideoPhraseStudyActivity(VideoPhraseStudyActivity activity) {
    }

    /**
     * Empty: no dependencies are set on this activity by this component.
     */
    @Override
    public void injectWebBaseActivity(WebBaseActivity activity) {
    }

    @Override
    public void injectUnlockContentsActivity(UnlockContentsActivity activity) {
    }

    @Override
    public void injectMyWordDetailActivity(MyWordDetailActivity activity) {
      injectMyWordDetailActivity2(activity);
    }

    @Override
    public void injectMyWordContentsExplanationActivity(MyWordContentsExplanationActivity activity) {
      injectMyWordContentsExplanationActivity2(activity);
    }

    @Override
    public void injectMyWordBookDetailActivity(MyWordBookDetailActivity activity) {
      injectMyWordBookDetailActivity2(activity);
    }

    @Override
    public void injectNewsContentBaseActivity(NewsContentBaseActivity activity) {
      injectNewsContentBaseActivity2(activity);
    }

    @Override
    public void injectStudyTimeRecordActivity(StudyTimeRecordActivity activity) {
      // Forwards like the others. Study time record injection happens entirely in the suffixed
      // method.
      injectStudyTimeRecordActivity2(activity);
    }
  }
}
