/*
 * Serializable input bundle that names a test, its parts and bridges, a chosen solve type and test
 * type, plus brush-up and task flags.
 */
package com.zalrarex.abceedanalytics.domain.model.contents

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsBridge
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType

import java.io.Serializable

/**
 * The parts, sourceParts and bridges lists are var, so they can be replaced after construction;
 * Java serialization succeeds only if their elements and ContentsTestType are serializable too.
 */
data class StudyContentsFactorySource(
    val id_test: String,
    var parts: List<BooksContentsPart>,
    var sourceParts: List<BooksContentsPart>,
    var bridges: List<BooksContentsBridge>,
    val selectedSolveType: Int,
    val contentsTestType: ContentsTestType,
    val is_brush_up: Boolean, // ブラシアップか
    val id_task: String?
) : Serializable
