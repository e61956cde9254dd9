/*
 * Draws a loading placeholder for a situation detail card: a grey banner with a tinted character
 * silhouette, two text bars, two side-by-side role cards and a difficulty section skeleton. The
 * public entry wraps the card in a padded column, and the card stacks its sections inside one
 * rounded clip. Every bar is a Spacer shaped into a pill, sized entirely by its caller. Colors are
 * read from LocalAppV4Colors, which the preview supplies through AppV4Theme.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/** 详情卡片容器宽高比。 */
private const val DETAIL_CARD_ASPECT = 2.3290322f

/** 角色形象骨架占详情区域高度的大致比例。 */
private const val CHARACTER_HEIGHT_RATIO = 0.887f

/**
 * 场景详情卡片的骨架屏。
 */
@Composable
fun OriginalSituationLearningStartSkeleton(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        OriginalSituationDetailCardSkeleton()
    }
}

@Composable
private fun OriginalSituationDetailCardSkeleton() {
    val colors = LocalAppV4Colors.current
    // Clipping the whole stack here rounds the banner's top corners and the last section's bottom
    // corners together, since no section clips itself.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp)),
    ) {
        // Height follows width, for example a 310dp wide banner is about 133dp tall (310 / 2.329).
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(DETAIL_CARD_ASPECT)
                .background(colors.monotone7),
        ) {
            // The silhouette is 88.7% of the banner height and square through aspectRatio(1f),
            // anchored to the lower edge, so a 133dp banner gives a square of about 118dp.
            Image(
                painter = painterResource(DesignResources.drawable.characterfaceskeleton_v4),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxHeight(CHARACTER_HEIGHT_RATIO)
                    .aspectRatio(1f),
                colorFilter = ColorFilter.tint(colors.monotone5),
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.monotone8)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A full-width bar followed by one at two thirds width suggests a title and a shorter
            // second line.
            SkeletonBarInternal(Modifier.fillMaxWidth().height(26.dp))
            SkeletonBarInternal(Modifier.fillMaxWidth(0.67f).height(19.dp))
        }
        // IntrinsicSize.Min together with fillMaxHeight on each child makes both role cards as
        // tall as the taller one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.monotone8)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Equal weights split the remaining width in half after the 16dp gap.
            RoleCardSkeleton(Modifier.weight(1f).fillMaxHeight())
            RoleCardSkeleton(Modifier.weight(1f).fillMaxHeight())
        }
        // Each lower section paints the same monotone8 background, so they read as one continuous
        // panel under the banner.
        FreeTalkEnglishDifficultySectionSkeleton(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.monotone8)
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        )
    }
}

@Composable
private fun RoleCardSkeleton(modifier: Modifier = Modifier) {
    // The background comes before the padding, so the rounded fill covers the padded area.
    Column(
        modifier = modifier
            .background(LocalAppV4Colors.current.monotone7, RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // These width fractions apply to the card's inner width after its 8dp padding.
        SkeletonBarInternal(Modifier.fillMaxWidth(0.6f).height(26.dp))
        SkeletonBarInternal(Modifier.fillMaxWidth(0.8f).height(19.dp))
    }
}

@Composable
private fun SkeletonBarInternal(modifier: Modifier = Modifier) {
    // The Spacer has no size of its own, and clipping before the background gives the fill its
    // fully rounded ends.
    Spacer(
        modifier = modifier
            .clip(CircleShape)
            .background(LocalAppV4Colors.current.monotone5),
    )
}

@Preview
@Composable
private fun OriginalSituationLearningStartSkeletonPreview() {
    AppV4Theme {
        OriginalSituationLearningStartSkeleton()
    }
}
