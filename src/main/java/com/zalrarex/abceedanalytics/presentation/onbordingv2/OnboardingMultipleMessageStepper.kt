/*
 * Walks an ordered list of sub-items, turning each next-button press or permission result into a
 * Step for the UI to apply. currentIndex advances by one per accepted event, and on the last item
 * the result is ParentAction instead. An item with NotificationPopAction does not advance on a
 * press. The caller must first call beginNotificationPermissionRequest, which records the owning
 * index, and only a matching onNotificationPermissionResult moves on.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

class OnboardingMultipleMessageStepper(
    private val subItems: List<OnboardingProcessPageItem>
) {
    sealed interface Step {
        data class ShowSubItem(val index: Int) : Step
        object RequestNotificationPermission : Step
        object ParentAction : Step
        object Ignore : Step
    }

    var currentIndex: Int = 0
        private set

    private var notificationRequestOwnerIndex: Int? = null

    fun beginNotificationPermissionRequest(): Boolean {
        if (notificationRequestOwnerIndex != null) return false
        val currentItem = subItems.getOrNull(currentIndex) ?: return false
        if (currentItem.action !== OnboardingProcessAction.NotificationPopAction) return false
        notificationRequestOwnerIndex = currentIndex
        return true
    }

    fun onNextButtonClicked(): Step {
        val currentItem = subItems[currentIndex]
        if (currentItem.action === OnboardingProcessAction.NotificationPopAction) {
            return Step.RequestNotificationPermission
        }

        return if (currentIndex < subItems.lastIndex) {
            currentIndex += 1
            Step.ShowSubItem(currentIndex)
        } else {
            Step.ParentAction
        }
    }

    fun onNotificationPermissionResult(): Step {
        val ownerIndex = notificationRequestOwnerIndex ?: return Step.Ignore
        // Cleared before the checks, so each begin pairs with exactly one result. A late result,
        // for example owner 1 while current is 2, yields Ignore.
        notificationRequestOwnerIndex = null
        if (ownerIndex != currentIndex) return Step.Ignore
        val currentItem = subItems.getOrNull(currentIndex) ?: return Step.Ignore
        if (currentItem.action !== OnboardingProcessAction.NotificationPopAction) {
            return Step.Ignore
        }

        return if (currentIndex < subItems.lastIndex) {
            currentIndex += 1
            Step.ShowSubItem(currentIndex)
        } else {
            Step.ParentAction
        }
    }
}
