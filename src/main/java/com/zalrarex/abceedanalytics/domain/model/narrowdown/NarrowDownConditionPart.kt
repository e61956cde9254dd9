/*
 * Serializable filter part: selection state and a range, plus a filter function excluded from
 * serialization.
 */
package com.zalrarex.abceedanalytics.domain.model.narrowdown

import java.io.Serializable

data class NarrowDownConditionPart (
    val index: Int,
    val title: String? = null,
    val titleId: Int? = null,
    val titleColorId: Int = 0,
    val subTitle: String? = null,
    val subTitleId: Int? = null,
    var selectedNum: Int = 0,
    var candidateNums: MutableList<Int> = mutableListOf(),
    var isSelected: Boolean = false,
    var minRange: Int = 0,
    var maxRange: Int = 100,
    @Transient var filterType: (List<NarrowDownTarget>, Boolean, Int, Int) -> List<NarrowDownTarget>
) : Serializable {
    /**
     * Drops titles, candidateNums and filterType, keeping only what the cached record stores.
     */
    fun convertToCached() = CachedNarrowDownConditionPart(index, selectedNum, isSelected, minRange, maxRange)
    /**
     * Clones candidateNums, which plain copy() would share; filterType stays shared.
     */
    fun deepCopy() = copy(candidateNums = candidateNums.toMutableList())
    /**
     * Feeds current isSelected, minRange and maxRange to filterType.
     */
    fun filterData(data: List<NarrowDownTarget>) = filterType(data, isSelected, minRange, maxRange)
}
