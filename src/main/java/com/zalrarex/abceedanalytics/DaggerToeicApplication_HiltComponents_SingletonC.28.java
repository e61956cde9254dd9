package com.zalrarex.abceedanalytics;
import com.zalrarex.abceedanalytics.presentation.account.expiredPlan.ExpiredPlansFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountStorageFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.planCompare.PlanComparisonFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInModule;
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting.FreeWritingExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase.VideoWithPhraseExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating.AfterStudyReviewRepeatingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2FragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionResultFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.AiExplanationBugReportDialogFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseDictionaryContextMenuModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseListModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseMemoFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading.ResultVideoWithReadingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieStudyFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase.VideoWithPhraseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.appealDialog.AppealVideoDialogFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.MyListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased.PurchasedFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragmentModule;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreFragmentModule;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureCourseDetailFragmentModule;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseList.LiveLectureCourseListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail.LiveLectureSessionDetailFragmentModule;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionList.LiveLectureSessionListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieScenePlayerFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhrasePlayerFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseQuestionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseResultFragmentModule;
import com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps.OnboardingSignUpWithEmailModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoPhrasePlayerFragmentModule;
import com.zalrarex.abceedanalytics.presentation.studyrecord.LearningRecordByBookFragmentModule;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsModule;
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopModule;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailModule;

