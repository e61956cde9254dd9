@file:OptIn(ExperimentalSharedTransitionApi::class)

package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import android.graphics.drawable.ColorDrawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Precision
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppTextStyles
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

/**
 * Shared geometry for the red count badge on the retry CTA. Y values are negative so the badge
 * sits above the button's top edge.
 */
private val REVIEW_BADGE_SIZE = 28.dp
private val ReviewBadgeOffsetX = 8.dp
private val ReviewBadgeRestY = (-14).dp
private val ReviewBadgePopFromY = (-8).dp

@Composable
fun Content(
  uiState: HomePhraseLearningPinUiState,
  onCardClick: (String) -> Unit,
  onRetryClick: () -> Unit,
  onDetachedReportClick: () -> Unit,
  animatedVisibilityScope: AnimatedVisibilityScope? = null,
  cardModifier: Modifier = Modifier,
  modifier: Modifier = Modifier,
) {
  // modifier applies to this outer column, while cardModifier is handed to whichever state card is
  // shown.
  Column(
    modifier = modifier.padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    when (uiState) {
      is HomePhraseLearningPinUiState.Loading -> PinLoadingState(cardModifier)
      is HomePhraseLearningPinUiState.Error -> PinErrorState(
        message = uiState.message,
        modifier = cardModifier,
        onRetryClick = onRetryClick,
      )
      is HomePhraseLearningPinUiState.DetachedReport -> PinDetachedReportState(
        model = uiState.model,
        modifier = cardModifier,
        animatedVisibilityScope = animatedVisibilityScope,
        onPrimaryClick = onDetachedReportClick,
      )
      is HomePhraseLearningPinUiState.NoVideo -> PinNoVideoState(cardModifier)
      is HomePhraseLearningPinUiState.ReviewPrompt -> PinReviewPromptState(
        reviewPromptCount = uiState.reviewPromptCount,
        modifier = cardModifier,
        onPrimaryClick = onRetryClick,
      )
      is HomePhraseLearningPinUiState.GenerationInProgress -> {
        val model = uiState.model
        // While generation is in progress, an unplaced model shows the placement CTA, and its
        // button opens the same video as the card. Once placement is complete it renders like the
        // ready card.
        val hasMissingPlacement = !isPlacementCompleted(model)

        when {
          hasMissingPlacement -> PinGeneratedState(
            model = model,
            cardModifier = cardModifier,
            animatedVisibilityScope = animatedVisibilityScope,
            onCardClick = onCardClick,
            primaryActionTextRes = R.string.video_phrase_pin_home_cta_do_placement,
            onPrimaryClick = { onCardClick(model.videoId) },
          )
          else -> PinReadyState(
            model = model,
            cardModifier = cardModifier,
            animatedVisibilityScope = animatedVisibilityScope,
            onCardClick = { onCardClick(model.videoId) },
          )
        }
      }
      is HomePhraseLearningPinUiState.Generated -> {
        val model = uiState.model
        // Same split as GenerationInProgress, but PinGeneratedState keeps its default
        // generate-complete text and action.
        val hasMissingPlacement = !isPlacementCompleted(model)

        when {
          hasMissingPlacement -> PinGeneratedState(
            model = model,
            cardModifier = cardModifier,
            animatedVisibilityScope = animatedVisibilityScope,
            onCardClick = onCardClick,
          )
          else -> PinReadyState(
            model = model,
            cardModifier = cardModifier,
            animatedVisibilityScope = animatedVisibilityScope,
            onCardClick = { onCardClick(model.videoId) },
          )
        }
      }
      is HomePhraseLearningPinUiState.PlacementCompleted -> PinReadyState(
        model = uiState.model,
        cardModifier = cardModifier,
        animatedVisibilityScope = animatedVisibilityScope,
        onCardClick = { onCardClick(uiState.model.videoId) },
      )
    }
  }
}

@Composable
private fun PinCardSurface(
  modifier: Modifier,
  onClick: () -> Unit,
  content: @Composable BoxScope.() -> Unit,
) {
  val appV4Colors = LocalAppV4Colors.current
  // The 366dp cap matches the fixed height of the no-video card. Clipping before background and
  // click rounds both the fill and the click indication to 24dp.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .heightIn(max = 366.dp)
      .clip(RoundedCornerShape(24.dp))
      .background(appV4Colors.systemBlack1)
      .debouncedClickable(onClick = onClick),
    content = content,
  )
}

