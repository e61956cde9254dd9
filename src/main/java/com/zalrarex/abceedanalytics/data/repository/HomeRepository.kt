/*
 * Persists and reads whether the dark mode announcement has been checked.
 */
package com.zalrarex.abceedanalytics.data.repository

interface HomeRepository {

    fun createDarkModeAnnouncementCheckedStatus(checked: Boolean = true)

    fun readDarkModeAnnouncementCheckedStatus(): Boolean?

}
