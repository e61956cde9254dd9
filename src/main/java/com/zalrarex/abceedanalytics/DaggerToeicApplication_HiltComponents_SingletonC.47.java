package com.zalrarex.abceedanalytics;

import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInFragment;
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanFragment;
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.LabelSelectionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.LabelSelectionFragmentModule_ProvideLabelSelectionFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.LabelSelectionPresenter;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceFragmentModule_ProvideMarkSheetChoiceFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.classroom.conversation.TaskConversationHomeFragment;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.task.TaskDetailFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SingleExplanationFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SingleExplanationSpeechChoiceFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SingleExplanationSvlChoiceFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase.VideoWithPhraseExplanationFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingExplanationFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.SpeakingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.ShadowingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.SpeechFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading.ResultVideoWithReadingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.VideoStreamingSettingSheetFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieFullScreenDialogFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieStudyContentFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieStudyFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.svlchoice.SvlChoiceFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationPageFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBaseFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase.VideoWithPhraseFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestChoicesContentFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestTypingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal.StudyTopHorizontalFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal.StudyTopPageFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review.StudyTopModeReviewFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseFragment;
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoFragment;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoListFragmentModule_ProvideMemoListPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoListPresenter;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryFragmentModule_ProvideLibraryPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryPresenter;
import com.zalrarex.abceedanalytics.presentation.home.trialTask.TrialTaskFragment;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forConversation.SubscriptionForConversationFragment;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forVideo.SubscriptionForVideoFragment;
import com.zalrarex.abceedanalytics.presentation.popup.weeklygoal.WeeklyGoalEditPopupFragment;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.UnlockContentsFragment;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariFragmentModule;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariFragmentModule_ProvideUnlockContentsPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariPresenter;
import com.zalrarex.abceedanalytics.presentation.record.result.detail.part.TestResultDetailPartFragment;
import com.zalrarex.abceedanalytics.presentation.video.introduction.VideoIntroductionFragment;
import com.zalrarex.abceedanalytics.presentation.video.search.VideoSearchFragment;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopFragment;
import com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk.TedTalkDetailFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyContainerFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyPlayerFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyQuestionBoardFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseBugReportDialogFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseChatExplanationBugReportDialogFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseChatExplanationDialogFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseExplanationFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseExplanationQuestionFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultQuestionListFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultSkillDialogFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopModeMasterFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopModeMasterSceneFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopModeReviewFragment;
import scheduler.SchedulerFactory;

