/*
 * Hosts the Talk Cafe entry screen. It forwards the activity's resume and stop events to the
 * ViewModel as intents, and turns the screen's effects into activity starts or finishes. Starting
 * a conversation goes through a gate: onboarding through the purchase service, then a purchase
 * check when the effect asks for one. Each way out of the gate, including coroutine cancellation
 * and thrown exceptions, reports OnStartGatePassed or OnStartGateCancelled back to the same
 * ViewModel.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.navigation.TalkCafeEntryNavigator
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeConversationArgs
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeEntryArgs
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeHistoryArgs
import com.zalrarex.abceedanalytics.service.ConversationPurchaseService
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Talk Cafe entry host activity. Renders [TalkCafeEntryScreen] and relays its side
 * effects: navigation via [TalkCafeEntryNavigator], closing, and the conversation
 * start gate ([TalkCafeEntryContract.Effect.RequestStartGate]), i.e. onboarding
 * followed by purchase when required.
 */
@AndroidEntryPoint
class TalkCafeEntryActivity : BaseAppActivity() {

    /**
     * Builds the conversation and history intents. Either may come back null, and then
     * handleEffect starts nothing and leaves the entry open.
     */
    @Inject lateinit var navigator: TalkCafeEntryNavigator

    /**
     * Supplies the onboarding and purchase checks, which runStartGate calls in that order.
     */
    @Inject lateinit var conversationPurchaseService: ConversationPurchaseService

    /**
     * Activity-scoped ViewModel. The screen reads from this same instance, and it also receives
     * the lifecycle and gate intents.
     */
    private val viewModel: TalkCafeEntryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entry args are mandatory; close the entry when they are missing.
        if (TalkCafeEntryArgs.from(intent) == null) {
            finish()
            // Without this return, onCreate would go on to compose the screen for an activity that
            // is already finishing.
            return
        }
        enableEdgeToEdge()
        setContent {
            AppV4Theme {
                // The screen sends its effects back through handleEffect by method reference.
                TalkCafeEntryScreen(
                    onEffect = ::handleEffect,
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from the history screen that this activity
        // starts without finishing.
        viewModel.handleIntent(TalkCafeEntryContract.Intent.OnScreenResumed)
    }

    override fun onStop() {
        // Sent before super.onStop, while the activity is still started.
        viewModel.handleIntent(TalkCafeEntryContract.Intent.OnScreenStopped)
        super.onStop()
    }

    fun handleEffect(effect: TalkCafeEntryContract.Effect) {
        when (effect) {
            is TalkCafeEntryContract.Effect.RequestStartGate -> runStartGate(effect.requiresPurchase)
            is TalkCafeEntryContract.Effect.NavigateToConversation ->
                navigator.createConversationIntent(
                    this,
                    TalkCafeConversationArgs(
                        conversationId = effect.conversationId,
                        characterId = effect.characterId,
                        initialLineId = effect.initialLineId,
                        initialLineText = effect.initialLineText,
                    ),
                )?.let {
                    // Runs only when the navigator returned an intent. Unlike the history branch,
                    // this one finishes the entry, so coming back from history returns to this
                    // screen.
                    startActivity(it)
                    // Close entry so back returns to the screen behind it.
                    finish()
                }
            is TalkCafeEntryContract.Effect.NavigateToConversationHistory ->
                navigator.createConversationHistoryIntent(
                    this,
                    TalkCafeHistoryArgs(
                        talkContentType = effect.talkContentType,
                        talkContentId = effect.talkContentId,
                        dramaKey = effect.dramaKey,
                    ),
                )?.let(::startActivity)
            // Closes the entry without starting anything.
            TalkCafeEntryContract.Effect.NavigateClose -> finish()
        }
    }

    /**
     * Runs onboarding, then the purchase check when [requiresPurchase] is set,
     * and hands the result back to the ViewModel.
     */
    private fun runStartGate(requiresPurchase: Boolean) {
        // lifecycleScope is cancelled when the activity is destroyed, and that cancellation
        // reaches the CancellationException handler below.
        lifecycleScope.launch {
            try {
                val onboarded = conversationPurchaseService.ensureConversationUserOnboarded(
                    activity = this@TalkCafeEntryActivity, canUseCachedOnboarding = true,
                )
                // A false result skips the purchase step entirely and reports a cancel.
                if (!onboarded) {
                    viewModel.handleIntent(TalkCafeEntryContract.Intent.OnStartGateCancelled)
                    return@launch
                }
                // With requiresPurchase false, onboarding alone passes the gate. For example,
                // onboarded=true goes straight to OnStartGatePassed.
                if (requiresPurchase) {
                    val purchased = conversationPurchaseService.ensureConversationContentPurchased(
                        activity = this@TalkCafeEntryActivity,
                    )
                    if (!purchased) {
                        viewModel.handleIntent(TalkCafeEntryContract.Intent.OnStartGateCancelled)
                        return@launch
                    }
                }
                // Reached only when onboarding succeeded and the purchase either succeeded or was
                // not required.
                viewModel.handleIntent(TalkCafeEntryContract.Intent.OnStartGatePassed)
            } catch (e: CancellationException) {
                // Release the pending gate, then rethrow so cancellation keeps propagating.
                viewModel.handleIntent(TalkCafeEntryContract.Intent.OnStartGateCancelled)
                throw e
            } catch (e: Exception) {
                // Tell the user about the failure instead of failing silently.
                logWarn(e, false)
                // Any other failure from either service call is reported the same way as the user
                // backing out, so the ViewModel gets the same cancel intent.
                viewModel.handleIntent(TalkCafeEntryContract.Intent.OnStartGateCancelled)
                Toast.makeText(
                    this@TalkCafeEntryActivity,
                    R.string.network_error_tips_message,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }
}