@Composable
private fun PinNoVideoState(modifier: Modifier) {
  PinNoVideoBody(
    onClick = {},
    modifier = modifier,
  )
}

@Composable
private fun PinLoadingState(modifier: Modifier) {
  val appV4Colors = LocalAppV4Colors.current

  PinCardSurface(
    modifier = modifier,
    onClick = {},
  ) {
    CircularProgressIndicator(
      modifier = Modifier.align(Alignment.Center),
      strokeWidth = 2.dp,
      color = appV4Colors.systemWhite1,
    )
  }
}

/**
 * 錯誤態沿用黑色底與 badge 風格，點擊卡片時觸發重試。
 */
@Composable
private fun PinErrorState(
  message: String?,
  modifier: Modifier,
  onRetryClick: () -> Unit,
) {
  val appV4Colors = LocalAppV4Colors.current

  PinCardSurface(
    modifier = modifier,
    onClick = onRetryClick,
  ) {
    // The Animatable lives inside the card content, so the pop replays each time the Error state
    // enters composition. LaunchedEffect(Unit) runs it once per entry, not on every recomposition.
    val wrongEmojiAnimatable = remember { Animatable(0f) }
    val progress = wrongEmojiAnimatable.value
    // Progress 0 gives scale 0.3, alpha 0 and -15 degrees; progress 1 gives full size, full alpha
    // and 12 degrees. The clamps stop the bouncy spring from overshooting past full size or full
    // alpha.
    val scale = progress.coerceIn(0.3f, 1f)
    val alpha = progress.coerceIn(0f, 1f)
    // lerp does not clamp, so a spring overshoot past 1 carries the tilt beyond 12 degrees
    // (progress 1.1 gives -15 + 27 * 1.1 = 14.7) while scale and alpha are held at 1.
    val rotationZ = lerp(-15f, 12f, progress)

    LaunchedEffect(Unit) {
      wrongEmojiAnimatable.animateTo(
        targetValue = 1f,
        animationSpec = spring(
          dampingRatio = Spring.DampingRatioMediumBouncy,
          stiffness = Spring.StiffnessMedium,
        ),
      )
    }

    Column(
      modifier = Modifier.align(Alignment.Center),
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      PinBadge(
        text = "❗️",
        textColor = appV4Colors.systemWhite1,
        backgroundColor = appV4Colors.yellowTorch,
        modifier = Modifier.graphicsLayer {
          this.alpha = alpha
          this.scaleX = scale
          this.scaleY = scale
          this.rotationZ = rotationZ
        },
      )
      
      Text(
        text = stringResource(R.string.video_phrase_pin_home_error_title),
        color = appV4Colors.systemWhite1,
        style = AppTextStyles.SemiboldTitle2.copy(textAlign = TextAlign.Center),
      )

      // A null message falls back to the generic error description.
      Text(
        text = message ?: stringResource(R.string.video_phrase_pin_home_error_description),
        color = appV4Colors.systemWhite1,
        style = AppTextStyles.HeadlineSubHeadline.copy(textAlign = TextAlign.Center),
      )
    }
  }
}

@Composable
private fun PinGeneratedState(
  model: PinContentUiModel,
  cardModifier: Modifier,
  animatedVisibilityScope: AnimatedVisibilityScope? = null,
  onCardClick: (String) -> Unit,
  primaryActionTextRes: Int = R.string.video_phrase_pin_home_cta_generate_complete,
  onPrimaryClick: () -> Unit = { onCardClick(model.videoId) },
) {
  // The key is model.videoId, the same key used by the ready and detached-report cards, so the
  // thumbnail can morph across these states. Without a scope no shared transition is attached.
  val extraSharedModifier = if (animatedVisibilityScope != null) {
    Modifier.sharedElement(
      sharedContentState = rememberSharedContentState(key = model.videoId),
      animatedVisibilityScope = animatedVisibilityScope,
      boundsTransform = phrasePinSharedBoundsTransform,
    )
  } else {
    Modifier
  }

  PinVideoCardContent(
    model = model,
    topBadgeText = stringResource(R.string.video_phrase_pin_home_badge_pinned),
    primaryActionText = stringResource(primaryActionTextRes),
    cardModifier = cardModifier,
    onPrimaryClick = onPrimaryClick,
    extraSharedModifier = extraSharedModifier,
  )
}