// Generated Dagger component that injects the application's fragments and builds
// their presenters from dependencies held by the singleton component.
public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * One instance serves one fragment component. It pulls shared use cases and providers from
   * singletonCImpl and keeps the five fragment modules that are used only by the presenter factory
   * calls at the bottom of the class.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * Shared parent component. Every use case passed to a presenter below is fetched through this
     * reference, so those objects follow the singleton's own scoping rules, not this fragment's.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Fixed at construction and passed unchanged as the first argument of
     * labelSelectionPresenter(). A different module instance means a different component.
     */
    private final LabelSelectionFragmentModule labelSelectionFragmentModule;

    private final MarkSheetChoiceFragmentModule markSheetChoiceFragmentModule;

    private final MemoListFragmentModule memoListFragmentModule;

    private final LibraryFragmentModule libraryFragmentModule;

    /**
     * Passed to a factory method named provideUnlockContentsPresenter, even though
     * kamiwariPresenter() returns KamiwariPresenter. Search for that method name when tracing this
     * binding.
     */
    private final KamiwariFragmentModule kamiwariFragmentModule;

    /**
     * Each override that calls a name ending in 2 hands the fragment to a matching helper that
     * sets its injected members. The public signature must stay as it is, because it implements
     * the FragmentC contract.
     */
    @Override
    public void injectResultVideoWithReadingFragment(
        ResultVideoWithReadingFragment resultVideoWithReadingFragment) {
      // A null fragment is passed straight to the helper. This override does no check of its own.
      injectResultVideoWithReadingFragment2(resultVideoWithReadingFragment);
    }

    @Override
    public void injectRichAudioBarFragment(RichAudioBarFragment richAudioBarFragment) {
      injectRichAudioBarFragment2(richAudioBarFragment);
    }

    @Override
    public void injectShadowingFragment(ShadowingFragment shadowingFragment) {
      injectShadowingFragment2(shadowingFragment);
    }

    /**
     * Empty body: this fragment gets nothing injected here, so the call returns without touching
     * it. The override still has to exist to satisfy FragmentC.
     */
    @Override
    public void injectSimpleMovieFullScreenDialogFragment(
        SimpleMovieFullScreenDialogFragment simpleMovieFullScreenDialogFragment) {
    }

    @Override
    public void injectSimpleMovieStudyContentFragment(
        SimpleMovieStudyContentFragment simpleMovieStudyContentFragment) {
      injectSimpleMovieStudyContentFragment2(simpleMovieStudyContentFragment);
    }

    /**
     * Also a no-op. Adding an injected field to this fragment means this body must call a helper
     * the way its neighbours do.
     */
    @Override
    public void injectSimpleMovieStudyFragment(SimpleMovieStudyFragment simpleMovieStudyFragment) {
    }

    @Override
    public void injectSingleExplanationFragment(
        SingleExplanationFragment singleExplanationFragment) {
    }

    @Override
    public void injectSingleExplanationSpeechChoiceFragment(
        SingleExplanationSpeechChoiceFragment singleExplanationSpeechChoiceFragment) {
      injectSingleExplanationSpeechChoiceFragment2(singleExplanationSpeechChoiceFragment);
    }

    @Override
    public void injectSingleExplanationSvlChoiceFragment(
        SingleExplanationSvlChoiceFragment singleExplanationSvlChoiceFragment) {
      injectSingleExplanationSvlChoiceFragment2(singleExplanationSvlChoiceFragment);
    }

    @Override
    public void injectSocialSignInFragment(SocialSignInFragment socialSignInFragment) {
      injectSocialSignInFragment2(socialSignInFragment);
    }

    /**
     * No-op injection. The override stays because FragmentC declares it.
     */
    @Override
    public void injectSpeakingFragment(SpeakingFragment speakingFragment) {
    }

    @Override
    public void injectSpeechChoiceFragment(SpeechChoiceFragment speechChoiceFragment) {
      injectSpeechChoiceFragment2(speechChoiceFragment);
    }

    @Override
    public void injectSpeechFragment(SpeechFragment speechFragment) {
    }

    @Override
    public void injectSpeedRateSettingFragment(SpeedRateSettingFragment speedRateSettingFragment) {
      injectSpeedRateSettingFragment2(speedRateSettingFragment);
    }

    @Override
    public void injectStudyResultFragment(StudyResultFragment studyResultFragment) {
      injectStudyResultFragment2(studyResultFragment);
    }

    @Override
    public void injectStudyTopBaseFragment(StudyTopBaseFragment studyTopBaseFragment) {
      injectStudyTopBaseFragment2(studyTopBaseFragment);
    }

    @Override
    public void injectStudyTopFlatListFragment(StudyTopFlatListFragment studyTopFlatListFragment) {
      injectStudyTopFlatListFragment2(studyTopFlatListFragment);
    }

    @Override
    public void injectStudyTopHorizontalFragment(
        StudyTopHorizontalFragment studyTopHorizontalFragment) {
      injectStudyTopHorizontalFragment2(studyTopHorizontalFragment);
    }

    @Override
    public void injectStudyTopModeReviewFragment(
        StudyTopModeReviewFragment studyTopModeReviewFragment) {
      injectStudyTopModeReviewFragment2(studyTopModeReviewFragment);
    }

    /**
     * No-op, unlike the other StudyTop fragments around it, which all delegate to a helper.
     */
    @Override
    public void injectStudyTopPageFragment(StudyTopPageFragment studyTopPageFragment) {
    }

    @Override
    public void injectStudyTopVideoFragment(StudyTopVideoFragment studyTopVideoFragment) {
      injectStudyTopVideoFragment2(studyTopVideoFragment);
    }

    /**
     * This and the next subscription override are empty, while injectSubscriptionFragment
     * delegates. The three variants do not share injection behaviour.
     */
    @Override
    public void injectSubscriptionForConversationFragment(
        SubscriptionForConversationFragment subscriptionForConversationFragment) {
    }

    @Override
    public void injectSubscriptionForVideoFragment(
        SubscriptionForVideoFragment subscriptionForVideoFragment) {
    }

    @Override
    public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
      injectSubscriptionFragment2(subscriptionFragment);
    }

    @Override
    public void injectSvlChoiceFragment(SvlChoiceFragment svlChoiceFragment) {
      injectSvlChoiceFragment2(svlChoiceFragment);
    }

    @Override
    public void injectTaskConversationHomeFragment(
        TaskConversationHomeFragment taskConversationHomeFragment) {
      injectTaskConversationHomeFragment2(taskConversationHomeFragment);
    }

    @Override
    public void injectTaskDetailFragment(TaskDetailFragment taskDetailFragment) {
      injectTaskDetailFragment2(taskDetailFragment);
    }

    @Override
    public void injectTedTalkDetailFragment(TedTalkDetailFragment tedTalkDetailFragment) {
      injectTedTalkDetailFragment2(tedTalkDetailFragment);
    }

    /**
     * No-op injection for this fragment.
     */
    @Override
    public void injectTestResultDetailPartFragment(
        TestResultDetailPartFragment testResultDetailPartFragment) {
    }

    @Override
    public void injectTrialTaskFragment(TrialTaskFragment trialTaskFragment) {
      injectTrialTaskFragment2(trialTaskFragment);
    }

    @Override
    public void injectUnlockContentsFragment(UnlockContentsFragment unlockContentsFragment) {
      injectUnlockContentsFragment2(unlockContentsFragment);
    }

    @Override
    public void injectUsingPlanFragment(UsingPlanFragment usingPlanFragment) {
      injectUsingPlanFragment2(usingPlanFragment);
    }

    @Override
    public void injectVideoAssortExplanationFragment(
        VideoAssortExplanationFragment videoAssortExplanationFragment) {
      injectVideoAssortExplanationFragment2(videoAssortExplanationFragment);
    }

    @Override
    public void injectVideoAssortExplanationPageFragment(
        VideoAssortExplanationPageFragment videoAssortExplanationPageFragment) {
      injectVideoAssortExplanationPageFragment2(videoAssortExplanationPageFragment);
    }

    @Override
    public void injectVideoAssortFragment(VideoAssortFragment videoAssortFragment) {
      injectVideoAssortFragment2(videoAssortFragment);
    }

    @Override
    public void injectVideoAssortResultBaseFragment(
        VideoAssortResultBaseFragment videoAssortResultBaseFragment) {
      injectVideoAssortResultBaseFragment2(videoAssortResultBaseFragment);
    }

    @Override
    public void injectVideoDownloadSettingSheetFragment(
        VideoDownloadSettingSheetFragment videoDownloadSettingSheetFragment) {
      injectVideoDownloadSettingSheetFragment2(videoDownloadSettingSheetFragment);
    }

    @Override
    public void injectVideoIntroductionFragment(
        VideoIntroductionFragment videoIntroductionFragment) {
      injectVideoIntroductionFragment2(videoIntroductionFragment);
    }

    /**
     * From here through the videoPhrase top and study-result overrides, every body is empty except
     * injectVideoPhraseStudyContainerFragment. Only that container fragment gets members from this
     * component.
     */
    @Override
    public void injectVideoPhraseBugReportDialogFragment(
        VideoPhraseBugReportDialogFragment videoPhraseBugReportDialogFragment) {
    }

    @Override
    public void injectVideoPhraseChatExplanationBugReportDialogFragment(
        VideoPhraseChatExplanationBugReportDialogFragment videoPhraseChatExplanationBugReportDialogFragment) {
    }

    @Override
    public void injectVideoPhraseChatExplanationDialogFragment(
        VideoPhraseChatExplanationDialogFragment videoPhraseChatExplanationDialogFragment) {
    }

    @Override
    public void injectVideoPhraseExplanationFragment(
        VideoPhraseExplanationFragment videoPhraseExplanationFragment) {
    }

    @Override
    public void injectVideoPhraseExplanationQuestionFragment(
        VideoPhraseExplanationQuestionFragment videoPhraseExplanationQuestionFragment) {
    }

    @Override
    public void injectVideoPhraseStudyContainerFragment(
        VideoPhraseStudyContainerFragment videoPhraseStudyContainerFragment) {
      // The only videoPhrase fragment in this group whose override does any injection.
      injectVideoPhraseStudyContainerFragment2(videoPhraseStudyContainerFragment);
    }

    /**
     * No-op, like the other videoPhrase player, board and result overrides.
     */
    @Override
    public void injectVideoPhraseStudyPlayerFragment(
        VideoPhraseStudyPlayerFragment videoPhraseStudyPlayerFragment) {
    }

    @Override
    public void injectVideoPhraseStudyQuestionBoardFragment(
        VideoPhraseStudyQuestionBoardFragment videoPhraseStudyQuestionBoardFragment) {
    }

    @Override
    public void injectVideoPhraseStudyResultFragment(
        VideoPhraseStudyResultFragment videoPhraseStudyResultFragment) {
    }

    @Override
    public void injectVideoPhraseStudyResultQuestionListFragment(
        VideoPhraseStudyResultQuestionListFragment videoPhraseStudyResultQuestionListFragment) {
    }

    @Override
    public void injectVideoPhraseStudyResultSkillDialogFragment(
        VideoPhraseStudyResultSkillDialogFragment videoPhraseStudyResultSkillDialogFragment) {
    }

    @Override
    public void injectVideoPhraseStudyTopFragment(
        VideoPhraseStudyTopFragment videoPhraseStudyTopFragment) {
    }

    @Override
    public void injectVideoPhraseStudyTopModeMasterFragment(
        VideoPhraseStudyTopModeMasterFragment videoPhraseStudyTopModeMasterFragment) {
    }

    @Override
    public void injectVideoPhraseStudyTopModeMasterSceneFragment(
        VideoPhraseStudyTopModeMasterSceneFragment videoPhraseStudyTopModeMasterSceneFragment) {
    }

    @Override
    public void injectVideoPhraseStudyTopModeReviewFragment(
        VideoPhraseStudyTopModeReviewFragment videoPhraseStudyTopModeReviewFragment) {
    }

    @Override
    public void injectVideoSearchFragment(VideoSearchFragment videoSearchFragment) {
      injectVideoSearchFragment2(videoSearchFragment);
    }

    @Override
    public void injectVideoStreamingSettingSheetFragment(
        VideoStreamingSettingSheetFragment videoStreamingSettingSheetFragment) {
      injectVideoStreamingSettingSheetFragment2(videoStreamingSettingSheetFragment);
    }

    @Override
    public void injectVideoTopContentsFragment(VideoTopContentsFragment videoTopContentsFragment) {
      injectVideoTopContentsFragment2(videoTopContentsFragment);
    }

    @Override
    public void injectVideoTopFragment(VideoTopFragment videoTopFragment) {
      injectVideoTopFragment2(videoTopFragment);
    }

    @Override
    public void injectVideoWithPhraseExplanationFragment(
        VideoWithPhraseExplanationFragment videoWithPhraseExplanationFragment) {
      injectVideoWithPhraseExplanationFragment2(videoWithPhraseExplanationFragment);
    }

    @Override
    public void injectVideoWithPhraseFragment(VideoWithPhraseFragment videoWithPhraseFragment) {
      injectVideoWithPhraseFragment2(videoWithPhraseFragment);
    }

    @Override
    public void injectVideoWithReadingFragment(VideoWithReadingFragment videoWithReadingFragment) {
      injectVideoWithReadingFragment2(videoWithReadingFragment);
    }

    @Override
    public void injectWeeklyGoalEditPopupFragment(
        WeeklyGoalEditPopupFragment weeklyGoalEditPopupFragment) {
      injectWeeklyGoalEditPopupFragment2(weeklyGoalEditPopupFragment);
    }

    @Override
    public void injectWordTestChoicesContentFragment(
        WordTestChoicesContentFragment wordTestChoicesContentFragment) {
      injectWordTestChoicesContentFragment2(wordTestChoicesContentFragment);
    }

    @Override
    public void injectWordTestFragment(WordTestFragment wordTestFragment) {
      injectWordTestFragment2(wordTestFragment);
    }

    @Override
    public void injectWordTestTypingFragment(WordTestTypingFragment wordTestTypingFragment) {
      injectWordTestTypingFragment2(wordTestTypingFragment);
    }

    @Override
    public void injectWritingExplanationFragment(
        WritingExplanationFragment writingExplanationFragment) {
      injectWritingExplanationFragment2(writingExplanationFragment);
    }

    @Override
    public void injectWritingFragment(WritingFragment writingFragment) {
      injectWritingFragment2(writingFragment);
    }

    /**
     * Each call runs the factory again and hands back whatever it returns. Nothing on this class
     * stores the presenter, so callers that want one shared presenter must keep the result
     * themselves.
     */
    KamiwariPresenter kamiwariPresenter() {
      // The use-case handler is requested again through getUseCaseModule(singletonCImpl) on every
      // call, rather than read from a field. The argument order must match the factory's parameter
      // list exactly.
      return KamiwariFragmentModule_ProvideUnlockContentsPresenterFactory.provideUnlockContentsPresenter(kamiwariFragmentModule, singletonCImpl.getContentsOverviewUseCase(), singletonCImpl.syncAccountManageUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * This is the only presenter here that also needs a SchedulerFactory and a use case looked up
     * on this component itself, batchAddToMyWordUseCase(), instead of on singletonCImpl.
     */
    LabelSelectionPresenter labelSelectionPresenter() {
      // The get() result is cast to SchedulerFactory, so a binding of any other type fails here
      // with a ClassCastException on the first call, not at construction. Changing the order of
      // the eight arguments breaks the match with the factory signature.
      return LabelSelectionFragmentModule_ProvideLabelSelectionFragmentPresenterFactory.provideLabelSelectionFragmentPresenter(labelSelectionFragmentModule, singletonCImpl.syncMyWordManageUseCase(), batchAddToMyWordUseCase(), singletonCImpl.deleteMyWordCategoryUseCase(), singletonCImpl.deleteMyWordSubCategoryUseCase(), (SchedulerFactory) singletonCImpl.provideSchedulerFactoryProvider.get(), singletonCImpl.sendLogUseCase(), singletonCImpl.syncAccountManageUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * Needs only the account-manage use case. No use-case handler is passed, unlike the Kamiwari,
     * LabelSelection and MarkSheetChoice presenters.
     */
    LibraryPresenter libraryPresenter() {
      // A new call into the factory on every request. Nothing here keeps the presenter.
      return LibraryFragmentModule_ProvideLibraryPresenterFactory.provideLibraryPresenter(libraryFragmentModule, singletonCImpl.syncAccountManageUseCase());
    }

    /**
     * Gets four exam and download use cases plus a freshly provided use-case handler, all taken
     * from the singleton side.
     */
    MarkSheetChoiceFragmentPresenter markSheetChoiceFragmentPresenter() {
      // The argument order follows the factory method: cache setter, download manager, break-point
      // check, exam detail, then handler. Swapping two arguments of the same type would compile
      // but wire the wrong use case.
      return MarkSheetChoiceFragmentModule_ProvideMarkSheetChoiceFragmentPresenterFactory.provideMarkSheetChoiceFragmentPresenter(markSheetChoiceFragmentModule, singletonCImpl.setExamDetailCacheUseCase(), singletonCImpl.syncManageDownloadFileUseCase(), singletonCImpl.syncGetExamBreakPointExistsUseCase(), singletonCImpl.getExamDetailUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * Needs only the memo-manage use case and no use-case handler, and it calls into the factory
     * again each time.
     */
    MemoListPresenter memoListPresenter() {
      return MemoListFragmentModule_ProvideMemoListPresenterFactory.provideMemoListPresenter(memoListFragmentModule, singletonCImpl.syncManageMemoUseCase());
    }
  }
}
