/*
 * Two fixed billing failures, each carrying a string resource id for its user message.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.R

/**
 課金に対するPurchaseとRestoreのエラーを保持するBillingExceptionクラス
 */
sealed class BillingException(val messageId: Int): Exception() {
    // messageId is a string resource id
    object PurchaseException: BillingException(R.string.billing_purchase_failed)
    /**
     * Committed when a restore fails.
     */
    object RestoreException: BillingException(R.string.billing_restore_failed)
}
