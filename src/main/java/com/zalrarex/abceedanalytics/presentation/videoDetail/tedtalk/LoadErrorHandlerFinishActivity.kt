package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import kotlin.jvm.internal.Lambda

internal class LoadErrorHandlerFinishActivity(
    val fragment: TedTalkDetailFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // A detached fragment has a null activity, so the call then does nothing.
        fragment.activity?.finish()
    }
}
