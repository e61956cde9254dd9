/*
 * Pairs a tree selection model with a study start setting in one Serializable object; both
 * properties can be reassigned after construction.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.TreeSelectBoxModel
import java.io.Serializable

data class ContentsNarrowDownTrigger(
    var treeModel: TreeSelectBoxModel,
    var setting: ContentsStudyStartSetting
) : Serializable
