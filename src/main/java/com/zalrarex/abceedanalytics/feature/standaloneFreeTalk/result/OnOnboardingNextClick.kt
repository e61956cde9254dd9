/*
 * Singleton Intent carrying no data; every reference is the same instance.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

data object OnOnboardingNextClick : FreetalkResultContract.Intent
