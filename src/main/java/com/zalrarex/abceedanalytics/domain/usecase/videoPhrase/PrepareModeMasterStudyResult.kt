/*
 * Builds the result screen data for a finished master-mode lesson of a video phrase study. It
 * fetches the summary, chapter, chapter progress and transaction info in one step, then works only
 * if the stored transaction matches the given studyTransactionId. For each phrase it joins the
 * question resource with the user's answer, its progress counts, its memo and its bookmark state.
 * If nothing matches, it throws StudyResultNotFound.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Quality
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelChapterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideosPhraseLearningSummaryResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase.PhraseStudyTransactionInfo
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DateTimeUtils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

internal class PrepareModeMasterStudyResult(
    private val idTest: String,
    private val level: PhraseLearningLevel,
    private val chapterId: Int,
    private val lessonId: Int,
    private val studyTransactionId: String,
    private val impl: VideoPhraseStudyResultUseCaseImpl
) {
    suspend operator fun invoke(): VideoPhraseStudyResultPrepareResult {
        var videosSummaryResponse: VideosPhraseLearningSummaryResponse? = null
        var chapterResponse: PhraseLearningLevelChapterResponse? = null
        var progressChapterResponse: PhraseLearningProgressLevelChapterResponse? = null
        var transactionInfo: PhraseStudyTransactionInfo? = null
        coroutineScope {
            // These refs act as out parameters for fetchModeMasterResults. Any ref it leaves unset
            // stays null, and the copies below carry that null out of the scope.
            val summaryRef = Ref.ObjectRef<VideosPhraseLearningSummaryResponse?>()
            val chapterRef = Ref.ObjectRef<PhraseLearningLevelChapterResponse?>()
            val progressChapterRef = Ref.ObjectRef<PhraseLearningProgressLevelChapterResponse?>()
            val transactionInfoRef = Ref.ObjectRef<PhraseStudyTransactionInfo?>()
            // Only the level and chapterId narrow the fetch; lessonId is applied afterwards when
            // picking the lesson out of the chapter and progress responses.
            impl.fetchModeMasterResults(summaryRef, chapterRef, progressChapterRef, transactionInfoRef, idTest, level, chapterId)
            videosSummaryResponse = summaryRef.element
            chapterResponse = chapterRef.element
            progressChapterResponse = progressChapterRef.element
            transactionInfo = transactionInfoRef.element
        }

        // 成果データ（transaction）が見つからない or 渡された studyTransactionId と一致しない場合
        transactionInfo?.let { info ->
            if (info.studyTransactionId == studyTransactionId) {
                // These shadowing locals assert that all three responses were filled whenever
                // transaction info exists, so a null here throws NullPointerException.
                val videosSummaryResponse = videosSummaryResponse!!
                val chapterResponse = chapterResponse!!
                val progressChapterResponse = progressChapterResponse!!
                // indexOfFirst gives -1 when no lesson has this lessonId. getOrNull(-1) then
                // yields null, which becomes the IllegalStateException.
                val chapterResource = chapterResponse.lessons.getOrNull(
                    chapterResponse.lessons.indexOfFirst { it.lesson_id == lessonId }
                ) ?: throw IllegalStateException()
                // This is true when the last learning date equals the app's today, and it is
                // returned as isStudiedInToday.
                val forgetCurvePostponed = impl.achievementRep.readLastLearningDate() == DateTimeUtils.appToday()
                // Memo keys are built from the same fixed prefix and number as the fallback
                // MemoViewModel below. A null answer list queries with no keys, and the result is
                // indexed by num_question, which is later looked up by question_id.
                val mostConciseRecord = impl.memoRep.findMemosByUniqueKeys(
                    unique_keys = info.questionAnswerList?.map { ContentsQuestionStatus.generatePrimaryKey("video_phrase_learning", 1, it.questionId) }.orEmpty()
                ).associateBy { it.num_question }
                // If a question id appears twice in the answer list, associateBy keeps the last
                // answer.
                val userAnswerResults = info.questionAnswerList?.associateBy { it.questionId }.orEmpty()
                // This is null when the progress response lacks the lesson. The filter below then
                // rejects every phrase and the list comes out empty.
                val progressQuestionsResponse = progressChapterResponse.lessons.firstOrNull { it.lesson_id == lessonId }?.questions?.associateBy { it.question_id }

                // The list follows the chapter's phrase order. It drops phrases with no question,
                // or whose question has no user answer or no progress entry.
                val questionInfoList = chapterResource.phrases.mapNotNull { lessonPhrase ->
                    lessonPhrase.question?.takeIf {
                        // This filter is what guarantees that both !! lookups below find a value.
                        userAnswerResults.containsKey(it.question_id)
                                && progressQuestionsResponse?.containsKey(it.question_id) == true
                    }?.let { questionResource ->
                        val userAnswer = userAnswerResults[questionResource.question_id]!!
                        val questionProgress = progressQuestionsResponse!![questionResource.question_id]!!

                        // makeBookMarkData returns a pair that is unpacked into the registered
                        // flag and the bookmark data.
                        val (isRegistered, bookMark) = impl.makeBookMarkData(
                            idBook = CommonUtils.createIdBookFromIdTest(videosSummaryResponse.id_test),
                            questionId = questionResource.question_id,
                            titleJa = chapterResponse.title_ja,
                            englishText = lessonPhrase.english_text.orEmpty()
                        )

                        QuestionInfo(
                            phraseId = lessonPhrase.phrase_id,
                            questionId = questionResource.question_id,
                            startPos = lessonPhrase.start_position,
                            endPos = lessonPhrase.end_position,
                            englishText = lessonPhrase.english_text.orEmpty(),
                            questionText = questionResource.english_text,
                            japaneseText = questionResource.japanese_text,
                            dictationPhraseList = VideoPhraseStudyResultUseCaseImpl.parseTagText(questionResource.english_text),
                            userChooseList = userAnswer.chooseList,
                            explanation = questionResource.explanation,
                            translation = questionResource.translation,
                            isSuccess = userAnswer.isSuccess,
                            status = questionProgress.status,
                            succeedAnswerCount = questionProgress.clear_count,
                            wrongAnswerCount = questionProgress.answer_count - questionProgress.clear_count,
                            memoData = mostConciseRecord[questionResource.question_id]
                                ?: MemoViewModel("video_phrase_learning", 1, questionResource.question_id),
                            isBookmarked = isRegistered,
                            bookmarkData = bookMark
                        )
                    }
                }

                // This return exits invoke from inside the let, so the throw below is reached only
                // when no transaction info was fetched or its id differs.
                return VideoPhraseStudyResultPrepareResult(
                    idTest = this.idTest,
                    level = this.level,
                    sceneId = chapterResponse.chapter_id,
                    sceneNumber = chapterResponse.chapter_number,
                    lessonId = this.lessonId,
                    lessonNumber = chapterResource.lesson_number,
                    nextLesson = info.nextLesson?.run { VideoPhraseStudyResultPrepareResult.NextLesson(chapterId, lessonId, isLocked) },
                    videoUrl = videosSummaryResponse.mpd_url,
                    quality = Quality(videosSummaryResponse.quality_id, ""),
                    englishSkill = info.englishSkill,
                    isStudiedInToday = forgetCurvePostponed,
                    questionInfoList = questionInfoList,
                    trailingQuestionIdList = info.trailingQuestionIdList
                )
            }
        }
        throw DomainException(VideoPhraseBusinessExceptionData.StudyResultNotFound)
    }
}
