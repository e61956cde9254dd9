/*
 * Lazily converts 8 dp to pixels using the application instance, computing it once on first read.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.utils.CommonUtils

internal val homeFragmentAdapterDp8 by lazy {
    CommonUtils.convertDpToPixel(ToeicApplication.getsInstance(), 8f)
}
