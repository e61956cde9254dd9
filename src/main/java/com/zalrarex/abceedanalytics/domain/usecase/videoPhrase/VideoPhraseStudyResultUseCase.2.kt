package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import android.net.Uri

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Quality
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.PhraseLearningProgressQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressUploadResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.business.study.dictation.DictationPhrase
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase.PhraseStudyTransactionInfo
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.utils.DateTimeUtils

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Screen data for a phrase study result. The header fields are taken from one master resource, and
 * questionInfoList holds one entry per phrase that has both master data and progress.
 */
data class VideoPhraseStudyResultPrepareResult(
    val idTest: String,
    val level: PhraseLearningLevel,
    val chapterId: Int,
    val stageId: Int,
    val lessonId: Int,
    val lessonSize: Int,
    val learningPeriodId: LearningPeriodId?,
    val mpdUrl: Uri,
    val quality: Quality,
    val englishSkill: PhraseLearningProgressUploadResponse?,
    val isTodayFirst: Boolean,
    val questionInfoList: List<QuestionInfo>,
    val trailingQuestionIdList: List<Int>?
)

interface VideoPhraseStudyResultUseCase {

    suspend fun prepareStudyResult(
        level: Int,
        lesson: Int,
        phraseList: List<DictationPhrase>,
        achievementTagList: List<AchievementTag>,
        studyInfoNumber: Int
    ): VideoPhraseStudyResultPrepareResult

    suspend fun prepareQuestionSpecifiedStudyResult(
        questionIdList: List<Int>,
        studyTransactionId: String
    ): VideoPhraseStudyResultPrepareResult

    suspend fun saveDefinitiveReview(
        vpResult: VideoPhraseStudyResult
    )

    suspend fun readStudyResult(): StudyResultCollection?
}

/**
 * DictationStudyUseCase calls are forwarded to a DictationStudyUseCaseImpl built from the same
 * repositories and use case.
 */
