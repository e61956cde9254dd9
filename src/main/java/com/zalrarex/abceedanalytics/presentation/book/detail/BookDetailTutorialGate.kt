package com.zalrarex.abceedanalytics.presentation.book.detail

/**
 * 북 상세 화면의 비동기 조건들(진입 자격, 표지 이미지, 대상 availability)을 모아
 * tutorial 진입을 한 번만 허용한다.
 *
 * 세 조건이 모두 갖춰지고 host가 준비된 시점에 gate가 소비되며,
 * 대상이 있을 때에만 admission callback을 호출한다.
 */
class BookDetailTutorialGate(
    private val isHostReady: () -> Boolean,
    private val onAdmit: () -> Unit,
) {
    private var isConsumed = false
    private var isCoverImageSettled = false
    private var isEligible = false
    private var isTargetAvailable: Boolean? = null

    /** 표지 이미지 요청이 settle됐다. */
    fun onCoverImageSettled() {
        isCoverImageSettled = true
        admitIfReady()
    }

    /** tutorial 진입 자격이 확정됐다. */
    fun onEligible() {
        isEligible = true
        admitIfReady()
    }

    /** tutorial 대상 availability가 확정됐다. */
    fun onTargetAvailabilityFinalized(isAvailable: Boolean) {
        isTargetAvailable = isAvailable
        admitIfReady()
    }

    private fun admitIfReady() {
        // The consumed check comes first so that admission happens at most once.
        if (isConsumed || !isEligible || !isCoverImageSettled) return
        // Availability is still unknown, so the gate keeps waiting.
        val available = isTargetAvailable ?: return
        // The gate is not consumed here, so the next signal retries.
        if (!isHostReady()) return
        // The gate is consumed even when no target exists, so later signals can never admit.
        isConsumed = true
        if (available) {
            onAdmit()
        }
    }
}
