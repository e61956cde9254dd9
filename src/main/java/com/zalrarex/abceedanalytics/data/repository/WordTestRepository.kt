/*
 * Declares writing and observing whether the setting tutorial has been shown.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

interface WordTestRepository {
    fun createIsShownSettingTutorial(isShown: Boolean = true)
    fun readIsShownSettingTutorial(): Observable<Boolean>
}
