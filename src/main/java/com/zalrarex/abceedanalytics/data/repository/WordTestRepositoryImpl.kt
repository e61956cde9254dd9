/*
 * Keeps the setting-tutorial flag in SharedPreferences under one fixed key. The write commits
 * through the editor's asynchronous apply, and the read emits the stored value once and then
 * completes.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.utils.extension.logError

class WordTestRepositoryImpl(
    private val ref: SharedPreferences
) : WordTestRepository {

    companion object {
        private const val IS_SHOWN_SETTING_TUTORIAL_KEY = "IS_SHOWN_SETTING_TUTORIAL_20220202"
    }

    override fun createIsShownSettingTutorial(isShown: Boolean) {
        val edit = ref.edit()
        edit.putBoolean(IS_SHOWN_SETTING_TUTORIAL_KEY, isShown)
        edit.apply()
        edit.apply()
    }

    override fun readIsShownSettingTutorial(): Observable<Boolean> {
        return Observable.create { emitter ->
            var booleanValue = false
            try {
                booleanValue = ref.getBoolean(IS_SHOWN_SETTING_TUTORIAL_KEY, false)
            } catch (e: ClassCastException) {
                logError(e)
            }
            emitter.onNext(booleanValue)
            emitter.onComplete()
        }
    }
}
