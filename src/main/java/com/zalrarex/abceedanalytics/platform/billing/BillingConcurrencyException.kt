/*
 * Billing error subtype for concurrency failures that adds nothing beyond BillingException.
 */
package com.zalrarex.abceedanalytics.platform.billing

internal open class BillingConcurrencyException : BillingException()
