/*
 * Mutable, Serializable reading settings; the defaults point at part 1, question 1 of test id
 * "sample", pageNumbar 0.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.contents

import java.io.Serializable

data class ReadingConfig(
        var currentHighlightStyle: Int = 0,
        var id_book:String = "",
        var id_test:String = "sample",
        var num_part:Int = 1,
        var num_question:Int = 1,
        var pageNumbar:Int = 0,
        var title: String = "タイトル") :Serializable
