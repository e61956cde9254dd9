package com.zalrarex.abceedanalytics.domain.model.generateQuestion

/**
 * AI添削カテゴリID定数
 */
object AiCorrectionCategoryId {
    /** シンプル */
    const val SIMPLE = "simple"
}
