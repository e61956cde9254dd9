/*
 * Defines the contract of a video phrase study screen: one immutable state, the inputs it accepts
 * and the one-off outputs it emits. State holds the lesson identity, the chapter's phrase list,
 * recorded answers, settings and player status. Its query methods find phrases by number, playback
 * time or id, step to neighbouring or question-bearing phrases, and grade answers. Intent types
 * name user and player inputs, and Effect types name actions such as seeking, playing a sound
 * effect, opening results or closing the screen.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterPhraseInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterQuestionInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseMovieInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyResult
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.utils.extension.empty

object VideoPhraseStudyEvent {
    /**
     * Values for State.processType, naming which operation the current state or error belongs to.
     */
    enum class ProcessType {
        ReadPhraseInfo,
        ReadWatchKey,
        DeleteWatchKey,
        GradingRegistration
    }

    /**
     * Every field has a default, so a fresh State has no phrases (phraseList null), ids of -1, and
     * an empty result list until later copies fill them in.
     */
    data class State (
            /**対象のプロセスがわかるように */
            val processType: ProcessType? = null,
            /** 処理エラーが発生したら */
            val error: Throwable? = null,

            val studyTransactionId: String = "",
            val idTest: String = String.empty,
            val contentType: ContentType = ContentType.Movie,
            val chapterId: Int = -1,
            val chapterNum: Int = -1,
            val lessonId: Int = -1,
            val level: PhraseLearningLevel = PhraseLearningLevel.Intermediate,
            val learnMode: LearnMode = LearnMode.Master,
            val sceneName: String? = null,

            val videoMovieInfo: VideoPhraseMovieInfo? = null,
            val currentPhrase: VideoPhraseLessonChapterPhraseInfo? = null,
            val phraseList: List<VideoPhraseLessonChapterPhraseInfo>? = null,
            /** 暗記結果 */
            val phraseResults: List<VideoPhraseStudyResult> = emptyList(),

            val isGrading: Boolean = false,

            val isProgressIndicatorEnabled: Boolean = false,
            /** 進捗 */
            val progress: Int = 0,
            /** 進捗の最大値 */
            val progressMax: Int = 0,

            /** バイブレーション */
            val isVibration: Boolean = false,
            /** 効果音をON/OFF */
            val isSoundEffect: Boolean = false,
            /** 効果音のボリューム */
            val soundVolume: Int = 50,
            /** 再生状態 */
            val playerState: PlayerState = PlayerState(),
    ) {
        /** 指定の位置のPhraseInfoを取得 */
        fun getPhraseByPos(phraseNumber: Int): VideoPhraseLessonChapterPhraseInfo? {
            // Returns the first phrase with that number, or null when the list is null or has no
            // match.
            return phraseList?.firstOrNull { it.phraseNumber == phraseNumber }
        }

        /** 指定の再生位置のPhraseInfoを取得 */
        fun getPhrase(positionSec: Double): VideoPhraseLessonChapterPhraseInfo? {
            // The range is half-open: with phrases at 0.0–2.5 and 2.5–4.0, position 2.5 selects
            // the second. A position in a gap or past the end gives null.
            return phraseList?.firstOrNull {
                it.startPosition <= positionSec && positionSec < it.endPosition
            }
        }

        /**
         * Overload chosen by argument type: an Int goes here and matches phraseId, while a Double
         * goes to the playback-time lookup above.
         */
        fun getPhrase(phraseId: Int): VideoPhraseLessonChapterPhraseInfo? {
            return phraseList?.firstOrNull { it.phraseId == phraseId }
        }

        /** 対象設問は回答済みか */
        fun alreadyAnsweredPhrase(questionId: Int): Boolean {
            // Any stored result for the id counts, whether it was right or wrong.
            return phraseResults.any { it.questionId == questionId }
        }

        /** 対象の設問の解答判定 */
        fun evaluate(questionId: Int): Boolean? {
            // Grading needs a current phrase whose question has this id, a recorded result for it
            // and at least one question word; if any of these is missing the answer is ungraded
            // (null).
            val question = currentPhrase?.question ?: return null
            if (question.questionId != questionId) { return null }
            val result = phraseResults.firstOrNull { it.questionId == questionId } ?: return null
            if (question.getQuestionWordsEn().isEmpty()) { return null }

            // Only Choice words are checked, each against the answer at the same index, ignoring
            // case. For words [fixed "I", Choice "am", Choice "here"], answers "AM" and "here"
            // give true, while "there" at index 2 gives false. Fixed words are never compared.
            question.getQuestionWordsEn().forEachIndexed { index, word ->
                if (word is VideoPhraseLessonChapterQuestionInfo.PhraseWord.Choice) {
                    val answer = word.word
                    if (!answer.equals(result.answerWords[index]?.answer, ignoreCase = true)) {
                        return false
                    }
                }
            }
            return true
        }

        fun getResult(questionId: Int): Boolean {
            // Reads the stored result flag; a question with no recorded result counts as false.
            return phraseResults.firstOrNull { it.questionId == questionId }?.result ?: false
        }

        /** 指定インデックスのひとつ前のPhraseを取得 */
        fun getBeforePhrase(phraseNumber: Int): VideoPhraseLessonChapterPhraseInfo? {
            // indexOfFirst gives -1 for an unknown number, so getOrNull(-2) returns null. The
            // first phrase also has no predecessor (index -1).
            return phraseList?.getOrNull(phraseList.indexOfFirst { it.phraseNumber == phraseNumber } - 1)
        }

        fun getFirstPhrase(): VideoPhraseLessonChapterPhraseInfo? {
            return phraseList?.firstOrNull()
        }

        /** 指定インデックスの次のフレーズを取得 */
        fun getNextPhrase(phraseNumber: Int): VideoPhraseLessonChapterPhraseInfo? {
            // An unknown number yields index -1 + 1 = 0, so the first phrase is returned. The last
            // phrase yields an index past the end and null.
            return phraseList?.getOrNull(phraseList.indexOfFirst { it.phraseNumber == phraseNumber } + 1)
        }

        /** 指定インデックス以降で最初に設問のあるフレーズを取得 */
        fun getNextQuestionPhrase(phraseNumber: Int): VideoPhraseLessonChapterPhraseInfo? {
            // Searches only after the given phrase. An unknown number drops nothing, so the whole
            // list is searched.
            return phraseList
                ?.drop(phraseList.indexOfFirst { it.phraseNumber == phraseNumber } + 1)
                ?.firstOrNull { it.question != null }
        }

        /** 設問のあるフレーズ数と回答結果の数が一致するか */
        fun alreadyAnsweredCurrentLesson(): Boolean {
            // Compares counts, not ids: 3 question phrases and 3 results give true. A null list
            // always gives false.
            val numQuestions = phraseList?.count { it.question != null }
            val numResults = phraseResults.size
            return numQuestions != null && numQuestions == numResults
        }

        /** 指定インデックスのフレーズが最終フレーズか */
        fun isLastPhrase(phraseNumber: Int): Boolean {
            // Also true when phraseList is null or empty, since getNextPhrase then returns null.
            return getNextPhrase(phraseNumber) == null
        }
    }

    /**
     * Marker type for every input this screen's state logic accepts.
     */
    interface Intent {
        data class Init(val studyTransactionId: String, val learnMode: LearnMode) :Intent

        data class ReadMoviePhraseInfo(
            val idTest: String,
            val level: PhraseLearningLevel,
            val chapterId: Int,
            val lessonId: Int,
            val learnMode: LearnMode) : Intent

        /** 問題を限定して学習するための処理準備 */
        data class PrepareQuestionSpecifiedStudy(
            val learnMode: LearnMode,
            val questionIdList: List<Int>
        ) : Intent

        /** フレーズ＜設問＞を選択してフォーカスする */
        data class SelectPhraseByPos(val phraseNumber: Int?): Intent

        /**
         * Pair with the ReadWatchKey and DeleteWatchKey process types.
         */
        data object DeleteOldWatchKey :Intent
        data object UpdateWatchKey :Intent

        //----- Player操作
        data object ClickPlayPauseBtn: Intent
        /**
         * Pause and resume the whole study session, separate from the play/pause button toggle.
         */
        data object PauseStudy: Intent
        data object ResumeStudy: Intent
        /** 再生状態変更 */
        data class ChangePlayStatus(val isPlay: Boolean):Intent
        /** ムービーを最後まで読み終えたら */
        data object FinishMovie: Intent
        /** 終了ボタン押下 */
        data object ClickFinishBtn: Intent

        /** プレーヤーの位置を更新する */
        data class UpdatePosition(val positionMs: Long) : Intent

        /** 速度調整XX倍速 */
        data class ChangeSpeedRate(val speedRate: SpeedRate): Intent

        /** 速度調整XX倍速 */
        data object ClickSpeedRate: Intent

        /**
         * Each carries the new on/off value rather than asking for a toggle.
         */
        data class SetAutoStart(val enabled: Boolean) : Intent
        data class SetProgressIndicator(val enabled: Boolean) : Intent
        data object ClickSettingMenu : Intent

        /** 閉じるボタン押下 */
        data class ClickClose(val skipCloseConfirm: Boolean = false) : Intent
        /** 送信ボタン押下 */
        data object ClickSendBtn : Intent
        /** 次へボタン押下 */
        data object ClickNextBtn : Intent
        /** 問題への誘導ボタン押下 */
        data object ClickGotoNextQuestion : Intent

        /** 回答単語のドロップ */
        data class DropAnswer(
            val wordPos :Int,
            val answerId :Int,
            val answer: String) :Intent
        /** 回答単語を元に戻す */
        data class PutBackAnswer(val answerId :Int): Intent
        /** 回答を並び替える */
        data class UpdateAnswersPosition(val updatePositions: List<UpdateAnswersPositionParam>): Intent
        /** 回答単語を回答選択欄に戻す */
        data class DeleteAnswer(val answerId :Int): Intent

        /** エラー処理をリセット */
        data object ResetErrorProcess : Intent
    }

    /** 副作用 */
    interface Effect {
        /**
         * Asks the player to jump to the given position.
         */
        data class Seek(val position: Double) : Effect
        /** プレーヤーの準備完了を通知する */
        data object ReadyForPlay : Effect
        /** プログレスの表示を切り替える */
        data class ShowProgress(val isShow: Boolean) : Effect
        /** 再生速度の選択を表示する */
        data object ShowSpeedRate : Effect
        /** プレイヤーの設定ダイアログを表示する */
        data object ShowSetting : Effect
        /**
         * The effect type comes from the player fragment's own enum.
         */
        data class PlaySE(val effectType: VideoPhraseStudyPlayerFragment.PlayEffectType) : Effect
        /**
         * Carries the transaction id from State so the result screen can open the same study
         * session.
         */
        data class GotoResult(val studyTransactionId: String) : Effect
        /** 再スタートする */
        data object ReStart : Effect
        /** 画面を閉じる */
        data class CloseActivity(val skipCloseConfirm: Boolean) : Effect
        /**
         * Emitted so the UI moves the word with this answerId back to the choice area, mirroring
         * the PutBackAnswer intent.
         */
        data class PutBackAnswer(val answerId: Int) : Effect
    }

    /**
     * One entry per reordered answer, giving the word slot the answer now occupies.
     */
    data class UpdateAnswersPositionParam(val wordIndex: Int,
                                          val answerId: Int,
    )

    /**
     * currentPositionMs stays null until the player reports a position. It is in milliseconds,
     * while getPhrase compares seconds. Playback starts paused at normal speed.
     */
    data class PlayerState(
        val currentPositionMs: Long? = null,
        val speedRate: SpeedRate = SpeedRate.X1_0,
        val isPlaying: Boolean = false,
    )

    /**
     * The two faces of the play/pause button.
     */
    enum class PlayButtonType {
        Play,
        Pause
    }
}
