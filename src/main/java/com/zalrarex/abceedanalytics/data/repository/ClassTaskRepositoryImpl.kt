/*
 * Keeps each task-list book filter in SharedPreferences as a JSON array of strings, under a key
 * built from the user and class ids. Both write and read catch and log every exception. A failed
 * encode writes nothing, and a failed read returns an empty list.
 */
package com.zalrarex.abceedanalytics.data.repository

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import android.content.SharedPreferences
import com.zalrarex.abceedanalytics.utils.extension.logError

class ClassTaskRepositoryImpl(
  val ref: SharedPreferences,
  private val json: Json
): ClassTaskRepository {

  companion object {
    private const val TASK_FILTER_ID_BOOK_LIST_KEY_PREFIX =
      "TASK_FILTER_ID_BOOK_LIST_KEY_PREFIX"

    /**
     * Joins the prefix, user id, class id and a fixed suffix with underscores, so each user and
     * class pair gets its own entry.
     */
    fun taskListFilterKey(
      idUser: String,
      idClass: String
    ): String {

      return "${TASK_FILTER_ID_BOOK_LIST_KEY_PREFIX}_${idUser}_${idClass}_20230608"
    }
  }

  override fun writeTaskListFilterIdBookList(
    idUser: String,
    idClass: String,
    filterIdBookList: List<String>
  ) {

    try {
      val str = json.encodeToString(
        ListSerializer(String.serializer()),
        filterIdBookList
      )

      val editor = ref.edit()
      editor.putString(
        taskListFilterKey(idUser, idClass),
        str
      )
      editor.apply()
      editor.apply()
    }
    catch (e: Exception) {
      logError(e)
    }
  }

  override fun readTaskListFilterIdBookList(
    idUser: String,
    idClass: String
  ): List<String> {

    return try {
      val str = ref.getString(
        taskListFilterKey(idUser, idClass),
        null
      )
      
      // A missing key gives an empty list, and so does JSON that fails to decode (through the
      // catch below). Callers therefore cannot tell an unset filter from a lost one.
      if (str == null) {
        emptyList()
      }
      else {
        json
          .decodeFromString(
            ListSerializer(String.serializer()),
            str
          )
      }
    }
    catch (ex: Exception) {
      logError(ex)
      emptyList()
    }
  }
}
