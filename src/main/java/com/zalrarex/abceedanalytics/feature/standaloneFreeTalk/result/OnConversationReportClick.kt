/*
 * Field-less data object Intent, so handlers can match it by type alone.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

data object OnConversationReportClick : FreetalkResultContract.Intent
