/*
 * A mutable record of one test's details. Every field has a default, so it can be built empty and
 * filled in later.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.detail

import java.io.Serializable

/**
 * is_sound_exist and is_vocab are Int flags, while has_contents and has_sakuin are Boolean.
 * test_version stays null until set.
 */
data class BookDetailExam(
    var id_test: String = "",
    var name_test: String = "",
    var avg_score: Double = 0.0,
    var full_score: Int = 0,
    var num_candidates: Int = 0,
    var is_sound_exist: Int = 0,
    var is_vocab: Int = 0,
    var has_contents: Boolean = false,
    var test_version: Int? = null,
    var part_list: List<BookDetailPart> = listOf<BookDetailPart>(),
    var album_list: List<BookDetailAlbum> = ArrayList<BookDetailAlbum>(),
    var solve_type_list: List<BookDetailSolveType> = ArrayList<BookDetailSolveType>(),
    var has_sakuin: Boolean = false
) : Serializable
