/*
 * Marks headingIdTest not downloaded in the repository and store, then commits e, which must be an
 * Exception, as the store's failure.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

private class FailDownloadLambda(
    private val impl: StudyTopFlatListUseCaseImpl,
    private val headingIdTest: String,
    private val e: Throwable
) : () -> Unit {
    override fun invoke() {
        impl.bookRep.setContentsDownloaded(headingIdTest, false)
        impl.store.commitIsDownloaded(false)
        impl.store.commitFailure(e as Exception)
    }
}