/**
 * Outer holder for the application's component implementations. It is final, so no subclass can
 * change how the nested components are built or which module instances they hold.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

    /**
     * Component for fragment-level bindings, extending the FragmentC type declared in
     * ToeicApplication_HiltComponents. It is static, so it keeps no implicit reference to an outer
     * instance, and any link to a parent component has to be held explicitly. It is private, so
     * only code inside DaggerToeicApplication_HiltComponents_SingletonC can name it. As a result,
     * the package-private static accessors below can only be called from inside the outer class.
     */
    private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
        /**
         * One field per module, all final. Each FragmentCImpl keeps the same module objects for
         * its whole life, so every binding it resolves through a given module uses that one
         * instance. Module objects belong to a single FragmentCImpl, so two components never share
         * module state through these fields.
         */
        private final ExpiredPlansFragmentModule expiredPlansFragmentModule;
        private final AccountInfoFragmentModule accountInfoFragmentModule;
        private final GoalSettingFragmentModule goalSettingFragmentModule;
        private final AccountStorageFragmentModule accountStorageFragmentModule;
        private final NoticeListFragmentModule noticeListFragmentModule;
        private final PlanComparisonFragmentModule planComparisonFragmentModule;
        /**
         * Unlike most of its neighbours, this module's class name has no "Fragment" suffix. The
         * field and its accessor follow the class name exactly, so look it up by that name.
         */
        private final SocialSignInModule socialSignInModule;
        private final LearningRecordByBookFragmentModule learningRecordByBookFragmentModule;
        private final AchievementCalendarFragmentModule achievementCalendarFragmentModule;
        private final FreeWritingCorrectionResultFragmentModule freeWritingCorrectionResultFragmentModule;
        private final PronounceFragmentModule pronounceFragmentModule;
        private final FreeWritingExplanationFragmentModule freeWritingExplanationFragmentModule;
        private final VideoWithPhraseExplanationFragmentModule videoWithPhraseExplanationFragmentModule;
        private final WritingExplanationFragmentModule writingExplanationFragmentModule;
        private final AfterStudyReviewFragmentModule afterStudyReviewFragmentModule;
        private final AfterStudyReviewRepeatingFragmentModule afterStudyReviewRepeatingFragmentModule;
        private final AudioRecognitionCorrectionResultModule audioRecognitionCorrectionResultModule;
        private final AudioRecognition2FragmentModule audioRecognition2FragmentModule;
        private final PhrasePreviewModule phrasePreviewModule;
        private final FreeWritingFragmentModule freeWritingFragmentModule;
        private final AiExplanationBugReportDialogFragmentModule aiExplanationBugReportDialogFragmentModule;
        private final MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule;
        private final MoviePhraseStudyFragmentModule moviePhraseStudyFragmentModule;
        private final MoviePhraseListModule moviePhraseListModule;
        private final MoviePhraseMemoFragmentModule moviePhraseMemoFragmentModule;
        private final ResultVideoWithReadingFragmentModule resultVideoWithReadingFragmentModule;
        private final SimpleMovieStudyFragmentModule simpleMovieStudyFragmentModule;
        private final VideoWithPhraseFragmentModule videoWithPhraseFragmentModule;
        private final VideoWithReadingFragmentModule videoWithReadingFragmentModule;
        private final WordTestFragmentModule wordTestFragmentModule;
        private final WritingFragmentModule writingFragmentModule;
        private final AppealVideoDialogFragmentModule appealVideoDialogFragmentModule;
        private final MyListFragmentModule myListFragmentModule;
        private final PurchasedFragmentModule purchasedFragmentModule;
        private final HomeFragmentModule homeFragmentModule;
        private final VideoTopContentsModule videoTopContentsModule;
        private final MovieOnePhraseFragmentModule movieOnePhraseFragmentModule;
        private final PredictionScoreFragmentModule predictionScoreFragmentModule;
        private final LiveLectureCourseDetailFragmentModule liveLectureCourseDetailFragmentModule;
        private final LiveLectureCourseListFragmentModule liveLectureCourseListFragmentModule;
        private final LiveLectureSessionDetailFragmentModule liveLectureSessionDetailFragmentModule;
        private final LiveLectureSessionListFragmentModule liveLectureSessionListFragmentModule;
        private final MovieOnePhraseListFragmentModule movieOnePhraseListFragmentModule;
        private final MovieSceneListFragmentModule movieSceneListFragmentModule;
        private final MovieScenePlayerFragmentModule movieScenePlayerFragmentModule;
        private final MovieSimplePhrasePlayerFragmentModule movieSimplePhrasePlayerFragmentModule;
        private final MovieSimplePhraseQuestionFragmentModule movieSimplePhraseQuestionFragmentModule;
        private final MovieSimplePhraseResultFragmentModule movieSimplePhraseResultFragmentModule;
        /**
         * The field names follow the imported class names, including the "onbording" and
         * "onbordingv2" package spellings. Renaming a package means updating the import and
         * keeping the field type consistent with it.
         */
        private final OnboardingSignUpWithEmailModule onboardingSignUpWithEmailModule;
        private final OnboardingVideoPhrasePlayerFragmentModule onboardingVideoPhrasePlayerFragmentModule;
        private final VideoTopModule videoTopModule;
        private final MovieDetailModule movieDetailModule;

        // Static accessors that expose the component's module instances to other generated classes.
        static ExpiredPlansFragmentModule accessExpiredPlansFragmentModule(FragmentCImpl impl) {
            // Reads the field and nothing more, so every call returns the same module object and
            // no call ever creates a new one.
            return impl.expiredPlansFragmentModule;
        }

        /**
         * The accessors are not declared in field order. Order has no effect, since each one reads
         * a single field and has no side effects. When adding a module, add its import, a final
         * field and an accessor of the same type. The accessor takes the component as a parameter
         * because it is static and has no instance of its own.
         */
        static VideoTopContentsModule accessVideoTopContentsModule(FragmentCImpl impl) {
            return impl.videoTopContentsModule;
        }

        static FreeWritingCorrectionResultFragmentModule accessFreeWritingCorrectionResultFragmentModule(FragmentCImpl impl) {
            return impl.freeWritingCorrectionResultFragmentModule;
        }

        static VideoTopModule accessVideoTopModule(FragmentCImpl impl) {
            return impl.videoTopModule;
        }

        static FreeWritingExplanationFragmentModule accessFreeWritingExplanationFragmentModule(FragmentCImpl impl) {
            return impl.freeWritingExplanationFragmentModule;
        }

        static VideoWithPhraseExplanationFragmentModule accessVideoWithPhraseExplanationFragmentModule(FragmentCImpl impl) {
            return impl.videoWithPhraseExplanationFragmentModule;
        }

        /**
         * FreeWritingFragmentModule and FreeWritingCorrectionResultFragmentModule are separate
         * modules with separate fields. They do not share state, and an accessor must not return
         * one in place of the other.
         */
        static FreeWritingFragmentModule accessFreeWritingFragmentModule(FragmentCImpl impl) {
            return impl.freeWritingFragmentModule;
        }

        static VideoWithPhraseFragmentModule accessVideoWithPhraseFragmentModule(FragmentCImpl impl) {
            return impl.videoWithPhraseFragmentModule;
        }

        static GoalSettingFragmentModule accessGoalSettingFragmentModule(FragmentCImpl impl) {
            return impl.goalSettingFragmentModule;
        }

        static VideoWithReadingFragmentModule accessVideoWithReadingFragmentModule(FragmentCImpl impl) {
            return impl.videoWithReadingFragmentModule;
        }

        static HomeFragmentModule accessHomeFragmentModule(FragmentCImpl impl) {
            return impl.homeFragmentModule;
        }

        static WordTestFragmentModule accessWordTestFragmentModule(FragmentCImpl impl) {
            return impl.wordTestFragmentModule;
        }

        static LearningRecordByBookFragmentModule accessLearningRecordByBookFragmentModule(FragmentCImpl impl) {
            return impl.learningRecordByBookFragmentModule;
        }

        static WritingExplanationFragmentModule accessWritingExplanationFragmentModule(FragmentCImpl impl) {
            return impl.writingExplanationFragmentModule;
        }

        static LiveLectureCourseDetailFragmentModule accessLiveLectureCourseDetailFragmentModule(FragmentCImpl impl) {
            return impl.liveLectureCourseDetailFragmentModule;
        }

        static WritingFragmentModule accessWritingFragmentModule(FragmentCImpl impl) {
            return impl.writingFragmentModule;
        }

        static LiveLectureCourseListFragmentModule accessLiveLectureCourseListFragmentModule(FragmentCImpl impl) {
            return impl.liveLectureCourseListFragmentModule;
        }

        static LiveLectureSessionDetailFragmentModule accessLiveLectureSessionDetailFragmentModule(FragmentCImpl impl) {
            return impl.liveLectureSessionDetailFragmentModule;
        }

        static LiveLectureSessionListFragmentModule accessLiveLectureSessionListFragmentModule(FragmentCImpl impl) {
            return impl.liveLectureSessionListFragmentModule;
        }

        static MovieDetailModule accessMovieDetailModule(FragmentCImpl impl) {
            return impl.movieDetailModule;
        }

        static MovieOnePhraseFragmentModule accessMovieOnePhraseFragmentModule(FragmentCImpl impl) {
            return impl.movieOnePhraseFragmentModule;
        }

        static MovieOnePhraseListFragmentModule accessMovieOnePhraseListFragmentModule(FragmentCImpl impl) {
            return impl.movieOnePhraseListFragmentModule;
        }

        static MoviePhraseDictionaryContextMenuModule accessMoviePhraseDictionaryContextMenuModule(FragmentCImpl impl) {
            return impl.moviePhraseDictionaryContextMenuModule;
        }

        static MoviePhraseListModule accessMoviePhraseListModule(FragmentCImpl impl) {
            return impl.moviePhraseListModule;
        }

        static MoviePhraseMemoFragmentModule accessMoviePhraseMemoFragmentModule(FragmentCImpl impl) {
            return impl.moviePhraseMemoFragmentModule;
        }

        static MoviePhraseStudyFragmentModule accessMoviePhraseStudyFragmentModule(FragmentCImpl impl) {
            return impl.moviePhraseStudyFragmentModule;
        }

        static MovieSceneListFragmentModule accessMovieSceneListFragmentModule(FragmentCImpl impl) {
            return impl.movieSceneListFragmentModule;
        }

        static MovieScenePlayerFragmentModule accessMovieScenePlayerFragmentModule(FragmentCImpl impl) {
            return impl.movieScenePlayerFragmentModule;
        }

        static MovieSimplePhrasePlayerFragmentModule accessMovieSimplePhrasePlayerFragmentModule(FragmentCImpl impl) {
            return impl.movieSimplePhrasePlayerFragmentModule;
        }

        static MovieSimplePhraseQuestionFragmentModule accessMovieSimplePhraseQuestionFragmentModule(FragmentCImpl impl) {
            return impl.movieSimplePhraseQuestionFragmentModule;
        }

        static MovieSimplePhraseResultFragmentModule accessMovieSimplePhraseResultFragmentModule(FragmentCImpl impl) {
            return impl.movieSimplePhraseResultFragmentModule;
        }

        static MyListFragmentModule accessMyListFragmentModule(FragmentCImpl impl) {
            return impl.myListFragmentModule;
        }

        static NoticeListFragmentModule accessNoticeListFragmentModule(FragmentCImpl impl) {
            return impl.noticeListFragmentModule;
        }

        static OnboardingSignUpWithEmailModule accessOnboardingSignUpWithEmailModule(FragmentCImpl impl) {
            return impl.onboardingSignUpWithEmailModule;
        }

        static AccountInfoFragmentModule accessAccountInfoFragmentModule(FragmentCImpl impl) {
            return impl.accountInfoFragmentModule;
        }

        static OnboardingVideoPhrasePlayerFragmentModule accessOnboardingVideoPhrasePlayerFragmentModule(FragmentCImpl impl) {
            return impl.onboardingVideoPhrasePlayerFragmentModule;
        }

        static AccountStorageFragmentModule accessAccountStorageFragmentModule(FragmentCImpl impl) {
            return impl.accountStorageFragmentModule;
        }

        static PhrasePreviewModule accessPhrasePreviewModule(FragmentCImpl impl) {
            return impl.phrasePreviewModule;
        }

        static AchievementCalendarFragmentModule accessAchievementCalendarFragmentModule(FragmentCImpl impl) {
            return impl.achievementCalendarFragmentModule;
        }

        static PlanComparisonFragmentModule accessPlanComparisonFragmentModule(FragmentCImpl impl) {
            return impl.planComparisonFragmentModule;
        }

        static AfterStudyReviewFragmentModule accessAfterStudyReviewFragmentModule(FragmentCImpl impl) {
            return impl.afterStudyReviewFragmentModule;
        }

        static PredictionScoreFragmentModule accessPredictionScoreFragmentModule(FragmentCImpl impl) {
            return impl.predictionScoreFragmentModule;
        }

        static AfterStudyReviewRepeatingFragmentModule accessAfterStudyReviewRepeatingFragmentModule(FragmentCImpl impl) {
            return impl.afterStudyReviewRepeatingFragmentModule;
        }

        static PronounceFragmentModule accessPronounceFragmentModule(FragmentCImpl impl) {
            return impl.pronounceFragmentModule;
        }

        static AiExplanationBugReportDialogFragmentModule accessAiExplanationBugReportDialogFragmentModule(FragmentCImpl impl) {
            return impl.aiExplanationBugReportDialogFragmentModule;
        }

        static PurchasedFragmentModule accessPurchasedFragmentModule(FragmentCImpl impl) {
            return impl.purchasedFragmentModule;
        }

        static AppealVideoDialogFragmentModule accessAppealVideoDialogFragmentModule(FragmentCImpl impl) {
            return impl.appealVideoDialogFragmentModule;
        }

        static ResultVideoWithReadingFragmentModule accessResultVideoWithReadingFragmentModule(FragmentCImpl impl) {
            return impl.resultVideoWithReadingFragmentModule;
        }

        /**
         * AudioRecognition2FragmentModule comes from the v2 package, while
         * AudioRecognitionCorrectionResultModule comes from the correction package. Each has its
         * own field, so changing one leaves the other untouched.
         */
        static AudioRecognition2FragmentModule accessAudioRecognition2FragmentModule(FragmentCImpl impl) {
            return impl.audioRecognition2FragmentModule;
        }

        static SimpleMovieStudyFragmentModule accessSimpleMovieStudyFragmentModule(FragmentCImpl impl) {
            return impl.simpleMovieStudyFragmentModule;
        }

        static AudioRecognitionCorrectionResultModule accessAudioRecognitionCorrectionResultModule(FragmentCImpl impl) {
            return impl.audioRecognitionCorrectionResultModule;
        }

        static SocialSignInModule accessSocialSignInModule(FragmentCImpl impl) {
            return impl.socialSignInModule;
        }
    }
}
