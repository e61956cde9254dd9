/*
 * Declares one suspending call that asks the consecutive-record widget to refresh.
 */
package com.zalrarex.abceedanalytics.domain.port

interface WidgetRefreshPort {
    suspend fun refreshConsecutiveRecordWidget()
}
