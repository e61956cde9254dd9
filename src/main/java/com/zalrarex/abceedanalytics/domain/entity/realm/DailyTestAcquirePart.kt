/*
 * Holds one status code with its question count; a new part starts as UNANSWERED with zero
 * questions.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DailyTestAcquirePart(
        @PrimaryKey var primary_key: String = "",
        var status: Int = AcquiredStatusType.UNANSWERED.rawValue,
        var amount_question: Int = 0
): RealmObject()
