/*
 * Singleton Intent with no fields, so one shared instance serves every dispatch.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

data object OnCloseClick : FreetalkResultContract.Intent
