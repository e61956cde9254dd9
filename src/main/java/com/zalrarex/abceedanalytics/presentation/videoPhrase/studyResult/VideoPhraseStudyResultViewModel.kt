package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultViewModel.VideoPhraseStudyResultIntent

/**
 * Starts from a default-constructed VideoPhraseStudyResultState.
 */
class VideoPhraseStudyResultViewModel: IntentViewModel<VideoPhraseStudyResultIntent, VideoPhraseStudyResultState, Unit>(
    initialState = VideoPhraseStudyResultState(),
) {
    /**
     * Every intent this screen can send. The set is sealed, so the compiler checks processIntent's
     * when against it, and a new subclass without a branch there is flagged.
     */
    sealed class VideoPhraseStudyResultIntent {
        class PrepareModeMasterStudyResult(
            val idTest: String,
            val studyTransactionId: String,
            val level: PhraseLearningLevel,
            val chapterId: Int,
            val lessonId: Int,
        ): VideoPhraseStudyResultIntent()
        class PrepareExplanation(val idTest: String): VideoPhraseStudyResultIntent()
        /**
         * Intents without data are objects, so a single instance is shared. Dispatch matches with
         * is, which works for objects and classes alike.
         */
        object HideSkillDialog : VideoPhraseStudyResultIntent()
        object BackFromLearningRecord : VideoPhraseStudyResultIntent()
        class ChangeExplanationQuestionIndex(val index: Int): VideoPhraseStudyResultIntent()
        object HideExplanation : VideoPhraseStudyResultIntent()
        /**
         * memoData may be null and is passed to updateMemo unchanged.
         */
        class UpdateMemo(val memoData: MemoViewModel?): VideoPhraseStudyResultIntent()
        /**
         * status may be null and is passed to updateQuestionStatus unchanged, together with idTest
         * and questionId.
         */
        class UpdateQuestionStatus(
            val status: AcquiredStatusType?,
            val idTest: String,
            val questionId: Int
        ): VideoPhraseStudyResultIntent()
        /**
         * studyTransactionId and focusQuestionId may be null, and questionIdList may be empty.
         * None of them is checked here before being handed on.
         */
        class PrepareQuestionIdSpecifiedStudyResult(
            val studyTransactionId: String?,
            val questionIdList: List<Int>,
            val focusQuestionId: Int?
        ): VideoPhraseStudyResultIntent()
        /**
         * focusQuestionId may be null and is forwarded as is.
         */
        class PrepareModeReviewExplanation(
            val idTest: String,
            val level: PhraseLearningLevel,
            val focusQuestionId: Int?,
        ): VideoPhraseStudyResultIntent()

        class UpdateWatchLogKey(val watchLogKey: String): VideoPhraseStudyResultIntent()
        class SweepOutOldestWatchLog(val idTest: String): VideoPhraseStudyResultIntent()

        class RefreshBookmark(val questionId: Int): VideoPhraseStudyResultIntent()
        class RemoveBookmark(val questionId: Int): VideoPhraseStudyResultIntent()

        object PauseStudy: VideoPhraseStudyResultIntent()
        object ResumeStudy: VideoPhraseStudyResultIntent()

        object FinishStudy: VideoPhraseStudyResultIntent()
        class UpdatePreviewPhrase(val phrase: String): VideoPhraseStudyResultIntent()
        class AddMyWord(val phrase: String, val sentence: String): VideoPhraseStudyResultIntent()
        class ChangeSpeedRate(val speedRate: SpeedRate): VideoPhraseStudyResultIntent()

        object DoNextQuestion: VideoPhraseStudyResultIntent()
    }

    /**
     * Each intent is unpacked field by field into its handler. Handlers that return Result have
     * that value dropped here, so a failure they capture ends at the handler and does not reach
     * the caller of processIntent.
     */
    override suspend fun processIntent(intent: VideoPhraseStudyResultIntent) {
        when(intent) {
            is VideoPhraseStudyResultIntent.PrepareModeMasterStudyResult -> prepareModeMasterStudyResult(
                idTest = intent.idTest,
                studyTransactionId = intent.studyTransactionId,
                level = intent.level,
                chapterId = intent.chapterId,
                lessonId = intent.lessonId
            )
            is VideoPhraseStudyResultIntent.PrepareExplanation -> prepareExplanation(intent.idTest)
            is VideoPhraseStudyResultIntent.HideSkillDialog -> hideSkillDialog()
            is VideoPhraseStudyResultIntent.BackFromLearningRecord -> backFromLearningRecord()
            is VideoPhraseStudyResultIntent.ChangeExplanationQuestionIndex -> changeExplanationQuestionIndex(intent.index)
            is VideoPhraseStudyResultIntent.HideExplanation -> hideExplanation()
            is VideoPhraseStudyResultIntent.UpdateMemo -> updateMemo(intent.memoData)
            is VideoPhraseStudyResultIntent.UpdateQuestionStatus -> updateQuestionStatus(
                status = intent.status,
                idTest = intent.idTest,
                questionId = intent.questionId
            )

            is VideoPhraseStudyResultIntent.PrepareQuestionIdSpecifiedStudyResult -> prepareQuestionIdSpecifiedStudyResult(
                studyTransactionId = intent.studyTransactionId,
                questionIdList = intent.questionIdList,
                focusQuestionId = intent.focusQuestionId
            )

            is VideoPhraseStudyResultIntent.PrepareModeReviewExplanation -> prepareModeReviewExplanation(
                idTest = intent.idTest,
                level = intent.level,
                focusQuestionId = intent.focusQuestionId)
            is VideoPhraseStudyResultIntent.UpdateWatchLogKey -> updateWatchLogKey(intent.watchLogKey)
            is VideoPhraseStudyResultIntent.SweepOutOldestWatchLog -> sweepOutOldestWatchLog(intent.idTest)
            is VideoPhraseStudyResultIntent.RefreshBookmark -> refreshBookmark(intent.questionId)
            is VideoPhraseStudyResultIntent.RemoveBookmark -> removeBookmark(intent.questionId)
            is VideoPhraseStudyResultIntent.PauseStudy -> pauseStudy()
            is VideoPhraseStudyResultIntent.ResumeStudy -> resumeStudy()
            is VideoPhraseStudyResultIntent.FinishStudy -> finishStudy()
            is VideoPhraseStudyResultIntent.UpdatePreviewPhrase -> updatePreviewPhrase(intent.phrase)
            is VideoPhraseStudyResultIntent.AddMyWord -> addMyWord(
                phrase = intent.phrase,
                sentence = intent.sentence
            )
            is VideoPhraseStudyResultIntent.ChangeSpeedRate -> changeSpeedRate(intent.speedRate)
            is VideoPhraseStudyResultIntent.DoNextQuestion -> doNextQuestion()
        }
    }

    private suspend fun prepareModeMasterStudyResult(
        idTest: String,
        studyTransactionId: String,
        level: PhraseLearningLevel,
        chapterId: Int,
        lessonId: Int
    ): Result<Unit> {
        return runCatching { }
    }

    suspend fun hideSkillDialog() {

    }

    suspend fun backFromLearningRecord() {

    }

    suspend fun changeExplanationQuestionIndex(index: Int) {

    }

    suspend fun hideExplanation() {

    }

    suspend fun updateMemo(memoData: MemoViewModel?) {

    }

    suspend fun updateQuestionStatus(
        status: AcquiredStatusType?,
        idTest: String,
        questionId: Int
    ) {

    }

    private suspend fun prepareQuestionIdSpecifiedStudyResult(
        studyTransactionId: String?,
        questionIdList: List<Int>,
        focusQuestionId: Int?
    ): Result<Unit> {
        return runCatching { }
    }

    private suspend fun prepareModeReviewExplanation(
        idTest: String,
        level: PhraseLearningLevel,
        focusQuestionId: Int?
    ): Result<Unit> {
        return runCatching { }
    }

    suspend fun prepareExplanation(idTest: String) {

    }

    private suspend fun updateWatchLogKey(watchLogKey: String): Result<Unit> {
        return runCatching { }
    }

    private suspend fun sweepOutOldestWatchLog(idTest: String): Result<Unit> {
        return runCatching { }
    }

    private suspend fun refreshBookmark(questionId: Int): Result<Unit> {
        return runCatching { }
    }

    suspend fun removeBookmark(questionId: Int): Result<Unit> {
        return runCatching { }
    }

    suspend fun pauseStudy() {

    }

    suspend fun resumeStudy() {

    }

    suspend fun finishStudy() {

    }

    suspend fun updatePreviewPhrase(phrase: String) {

    }

    suspend fun addMyWord(phrase: String, sentence: String): Result<Unit> {
        return runCatching { }
    }

    suspend fun changeSpeedRate(speedRate: SpeedRate) {

    }

    suspend fun doNextQuestion() {

    }
}
