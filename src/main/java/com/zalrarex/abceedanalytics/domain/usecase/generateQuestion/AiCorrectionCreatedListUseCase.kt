package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource

/**
 * AI採点機能の「問題リスト」遷移ガード UseCase
 */
interface AiCorrectionCreatedListUseCase {

    /**
     * 問題リストへ遷移可能か、管理者による制限か、購入が必要かを判定する。
     */
    fun getConfirmAccess(): AiCorrectionConfirmAccess

    /** 問題種別に対応する原問題一覧を取得する */
    suspend fun getOriginalQuestions(questionType: AiCorrectionQuestionType): Result<List<AICorrectionOriginalQuestionResource>>
}
