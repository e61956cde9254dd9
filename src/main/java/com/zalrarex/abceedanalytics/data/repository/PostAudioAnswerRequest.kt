package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionOriginalQuestionsAnswersResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File

/**
 * 音声回答をポストする処理を一つにまとめるための共通関数
 * @param audioFile 音声ファイル
 * @param audioSampleRate 録音時のサンプリングレート
 * @param transcriptionSessionId リアルタイム書き起こし用セッションID
 * @param impl 結果の変換に使うリポジトリのインスタンス
 * @param apiCall 各回答用のポスト関数
 * @param questionId 問題番号
 * @return postした結果のresult
 * */
internal suspend fun postAudioAnswerRequest(
    audioFile: File,
    audioSampleRate: Int?,
    transcriptionSessionId: String?,
    impl: GenerateQuestionRepositoryImpl,
    apiCall: suspend (
        questionId: String,
        file: MultipartBody.Part,
        audioSampleRate: RequestBody?,
        transcriptionSessionId: RequestBody?
    ) -> Response<AiCorrectionOriginalQuestionsAnswersResponse>,
    questionId: Int
): Result<Int> {
    // HTTPにおけるファイルの送信方法は、MultipartBodyである
    // .Part経由でRequestBodyを送信することになる
    // 面倒だが、長さが不定長な場合はこの2クラスを利用する
    val audioRequestFile = audioFile.asRequestBody("audio/wav".toMediaType())
    // MultipartBody.Partクラスを使ってaudioFileをmultipart形式に変換
    val audioBody = MultipartBody.Part.createFormData(
        "audio_file", audioFile.name, audioRequestFile
    )
    // 音声のサンプリングレートを変換(nullはなし)
    val audioSampleRateBody =
        audioSampleRate?.toString()?.toRequestBody("text/plain; charset=utf-8".toMediaType())


    // リアルタイム書き起こし用セッションID(空白のみの場合はなし)
    val transcriptionSessionIdBody =
        transcriptionSessionId?.ifBlank { null }?.toRequestBody("text/plain; charset=utf-8".toMediaType())

    // APIリクエストを送信
    val response = apiCall(
        questionId.toString(),
        audioBody,
        audioSampleRateBody,
        transcriptionSessionIdBody
    )
    // レスポンスを回答IDの結果に変換
    return impl.toResult(response) { it.answerId }
}
