/*
 * Implements the one-phrase repository by splitting work between two sources. Bookmark, result,
 * detail, list, question and recommend calls pass straight through to MovieOnePhraseApi. The
 * language and skip-time settings live in SharedPreferences. The skip time is written as a
 * LocalDateTime ISO string and parsed back on read.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.network.MovieOnePhraseApi
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingResultRequest
import java.time.LocalDateTime

/**
 * ref holds only local settings; every server-backed operation goes through onePhraseApi, and
 * nothing is cached between the two.
 */
class MovieOnePhraseRepositoryImpl(
    private val ref: SharedPreferences,
    private val onePhraseApi: MovieOnePhraseApi
) : MovieOnePhraseRepository {

    /**
     * Each setting has its own key, so changing a key string makes the app behave as if that
     * setting had never been saved.
     */
    companion object {

        /** KEY: ワンフレーズリスニング学習スキップ */
        private const val KEY_IS_ONE_PHRASE_SKIP_REPEATING = "KEY_IS_ONE_PHRASE_SKIP_REPEATING_20240313"

        /** KEY: ワンフレーズトレーニングの言語設定(default:日) */
        private const val KEY_IS_LANG_ON_ONE_PHRASE_TRAINING_LISTENING = "KEY_IS_LANG_ON_ONE_PHRASE_LISTENING_20231101"
        /**
         * Returned by getLangOnOnePhraseTrainingListening when nothing has been stored.
         */
        private const val DEFAULT_VALUE_LANG_ON_ONE_PHRASE_LISTENING_TRAINING = "日"

        /** KEY: ワンフレーズリスニングの「英日」or「日」(default:英日) */
        private const val KEY_IS_LANG_ON_ONE_PHRASE_LISTENING = "KEY_IS_LANG_ON_ONE_PHRASE_LISTENING_20231127"

        /**
         * Returned by getLangOnOnePhraseListening when nothing has been stored.
         */
        private const val DEFAULT_VALUE_LANG_ON_ONE_PHRASE_LISTENING = "英日"

        /**
         * Added to the current local time by setSimplePhraseSkipRepeatingTime.
         */
        private const val ONE_PHRASE_REPEATING_SKIP_TIME_MINUTES = 15L

        /** KEY: ワンフレーズトレーニングのチェック済みリスト */
        private const val KEY_IS_ONE_PHRASE_TRAINING_CHECKED_LIST = "KEY_IS_ONE_PHRASE_TRAINING_CHECKED_LIST_20231129"
    }

    /**
     * Both bookmark methods return the API's Observable unchanged, so errors and threading come
     * from MovieOnePhraseApi.
     */
    override fun addSimplePhraseBookmark(onePhraseId: Int) = onePhraseApi.postVideoOnePhrasesBookmark(onePhraseId)

    override fun deleteSimplePhraseBookmark(onePhraseId: Int) = onePhraseApi.deleteVideoOnePhrasesBookmark(onePhraseId)

    /**
     * A stored value comes back as it is, without being checked against the default. The elvis
     * covers the nullable platform return of getString.
     */
    override fun getLangOnOnePhraseListening(): String =
        ref.getString(KEY_IS_LANG_ON_ONE_PHRASE_LISTENING, DEFAULT_VALUE_LANG_ON_ONE_PHRASE_LISTENING) ?: DEFAULT_VALUE_LANG_ON_ONE_PHRASE_LISTENING


    override fun getLangOnOnePhraseTrainingListening(): String =
        ref.getString(KEY_IS_LANG_ON_ONE_PHRASE_TRAINING_LISTENING, DEFAULT_VALUE_LANG_ON_ONE_PHRASE_LISTENING_TRAINING)
            ?: DEFAULT_VALUE_LANG_ON_ONE_PHRASE_LISTENING_TRAINING

    /**
     * Returns null until a time has been set. A stored string that is not a valid ISO
     * LocalDateTime makes parse throw DateTimeParseException.
     */
    override fun getSimplePhraseSkipRepeatingTime(): LocalDateTime? =
        ref.getString(KEY_IS_ONE_PHRASE_SKIP_REPEATING, null)?.let { obj ->
            LocalDateTime.parse(obj)
        }

    /**
     * Maps the arguments onto the request body: level goes to level_id and fullScore to
     * full_score.
     */
    override fun postSimplePhraseTrainingResult(
        onePhraseId: Int,
        level: TrainingLevel,
        score: Int,
        fullScore: Int,
    ): Observable<Unit> = onePhraseApi.postVideoOnePhraseTrainingResult(
        onePhraseId = onePhraseId,
        body = VideoOnePhraseTrainingResultRequest(
            level_id = level,
            full_score = fullScore,
            score = score
        )
    )

    override fun readSimplePhraseDetail(onePhraseId: Int) = onePhraseApi.getVideoOnePhraseDetail(onePhraseId)

    override fun readSimplePhraseList(idBook: String?) = onePhraseApi.getVideoOnePhraseList(idBook)

    /**
     * execute() blocks the calling thread until the HTTP response arrives, so callers must run
     * this off the main thread.
     */
    override fun readSimplePhraseQuestion(onePhraseId: Int) = onePhraseApi.getVideoOnePhraseQuestions(onePhraseId).execute()

    override fun readSimplePhraseRecommend() = onePhraseApi.getVideoOnePhraseRecommended()

    /**
     * Both language setters accept any string; the getters later return it unchanged.
     */
    override fun setLangOnOnePhraseListening(lang: String) {
        val editor = ref.edit()
        editor.putString(KEY_IS_LANG_ON_ONE_PHRASE_LISTENING, lang)
        editor.apply()
        editor.apply()
    }

    override fun setLangOnOnePhraseTrainingListening(lang: String) {
        val editor = ref.edit()
        editor.putString(KEY_IS_LANG_ON_ONE_PHRASE_TRAINING_LISTENING, lang)
        editor.apply()
        editor.apply()
    }

    /**
     * Called at 10:00, this stores and returns 10:15. LocalDateTime carries no zone, so the time
     * follows the device clock.
     */
    override fun setSimplePhraseSkipRepeatingTime(): LocalDateTime {
        val setTime = LocalDateTime.now().plusMinutes(ONE_PHRASE_REPEATING_SKIP_TIME_MINUTES)
        return setTime.also {
            val editor = ref.edit()
            editor.putString(KEY_IS_ONE_PHRASE_SKIP_REPEATING, setTime.toString())
            editor.apply()
            editor.apply()
        }
    }
}
