/*
 * Models one edit on a word: its type, comment, editor, date and range. EditType is parsed from
 * JSON by its @Json names or from a string by fromValue, and it maps marker and comment edits to
 * colors.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

import android.graphics.Color
import com.zalrarex.abceedanalytics.R
import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class WordEdit(
    var word_id: String = "",
    // 編集の種類 (下線・マーカーなど)
    var edited: EditType,
    // コメント
    val comment: String?,
    // 編集した人のid
    val id_teacher: String?,
    // 編集した人の名前
    val name_teacher: String?,
    // 編集した日
    val update_at: Date?,
    // 単語内の範囲
    val offset: Offset?,
) : Serializable {
  enum class EditType(var value: String) {
    // 削除
    @Json(name = "del") DEL("del"),
    // 下線
    @Json(name = "underline") UNDERLINE("underline"),
    // コメント
    @Json(name = "comment") COMMENT("comment"),
    // 編集
    @Json(name = "edit") EDIT("edit"),
    // 以下マーカー
    @Json(name = "marker0") MARKER0("marker0"),
    @Json(name = "marker1") MARKER1("marker1"),
    @Json(name = "marker2") MARKER2("marker2"),
    @Json(name = "marker3") MARKER3("marker3"),
    @Json(name = "marker4") MARKER4("marker4");

    /**
     * Marker and comment edits get a color resource id; DEL, UNDERLINE and EDIT return null.
     */
    fun backgroundColorResource(): Int? =
        when (this) {
          MARKER0 -> R.color.marker_0
          MARKER1 -> R.color.marker_1
          MARKER2 -> R.color.marker_2
          MARKER3 -> R.color.marker_3
          MARKER4 -> R.color.marker_4
          COMMENT -> R.color.comment_word_background
          else -> null
        }

    /**
     * Covers the same cases as backgroundColorResource, but returns ARGB ints parsed from hex
     * literals on each call.
     */
    fun backgroundColor(): Int? =
        when (this) {
          MARKER0 -> Color.parseColor("#E020AE")
          MARKER1 -> Color.parseColor("#FA6400")
          MARKER2 -> Color.parseColor("#F7B500")
          MARKER3 -> Color.parseColor("#6DD400")
          MARKER4 -> Color.parseColor("#32C5FF")
          COMMENT -> Color.parseColor("#FFE8EB")
          else -> null
        }

    companion object {
      /**
       * Case-sensitive linear search over all constants: "marker2" gives MARKER2, while "Marker2"
       * or null throws IllegalArgumentException.
       */
      fun fromValue(value: String?): EditType =
          values().find { it.value == value }
              ?: throw IllegalArgumentException("Value($value) not exist.")
    }
  }

  // 開始と終了
  data class Offset(val start: Int, val end: Int) : Serializable
}
