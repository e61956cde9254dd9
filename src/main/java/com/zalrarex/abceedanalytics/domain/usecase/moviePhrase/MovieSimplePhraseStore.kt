/*
 * Holds a voice-phrase training screen's state on top of the list store it extends. The product,
 * purchase authority, study info, registration outcome and repeating skip time are each kept in an
 * RxProperty. Callers change state only through the commit methods, each of which writes one
 * property through setValue.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.MovieProduct
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingDetailResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingLevelQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingLevelQuestionResponse
import com.zalrarex.abceedanalytics.utils.RxProperty
import java.time.LocalDateTime

class MovieSimplePhraseStore: MovieSimplePhraseListStore() {

    /**
     * 登録してある商品情報
     */
    val movieProduct = RxProperty<MovieProduct>()

    /**
     * movie商品に対する権限の有無
     */
    val hasPurchaseAuthority = RxProperty<Boolean>()

    /**
     * 音声フレーズ学習に必要な情報
     */
    val simplePhraseStudyInfo = RxProperty<MovieSimplePhraseStudyInformation>()

    /**
     * 音声フレーズの登録状態:成功か失敗
     */
    val registrationResult = RxProperty<Boolean>()

    /**
     * リピーティング練習のスキップ時間
     */
    val repeatingSkipTime = RxProperty<LocalDateTime>()

    /**
     * 登録してある商品情報の更新
     */
    fun commitMovieProduct(movieProduct: MovieProduct){
        // Replaces whatever product was held before, so earlier values are not kept.
        this.movieProduct.setValue(movieProduct)
    }

    /**
     * movie商品に対する権限の更新
     */
    fun commitHasPurchaseAuthority(hasAuthority: Boolean) {
        // Follows the same rule: each call replaces the previously held authority flag.
        this.hasPurchaseAuthority.setValue(hasAuthority)
    }

    /**
     * 音声フレーズ学習に必要な情報の更新
     */
    fun commitSimplePhraseStudyInfo(detail : VideoOnePhraseTrainingDetailResource, levelQuestion: VideoOnePhraseTrainingLevelQuestionResponse) {
        // Pairs the detail with only the levels list of the question response, so no other part of
        // that response is stored.
        this.simplePhraseStudyInfo.setValue(MovieSimplePhraseStudyInformation(detail, levelQuestion.levels))
    }

    /**
     * リピーティング練習のスキップ時間の更新
     */
    fun commitSkipRepeatingTime(time: LocalDateTime?) {
        // The time is nullable and is passed to setValue unchanged.
        this.repeatingSkipTime.setValue(time)
    }


    /**
     * 学習に使う音声フレーズの登録状態の更新
     */
    fun commitTrainingRegistrationResult(onePhraseId: Int, level: TrainingLevel, result: Boolean) {
        // registrationResult holds a single Boolean, so each call overwrites the outcome of the
        // previous registration.
        this.registrationResult.setValue(result)
    }



    /**
     * 音声フレーズ学習に必要な情報
     * @param phraseDetail 音声フレーズの情報
     * @param trainingListByLevel 音声フレーズ各レベルのquestion一覧
     */
    data class MovieSimplePhraseStudyInformation(
        val phraseDetail : VideoOnePhraseTrainingDetailResource,
        val trainingListByLevel : List<VideoOnePhraseTrainingLevelQuestionResource>
    )
}
