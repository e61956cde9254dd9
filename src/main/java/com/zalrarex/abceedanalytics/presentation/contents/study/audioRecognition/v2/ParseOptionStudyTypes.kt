/*
 * Converts type names into OptionStudyType values through OptionStudyType.fromString, building a
 * new list in input order.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.OptionStudyType
import kotlin.jvm.internal.Lambda

// Maps raw option study type names to known types, skipping unknown ones.
internal class ParseOptionStudyTypes :
    Lambda<List<OptionStudyType>>(1), (List<String>) -> List<OptionStudyType> {
    override fun invoke(optionStudyTypeList: List<String>): List<OptionStudyType> {
        val list = ArrayList<OptionStudyType>()
        for (str in optionStudyTypeList) {
            // A null result drops that entry, so three names with one unrecognised give two
            // elements; duplicates stay and an empty input returns an empty list.
            val v = OptionStudyType.fromString(str)
            if (v != null) list.add(v)
        }
        return list
    }
}
