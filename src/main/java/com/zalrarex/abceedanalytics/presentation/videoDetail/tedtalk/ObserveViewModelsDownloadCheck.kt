/*
 * Callback that runs the fragment's download check for the test id captured at construction, not
 * for a value read at call time.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import kotlin.jvm.internal.Lambda

internal class ObserveViewModelsDownloadCheck(
    val fragment: TedTalkDetailFragment,
    val idTest: String,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.doCheckDownload(idTest)
    }
}
