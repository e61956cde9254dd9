package com.zalrarex.abceedanalytics.domain.model.home

/**
 * A single shared instance, yet compare never matches, even against itself.
 */
object RegisterAccountRow : HomeRow {
    override val sectionType = HomeListSectionType.REGISTER_ACCOUNT

    // Always treated as a different row
    override fun compare(target: HomeRow): Boolean =
        target is RegisterAccountRow && false
}
