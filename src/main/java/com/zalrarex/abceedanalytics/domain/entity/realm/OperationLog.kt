/*
 * Defines a Realm-stored record of one logged operation: the calling class, method and thread, the
 * message, app and OS versions, device model and two timestamps. String constants name each field
 * for use in Realm queries.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class OperationLog(
    @PrimaryKey
    var uid: Long = DEFAULT_UID,
    var operationDate: Date = Date(),
    var className: String = "",
    var methodName: String = "",
    var threadId: String = "",
    var message: String = "",
    var appVersion: Int = 0,
    var deviceModel: String = "",
    var osVersion: Int = 0,
    var createDate: Date = Date(),
) : RealmObject() {

    companion object {
        /**
         * Default uid for records built without one; since uid is the primary key, only one stored
         * record can hold this value at a time.
         */
        const val DEFAULT_UID = -1L

        const val COLUMN_UID = "uid"
        const val COLUMN_OPERATION_DATE = "operationDate"
        const val COLUMN_CLASS_NAME = "className"
        const val COLUMN_METHOD_NAME = "methodName"
        const val COLUMN_THREAD_ID = "threadId"
        const val COLUMN_MESSAGE = "message"
        const val COLUMN_APP_VERSION = "appVersion"
        const val COLUMN_DEVICE_MODEL = "deviceModel"
        const val COLUMN_OS_VERSION = "osVersion"
        const val COLUMN_CREATE_DATE = "createDate"
    }

}
