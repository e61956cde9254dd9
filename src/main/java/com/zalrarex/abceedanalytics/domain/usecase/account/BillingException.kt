package com.zalrarex.abceedanalytics.domain.usecase.account

/**
 課金に対するPurchaseとRestoreのエラーを保持するBillingExceptionクラス
 */
sealed class BillingException(val messageId: Int): Exception() {
    // messageId is a string resource id
    object PurchaseException: BillingException(2131953112)
    /**
     * Both are singletons, so every failure of one kind is the same instance.
     */
    object RestoreException: BillingException(2131953637)
}
