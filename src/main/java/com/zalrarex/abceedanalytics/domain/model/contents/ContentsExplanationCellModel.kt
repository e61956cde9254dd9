/*
 * Immutable bundle of display data for one explanation cell: a View, optional title, description
 * and caution text, an image resource id and its aspect ratio.
 */
package com.zalrarex.abceedanalytics.domain.model.contents

import android.view.View

/**
 * Only caution has a default (null), so callers must pass every other value, including nullable
 * title and description.
 */
data class ContentsExplanationCellModel constructor(val view: View,
                                                    val title: String?,
                                                    val description: String?,
                                                    val imageSrcId: Int,
                                                    val aspectRatio: Float,
                                                    val caution: String? = null)
