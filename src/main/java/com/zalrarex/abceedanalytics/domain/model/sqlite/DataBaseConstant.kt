/*
 * Holds the temp_status table name and its column names as strings in a nested companion object;
 * CONNECT_QUESTION maps to "num_question".
 */
package com.zalrarex.abceedanalytics.domain.model.sqlite

/**
 * 데이터베이스 테이블 이름과 컬럼 이름을 모아 둔 클래스.
 */
@Suppress("unused")
class DataBaseConstant {

    interface TableTempStatus {
        companion object {
            val TABLE_NAME = "temp_status"
            val ID = "id"
            val ID_BOOK = "id_book"
            val ID_TEST = "id_test"

            val STATUS = "status"
            val CONNECT_QUESTION = "num_question"
        }

    }
}
