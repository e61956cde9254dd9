/*
 * Contract for saving and reading the task list's book-id filter, kept per user and class.
 */
package com.zalrarex.abceedanalytics.data.repository

interface ClassTaskRepository {

  fun writeTaskListFilterIdBookList(
    idUser: String,
    idClass: String,
    filterIdBookList: List<String>
  )

  fun readTaskListFilterIdBookList(
    idUser: String,
    idClass: String
  ): List<String>
}
