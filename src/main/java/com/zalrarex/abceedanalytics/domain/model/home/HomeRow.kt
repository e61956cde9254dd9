/*
 * Contract for home list rows: a section kind plus a check for equal content.
 */
package com.zalrarex.abceedanalytics.domain.model.home

interface HomeRow {
    val sectionType : HomeListSectionType
    fun compare(target: HomeRow) : Boolean
}
