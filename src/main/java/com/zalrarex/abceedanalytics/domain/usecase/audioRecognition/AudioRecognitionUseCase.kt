/*
 * Declares the contract for audio-recognition study. It covers converting pronunciation results to
 * and from JSON, and the playback-speed and font-size settings. It also covers a start, stop and
 * finish lifecycle tied to an AudioRecognitionStore, and the show-corrections flag. The rest
 * handles recorded-file bookkeeping, interim real-time results keyed by id_record, and fetching or
 * refetching recognition results for a test, part and question.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.PronounceResultViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.TemporaryRecognizedResultModel

interface AudioRecognitionUseCase {

    // 発音評価結果からjson化
    fun toPronounceResultJson(model: PronounceResultViewModel): String
    // jsonから発音評価結果を持ってくる
    fun getPronounceResultFromJson(text: String): PronounceResultViewModel?

    // 再生速度
    var playbackSpeed: Float
    /**
     * Takes a list of words and returns a map keyed by string; how the values are built is up to
     * the implementation.
     */
    fun getPronounceDict(words: List<String>): Map<String, String>
    // フォントサイズ設定
    var fontSizeClass: String
    // ユースケース開始
    fun startUseCase(store: AudioRecognitionStore)
    // ユースケース停止
    fun stopUseCase()
    // ユースケース終了
    fun finishUseCase()

    // 正解表示
    suspend fun setShowCorrections(show: Boolean)
    /**
     * Both show-corrections accessors are suspend functions, so callers must run them from a
     * coroutine.
     */
    suspend fun getShowCorrections(): Boolean

    // 録音音声ファイルの位置保存
    fun saveRecordedSoundLocation(id_test: String, soundFileName: String, soundFilePath: String)
    // 録音音声ファイル情報を送信
    fun sendRecordedSoundLocation(context: Context)

    // リアルタイム音声認識途中経過保存
    fun setRealTimeRecognitionResult(
        id_record: String,
        content: ContentsStatusViewModel,
        result: RecognizedResultModel,
        url: String
    )
    // リアルタイム音声認識途中経過取得
    fun getRealTimeRecognitionResult(id_record: String): TemporaryRecognizedResultModel?

    // 音声認識結果
    fun findAudioRecognition(
        id_record: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        needHistory: Boolean = false,
        parallelAfterGrading: Boolean = false,
    )
    // 音声認識結果を再取得
    fun refetchAudioRecognitionByIdRecord(
        idRecord: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
    )
}
