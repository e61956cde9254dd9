/*
 * Gates the conversation feature behind purchase and onboarding checks, each returning whether the
 * caller may go on. The purchase check turns the cached shared user response into a permission,
 * then passes, shows a no-purchase dialog, or opens the subscription screen and waits for its
 * result. The onboarding check trusts a cached flag when allowed, then asks the server, and
 * launches the onboarding activity only when no user exists. Each wait for UI turns a callback
 * into a CompletableDeferred and undoes its registration in finally, even on cancellation.
 */
package com.zalrarex.abceedanalytics.domain.service

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.SubscriptionUtils
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.service.ConversationPurchaseService
import com.zalrarex.abceedanalytics.utils.ContentPermission
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await

class ConversationPurchaseServiceImpl(
    private val accountRepository: AccountRepository,
    private val conversationRepository: ConversationRepository
) : ConversationPurchaseService {

    override suspend fun ensureConversationContentPurchased(activity: FragmentActivity): Boolean {
        val sharedUserBasicResponse = accountRepository.readSharedUserBasicResponse()
        // A missing response or feature permission reads as false here, so a user with no cached
        // data is never treated as permitted.
        val hasConversationUnlimitedContent =
            sharedUserBasicResponse?.featurePermission?.hasConversationUnlimitedContent() == true
        // A null anywhere in this chain counts as not blocked by admin.
        val noPurchaseByAdmin =
            sharedUserBasicResponse?._focusedClass()?.stop_purchase == true
        val permission = ContentPermission.getConversationPermission(
            hasConversationUnlimitedContent,
            noPurchaseByAdmin
        )

        // The when has no else branch, so the compiler checks that it covers every
        // ContentPermission value.
        return when (permission) {
            ContentPermission.Permitted -> true
            ContentPermission.RestrictedByAdmin -> {
                // Returns false right after showing the dialog, without waiting for it to be
                // dismissed.
                SubscriptionUtils.getNoPurchasePermissionDialog(activity).show()
                false
            }
            ContentPermission.ReadyToPermitted -> executeSubscriptionPurchase(activity)
        }
    }

    override suspend fun ensureConversationUserOnboarded(
        activity: FragmentActivity,
        canUseCachedOnboarding: Boolean
    ): Boolean {
        // The cached flag is used only when the caller allows it; otherwise the server is always
        // asked.
        if (canUseCachedOnboarding && conversationRepository.isConversationUserOnboarded()) {
            return true
        }

        val hasConversationUser = withContext(Dispatchers.IO) {
            // singleOrError makes an empty stream fail, and that error is thrown out of this
            // suspend call.
            conversationRepository.getConversationOnboarding().singleOrError().await().user != null
        }
        if (hasConversationUser) {
            conversationRepository.markConversationUserOnboarded()
            return true
        }

        // Launch the onboarding screen and suspend until it reports a result
        val completed = CompletableDeferred<Boolean>()
        // The registry is used directly with a fixed key rather than through a lifecycle, so the
        // unregister in finally is required.
        val launcher = activity.activityResultRegistry.register(
            CONVERSATION_ONBOARDING_GATE_KEY,
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            val isOnboarded = activityResult.resultCode == Activity.RESULT_OK
            if (isOnboarded) {
                conversationRepository.markConversationUserOnboarded()
            }
            completed.complete(isOnboarded)
        }

        try {
            if (!completed.isCompleted) {
                launcher.launch(ConversationOnboardingActivity.createIntent(activity))
            }
            return completed.await()
        } finally {
            launcher.unregister()
        }
    }

    /**
     * The show lambda can be swapped, for example in tests; by default it opens the conversation
     * subscription fragment.
     */
    internal suspend fun executeSubscriptionPurchase(
        activity: FragmentActivity,
        showSubscription: (FragmentActivity) -> Unit = {
            SubscriptionFragment.newInstanceForConversation()
                .show(it.supportFragmentManager, SUBSCRIPTION_FRAGMENT_TAG)
        }
    ): Boolean {
        val completed = CompletableDeferred<Boolean>()
        val fragmentManager = activity.supportFragmentManager
        // The listener is set before the screen is shown so an early result is not lost; a result
        // without ARG_IS_PURCHASED reads as false.
        fragmentManager.setFragmentResultListener(
            RESULT_KEY_PURCHASE_SUBSCRIPTION,
            activity
        ) { _, result ->
            completed.complete(result.getBoolean(ARG_IS_PURCHASED))
        }

        return try {
            // Reuse an already shown subscription screen instead of opening another one
            if (fragmentManager.findFragmentByTag(SUBSCRIPTION_FRAGMENT_TAG) == null) {
                showSubscription(activity)
            }
            completed.await()
        } finally {
            // Clearing any stored result stops an old purchase outcome from completing a later
            // call's wait.
            fragmentManager.clearFragmentResult(RESULT_KEY_PURCHASE_SUBSCRIPTION)
        }
    }

    /**
     * The result key and argument name must match what the subscription screen sends, and the tag
     * ties the duplicate check to the default show lambda.
     */
    private companion object {
        private const val CONVERSATION_ONBOARDING_GATE_KEY = "conversation_onboarding_gate"
        private const val RESULT_KEY_PURCHASE_SUBSCRIPTION = "RESULT_KEY_PURCHASE_SUBSCRIPTION"
        private const val ARG_IS_PURCHASED = "ARG_IS_PURCHASED"
        private const val SUBSCRIPTION_FRAGMENT_TAG = "SubscriptionFragment"
    }
}
