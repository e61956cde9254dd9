/*
 * Declares read and update pairs for study settings: the auto-grading flag, a page position and a
 * focused content key per user and book, the after-study review mode, phrase display, the video
 * speed as a SpeedRate, a video level per user, and the dictation mode. Where these values are
 * stored is left to implementers. Only readStudyTopFocusContentUniqueKey may return null, so it is
 * the one read a caller must handle before any update has been made.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewMode
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode.DictationMode

/**
 * 学習設定関連のリポジトリインターフェース
 *
 */
interface StudySettingRepository {
    /**
     * 自動採点の参照
     */
    fun readAutoGradingSetting(): Boolean
    /**
     * 自動採点の更新
     */
    fun writeAutoGradingSetting(isAutoGrading: Boolean)

    /**
     * モード学習のページ位置を更新
     *
     */
    fun updateModeLearningPagePosition(
            idUser: String,
            idBook: String,
            position: Int): Unit

    /**
     * モード学習ページ位置を読み込む
     */
    fun readModeLearningPagePosition(
            idUser: String,
            idBook: String): Int

    /**
     * 復習モードの更新
     */
    fun updateAfterReviewMode(mode: AfterStudyReviewMode)

    /**
     * 復習モードの読み込み
     */
    fun readAfterStudyReviewMode(): AfterStudyReviewMode

    /**
     * フレーズ表示設定の読み込み
     */
    fun readAssortShowPhrase(): Boolean

    /**
     * フレーズ表示設定の変更
     */
    fun writeAssortShowPhrase(showPhrase: Boolean)

    /**
     * 動画再生速度の取得
     */
    fun readVideoSpeedRate(): SpeedRate

    /**
     * 動画再生速度の更新
     */
    fun updateVideoSpeedRate(rate: SpeedRate)

    /**
     * 動画TOPの学習レベルの取得
     */
    fun readVideoTopLearningLevel(idUser: String): VideoLearningLevel

    /**
     * 動画TOPの学習レベルの更新
     */
    fun updateVideoTopLearningLevel(idUser: String, level: VideoLearningLevel)

    /**
     * 学習⇄TOP画面の遷移時にフォーカスするコンテンツの取得
     */
    fun readStudyTopFocusContentUniqueKey(
            idUser: String,
            idBook: String): String?

    /**
     * 学習⇄TOP画面の遷移時にフォーカスするコンテンツの更新
     */
    fun updateStudyTopFocusContent(
            idUser: String,
            idBook: String,
            uniqueKey: String)

    /**
     * ディクテーションモードの読み込み/更新
     */
    fun readDictationMode(): DictationMode
    /**
     * Counterpart of readDictationMode, which shares the doc comment above it.
     */
    fun updateDictationMode(mode: DictationMode): Unit
}
