/*
 * Billing failure whose message holds the BillingResult response code and debug message text.
 */
package com.zalrarex.abceedanalytics.platform.billing

import com.android.billingclient.api.BillingResult

internal open class BillingIllegalResponseException(res: BillingResult) : BillingException() {
    override val message: String = "CODE: ${res.responseCode}, ${res.debugMessage}"
}
