/*
 * Builds the study result for the review-mode explanation screen. It loads reviews and the summary
 * in parallel, then joins each reviewed question with its memo and bookmark state to make
 * QuestionInfo entries. Scene and lesson ids come from the first question, and the video URL and
 * quality come from the summary. Fields with no source in review mode get fixed defaults.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Quality
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelReviewsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideosPhraseLearningSummaryResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

internal suspend fun VideoPhraseStudyResultUseCaseImpl.prepareModeReviewExplanation(
    idTest: String,
    level: PhraseLearningLevel
): VideoPhraseStudyResultPrepareResult {
    val summary = Ref.ObjectRef<VideosPhraseLearningSummaryResponse?>()
    val reviews = Ref.ObjectRef<PhraseLearningProgressLevelReviewsResponse?>()
    // coroutineScope returns only after both async loads finish, so both refs have been written by
    // the time the next lines read them.
    coroutineScope {
        loadModeReviewExplanation(this, reviews, summary, idTest, level)
    }
    val res = reviews.element!!
    val sum = summary.element!!

    val questions = res.questions
    val idBook = CommonUtils.createIdBookFromIdTest(idTest)
    // Scene and lesson ids are taken from the unfiltered first question; an empty question list
    // throws StudyResultNotFound.
    val firstQuestion =
        questions.firstOrNull() ?: throw DomainException(VideoPhraseBusinessExceptionData.StudyResultNotFound)
    // isStudiedInToday is true only when the last learning date equals the app's today.
    val todayBossFlag = achievementRep.readLastLearningDate() == DateTimeUtils.appToday()
    // Memos for all questions are fetched in one batch and keyed by num_question; associateBy
    // keeps the last memo when two share a number.
    val memoMap = memoRep.findMemosByUniqueKeys(questions.map {
        ContentsQuestionStatus.generatePrimaryKey(
            "video_phrase_learning",
            1,
            it.question_id
        )
    })
        .associateBy(MemoViewModel::num_question)
    // Entries with no phrase question or no English text are dropped, so the result can be shorter
    // than questions.
    val list = questions.mapNotNull {
        val phrase = it.phrase
        val question = phrase.question ?: return@mapNotNull null
        val questionId = question.question_id
        val text = phrase.english_text ?: return@mapNotNull null
        val (isBookmarked, bookmarkForPhraseLearningViewModel) = makeBookMarkData(
            idBook,
            questionId,
            res.title_ja,
            text
        )
        // A question with no stored memo gets a new MemoViewModel with the same type and number
        // values used for the lookup keys.
        val memo = memoMap[questionId] ?: MemoViewModel(
            "video_phrase_learning",
            1,
            questionId
        )
        QuestionInfo(
            phraseId = phrase.phrase_id,
            questionId = questionId,
            startPos = phrase.start_position,
            endPos = phrase.end_position,
            englishText = text,
            questionText = question.english_text,
            japaneseText = question.japanese_text,
            dictationPhraseList = VideoPhraseStudyResultUseCaseImpl.parseTagText(question.english_text),
            userChooseList = emptyList(),
            explanation = question.explanation,
            translation = question.translation,
            isSuccess = false,
            status = it.status,
            succeedAnswerCount = it.clear_count,
            wrongAnswerCount = it.answer_count - it.clear_count,
            memoData = memo,
            isBookmarked = isBookmarked,
            bookmarkData = bookmarkForPhraseLearningViewModel
        )
    }
    // Numbers, next lesson, skill and trailing ids are fixed defaults here, and the quality is
    // built from the summary's quality id with an empty second value.
    return VideoPhraseStudyResultPrepareResult(
        idTest = idTest,
        level = level,
        sceneId = firstQuestion.chapter_id,
        sceneNumber = 0,
        lessonId = firstQuestion.lesson_id,
        lessonNumber = 0,
        nextLesson = null,
        videoUrl = sum.mpd_url,
        quality = Quality(sum.quality_id, ""),
        englishSkill = null,
        isStudiedInToday = todayBossFlag,
        questionInfoList = list,
        trailingQuestionIdList = null
    )
}
