package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

@Composable
private fun PinUnavailableCtaButton(
    availability: PinAvailability,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .testTag("home_pin_unavailable_cta")
            .clip(RoundedCornerShape(8.dp))
            .background(colors.monotone4),
        contentAlignment = Alignment.Center,
    ) {
        val textRes = when (availability) {
            PinAvailability.DeliveryEnded -> R.string.video_phrase_pin_home_unavailable_delivery_ended
            PinAvailability.RentalExpired -> R.string.video_phrase_pin_home_unavailable_rental_expired
            // This when has no else, so adding a PinAvailability value fails compilation here
            // until it gets a text; Watchable and PlanRequired share the fallback wording.
            PinAvailability.Unavailable, PinAvailability.Watchable, PinAvailability.PlanRequired ->
                R.string.video_phrase_pin_home_unavailable_fallback
        }
        Text(
            text = stringResource(textRes),
            color = colors.monotone2,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
        )
    }
}

@Composable
private fun PinVideoTitle(model: PinContentUiModel, modifier: Modifier = Modifier) {
    val colors = LocalAppV4Colors.current
    val episodeLabel = model.episodeLabel
    // The title shrinks when an episode line follows; lineHeight equals fontSize, so two title
    // lines take 32sp instead of 36sp.
    val titleFontSize = if (episodeLabel != null) 16.sp else 18.sp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = model.title,
            color = colors.systemWhite1,
            fontSize = titleFontSize,
            fontWeight = FontWeight.Bold,
            lineHeight = titleFontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        if (episodeLabel != null) {
            Text(
                text = episodeLabel,
                color = colors.systemWhite1,
                fontSize = 12.sp,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun ReviewFetchErrorDialog(onDismiss: () -> Unit) {
    // Confirm and outside dismissal both call onDismiss, so every way out of the dialog clears the
    // error the same way.
    TightDialog(
        title = stringResource(R.string.video_phrase_pin_error_title),
        message = stringResource(R.string.video_phrase_pin_error_message),
        confirmText = stringResource(R.string.common_ok),
        onConfirm = onDismiss,
        onDismissRequest = onDismiss,
        testTag = "home_pin_review_fetch_error",
    )
}

// Keeps showing the last model taken while `animated` was true.
@Composable
private fun rememberVisibleSceneInfo(model: PinContentUiModel, animated: Boolean): PinContentUiModel {
    // Seeded only on first composition, so the first frame shows the given model even when
    // animated is false; the key-less remember never resets it.
    val visibleInfoState = remember { mutableStateOf(model) }
    if (animated) visibleInfoState.value = model
    return visibleInfoState.value
}

private fun PinContentUiModel.toCtaLayout(): PinCtaLayout {
    // Checked before phase, so a disabled CTA wins even in completed phases, whatever nextLesson
    // is.
    if (isCtaDisabled) return PinCtaLayout.Unavailable
    return when (phase) {
        // Unfinished phases need a next lesson to show a button; without one no CTA is laid out.
        PinLearningPhase.NotStarted ->
            if (nextLesson != null) PinCtaLayout.StartLearning else PinCtaLayout.None
        PinLearningPhase.InProgress ->
            if (nextLesson != null) PinCtaLayout.ResumeLearning else PinCtaLayout.None
        // Completed phases ignore nextLesson entirely.
        PinLearningPhase.CompletedReview -> PinCtaLayout.RetryAndChangeLevel
        PinLearningPhase.CompletedMastered -> PinCtaLayout.ChangeLevelOnly
    }
}