/**
 * 沒有影片時顯示插圖、說明文字與選擇影片按鈕。
 */
@Composable
private fun PinNoVideoBody(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val appV4Colors = LocalAppV4Colors.current

  // 366dp total minus the 288dp illustration leaves 78dp at the bottom. The 40dp button plus 16dp
  // padding above and below takes 72dp of that.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .height(366.dp)
      .clip(RoundedCornerShape(24.dp))
      .background(appV4Colors.systemBlack1),
  ) {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(288.dp)
        .align(Alignment.TopCenter),
    ) {
      // Precision.EXACT asks Coil to decode at the exact target size. Crop with CenterStart fills
      // the area while keeping the left edge of the illustration in view.
      AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
          .data(DesignResources.drawable.phrase_learning_pin)
          .precision(Precision.EXACT)
          .build(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize(),
        alignment = Alignment.CenterStart,
      )

      Column(
        modifier = Modifier
          .align(Alignment.Center)
          .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Text(
          text = stringResource(R.string.video_phrase_pin_home_no_video_title),
          color = appV4Colors.systemWhite1,
          fontSize = 20.sp,
          fontWeight = FontWeight.SemiBold,
          lineHeight = 20.sp,
          textAlign = TextAlign.Center,
        )
        Text(
          text = stringResource(R.string.video_phrase_pin_home_no_video_description),
          color = appV4Colors.systemWhite1,
          fontSize = 12.sp,
          lineHeight = 19.2.sp,
          textAlign = TextAlign.Center,
        )
      }
    }

    Box(
      modifier = Modifier
        .align(Alignment.BottomCenter)
        .fillMaxWidth()
        .padding(16.dp)
        .height(40.dp)
        .testTag("home_pin_select_video_button")
        .clip(RoundedCornerShape(8.dp))
        .background(appV4Colors.systemWhite1)
        .debouncedClickable(onClick = onClick),
      contentAlignment = Alignment.Center,
    ) {
      Text(
        text = stringResource(R.string.video_phrase_pin_home_select_video),
        color = appV4Colors.systemBlack2,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 16.sp,
      )
    }
  }
}

@Composable
private fun PinDetachedReportState(
  model: PinContentUiModel,
  modifier: Modifier,
  animatedVisibilityScope: AnimatedVisibilityScope? = null,
  onPrimaryClick: () -> Unit,
) {
  val appV4Colors = LocalAppV4Colors.current
  val extraSharedModifier = if (animatedVisibilityScope != null) {
    Modifier.sharedElement(
      sharedContentState = rememberSharedContentState(key = model.videoId),
      animatedVisibilityScope = animatedVisibilityScope,
      boundsTransform = phrasePinSharedBoundsTransform,
    )
  } else {
    Modifier
  }

  PinCardSurface(
    modifier = modifier,
    onClick = onPrimaryClick,
  ) {
    // The shared-element modifier goes on the thumbnail, not on PinCardSurface, so only the image
    // bounds take part in the transition while the card keeps its own clip and click.
    PinLoadedThumbnail(
      model = model,
      showTitle = false,
      modifier = extraSharedModifier.then(Modifier.matchParentSize()),
    )

    Column(
      modifier = Modifier
        .align(Alignment.Center)
        .padding(horizontal = 20.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = stringResource(R.string.video_phrase_pin_home_report_recovery_title),
        color = appV4Colors.systemWhite1,
        style = AppTextStyles.SemiboldTitle2,
        textAlign = TextAlign.Center,
      )
      // The server-provided errorMessage wins when present; otherwise the generic recovery
      // description is shown.
      Text(
        text = model.errorMessage
          ?: stringResource(R.string.video_phrase_pin_home_report_recovery_description),
        color = appV4Colors.systemWhite1,
        style = AppTextStyles.Headline.copy(textAlign = TextAlign.Center),
      )
      PinFilledCtaButton(
        text = R.string.video_phrase_pin_home_cta_regenerate_report,
        showArrow = true,
        modifier = Modifier.fillMaxWidth(),
        onClick = onPrimaryClick,
      )
    }
  }
}

