/*
 * Open unchecked base exception that the other billing exception classes here extend.
 */
package com.zalrarex.abceedanalytics.platform.billing

internal open class BillingException : RuntimeException()
