/*
 * Marks headingIdTest not downloaded in the repository and store, but only when the store
 * currently reports it as downloaded; otherwise it does nothing.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

private class ResetDownloadedLambda(
    private val impl: StudyTopFlatListUseCaseImpl,
    private val headingIdTest: String
) : () -> Unit {
    override fun invoke() {
        if (impl.store.isDownloaded.value == true) {
            impl.bookRep.setContentsDownloaded(headingIdTest, false)
            impl.store.commitIsDownloaded(false)
        }
    }
}
