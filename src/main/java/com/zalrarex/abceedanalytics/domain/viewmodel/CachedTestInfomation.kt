/*
 * Mutable, Serializable holder of a test id, a Boolean id_word_test flag and a book name,
 * defaulting to empty strings and false.
 */
package com.zalrarex.abceedanalytics.domain.viewmodel

import java.io.Serializable

class CachedTestInfomation(
    var id_test: String = "",
    var id_word_test : Boolean = false,
    var name_book : String = "",
) : Serializable
