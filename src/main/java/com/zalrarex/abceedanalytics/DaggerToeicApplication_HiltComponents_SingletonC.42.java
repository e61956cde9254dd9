package com.zalrarex.abceedanalytics;

import S7.f_2;
import com.zalrarex.abceedanalytics.di.CommonFragmentModule;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendStore;
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.AppAwayResultStore;
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanFragment;
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailChildFragmentModule;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbyFragmentModule;
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.common.AppAwayGate;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.ContentsExplanationPageFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SpeechChoiceExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase.VideoWithPhraseExplanationFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase.VideoWithPhraseExplanationFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase.VideoWithPhraseExplanationPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingExplanationFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingExplanationFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.VideoStreamingSettingSheetFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.VideoStreamingSettingSheetFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationPageFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationPageFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationPagePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBaseFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBaseFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBasePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase.VideoWithPhraseFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase.VideoWithPhraseFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase.VideoWithPhrasePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestChoicesContentFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestChoicesContentFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestChoicesContentFragmentModule_ProvideWordTestChoicesContentFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestChoicesContentFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestTypingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestTypingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestTypingFragmentModule_ProvideWordTestTypingFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestTypingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review.StudyTopModeReviewFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoFragmentModule;
import com.zalrarex.abceedanalytics.presentation.conversation.feedback.ConversationFeedbackFragmentModule;
import com.zalrarex.abceedanalytics.presentation.popup.weeklygoal.WeeklyGoalEditPopupFragment;
import com.zalrarex.abceedanalytics.presentation.popup.weeklygoal.WeeklyGoalEditPopupFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.video.introduction.VideoIntroductionFragment;
import com.zalrarex.abceedanalytics.presentation.video.introduction.VideoIntroductionFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.video.introduction.VideoIntroductionPresenter;
import com.zalrarex.abceedanalytics.presentation.video.search.VideoSearchFragment;
import com.zalrarex.abceedanalytics.presentation.video.search.VideoSearchFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.video.search.VideoSearchPresenter;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsPresenter;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopFragment;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopPresenter;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyContainerFragment;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyContainerFragment_MembersInjector;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Outer holder class for the component implementations. Only the fragment-level component appears
 * in this file.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Component for one fragment. Each inject method writes dependencies into a fragment that
   * already exists, so those fields stay unset until the matching method has run. That means they
   * cannot be read from the fragment's constructor.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {

    /**
     * These provider fields carry no type argument, so every get() result is cast where it is
     * used. A provider bound to the wrong type fails with a ClassCastException during injection,
     * not at compile time. The fields are not final, unlike the module fields below, so each must
     * be assigned before any inject method that reads it runs; otherwise get() is called on null.
     */
    f_2 provideFluxDispatcherProvider2;

    f_2 provideMovieSceneDetailStoreProvider;

    f_2 provideMovieSimplePhraseRecommendStoreProvider;

    f_2 provideUsingPlanFragmentDiBundleProvider;

    f_2 provideVideoAssortExplanationPagePresenterProvider;

    f_2 provideVideoAssortExplanationPresenterProvider;

    f_2 provideVideoAssortPresenterProvider;

    f_2 provideVideoAssortResultBasePresenterProvider;

    f_2 provideVideoIntroductionPresenterProvider;

    f_2 provideVideoSearchPresenterProvider;

    f_2 provideVideoTopContentsPresenterProvider;

    f_2 provideVideoTopPresenterProvider;

    f_2 provideVideoWithPhraseExplanationPresenterProvider;

    f_2 provideVideoWithPhrasePresenterProvider;

    /**
     * Parent components. Bindings this component does not own are read through these references,
     * as in the VideoWithReading, WordTest and other inject methods.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The module instances stay fixed for the component's lifetime. Factory calls, such as those
     * for the word-test presenters, receive these exact objects on every call.
     */
    private final CommonFragmentModule commonFragmentModule;

    private final BookDetailChildFragmentModule bookDetailChildFragmentModule;

    private final ChatRobbyFragmentModule chatRobbyFragmentModule;

    private final ChatFragmentModule chatFragmentModule;

    private final ContentsExplanationPageFragmentModule contentsExplanationPageFragmentModule;

    private final SpeechChoiceExplanationFragmentModule speechChoiceExplanationFragmentModule;

    private final AudioRecognitionFragmentModule audioRecognitionFragmentModule;

    private final SpeechChoiceFragmentModule speechChoiceFragmentModule;

    private final SpeedRateSettingFragmentModule speedRateSettingFragmentModule;

    private final WordTestChoicesContentFragmentModule wordTestChoicesContentFragmentModule;

    private final WordTestTypingFragmentModule wordTestTypingFragmentModule;

    private final ContentsStudyTopFragmentModule contentsStudyTopFragmentModule;

    private final StudyTopFlatListFragmentModule studyTopFlatListFragmentModule;

    private final StudyTopModeReviewFragmentModule studyTopModeReviewFragmentModule;

    private final StudyTopBaseModule studyTopBaseModule;

    private final StudyTopVideoFragmentModule studyTopVideoFragmentModule;

    private final ConversationFeedbackFragmentModule conversationFeedbackFragmentModule;

    /**
     * The method changes the passed fragment in place and returns it only for chaining, so callers
     * may drop the result. The same holds for every inject method below.
     */
    @CanIgnoreReturnValue
    private UsingPlanFragment injectUsingPlanFragment2(UsingPlanFragment instance) {
      // A single bundle object is injected instead of separate fields, so everything in it comes
      // from one get() on one provider.
      UsingPlanFragment_MembersInjector.injectDi(instance, (UsingPlanFragmentModule.UsingPlanFragmentDiBundle) provideUsingPlanFragmentDiBundleProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoAssortExplanationFragment injectVideoAssortExplanationFragment2(
        VideoAssortExplanationFragment instance) {
      VideoAssortExplanationFragment_MembersInjector.injectPresenter(instance, (VideoAssortExplanationPresenter) provideVideoAssortExplanationPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoAssortExplanationPageFragment injectVideoAssortExplanationPageFragment2(
        VideoAssortExplanationPageFragment instance) {
      VideoAssortExplanationPageFragment_MembersInjector.injectPresenter(instance, (VideoAssortExplanationPagePresenter) provideVideoAssortExplanationPagePresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoAssortFragment injectVideoAssortFragment2(VideoAssortFragment instance) {
      VideoAssortFragment_MembersInjector.injectPresenter(instance, (VideoAssortPresenter) provideVideoAssortPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoAssortResultBaseFragment injectVideoAssortResultBaseFragment2(
        VideoAssortResultBaseFragment instance) {
      VideoAssortResultBaseFragment_MembersInjector.injectPresenter(instance, (VideoAssortResultBasePresenter) provideVideoAssortResultBasePresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoDownloadSettingSheetFragment injectVideoDownloadSettingSheetFragment2(
        VideoDownloadSettingSheetFragment instance) {
      // The presenter comes from a method call, not a stored provider. Every injection calls
      // videoDownloadSettingSheetPresenter() again.
      VideoDownloadSettingSheetFragment_MembersInjector.injectPresenter(instance, videoDownloadSettingSheetPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoIntroductionFragment injectVideoIntroductionFragment2(
        VideoIntroductionFragment instance) {
      VideoIntroductionFragment_MembersInjector.injectPresenter(instance, (VideoIntroductionPresenter) provideVideoIntroductionPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoPhraseStudyContainerFragment injectVideoPhraseStudyContainerFragment2(
        VideoPhraseStudyContainerFragment instance) {
      // The same dispatcher provider also feeds VideoWithPhraseFragment,
      // VideoWithPhraseExplanationFragment, VideoWithReadingFragment and WritingFragment. Whether
      // they share one dispatcher instance depends on this provider, not on these methods.
      VideoPhraseStudyContainerFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoSearchFragment injectVideoSearchFragment2(VideoSearchFragment instance) {
      VideoSearchFragment_MembersInjector.injectPresenter(instance, (VideoSearchPresenter) provideVideoSearchPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoStreamingSettingSheetFragment injectVideoStreamingSettingSheetFragment2(
        VideoStreamingSettingSheetFragment instance) {
      // Built by a method call like the download-setting presenter. No provider field is involved.
      VideoStreamingSettingSheetFragment_MembersInjector.injectPresenter(instance, videoStreamingSettingSheetPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoTopContentsFragment injectVideoTopContentsFragment2(VideoTopContentsFragment instance) {
      // Three separate get() calls are made, so the two stores arrive through their own providers
      // and not through the presenter.
      VideoTopContentsFragment_MembersInjector.injectPresenter(instance, (VideoTopContentsPresenter) provideVideoTopContentsPresenterProvider.get());
      VideoTopContentsFragment_MembersInjector.injectPhraseStore(instance, (MovieSimplePhraseRecommendStore) provideMovieSimplePhraseRecommendStoreProvider.get());
      VideoTopContentsFragment_MembersInjector.injectMovieSceneStore(instance, (MovieSceneDetailStore) provideMovieSceneDetailStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoTopFragment injectVideoTopFragment2(VideoTopFragment instance) {
      VideoTopFragment_MembersInjector.injectPresenter(instance, (VideoTopPresenter) provideVideoTopPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoWithPhraseExplanationFragment injectVideoWithPhraseExplanationFragment2(
        VideoWithPhraseExplanationFragment instance) {
      // The dispatcher and the presenter come from two different provider fields, and each is
      // fetched once per injection.
      VideoWithPhraseExplanationFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      VideoWithPhraseExplanationFragment_MembersInjector.injectPresenter(instance, (VideoWithPhraseExplanationPresenter) provideVideoWithPhraseExplanationPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoWithPhraseFragment injectVideoWithPhraseFragment2(VideoWithPhraseFragment instance) {
      // As in the explanation fragment, the dispatcher and the presenter are fetched from separate
      // providers.
      VideoWithPhraseFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      VideoWithPhraseFragment_MembersInjector.injectPresenter(instance, (VideoWithPhrasePresenter) provideVideoWithPhrasePresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoWithReadingFragment injectVideoWithReadingFragment2(VideoWithReadingFragment instance) {
      // The presenter is built by a method of this component, while the remaining dependencies
      // come from provider fields or parent components.
      VideoWithReadingFragment_MembersInjector.injectPresenter(instance, videoWithReadingPresenter());
      // The JSON binding is read from the singleton component's provider, so this fragment uses an
      // application-wide binding and not a fragment-local one.
      VideoWithReadingFragment_MembersInjector.injectJson(instance, (Na.b_2) singletonCImpl.provideJsonProvider.get());
      VideoWithReadingFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      // These three come from the activity component, not from this fragment component or the
      // singleton one. Every fragment under the same activity therefore reads the same providers,
      // and the providers decide whether the instances are shared.
      VideoWithReadingFragment_MembersInjector.injectConsecutiveLearningManager(instance, (ConsecutiveLearningManager) activityCImpl.provideConsecutiveLearningManagerProvider.get());
      VideoWithReadingFragment_MembersInjector.injectReadingConsecutiveLearningStore(instance, (ReadingConsecutiveLearningStore) activityCImpl.provideReadingConsecutiveLearningStoreProvider.get());
      VideoWithReadingFragment_MembersInjector.injectReadingConsecutiveLearningUseCase(instance, (ReadingConsecutiveLearningUseCase) activityCImpl.provideReadingConsecutiveLearningUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WeeklyGoalEditPopupFragment injectWeeklyGoalEditPopupFragment2(
        WeeklyGoalEditPopupFragment instance) {
      WeeklyGoalEditPopupFragment_MembersInjector.injectPresenter(instance, weeklyGoalEditPopupPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private WordTestChoicesContentFragment injectWordTestChoicesContentFragment2(
        WordTestChoicesContentFragment instance) {
      // The factory is called directly with the module this component holds, and no provider field
      // is stored. Each injection asks the module again for a presenter.
      WordTestChoicesContentFragment_MembersInjector.injectPresenter(instance, WordTestChoicesContentFragmentModule_ProvideWordTestChoicesContentFragmentPresenterFactory.provideWordTestChoicesContentFragmentPresenter(wordTestChoicesContentFragmentModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private WordTestFragment injectWordTestFragment2(WordTestFragment instance) {
      WordTestFragment_MembersInjector.injectPresenter(instance, wordTestFragmentPresenter());
      // The away store and gate are read from the singleton component, while the presenter above
      // is built by a method of this component. Their lifetimes can differ from the fragment's.
      WordTestFragment_MembersInjector.injectAwayStore(instance, (AppAwayResultStore) singletonCImpl.appAwayResultStoreProvider.get());
      WordTestFragment_MembersInjector.injectAppAwayGate(instance, (AppAwayGate) singletonCImpl.appAwayGateProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WordTestTypingFragment injectWordTestTypingFragment2(WordTestTypingFragment instance) {
      // Same pattern as the choices fragment: a direct factory call on the held module, with
      // nothing cached in a provider field.
      WordTestTypingFragment_MembersInjector.injectPresenter(instance, WordTestTypingFragmentModule_ProvideWordTestTypingFragmentPresenterFactory.provideWordTestTypingFragmentPresenter(wordTestTypingFragmentModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private WritingExplanationFragment injectWritingExplanationFragment2(
        WritingExplanationFragment instance) {
      WritingExplanationFragment_MembersInjector.injectPresenter(instance, writingExplanationFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private WritingFragment injectWritingFragment2(WritingFragment instance) {
      WritingFragment_MembersInjector.injectPresenter(instance, writingPresenter());
      // The presenter is built by a method call, but the dispatcher comes from the shared provider
      // field used by the other video and phrase fragments.
      WritingFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      return instance;
    }

  }
}
