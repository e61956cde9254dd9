/*
 * Supplies the data and actions behind the video phrase study result and explanation screens,
 * mostly by moving each call onto Dispatchers.IO and delegating to repositories, the study-time
 * use case and the my-word use case. Review and master mode results are built by code outside this
 * class. The question-specified result is assembled here from the latest stored transaction,
 * question definitions, per-question progress, memos and bookmarks. The companion turns tagged
 * question text into DictationPhrase lists. Watch logging keeps a single key in watchLogKey:
 * prepareExplanation sets it, updateWatchLogKey replaces it, and terminateExplanation clears it
 * and deletes the log.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.data.datastore.VideoPhraseDataStore
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationPostResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationResponse
import com.zalrarex.abceedanalytics.domain.entity.business.study.dictation.DictationPhrase
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReferenceViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkContentType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.prepareModeReviewExplanation as loadModeReviewExplanationResult
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Quality
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningQuestionResource
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/**
 * The repositories and data store are internal rather than private, so
 * PrepareModeMasterStudyResult, which is handed this instance, can reach them. The account
 * repository and the two use cases stay private.
 */
class VideoPhraseStudyResultUseCaseImpl(
    internal val videoRep: VideoRepository,
    internal val achievementRep: AchievementRepository,
    internal val memoRep: MemoRepository,
    internal val bookmarkRep: BookmarkRepository,
    private val accountRep: AccountRepository,
    private val studyTimeUseCase: StudyTimeUseCase,
    private val myWordUseCase: SyncMyWordManageUseCase,
    internal val videoPhraseDataStore: VideoPhraseDataStore
) : VideoPhraseStudyResultUseCase {

    companion object {

        /**
         * Part number used in every content key built here, so a question's memo and bookmark
         * share the key made from video_phrase_learning, this part and the question id.
         */
        private const val MEMO_NUM_PART = 1

        /**
         * Splits on runs of whitespace; leading or trailing whitespace yields empty items, which
         * the caller filters out.
         */
        private val REG_MATCHES_BLANK = "\\s+".toRegex()

        /**
         * デコレーションを考慮してテキストを取得する
         */
        fun getDictationPhrase(parent: Node): List<DictationPhrase> {
            // Walks direct children in document order: words from text nodes are not choices, a
            // choice element becomes one phrase flagged true, and any other element is recursed
            // into, so decoration tags add their words inline. For example, "I <b>really</b>
            // <choice>like</choice> it" gives I, really, like(true), it. Other node kinds are
            // skipped because the when has no else.
            val list: MutableList<DictationPhrase> = mutableListOf()
            // Any exception stops the walk and returns whatever was collected so far for this
            // subtree, without logging.
            try {
                for (t in parent.childNodes()) {
                    when (t) {
                        is TextNode -> {
                            val s = t.text()

                            val phraseList = REG_MATCHES_BLANK.split(s)
                            list.addAll(
                                phraseList.filter { it.isNotBlank() }
                                    .map { DictationPhrase(it, false) }
                            )
                        }
                        is Element -> {
                            // choice タグは選択肢として扱い、それ以外は子ノードを再帰的に処理する
                            if (t.nodeName() == "choice") {
                                // Element.text() joins all descendant text, so a multi-word choice
                                // stays one phrase.
                                list.add(DictationPhrase(t.text(), true))
                            } else {
                                list.addAll(getDictationPhrase(t))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // 無視
            }
            return list
        }

        /**
         * タグ付きテキストをパースし、DictationPhrase に変換する
         */
        fun parseTagText(tagText: String): List<DictationPhrase> {
            val list: MutableList<DictationPhrase> = mutableListOf()
            try {
                // Jsoup.parse wraps the fragment in html and body, so body() holds the tagged
                // text's nodes; an empty string yields an empty list.
                val doc = Jsoup.parse(tagText)
                list.addAll(getDictationPhrase(doc.body()))
            } catch (e: Exception) {
                // Parse failures are logged and an empty or partial list is returned instead of
                // throwing.
                this.logWarn(e)
            }
            return list
        }
    }

    /**
     * Pairs the question's current bookmark state with a view model carrying the same content key,
     * book id and titles, ready for adding a bookmark.
     */
    internal fun makeBookMarkData(idBook: String, questionId: Int, titleJa: String, englishText: String): Pair<Boolean, BookMarkCategoryContentViewModel> {
        val contentKey = ContentsQuestionStatus.generatePrimaryKey(BookMarkContentType.video_phrase_learning, MEMO_NUM_PART, questionId)
        val isBookmarked = bookmarkRep.isDictWordBookMarked(contentKey)
        val viewModel = BookMarkCategoryContentViewModel(
            content_unique_key = contentKey,
            id_book = idBook,
            name_book = titleJa,
            name_title = englishText,
            content_type = BookMarkContentType.video_phrase_learning
        )
        return isBookmarked to viewModel
    }

    override suspend fun getPlaySpeedRate(): SpeedRate {
        return videoPhraseDataStore.getVideoPhrasePlaySpeed()
    }

    override suspend fun setPlaySpeedRate(speedRate: SpeedRate) {
        videoPhraseDataStore.setVideoPhrasePlaySpeed(speedRate)
    }

    override suspend fun prepareModeReviewExplanation(idTest: String, level: PhraseLearningLevel): VideoPhraseStudyResultPrepareResult {
        return withContext(Dispatchers.IO) {
            // Imported under another name so the call resolves to the package-level function, not
            // to this class's own method of the same name.
            loadModeReviewExplanationResult(idTest, level)
        }
    }

    override suspend fun prepareModeMasterStudyResult(idTest: String, studyTransactionId: String, level: PhraseLearningLevel, chapterId: Int, lessonId: Int): VideoPhraseStudyResultPrepareResult {
        return withContext(Dispatchers.IO) {
            // Arguments are passed in the object's own order, with studyTransactionId after
            // lessonId, and the trailing () runs the object on the IO dispatcher.
            PrepareModeMasterStudyResult(idTest, level, chapterId, lessonId, studyTransactionId, this@VideoPhraseStudyResultUseCaseImpl)()
        }
    }

    /**
     * Builds the result of a question-specified study from the stored transaction, which must match
     * studyTransactionId, and the questions in the order given.
     */
    override suspend fun prepareQuestionSpecifiedStudyResult(studyTransactionId: String, questionIdList: List<Int>): VideoPhraseStudyResultPrepareResult {
        return withContext(Dispatchers.IO) {
            // Only the latest stored transaction is read; when none exists or its id differs, the
            // result cannot be built and StudyResultNotFound is thrown.
            val info = videoRep.readVideoPhraseLatestTransactionInfo()?.takeIf { it.studyTransactionId == studyTransactionId }
                ?: throw DomainException(VideoPhraseBusinessExceptionData.StudyResultNotFound)
            val questionsRef = Ref.ObjectRef<List<PhraseLearningQuestionResource>>()
            // coroutineScope returns only after every coroutine started inside it finishes, so
            // questionsRef is read after awaitQuestionDefs completes, and its failures propagate
            // out of this call.
            coroutineScope { awaitQuestionDefs(questionIdList, videoRep, questionsRef) }
            val questions = questionsRef.element
            // An empty question list is treated as a missing result; otherwise the first question
            // supplies the shared header fields below.
            val firstQuestion = questions.firstOrNull() ?: throw DomainException(VideoPhraseBusinessExceptionData.StudyResultNotFound)
            // Indexes answers by question id; with no answer list the map is empty, so each
            // question gets an empty choose list and isSuccess false. For duplicate ids the last
            // answer wins.
            val userAnswerResults = info.questionAnswerList?.associateBy { it.questionId }.orEmpty()
            // Memos are loaded in one call and keyed by num_question, which carries the question
            // id from the key; a question without a memo gets a fresh MemoViewModel.
            val memos = memoRep.findMemosByUniqueKeys(questions.map {
                ContentsQuestionStatus.generatePrimaryKey(BookMarkContentType.video_phrase_learning, MEMO_NUM_PART, it.question.question_id)
            }).associateBy { it.num_question }
            // One QuestionInfo per resource, in the order given. Missing progress gives the
            // default status and zero counts. The wrong count is answers minus clears, so 5
            // answers and 3 clears give 2.
            val questionInfoList = questions.map { resource ->
                val questionId = resource.question.question_id
                val progress = videoRep.readPhraseLearningProgressQuestion(questionId)
                val (isBookmarked, bookmark) = makeBookMarkData(resource.id_book, questionId, resource.title_ja, resource.english_text)
                QuestionInfo(
                    phraseId = resource.phrase_id,
                    questionId = questionId,
                    startPos = resource.start_position,
                    endPos = resource.end_position,
                    englishText = resource.english_text,
                    questionText = resource.question.english_text,
                    japaneseText = resource.question.japanese_text,
                    dictationPhraseList = parseTagText(resource.question.english_text),
                    userChooseList = userAnswerResults[questionId]?.chooseList.orEmpty(),
                    explanation = resource.question.explanation.orEmpty(),
                    translation = resource.question.translation.orEmpty(),
                    isSuccess = userAnswerResults[questionId]?.isSuccess ?: false,
                    status = progress?.status ?: QuestionStatus.getDefault(),
                    succeedAnswerCount = progress?.clear_count ?: 0,
                    wrongAnswerCount = progress?.let { it.answer_count - it.clear_count } ?: 0,
                    memoData = memos[questionId] ?: MemoViewModel(BookMarkContentType.video_phrase_learning, MEMO_NUM_PART, questionId),
                    isBookmarked = isBookmarked,
                    bookmarkData = bookmark
                )
            }
            // Scene and lesson numbers are 0, nextLesson is null and the quality name is empty in
            // this mode. isStudiedInToday compares the last learning date with the app's today.
            VideoPhraseStudyResultPrepareResult(
                idTest = firstQuestion.id_test,
                level = firstQuestion.level,
                sceneId = firstQuestion.chapter_id,
                sceneNumber = 0,
                lessonId = firstQuestion.lesson_id,
                lessonNumber = 0,
                nextLesson = null,
                videoUrl = firstQuestion.mpd_url,
                quality = Quality(firstQuestion.quality_id, ""),
                englishSkill = info.englishSkill,
                isStudiedInToday = achievementRep.readLastLearningDate() == DateTimeUtils.appToday(),
                questionInfoList = questionInfoList,
                trailingQuestionIdList = info.trailingQuestionIdList
            )
        }
    }

    override suspend fun fetchBookmarked(questionId: Int): Boolean {
        return withContext(Dispatchers.IO) {
            // Same key as makeBookMarkData, so this reflects bookmarks added from that data.
            val contentKey = ContentsQuestionStatus.generatePrimaryKey(BookMarkContentType.video_phrase_learning, MEMO_NUM_PART, questionId)
            bookmarkRep.isDictWordBookMarked(contentKey)
        }
    }

    /**
     * Registers a watch log and stores its key, overwriting any earlier key without deleting that
     * log. It then starts study time with idBook, or one derived from idTest, and returns the key.
     */
    override suspend fun prepareExplanation(idTest: String, idBook: String?): String {
        return withContext(Dispatchers.IO) {
            // 視聴ログを登録する
            val response = videoRep.writeVideoWatchLogs(idTest)
            watchLogKey = response.watch_log_key

            // StudyTime の開始メソッドを呼ぶ
            studyTimeUseCase.startStudy(idBook ?: CommonUtils.createIdBookFromIdTest(idTest), null, false)

            response.watch_log_key
        }
    }

    /**
     * Continues the study-time session started by prepareExplanation.
     */
    override suspend fun resumeStudy() {
        return withContext(Dispatchers.IO) {
            studyTimeUseCase.resumeStudy()
        }
    }

    /**
     * Pauses the study-time session without touching the watch log.
     */
    override suspend fun pauseStudy() {
        return withContext(Dispatchers.IO) {
            studyTimeUseCase.pauseStudy()
        }
    }

    override suspend fun removeBookmark(questionId: Int): Boolean {
        return withContext(Dispatchers.IO) {
            // Without a stored user, nothing is deleted and false is returned.
            val userId = accountRep.readSharedUserBasicResponse()?.id_user ?: return@withContext false
            val contentKey = ContentsQuestionStatus.generatePrimaryKey(BookMarkContentType.video_phrase_learning, MEMO_NUM_PART, questionId)
            // Waits for the deletion's single emission; an empty or multi-item source makes
            // singleOrError fail and the call throw.
            bookmarkRep.deleteBookmark(userId, listOf(contentKey)).singleOrError().await()
            // Returns the re-read bookmark state, so false means the bookmark is gone.
            bookmarkRep.isDictWordBookMarked(contentKey)
        }
    }

    override suspend fun getMyWordData(
        questionId: Int,
        phrase: String,
        sentence: String
    ): MyWordViewModel {
        return withContext(Dispatchers.IO) {
            // The reference ties the word to this question by using the literal test id and part
            // 1, the same values as MEMO_NUM_PART, with the full sentence as the phrase.
            myWordUseCase.createWordViewModel(
                word = phrase,
                refList = listOf(
                    MyWordReferenceViewModel(
                        ref_test_id = "video_phrase_learning",
                        ref_num_part = 1,
                        ref_num_question = questionId,
                        ref_phrase = sentence
                    )
                )
            )
        }
    }

    override suspend fun updateQuestionStatus(status: QuestionStatus, idTest: String, questionId: Int) {
        return withContext(Dispatchers.IO) {
            // Writes the new status to the question's stored progress, which
            // prepareQuestionSpecifiedStudyResult reads back.
            videoRep.updatePhraseLearningProgressQuestionStatus(idTest, questionId, status)
        }
    }

    override suspend fun prepareAiExplanation(idTest: String, phraseId: Int): VideoPhraseAiExplanationResponse {
        return withContext(Dispatchers.IO) {
            // Loads the existing AI explanation for the phrase.
            videoRep.readVideoPhraseAiExplanation(idTest, phraseId)
        }
    }

    override suspend fun askAiExplanation(
        idTest: String,
        phraseId: Int,
        text: String
    ): VideoPhraseAiExplanationPostResponse {
        return withContext(Dispatchers.IO) {
            // Sends the user's text for the phrase and returns the server's answer.
            videoRep.writeVideoPhraseAiExplanation(idTest, phraseId, text)
        }
    }

    override suspend fun reportAiExplanation(
        idTest: String,
        phraseId: Int,
        explanationId: Int,
        email: String,
        content: String
    ) {
        withContext(Dispatchers.IO) {
            // Sends a bug report about one AI explanation, identified by explanationId, together
            // with the user's email and content.
            videoRep.writeVideoPhraseAiExplanationBugReport(
                idTest,
                phraseId,
                explanationId,
                email,
                content
            )
        }
    }

    /**
     * Key of the watch log currently open, or null when none is. It is shared by
     * prepareExplanation, updateWatchLogKey and terminateExplanation.
     */
    var watchLogKey: String? = null

    override suspend fun updateWatchLogKey(watchLogKey: String): String {
        return withContext(Dispatchers.IO) {
            val response = videoRep.updateVideoWatchLogs(watchLogKey)
            // The server may return a different key, so the stored key follows the response and
            // not the argument.
            this@VideoPhraseStudyResultUseCaseImpl.watchLogKey = response.watch_log_key
            response.watch_log_key
        }
    }

    /**
     * Finishes study time before the log is deleted; errors from finishStudy propagate, and the
     * key is then left in place.
     */
    override suspend fun terminateExplanation() {
        return withContext(Dispatchers.IO) {
            // StudyTime の終了を呼ぶ
            studyTimeUseCase.finishStudy()

            // 視聴ログを削除する
            watchLogKey?.let {
                // Cleared before the delete, so a repeated call finds no key and does not delete
                // again, even if this delete fails.
                watchLogKey = null
                try {
                    videoRep.deleteVideoWatchLogs(it)
                } catch (e: Exception) {
                    // Delete failures are only logged, so terminating never throws because of the
                    // watch log.
                    this.logWarn(e)
                }
            }
        }
    }

    override suspend fun sweepOutOldestWatchLog(idTest: String, idBook: String?): String {
        return withContext(Dispatchers.IO) {
            // Deletes the oldest watch log, then registers a new one through prepareExplanation
            // and returns its key; the nested withContext stays on IO.
            videoRep.deleteVideoWatchLogsOldest()
            prepareExplanation(idTest, idBook)
        }
    }
}
