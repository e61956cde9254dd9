/*
 * Home list row for the AI correction entry section.
 */
package com.zalrarex.abceedanalytics.domain.model.home

data class AiCorrectionEntryRow(
    val titleResId: Int
) : HomeRow {
    override val sectionType: HomeListSectionType
        get() = HomeListSectionType.AI_CORRECTION_ENTRY

    override fun compare(target: HomeRow): Boolean {
        // A row of another type casts to null, and null never equals the Int title, so it compares
        // false.
        return (target as? AiCorrectionEntryRow)?.titleResId == this.titleResId
    }
}