@Composable
private fun PinReviewPromptState(
  reviewPromptCount: Int,
  modifier: Modifier,
  onPrimaryClick: () -> Unit,
) {
  val appV4Colors = LocalAppV4Colors.current

  PinCardSurface(
    modifier = modifier,
    onClick = onPrimaryClick,
  ) {
    Column(
      modifier = Modifier
        .align(Alignment.Center)
        .padding(horizontal = 20.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Text(
          text = stringResource(R.string.video_phrase_pin_home_review_prompt_title),
          color = appV4Colors.systemWhite1,
          style = AppTextStyles.SemiboldTitle2.copy(
            textAlign = TextAlign.Center,
          ),
        )
        Text(
          text = stringResource(R.string.video_phrase_pin_home_review_prompt_description),
          color = appV4Colors.systemWhite1,
          style = AppTextStyles.Headline.copy(
            textAlign = TextAlign.Center,
          ),
        )
      }

      // A zero or negative count hides the count line and keeps only the title, description and
      // button.
      if (reviewPromptCount > 0) {
        Text(
          text = stringResource(R.string.video_phrase_pin_home_review_prompt_count, reviewPromptCount),
          color = appV4Colors.systemWhite1.copy(alpha = 0.82f),
          style = AppTextStyles.Headline,
        )
      }

      PinFilledCtaButton(
        text = R.string.video_phrase_pin_home_cta_review,
        showArrow = true,
        modifier = Modifier.fillMaxWidth(),
        onClick = onPrimaryClick,
      )
    }
  }
}

/**
 * 已 ready 的卡片以全圖展示，標題顯示在下緣。
 */
@Composable
private fun PinReadyState(
  model: PinContentUiModel,
  cardModifier: Modifier,
  animatedVisibilityScope: AnimatedVisibilityScope? = null,
  onCardClick: () -> Unit,
) {
  val baseModifier = cardModifier
  val extraSharedModifier = if (animatedVisibilityScope != null) {
    Modifier.sharedElement(
      sharedContentState = rememberSharedContentState(key = model.videoId),
      animatedVisibilityScope = animatedVisibilityScope,
      boundsTransform = phrasePinSharedBoundsTransform,
    )
  } else {
    Modifier
  }

  PinCardSurface(
    modifier = baseModifier,
    onClick = onCardClick,
  ) {
    PinLoadedThumbnail(
      model = model,
      showTitle = true,
      modifier = extraSharedModifier.then(Modifier.matchParentSize()),
    )
  }
}

/**
 * 圖片與漸層都由單張 loaded thumbnail 承接，漸層鋪在下緣的標題底下。
 */
@Composable
private fun PinLoadedThumbnail(
  model: PinContentUiModel,
  showTitle: Boolean,
  modifier: Modifier = Modifier,
) {
  val appV4Colors = LocalAppV4Colors.current

  Box(
    modifier = modifier
      .fillMaxWidth()
      .aspectRatio(16f / 9f),
  ) {
    // The monotone5 placeholder fills the 16:9 box until the thumbnail arrives, then Coil
    // crossfades over 300ms.
    AsyncImage(
      model = ImageRequest.Builder(LocalContext.current)
        .data(model.thumbnailUrl)
        .crossfade(300)
        .placeholder(ColorDrawable(appV4Colors.monotone5.toArgb()))
        .build(),
      contentDescription = null,
      contentScale = ContentScale.Crop,
      modifier = Modifier.fillMaxSize(),
    )

    if (showTitle) {
      PinVideoTitle(
        model = model,
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .fillMaxWidth()
          .background(
            Brush.verticalGradient(
              *arrayOf(
                0f to appV4Colors.systemBlack1GradientBottomEnd,
                1f to appV4Colors.systemBlack1GradientBottomStart,
              ),
            ),
          )
          .padding(horizontal = 12.dp)
          .padding(top = 32.dp, bottom = 12.dp),
      )
    }
  }
}

@Composable
private fun PinFilledCtaButton(
  text: Int,
  showArrow: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val appV4Colors = LocalAppV4Colors.current

  Box(
    modifier = Modifier
      .padding(start = 8.dp)
      .testTag("home_pin_generate_complete_button")
      .height(56.dp)
      .then(modifier)
      .clip(RoundedCornerShape(8.dp))
      .background(appV4Colors.systemWhite1)
      .debouncedClickable(onClick = onClick),
  ) {
    Text(
      text = stringResource(text),
      color = appV4Colors.systemBlack1,
      style = AppTextStyles.SemiboldHeadline,
      modifier = Modifier.align(Alignment.Center),
    )
    PinCtaArrowIcon(
      modifier = Modifier.align(Alignment.CenterEnd),
      showArrow = showArrow,
      stageDurationMillis = 900,
      stageFloat = 4.dp,
      showStagger = 200,
    )
  }
}

