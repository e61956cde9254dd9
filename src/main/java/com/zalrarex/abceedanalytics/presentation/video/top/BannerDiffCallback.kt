/*
 * Compares two banner URIs by equality, so identical URIs count as the same banner.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import android.net.Uri

@JvmField
internal val BannerDiffCallback = { item: Uri, newItem: Uri -> item == newItem }
