/*
 * Keeps the dark mode announcement flag in SharedPreferences under one fixed key, so reads can
 * tell an unset flag from false.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences

class HomeRepositoryImpl(
    private val ref: SharedPreferences,
) : HomeRepository {

    companion object {
        private const val DARK_MODE_ANNOUNCEMENT_CHECKED_KEY =
            "DARK_MODE_ANNOUNCEMENT_CHECKED_20211215"
    }

    override fun createDarkModeAnnouncementCheckedStatus(checked: Boolean) {
        val editor = ref.edit()
        editor.putBoolean(DARK_MODE_ANNOUNCEMENT_CHECKED_KEY, checked)
        editor.apply()
    }

    /**
     * Returns null when the key was never written; the false default passed to getBoolean is never
     * used, because it is read only after contains succeeds.
     */
    override fun readDarkModeAnnouncementCheckedStatus(): Boolean? {
        return if (ref.contains(DARK_MODE_ANNOUNCEMENT_CHECKED_KEY)) {
            ref.getBoolean(DARK_MODE_ANNOUNCEMENT_CHECKED_KEY, false)
        } else {
            return null
        }
    }

}