@Composable
private fun PinVideoTitle(
  model: PinContentUiModel,
  modifier: Modifier = Modifier,
) {
  val appV4Colors = LocalAppV4Colors.current
  val primaryTitle = resolvePinTitlePrimary(model.titlePrimary)
  val secondaryTitle = resolvePinTitleSecondary(
    titleSecondary = model.titleSecondary,
    title = model.title,
    durationMillis = model.durationMillis,
  )

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    Text(
      text = primaryTitle,
      color = appV4Colors.systemWhite1,
      style = AppTextStyles.SemiboldTitle2.copy(
        shadow = Shadow(
          color = appV4Colors.systemBlack1.copy(alpha = 0.50f),
          blurRadius = 4f,
        ),
      ),
    )

    // A null secondary title drops the second line entirely, and the spacing goes with it.
    secondaryTitle?.let {
      Text(
        text = it,
        color = appV4Colors.systemWhite1,
        style = AppTextStyles.Headline3.copy(
          shadow = Shadow(
            color = appV4Colors.systemBlack1.copy(alpha = 0.50f),
            blurRadius = 4f,
          ),
        ),
      )
    }
  }
}

@Composable
fun PinIncompleteState(
  badgeText: String,
  actionText: Int,
  modifier: Modifier,
  onPrimaryClick: (() -> Unit)? = null,
) {
  val appV4Colors = LocalAppV4Colors.current

  Box(
    modifier = modifier
      .fillMaxWidth()
      .heightIn(min = 240.dp, max = 366.dp)
      .clip(RoundedCornerShape(20.dp))
      .background(appV4Colors.systemBlack1),
  ) {
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(appV4Colors.systemBlack1.copy(alpha = 0.2f)),
    )

    Column(
      modifier = Modifier
        .align(Alignment.Center)
        .fillMaxWidth()
        .padding(horizontal = 20.dp, vertical = 24.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        PinBadge(
          text = badgeText,
          textColor = appV4Colors.monotone3,
          backgroundColor = appV4Colors.systemWhite1.copy(alpha = 0.92f),
        )
        Text(
          text = stringResource(R.string.video_phrase_pin_home_badge_title),
          color = appV4Colors.systemWhite1,
          style = AppTextStyles.SemiboldTitle2.copy(textAlign = TextAlign.Center),
        )
        Text(
          text = stringResource(R.string.video_phrase_pin_home_badge_description),
          color = appV4Colors.systemWhite1.copy(alpha = 0.85f),
          style = AppTextStyles.HeadlineSubHeadline.copy(textAlign = TextAlign.Center),
        )
      }

      PinRetryCtaButton(
        text = actionText,
        rotationRatio = 1f,
        showArrow = true,
        onClick = onPrimaryClick ?: {},
      )
    }
  }
}

/**
 * 重試 CTA，右上角的紅色徽章顯示數字，並依 rotationRatio 由下往上彈出、淡入。
 */
@Composable
private fun PinRetryCtaButton(
  text: Int,
  rotationRatio: Float,
  showArrow: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val appV4Colors = LocalAppV4Colors.current

  Box(modifier = modifier.fillMaxWidth()) {
    PinFilledCtaButton(
      text = R.string.video_phrase_pin_home_cta_retry,
      showArrow = showArrow,
      onClick = onClick,
    )

    // Aligned TopEnd with an 8dp x offset, the badge pokes out past the button's right edge.
    Box(
      modifier = Modifier
        .align(Alignment.TopEnd)
        .offset(
          x = ReviewBadgeOffsetX,
          y = lerp(ReviewBadgePopFromY, ReviewBadgeRestY, rotationRatio),
        )
        .alpha(rotationRatio.coerceIn(0f, 1f))
        .widthIn(min = REVIEW_BADGE_SIZE)
        .height(REVIEW_BADGE_SIZE)
        .background(appV4Colors.redTorch, RoundedCornerShape(100.dp))
        .padding(horizontal = 8.dp),
      contentAlignment = Alignment.Center,
    ) {
      Text(
        text = text.toString(),
        color = appV4Colors.systemWhite1,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 12.sp,
      )
    }
  }
}

