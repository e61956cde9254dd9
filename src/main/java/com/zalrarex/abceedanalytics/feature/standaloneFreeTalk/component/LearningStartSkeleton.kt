/*
 * Draws a static placeholder for the learning start screen while real content is unavailable: a
 * detail card skeleton stacked above a list section skeleton. Every block is drawn with colors
 * read from LocalAppV4Colors, so the composables must run under a theme that provides them.
 * SkeletonBar is the shared building block, and each caller sets its size through the modifier it
 * passes in. The three constants fix the proportions and the number of rows, and nothing here
 * depends on data.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * 学習開始画面のアニメーションなしプレースホルダ。詳細カードと一覧セクションのスケルトンを
 * 縦に並べる。`characterfaceskeleton_v4` は高さがカードの 88.7%、画像色 = `monotone5`、
 * 背景色 = `monotone7` で配置する。
 */
@Composable
fun LearningStartSkeleton(modifier: Modifier = Modifier) {
    // Padding comes after fillMaxWidth, so at the preview width of 390dp the content is 358dp
    // wide.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        DetailCardSkeleton()
        ListSectionSkeleton()
    }
}

@Preview(showBackground = true, name = "LearningStartSkeleton", widthDp = 390)
@Composable
private fun LearningStartSkeletonPreview() {
    AppV4Theme {
        LearningStartSkeleton()
    }
}

/**
 * 一覧タイトル + 3 行のスケルトン。テキスト幅は固定値で実データの長さに依存しない。
 */
@Composable
private fun ListSectionSkeleton() {
    // The colors are read once and reused for the container background and the dividers.
    val c = LocalAppV4Colors.current
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(
            modifier = Modifier.height(24.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The 24dp box is taller than the 16dp bar, so CenterStart leaves 4dp above and below
            // it.
            SkeletonBar(modifier = Modifier.width(120.dp).height(16.dp))
        }
        // Clip comes before background so the gray fill gets rounded corners. Padding comes after,
        // so it falls inside the gray area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(c.monotone8)
                .padding(horizontal = 12.dp),
        ) {
            // Each row is 12 + 26 + 8 + 19 + 12 = 77dp tall.
            repeat(LIST_ROW_COUNT) { index ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    SkeletonBar(modifier = Modifier.fillMaxWidth().height(26.dp))
                    SkeletonBar(modifier = Modifier.width(180.dp).height(19.dp))
                }
                // 最終行の後には区切り線を引かない
                if (index != LIST_ROW_COUNT - 1) {
                    // With LIST_ROW_COUNT = 3, this draws two dividers.
                    HorizontalDivider(thickness = 1.dp, color = c.monotone5)
                }
            }
        }
    }
}

@Composable
private fun DetailCardSkeleton() {
    val c = LocalAppV4Colors.current
    // Clipping the outer column rounds the image area and the text area together as one card, so
    // neither child clips itself.
    Column(
        modifier = Modifier.clip(RoundedCornerShape(16.dp)),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(DETAIL_CARD_ASPECT)
                .background(c.monotone7),
        ) {
            // 顔アート = 下端中央に配置し、高さ方向でカードの 88.7%、正方形アスペクトなので幅も同じだけ取る。
            Image(
                painter = painterResource(DesignResources.drawable.characterfaceskeleton_v4),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxHeight(CHARACTER_HEIGHT_RATIO)
                    .aspectRatio(1f),
                colorFilter = ColorFilter.tint(c.monotone5),
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(c.monotone8)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            SkeletonBar(modifier = Modifier.fillMaxWidth().height(26.dp))
            // On the 326dp inner width (358 minus 32 padding), this bar is about 218dp wide.
            SkeletonBar(modifier = Modifier.fillMaxWidth(0.67f).height(19.dp))
        }
    }
}

/**
 * 共通で使うスケルトンバー: 一律 `monotone5` の円形角丸ブロック。
 * サイズは呼び出し側の modifier で決まり、アニメーションはしない。
 */
@Composable
private fun SkeletonBar(modifier: Modifier = Modifier) {
    val c = LocalAppV4Colors.current
    // The caller's modifier comes first so its size applies before clipping. CircleShape on a
    // non-square box gives fully rounded ends.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(c.monotone5),
    )
}

private const val CHARACTER_HEIGHT_RATIO = 0.887f

private const val DETAIL_CARD_ASPECT = 2.3290322f

/**
 * Changing this changes both the number of rows and the number of dividers, which is always one
 * fewer.
 */
private const val LIST_ROW_COUNT = 3
