/*
 * Compose views for the talk cafe entry screen while a conversation is being created: a
 * confirm-only dialog shown when creation fails, and a progress overlay shown while it runs, plus
 * a themed preview of the overlay.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.zalrarex.abceedanalytics.design.component.ProgressIndicator
import com.zalrarex.abceedanalytics.design.component.ProgressIndicatorVariant
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

@Composable
fun TalkCafeConversationCreateFailureDialog(onConfirm: () -> Unit) {
    // onDismiss reuses onConfirm and both back press and outside taps are disabled, so the dialog
    // closes only through the confirm button and that path always runs the caller's onConfirm.
    TightDialog(
        title =
            stringResource(FeatureResources.string.talk_cafe_entry_create_failure_title),
        message =
            stringResource(FeatureResources.string.talk_cafe_entry_create_failure_message),
        modifier = Modifier.testTag("talk_cafe_entry_create_failure_dialog"),
        confirmText =
            stringResource(
                FeatureResources.string.talk_cafe_entry_create_failure_confirm,
            ),
        onConfirm = onConfirm,
        onDismiss = onConfirm,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        testTagPrefix = "talk_cafe_entry_create_failure_dialog",
    )
}

@Composable
fun TalkCafeConversationCreatingOverlay(modifier: Modifier = Modifier) {
    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // lambda below.
    val creatingLabel =
        stringResource(FeatureResources.string.talk_cafe_entry_conversation_creating)
    ProgressIndicator(
        visible = true,
        modifier =
            modifier
                .semantics(mergeDescendants = false) {
                    contentDescription = creatingLabel
                }
                .testTag("talk_cafe_entry_creating_overlay"),
        variant = ProgressIndicatorVariant.AppLoading,
    )
}

@Composable
private fun TalkCafeConversationCreatingOverlayPreview() {
    // Wrapped in AppV4Theme so the indicator resolves its theme values.
    AppV4Theme {
        TalkCafeConversationCreatingOverlay()
    }
}
