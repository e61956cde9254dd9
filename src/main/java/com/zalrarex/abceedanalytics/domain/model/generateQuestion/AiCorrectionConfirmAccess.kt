/*
 * Lists the possible access outcomes after an AI correction confirm.
 */
package com.zalrarex.abceedanalytics.domain.model.generateQuestion

/**
 * AI添削：確認（confirm）後の利用可否。
 */
enum class AiCorrectionConfirmAccess {
    GRANTED,
    REQUIRE_PURCHASE,
    ADMIN_RESTRICTED
}
