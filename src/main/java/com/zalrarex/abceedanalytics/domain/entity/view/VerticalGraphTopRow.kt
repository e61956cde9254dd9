/*
 * Left and right label texts plus a book id and name, all empty by default.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

data class VerticalGraphTopRow (
    var leftText : String="",
    var rightText : String="",
    var id_book : String = "",
    var name_book : String = ""
)
