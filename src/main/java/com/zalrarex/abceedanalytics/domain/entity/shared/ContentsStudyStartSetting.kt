/*
 * Holds a user's selection of tests, parts and solve types for starting study in two mirrored
 * forms: maps keyed by a test or task id, and flat string lists where part and solve-type entries
 * are encoded as "id|number". initSelectedDict rebuilds the maps from the lists, and
 * initSelectedList rebuilds the lists from the maps, so whichever form changed last must be
 * converted before the other is read. filterContents reads only the maps, so after the lists are
 * set, initSelectedDict must run before filtering.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import java.io.Serializable

data class ContentsStudyStartSetting (
    var contentsType: ContentsTestType = ContentsTestType.PART1,
    var contentsTypeText: String = "",
    var usePartRange: Boolean = false,
    var testSelectedDict: MutableMap<String, Boolean> = mutableMapOf(),
    var testPartSelectedDict: MutableMap<String, MutableMap<Int, Boolean>> = mutableMapOf(),
    var testSolveTypeSelectedDict: MutableMap<String, MutableMap<Int, Boolean>> = mutableMapOf(),
    var selectedTestList: MutableList<String> = mutableListOf(),
    var selectedTestSolveTypeList: MutableList<String> = mutableListOf(),
    var selectedTestPartList: MutableList<String> = mutableListOf()
): Serializable {
    fun filterContents(contents: List<ContentsStatusViewModel>): List<ContentsStatusViewModel> {
        // Counts only true flags across all three maps, so maps that hold nothing but false values
        // leave filtering off.
        val partCount: Int = testPartSelectedDict.values.sumOf { it.values.count { it2 -> it2 } }
        val solveTypeCount: Int = testSolveTypeSelectedDict.values.sumOf { it.entries.count { it2 -> it2.value } }
        val testCount: Int = testSelectedDict.values.count { it }
        // Filtering happens only when usePartRange is set and at least one flag is true; otherwise
        // the same input list is returned unchanged.
        if ((partCount + solveTypeCount + testCount) > 0 && usePartRange) {
            val newContents: MutableList<ContentsStatusViewModel> = mutableListOf()
            for (c in contents) {
                // The task id, when present, is used as the lookup key instead of the test id.
                val id: String = c.detail.id_task ?: c.id_test
                // An item is kept if its part number, its vertical solve type or its whole test is
                // flagged, checked in that order; e.g. with only part 3 of "T1" flagged, only T1
                // items whose num_part is 3 are kept.
                var isAdd = testPartSelectedDict[id]?.get(c.part.num_part) == true
                if (!isAdd) {
                    isAdd = testSolveTypeSelectedDict[id]?.get(c.part.solve_type_vertical) == true
                    if (!isAdd) {
                        isAdd = testSelectedDict[id] == true
                    }
                }
                if (isAdd) {
                    newContents.add(c)
                }
            }
            return newContents
        } else {
            return contents
        }
    }

    /**
     * All three maps are replaced, so any flag not present in the lists is lost.
     */
    fun initSelectedDict() {
        testSelectedDict = mutableMapOf()
        testPartSelectedDict = mutableMapOf()
        testSolveTypeSelectedDict = mutableMapOf()

        for (k in selectedTestList){
            testSelectedDict[k] = true
        }

        selectedTestPartList.forEach {
            // Each entry must look like "key|int", e.g. "T1|3" gives key "T1" and value 3; an
            // entry without "|" throws on index 1, and a non-numeric value throws
            // NumberFormatException.
            val singlePart: List<String> = it.split("|")
            val key: String = singlePart[0]
            val value: Int = singlePart[1].toInt()
            // Entries with an empty key are skipped.
            if (key.isNotEmpty()) {
                val d: MutableMap<Int, Boolean> = testPartSelectedDict[key] ?: mutableMapOf()
                d[value] = true
                testPartSelectedDict[key] = d
            }
        }

        selectedTestSolveTypeList.forEach {
            val singlePart: List<String> = it.split("|")
            val key: String = singlePart[0]
            val value: Int = singlePart[1].toInt()
            if (key.isNotEmpty()) {
                val d: MutableMap<Int, Boolean> = testSolveTypeSelectedDict[key] ?: mutableMapOf()
                d[value] = true
                testSolveTypeSelectedDict[key] = d
            }
        }
    }

    /**
     * Only true flags are written, so false entries are dropped, and list order follows each map's
     * iteration order.
     */
    fun initSelectedList() {
        selectedTestList = mutableListOf()
        selectedTestSolveTypeList = mutableListOf()
        selectedTestPartList = mutableListOf()

        testSelectedDict.forEach { (s, b) ->
            if (b) {
                selectedTestList.add(s)
            }
        }

        testPartSelectedDict.forEach { (s, m) ->
            m.forEach { (i, b) ->
                if (b) {
                    // Uses the same "id|number" form that initSelectedDict parses back.
                    selectedTestPartList.add("${s}|${i}")
                }
            }
        }

        testSolveTypeSelectedDict.forEach { (s, m) ->
            m.forEach { (i, b) ->
                if (b) {
                    selectedTestSolveTypeList.add("${s}|${i}")
                }
            }
        }
    }
}