class VideoPhraseStudyResultUseCaseImpl(
    private val videoRep: VideoRepository,
    private val memoRep: MemoRepository,
    private val userInfoRep: UserInformationRepository,
    private val studyTransactionRepository: StudyTransactionRepository,
    private val downloadAudioUseCase: DictationDownloadAudioUseCase,
    private val achievementRep: AchievementRepository
): VideoPhraseStudyResultUseCase, DictationStudyUseCase by DictationStudyUseCaseImpl(
    videoRep,
    memoRep,
    userInfoRep,
    studyTransactionRepository,
    downloadAudioUseCase,
    achievementRep
) {

    override suspend fun prepareStudyResult(
        level: Int,
        lesson: Int,
        phraseList: List<DictationPhrase>,
        achievementTagList: List<AchievementTag>,
        studyInfoNumber: Int
    ): VideoPhraseStudyResultPrepareResult {
        // Phrases are ordered by the filter labels derived from the achievement tags, and this
        // order decides both the header source and the order of questionInfoList.
        val challengePhraseList = phraseList.sortedByAdaptFilterSet(
            achievementTagList.map { it.adaptFilterLabelType() }.toSet()
        )

        // phraseList must not be empty, because first() throws before the empty check further
        // down. The header fields come from the first phrase in sorted order and use a separate
        // one-permit semaphore.
        val firstResource = readMasterDefList(
            semaphore = Semaphore(1),
            phraseId = challengePhraseList.first().phraseId.toInt()
        )
        val todayString = achievementRep.readLastLearningDate()
        // True when the last recorded learning date is already the app's today.
        val isTodayMorning = todayString == DateTimeUtils.appToday()

        return coroutineScope {
            // One semaphore is shared by the master and progress requests, so at most 10 of those
            // calls run at once across both lists. The transaction load is not limited by it.
            val semaphore = Semaphore(10)

            // マスターデータ
            val masterQuestionDeferredList = challengePhraseList.map { phrase ->
                async {
                    readMasterDefList(
                        semaphore = semaphore,
                        phraseId = phrase.phraseId.toInt()
                    )
                }
            }
            // ユーザーの回答状況
            val userQuestionDeferredList = challengePhraseList.map { phrase ->
                async {
                    semaphore.withPermit {
                        videoRep.readPhraseLearningProgressQuestion(phrase.phraseId.toInt())
                            .toPhraseLearningQuestionProgress()
                    }
                }
            }
            // dictation側
            val studyTransactionInfoDeferred = async { loadTransactionInfo(handler = null) }
            // The memo lookup runs on this coroutine while the async requests proceed. Results are
            // keyed by num_question, which is matched against phrase_id below.
            val memoDeferredList = memoRep.findMemosByUniqueKeys(
                challengePhraseList.map { phrase ->
                    ContentsQuestionStatus.generatePrimaryKey(
                        learningContext = PhraseType.VideoPhraseLearning.value,
                        stageId = 1,
                        questionId = phrase.phraseId.toInt()
                    )
                }
            ).associateBy { it.num_question }
            // awaitAll keeps the order of challengePhraseList and rethrows the first failure,
            // which cancels the remaining requests in this scope.
            val masterQuestionList = masterQuestionDeferredList.awaitAll()
            val userQuestionList = userQuestionDeferredList.awaitAll()
            // Stored transaction info is used only when its level matches the requested level, so
            // answers from another level never mark these questions.
            val studyTransactionInfo = studyTransactionInfoDeferred
                .await()
                ?.takeIf { it.levelDetail.value() == level }
            val questionAnswerMap = studyTransactionInfo
                ?.questionAnswerList
                ?.associateBy { it.questionId }

            // No master data for any phrase means there is no result to show.
            if (masterQuestionList.isEmpty())
                throw DomainException(
                    businessException = VideoPhraseBusinessExceptionData.StudyResultNotFound,
                    cause = null
                )

            // Phrases without a progress record are dropped from questionInfoList. stageId and
            // lessonSize are always 0 and learningPeriodId is always null here.
            VideoPhraseStudyResultPrepareResult(
                idTest = firstResource.id_test,
                level = firstResource.level,
                chapterId = firstResource.chapter_id,
                stageId = 0,
                lessonId = firstResource.lesson_id,
                lessonSize = 0,
                learningPeriodId = null,
                mpdUrl = firstResource.mpd_url,
                quality = Quality(
                    qualityId = firstResource.quality_id,
                    nickname = ""
                ),
                trailingQuestionIdList = studyTransactionInfo
                    ?.getTrailingQuestionIdList(),
                englishSkill = studyTransactionInfo
                    ?.getEnglishSkill(),
                isTodayFirst = !isTodayMorning,
                questionInfoList = masterQuestionList.mapNotNull { question ->
                    val userQuestion = userQuestionList.find { it.question_id == question.phrase_id }
                        ?: return@mapNotNull null

                    val questionAnswer = questionAnswerMap
                        ?.get(question.phrase_id)

                    val bookMarkData = makeBookMarkData(
                        idBook = question.id_book,
                        phraseId = question.phrase_id,
                        title = question.title_ja,
                        text = question.english_text
                    )

                    // wrongNumber counts answers that did not clear, e.g. answer_count 5 with
                    // clear_count 3 gives 2. With no stored answer, answerList is empty and
                    // isSuccess is false.
                    QuestionInfo(
                        phraseId = question.phrase_id,
                        questionId = question.phrase_id,
                        start = question.start_position,
                        end = question.end_position,
                        mp3 = question.english_text,
                        englishComment = question.question.english_text,
                        japaneseComment = question.question.japanese_text,
                        sentence = parseTagText(question.question.english_text),
                        answerList = questionAnswer?.chooseList ?: emptyList(),
                        explanation = question.question.explanation ?: "",
                        translation = question.question.translation ?: "",
                        isSuccess = questionAnswer?.isSuccess ?: false,
                        questionStatus = userQuestion.status,
                        correctNumber = userQuestion.clear_count,
                        wrongNumber = userQuestion.answer_count - userQuestion.clear_count,
                        memo = memoDeferredList[question.phrase_id] ?: MemoViewModel(
                            learningContext = PhraseType.VideoPhraseLearning.value,
                            stageId = 1,
                            questionId = question.phrase_id
                        ),
                        isBookMarkEnable = bookMarkData.first,
                        bookMarkContent = bookMarkData.second
                    )
                }
            )
        }
    }

    override suspend fun prepareQuestionSpecifiedStudyResult(
        questionIdList: List<Int>,
        studyTransactionId: String
    ): VideoPhraseStudyResultPrepareResult {
        // Duplicate IDs are dropped so each question is fetched and listed once. The result keeps
        // the order of first occurrence, e.g. [5, 3, 5] becomes [5, 3].
        val qIdList = questionIdList.distinct()
        // These are assigned inside coroutineScope, which returns only after every child has
        // finished, so both are set before they are read below.
        lateinit var masterQuestionList: List<PhraseLearningQuestionResource>
        lateinit var userQuestionList: List<PhraseLearningProgressQuestionResource>
        var studyTransactionInfo: PhraseStudyTransactionInfo? = null

        coroutineScope {
            val semaphore = Semaphore(10)

            // マスターデータ
            val masterQuestionDeferredList = qIdList.map { questionId ->
                async {
                    readMasterDefList(
                        semaphore = semaphore,
                        phraseId = questionId
                    )
                }
            }
            // ユーザーの回答状況
            val userQuestionDeferredList = qIdList.map { questionId ->
                async {
                    semaphore.withPermit {
                        videoRep.readPhraseLearningProgressQuestion(questionId)
                    }
                }
            }
            // dictation側
            val studyTransactionInfoDeferred = async { loadTransactionInfo(handler = null) }
            masterQuestionList = masterQuestionDeferredList.awaitAll()
            userQuestionList = userQuestionDeferredList.awaitAll()
            // Stored transaction info is used only when it is the transaction named by
            // studyTransactionId; otherwise answers, trailing IDs and English skill are left empty
            // or null.
            studyTransactionInfo = studyTransactionInfoDeferred
                .await()
                ?.takeIf { it.studyTransactionId == studyTransactionId }
        }

        // The header fields come from the first question in qIdList order. An empty master list,
        // which includes an empty questionIdList, ends in StudyResultNotFound.
        val firstResource = masterQuestionList.firstOrNull()
            ?: throw DomainException(
                businessException = VideoPhraseBusinessExceptionData.StudyResultNotFound
            )

        val lastLearningDate = achievementRep.readLastLearningDate()
        val isTodayMorning = lastLearningDate == DateTimeUtils.appToday()

        // Master data is keyed by the nested question ID, and progress by question_id, both
        // matched against the requested IDs.
        val masterQuestionMap = masterQuestionList.associateBy { it.question.question_id }
        val userQuestionMap = userQuestionList.associateBy { it.question_id }
        // Falls back to an empty map so the lookup below needs no null check.
        val questionAnswerMap = studyTransactionInfo
            ?.questionAnswerList
            ?.associateBy { it.questionId }
            ?: emptyMap()

        val memoDeferredList = memoRep.findMemosByUniqueKeys(
            qIdList.map { id ->
                ContentsQuestionStatus.generatePrimaryKey(
                    learningContext = "video_phrase_learning",
                    stageId = 1,
                    questionId = id
                )
            }
        ).associateBy { it.num_question }

        return VideoPhraseStudyResultPrepareResult(
            idTest = firstResource.id_test,
            level = firstResource.level,
            chapterId = firstResource.chapter_id,
            stageId = 0,
            lessonId = firstResource.lesson_id,
            lessonSize = 0,
            learningPeriodId = null,
            mpdUrl = firstResource.mpd_url,
            quality = Quality(
                qualityId = firstResource.quality_id,
                nickname = ""
            ),
            trailingQuestionIdList = studyTransactionInfo
                ?.getTrailingQuestionIdList(),
            englishSkill = studyTransactionInfo
                ?.getEnglishSkill(),
            isTodayFirst = isTodayMorning,
            questionInfoList = qIdList.mapNotNull { questionId ->
                val question = masterQuestionMap[questionId]
                    ?: return@mapNotNull null
                // A question missing either master data or a progress record is skipped, so
                // questionInfoList can be shorter than qIdList.
                val userQuestion = userQuestionMap[questionId]
                    ?: return@mapNotNull null

                val questionAnswer = questionAnswerMap[questionId]

                val bookMarkData = makeBookMarkData(
                    idBook = question.id_book,
                    phraseId = questionId,
                    title = question.title_ja,
                    text = question.english_text
                )
                QuestionInfo(
                    phraseId = question.phrase_id,
                    questionId = questionId,
                    start = question.start_position,
                    end = question.end_position,
                    mp3 = question.english_text,
                    englishComment = question.question.english_text,
                    japaneseComment = question.question.japanese_text,
                    sentence = parseTagText(question.question.english_text),
                    answerList = questionAnswer?.chooseList ?: emptyList(),
                    explanation = question.question.explanation ?: "",
                    translation = question.question.translation ?: "",
                    isSuccess = questionAnswer?.isSuccess ?: false,
                    questionStatus = userQuestion.status,
                    correctNumber = userQuestion.clear_count,
                    wrongNumber = userQuestion.answer_count - userQuestion.clear_count,
                    memo = memoDeferredList[questionId]
                        ?: MemoViewModel(
                            learningContext = "video_phrase_learning",
                            stageId = 1,
                            questionId = questionId
                        ),
                    isBookMarkEnable = bookMarkData.first,
                    bookMarkContent = bookMarkData.second
                )
            }
        )
    }

    override suspend fun saveDefinitiveReview(
        vpResult: VideoPhraseStudyResult
    ) {
        // getOrThrow turns a failed save into an exception for the caller.
        studyTransactionRepository.saveDefinitiveVideoPhraseReviewResult(
            reviewResult = vpResult
        ).getOrThrow()
    }

    override suspend fun readStudyResult(): StudyResultCollection? {
        return studyTransactionRepository.readStudyResult().getOrThrow()
    }
}
