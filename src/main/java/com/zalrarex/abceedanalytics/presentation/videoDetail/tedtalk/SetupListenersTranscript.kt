/*
 * Opens the transcript screen for the transcript id and book id captured at construction.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.feature.transcript.TranscriptActivity
import kotlin.jvm.internal.Lambda

internal class SetupListenersTranscript(
    private val fragment: TedTalkDetailFragment,
    private val transcriptId: Int,
    private val idBook: String,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is detached, unlike the context-null check in the
        // related video listener.
        val intent = TranscriptActivity.createIntent(
            context = fragment.requireContext(),
            transcriptId = transcriptId,
            idBook = idBook,
        )
        fragment.startActivity(intent)
    }
}
