/*
 * Action to start a book's movie list; uid joins both IDs with a colon, giving "b1:null" without a
 * task.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 映画リストを始める
 */
data class MoviePhraseListBeginAction(

    /** 本のID */
    val idBook: String,

    /** タスクID */
    val idTask: String?,

) : FluxAction {
    override fun uid(): String = idBook + ":" + idTask
}
