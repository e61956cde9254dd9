package com.zalrarex.abceedanalytics.domain.usecase.studyTop

/**
 * True while generation is still the latest download or delete claimed on impl; callbacks of an
 * older one must not publish.
 */
internal fun isCurrentGeneration(impl: StudyTopFlatListUseCaseImpl, generation: Long): Boolean =
    impl.resourceDownloadGeneration.get() == generation

/**
 * Runs publish under the ownership lock, only while generation is current, so a newer start or
 * delete cannot be overwritten by stale results.
 */
internal fun publishIfCurrentOwner(impl: StudyTopFlatListUseCaseImpl, generation: Long, publish: () -> Unit) {
    synchronized(impl.downloadOwnershipLock) {
        if (isCurrentGeneration(impl, generation)) publish()
    }
}