@Composable
private fun PinCtaArrowIcon(
  modifier: Modifier,
  showArrow: Boolean,
  stageDurationMillis: Int,
  stageFloat: androidx.compose.ui.unit.Dp,
  showStagger: Int,
  animateRestState: Boolean = true,
) {
  // Returning before the transitions are remembered means no infinite animation runs while the
  // arrow is hidden. Toggling showArrow creates or drops the transitions.
  if (!showArrow) return

  val restTransition = rememberInfiniteTransition(label = "emptyButtonDecorTransition")
  val stageTransition = rememberInfiniteTransition(label = "emptyButtonStageTransition")
  val restRotation by restTransition.animateFloat(
    initialValue = 0f,
    targetValue = -60f,
    animationSpec = infiniteRepeatable(
      animation = keyframes {
        // 1600ms cycle: hold flat for 700ms, tilt to -60 by 900, hold until 1300, return by 1500,
        // then rest until the cycle restarts.
        durationMillis = 1600
        0f at 0 using LinearEasing
        0f at 700 using FastOutSlowInEasing
        -60f at 900 using FastOutSlowInEasing
        -60f at 1300 using FastOutSlowInEasing
        0f at 1500 using FastOutSlowInEasing
        0f at 1600
      },
      repeatMode = RepeatMode.Restart,
    ),
    label = "emptyArrowRotation",
  )
  // Rotation and offset share stageTransition so the lift and the tilt stay in lockstep. The rest
  // arrow uses its own transition with a different period, so the two arrows drift apart over
  // time.
  val stageRotation by stageTransition.animateFloat(
    initialValue = 0f,
    targetValue = -60f,
    animationSpec = infiniteRepeatable(
      animation = keyframes {
        // Keyframe times are absolute milliseconds, so the fixed 540, 720 and 900 points assume
        // stageDurationMillis is at least 900. The return to 0 is the only step that scales with
        // the parameter.
        durationMillis = stageDurationMillis
        0f at 0 using LinearEasing
        0f at 540 using FastOutSlowInEasing
        -60f at 720 using FastOutSlowInEasing
        -60f at 900 using FastOutSlowInEasing
        0f at stageDurationMillis using FastOutSlowInEasing
      },
      repeatMode = RepeatMode.Restart,
    ),
    label = "emptyStageRotation",
  )
  val stageOffset by stageTransition.animateFloat(
    initialValue = 0f,
    targetValue = stageFloat.value,
    animationSpec = infiniteRepeatable(
      animation = keyframes {
        durationMillis = stageDurationMillis
        0f at 0 using LinearEasing
        0f at 540 using FastOutSlowInEasing
        stageFloat.value at 720 using FastOutSlowInEasing
        stageFloat.value at 900 using FastOutSlowInEasing
        0f at stageDurationMillis using FastOutSlowInEasing
      },
      repeatMode = RepeatMode.Restart,
    ),
    label = "emptyStageOffset",
  )

  // The 24dp end padding keeps the arrow clear of the button's rounded right edge.
  Column(
    modifier = modifier.padding(end = 24.dp),
    verticalArrangement = Arrangement.spacedBy(2.5.dp),
  ) {
    Icon(
      painter = painterResource(id = DesignResources.drawable.outline_keyboard_arrow_up),
      contentDescription = null,
      modifier = Modifier
        .size(22.5.dp)
        .graphicsLayer {
          // With animateRestState false the first arrow stays still and the second fades out over
          // showStagger ms, leaving one static arrow.
          rotationZ = if (animateRestState) restRotation else 0f
        },
    )
    AnimatedVisibility(
      visible = animateRestState,
      enter = fadeIn(animationSpec = tween(showStagger)),
      exit = fadeOut(animationSpec = tween(showStagger)),
    ) {
      Icon(
        painter = painterResource(id = DesignResources.drawable.outline_keyboard_arrow_up),
        contentDescription = null,
        modifier = Modifier
          .size(22.5.dp)
          .graphicsLayer {
            rotationZ = stageRotation
            translationY = stageOffset.dp.value
          },
      )
    }
  }
}
