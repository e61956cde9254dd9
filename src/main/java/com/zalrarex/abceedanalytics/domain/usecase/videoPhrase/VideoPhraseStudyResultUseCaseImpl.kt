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
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

class VideoPhraseStudyResultUseCaseImpl(
    private val videoRep: VideoRepository,
    private val achievementRep: AchievementRepository,
    private val memoRep: MemoRepository,
    private val bookmarkRep: BookmarkRepository,
    private val accountRep: AccountRepository,
    private val studyTimeUseCase: StudyTimeUseCase,
    private val myWordUseCase: SyncMyWordManageUseCase,
    private val videoPhraseDataStore: VideoPhraseDataStore
) : VideoPhraseStudyResultUseCase {

    companion object {

        /**
         * This part number must stay the same in every bookmark key built here, or fetchBookmarked
         * and removeBookmark will look up different keys than makeBookMarkData.
         */
        private const val MEMO_NUM_PART = 1

        private val REG_MATCHES_BLANK = "\\s+".toRegex()

        /**
         * デコレーションを考慮してテキストを取得する
         */
        fun getDictationPhrase(parent: Node): List<DictationPhrase> {
            val list: MutableList<DictationPhrase> = mutableListOf()
            try {
                // Text nodes are split on whitespace and blank pieces dropped; a choice element
                // becomes one phrase flagged true; any other element is walked recursively. For
                // example, "I <choice>went</choice> home" gives (I, false), (went, true), (home,
                // false).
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
                // Jsoup wraps a fragment in html and body elements, so the tagged text ends up as
                // the children of body().
                val doc = Jsoup.parse(tagText)
                list.addAll(getDictationPhrase(doc.body()))
            } catch (e: Exception) {
                this.logWarn(e)
            }
            return list
        }
    }

    /**
     * Returns whether the question is already bookmarked, together with the view model used to add
     * the bookmark.
     */
    private fun makeBookMarkData(idBook: String, questionId: Int, titleJa: String, englishText: String): Pair<Boolean, BookMarkCategoryContentViewModel?> {
        val contentKey = ContentsQuestionStatus.generatePrimaryKey(BookMarkContentType.video_phrase_learning, MEMO_NUM_PART, questionId)
        val isBookmarked = bookmarkRep.isDictWordBookMarked(contentKey)
        val viewModel = BookMarkCategoryContentViewModel(
            idContent = contentKey,
            idBook = idBook,
            titleInJa = titleJa,
            contentInEn = englishText,
            contentsType = BookMarkContentType.video_phrase_learning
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
            // データ取得
            val questionList = videoRep.readVideoPhraseQuestions(idTest)
            if (!questionList.success || questionList.question_list.isNullOrEmpty()) {
                return@withContext VideoPhraseStudyResultPrepareResult.Error(mError = PhraseLearningAlertErrorType.GendoniUnknownError)
            }

            // When several questions share the level, the last one is used here, while the master
            // result takes the first.
            val target = questionList.question_list.lastOrNull { it.level == level.number }
                ?: return@withContext VideoPhraseStudyResultPrepareResult.Error(mError = PhraseLearningAlertErrorType.GendoniUnknownError)

            // ブックマーク情報を生成する
            val bookmarkData = makeBookMarkData(questionList.id_book, target.question_id, target.getTitleJa(), target.phrase_english)

            // 成功
            return@withContext VideoPhraseStudyResultPrepareResult.Success(
                title = target.getTitleJa(),
                mLevel = level,
                mNextLevel = null,
                mLesson = null,
                mTotalLesson = null,
                mNextLesson = null,
                mMyWordReferenceViewModel = bookmarkData.second,
                mIsBookMarked = bookmarkData.first,
            )
        }
    }

    override suspend fun prepareModeMasterStudyResult(idTest: String, studyTransactionId: String, level: PhraseLearningLevel, chapterId: Int, lessonId: Int): VideoPhraseStudyResultPrepareResult {
        return withContext(Dispatchers.IO) {
            // データ取得
            val baseResponse = videoRep.readVideoPhrasesAchievement(studyTransactionId)
            // A transaction with no achievement, no goal or no phrases is reported as already
            // completed, not as an unknown error.
            if (!baseResponse.success || baseResponse.achievement <= 0 || baseResponse.achievement_goal <= 0 || baseResponse.phrase_id_list.isNullOrEmpty()) {
                return@withContext VideoPhraseStudyResultPrepareResult.Error(mError = PhraseLearningAlertErrorType.AlreadyCompleted)
            }

            val questionListResponse = videoRep.readVideoPhraseQuestions(idTest, chapterId)
            if (!questionListResponse.success || questionListResponse.question_list.isNullOrEmpty()) {
                return@withContext VideoPhraseStudyResultPrepareResult.Error(mError = PhraseLearningAlertErrorType.GendoniUnknownError)
            }

            // 現在のレベルに対応するプレイリストを取得する
            val target = questionListResponse.question_list.firstOrNull { it.level == level.number }
                ?: return@withContext VideoPhraseStudyResultPrepareResult.Error(mError = PhraseLearningAlertErrorType.GendoniUnknownError)

            // ブックマーク情報を生成する
            val bookmarkData = makeBookMarkData(questionListResponse.id_book, target.question_id, target.getTitleJa(), target.phrase_english)

            // 合格のクエリを投げる
            achievementRep.writeVideoPhraseAchievementCleared(studyTransactionId)

            // A recommended level of zero or below means there is no next level.
            val nextLevel = baseResponse.recommended_setting.level
                .takeIf { it > 0 }
                ?.let { PhraseLearningLevel.getLevel(it) }
            // The lesson number is reported as the total only when there is no next level. For
            // example, recommended level 0 with lessonId 12 gives a total of 12, and any
            // recommended level above zero gives null.
            val totalLesson = lessonId.takeIf { nextLevel == null && it > 0 }

            // 成功
            return@withContext VideoPhraseStudyResultPrepareResult.Success(
                title = target.getTitleJa(),
                mLevel = level,
                mNextLevel = nextLevel,
                mLesson = lessonId,
                mTotalLesson = totalLesson,
                mNextLesson = baseResponse.recommended_setting.lesson.takeIf { it > 0 },
                mMyWordReferenceViewModel = bookmarkData.second,
                mIsBookMarked = bookmarkData.first,
            )
        }
    }

    override suspend fun prepareQuestionSpecifiedStudyResult(studyTransactionId: String, questionIdList: List<Int>): VideoPhraseStudyResultPrepareResult {
        return withContext(Dispatchers.IO) {
            // データ取得
            val baseResponse = videoRep.readVideoPhrasesAchievement(studyTransactionId)
            if (!baseResponse.success || baseResponse.phrase_id_list.isNullOrEmpty()) {
                return@withContext VideoPhraseStudyResultPrepareResult.Error(mError = PhraseLearningAlertErrorType.AlreadyCompleted)
            }

            val quizList = pickTargetQuizList(baseResponse.quiz_list.quiz_list, questionIdList)
            if (quizList.isNullOrEmpty()) {
                return@withContext VideoPhraseStudyResultPrepareResult.Error(mError = PhraseLearningAlertErrorType.GendoniUnknownError)
            }

            // Questions without a Japanese phrase are left out of the title. For example, "a" and
            // "b" give 「a」「b」; if none remain, the title is null.
            val titleList = quizList.mapNotNull { it.phrase_japanese }
            val title = titleList
                .takeIf { it.isNotEmpty() }
                ?.let { "「${it.joinToString(separator = "」「")}」" }

            // 成功
            return@withContext VideoPhraseStudyResultPrepareResult.Success(
                title = title,
                mLevel = null,
                mNextLevel = null,
                mLesson = null,
                mTotalLesson = null,
                mNextLesson = null,
                mMyWordReferenceViewModel = null,
                mIsBookMarked = false,
            )
        }
    }

    override suspend fun fetchBookmarked(questionId: Int): Boolean {
        return withContext(Dispatchers.IO) {
            val contentKey = ContentsQuestionStatus.generatePrimaryKey(BookMarkContentType.video_phrase_learning, MEMO_NUM_PART, questionId)
            bookmarkRep.isDictWordBookMarked(contentKey)
        }
    }

    override suspend fun prepareExplanation(idTest: String, idBook: String?): String? {
        return withContext(Dispatchers.IO) {
            // 視聴ログを登録する
            val response = videoRep.writeVideoWatchLogs(idTest)
            // Kept so that terminateExplanation can delete this log later.
            watchLogKey = response.watch_log_key

            // StudyTime の開始メソッドを呼ぶ
            studyTimeUseCase.startStudy(idBook ?: CommonUtils.createIdBookFromIdTest(idTest), null, false)

            response.watch_log_key
        }
    }

    override suspend fun resumeStudy() {
        return withContext(Dispatchers.IO) {
            studyTimeUseCase.resumeStudy()
        }
    }

    override suspend fun pauseStudy() {
        return withContext(Dispatchers.IO) {
            studyTimeUseCase.pauseStudy()
        }
    }

    override suspend fun removeBookmark(questionId: Int): Boolean {
        return withContext(Dispatchers.IO) {
            // Returns false without deleting anything when no user id is stored.
            val userId = accountRep.readSharedUserBasicResponse()?.id_user ?: return@withContext false
            val contentKey = ContentsQuestionStatus.generatePrimaryKey(BookMarkContentType.video_phrase_learning, MEMO_NUM_PART, questionId)
            bookmarkRep.deleteBookmark(userId, listOf(contentKey)).await()
            // The result is the bookmark state after deletion, so true means the key is still
            // bookmarked.
            bookmarkRep.isDictWordBookMarked(contentKey)
        }
    }

    override suspend fun getMyWordData(
        questionId: Int,
        phrase: String,
        sentence: String
    ): MyWordViewModel {
        return withContext(Dispatchers.IO) {
            myWordUseCase.createWordViewModel(
                word = phrase,
                referenceViewModelList = listOf(
                    MyWordReferenceViewModel(
                        contentType = "video_phrase_learning",
                        memoNumPart = 1,
                        questionId = questionId,
                        phraseEnglish = sentence
                    )
                )
            )
        }
    }

    override suspend fun updateQuestionStatus(status: QuestionStatus, idTest: String, questionId: Int) {
        return withContext(Dispatchers.IO) {
            videoRep.updatePhraseLearningProgressQuestionStatus(idTest, questionId, status)
        }
    }

    override suspend fun prepareAiExplanation(idTest: String, phraseId: Int): VideoPhraseAiExplanationResponse {
        return withContext(Dispatchers.IO) {
            videoRep.readVideoPhraseAiExplanation(idTest, phraseId)
        }
    }

    override suspend fun askAiExplanation(
        idTest: String,
        phraseId: Int,
        text: String
    ): VideoPhraseAiExplanationPostResponse {
        return withContext(Dispatchers.IO) {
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
     * Set by prepareExplanation and updateWatchLogKey, and cleared by terminateExplanation.
     */
    var watchLogKey: String? = null

    override suspend fun updateWatchLogKey(watchLogKey: String): String? {
        return withContext(Dispatchers.IO) {
            val response = videoRep.updateVideoWatchLogs(watchLogKey)
            // The qualified name is needed because the parameter shadows the property.
            this@VideoPhraseStudyResultUseCaseImpl.watchLogKey = response.watch_log_key
            response.watch_log_key
        }
    }

    override suspend fun terminateExplanation() {
        return withContext(Dispatchers.IO) {
            // StudyTime の終了を呼ぶ
            studyTimeUseCase.finishStudy()

            // 視聴ログを削除する
            watchLogKey?.let {
                // The key is cleared before the delete call, so a later call never retries it,
                // even if this deletion fails.
                watchLogKey = null
                try {
                    videoRep.deleteVideoWatchLogs(it)
                } catch (e: Exception) {
                    this.logWarn(e)
                }
            }
        }
    }

    override suspend fun sweepOutOldestWatchLog(idTest: String, idBook: String?): String? {
        return withContext(Dispatchers.IO) {
            // The oldest log is deleted first, then a new log is registered and study time is
            // started again.
            videoRep.deleteVideoWatchLogsOldest()
            prepareExplanation(idTest, idBook)
        }
    }
}
