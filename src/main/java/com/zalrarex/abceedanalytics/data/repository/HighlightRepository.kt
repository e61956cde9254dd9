package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import io.reactivex.rxjava3.core.Observable

/**
 * Stores and looks up highlight rangy strings by test, part, question and page. Every method
 * returns its result through an Observable.
 */
interface HighlightRepository {

    /**
     * Write highlight rangy
     */
    fun writeHighlightRangy(
        idBook: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        pageIndex: Int,
        highlightText: String,
        rangy: String,
        highlightStyle: HighlightStyleType
    ): Observable<String>

    /**
     * Get highlight rangy string from single question
     */
    fun readHighlightRangy(
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        pageIndex: Int
    ): Observable<String>

    /**
     * Get highlight rangy string from whole book
     */
    fun readHighlightRangy(
        idTest: String
    ): Observable<String>

}
