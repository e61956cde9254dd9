/*
 * Contract for timing study on a book, with an optional task, covering start, pause, resume,
 * separate pauses for seeing and hearing, and finish.
 */
package com.zalrarex.abceedanalytics.domain

interface IStudyTimeUseCase {
    fun initStudy(idBook: String, idTask: String? = null)
    fun startStudy(idBook: String, idTask: String? = null, withHearing: Boolean = false)
    fun pauseStudy()
    fun resumeStudy()
    fun pauseSeeing()
    fun resumeSeeing()
    fun pauseHearing()
    fun resumeHearing()
    fun finishStudy()
}
