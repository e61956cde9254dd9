/*
 * Creates one Realm row per recorded sound file through generateFromValue, linking the file's name
 * and path to a test id. It also holds the creation time and a flag for whether the file was
 * uploaded.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

// Location of a recorded sound file and whether it has been sent to the server
open class RecordedSoundLocation(
    @PrimaryKey open var unique_key: String = "",
    open var id_test: String = "",
    open var soundFileName: String = "",
    open var soundFilePath: String = "",
    open var hasSentToServer: Boolean = false,
    open var createAt: Date = Date()
) : RealmObject() {

    companion object {
        /**
         * Assigns a fresh random UUID as the primary key, so repeated calls with the same file
         * never overwrite an earlier row. Each new row starts unsent, with createAt set to now.
         */
        fun generateFromValue(id_test: String, soundFileName: String, soundFilePath: String): RecordedSoundLocation {
            val result = RecordedSoundLocation()
            result.id_test = id_test
            result.unique_key = UUID.randomUUID().toString()
            result.soundFileName = soundFileName
            result.soundFilePath = soundFilePath
            result.hasSentToServer = false
            result.createAt = Date()
            return result
        }
    }

}
