package com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode

/**
 * Holds a clicked sort choice's label. As a plain class, equality is identity.
 */
class OnClickSortChoice(val label: String)
