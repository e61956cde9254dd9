/*
 * Terminates the given purchases through billingMediator with the "inapp" type, discarding any
 * Exception thrown, so the caller gets no signal of failure.
 */
package com.zalrarex.abceedanalytics.presentation.home

import com.android.billingclient.api.Purchase

suspend fun HomeActivity.terminateTransactions(purchaseToken: List<Purchase>) {
    try {
        billingMediator.terminateTransaction(purchaseToken, "inapp")
    } catch (e: Exception) {
        // failures are ignored
    }
}
