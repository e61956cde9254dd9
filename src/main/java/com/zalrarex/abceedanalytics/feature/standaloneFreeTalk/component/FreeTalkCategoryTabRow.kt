/*
 * Draws the category tab row for the free talk screen, plus a gray placeholder row shown while
 * categories load. Both take their slot width from freeTalkTabMinWidth, so placeholder slots and
 * real tabs line up when one replaces the other. The tab row clamps the caller's selected index,
 * passes it to the Material3 scrollable tab row and its indicator, and reports taps through
 * onSelect. The caller holds the selection state, as the previews do with a remembered int.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

// 한 화면에 표시할 카테고리 탭 개수. 이보다 많으면 가로 스크롤.
private const val TAB_COUNT_PER_SCREEN = 4

// 탭 한 칸의 높이(40dp).
private val TAB_HEIGHT = 40.dp

// 인디케이터·스켈레톤 좌우 패딩(16dp).
private val TAB_HORIZONTAL_PADDING = 16.dp

// 선택 탭 밑에 표시되는 어두운 언더라인(2dp).
private val TAB_INDICATOR_HEIGHT = 2.dp

// 카테고리 스켈레톤 회색 막대의 최대 너비(100dp)
private val SKELETON_BAR_MAX_WIDTH = 100.dp

/**
 * Reads the screen width from the current configuration, so the value follows configuration
 * changes such as rotation; a 360dp screen gives 90dp.
 */
@Composable
private fun freeTalkTabMinWidth(): Dp =
    LocalConfiguration.current.screenWidthDp.dp / TAB_COUNT_PER_SCREEN

/**
 * 카테고리 로딩 중 보여주는 스켈레톤.
 * [count] 개의 회색 둥근 막대를 탭 자리에 나열하고, 하단에 구분선을 둔다.
 */
@Composable
fun FreeTalkCategoryTabRowSkeleton(modifier: Modifier = Modifier, count: Int = 4) {
    val scheme = LocalAppV4Colors.current
    val minWidth = freeTalkTabMinWidth()

    // The divider is aligned to the bottom of the Box, so it sits under the bar row instead of
    // stacking below it.
    Box(modifier = modifier.fillMaxWidth()) {
        HorizontalDivider(thickness = 1.dp, color = scheme.monotone5, modifier = Modifier.align(Alignment.BottomStart))

        Row(modifier = Modifier.fillMaxWidth()) {
            // 탭 자리마다 연한 회색 막대를 하나씩 채운다.
            repeat(count) {
                // Each slot has a fixed width of minWidth and 24dp of padding on each side,
                // leaving 42dp for the bar on a 360dp screen. On a 600dp screen the slot is 150dp
                // and 102dp is left inside, so the 100dp cap applies.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .width(minWidth)
                        .height(TAB_HEIGHT)
                        .padding(horizontal = TAB_HORIZONTAL_PADDING + 8.dp)
                ) {
                    // A 100dp corner radius on a 14dp-high bar gives fully rounded ends. Clip
                    // comes before background so the gray fill takes the rounded shape.
                    Box(
                        modifier = Modifier
                            .widthIn(max = SKELETON_BAR_MAX_WIDTH)
                            .fillMaxWidth()
                            .height(14.dp)
                            .clip(RoundedCornerShape(100.dp))
                            .background(color = scheme.monotone5)
                    )
                }
            }
        }
    }
}

/**
 * 자유톡 카테고리 탭 행.
 * - 각 탭은 높이 40dp, 최소 너비는 화면 폭의 1/4.
 * - 선택 탭 밑 2dp 어두운 언더라인, 하단 구분선.
 * - 탭이 화면에 다 들어가지 않으면 가로 스크롤([SecondaryScrollableTabRow]).
 * - [categoryNameList] 가 비어 있으면 아무것도 그리지 않는다.
 */
@Composable
fun FreeTalkCategoryTabRow(
    categoryNameList: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning first is required, because coerceIn(0, -1) on an empty list would throw when min
    // is greater than max.
    if (categoryNameList.isEmpty()) return
    val scheme = LocalAppV4Colors.current
    // With four labels, 7 becomes 3 and -1 becomes 0, so both the indicator offset and the
    // selected flag always point at an existing tab.
    val safeIndex = selectedIndex.coerceIn(0, categoryNameList.lastIndex)
    val minWidth = freeTalkTabMinWidth()

    // An edgePadding of zero starts the first tab at the left edge, the same place the skeleton's
    // first slot starts.
    SecondaryScrollableTabRow(
        selectedTabIndex = safeIndex,
        modifier = modifier,
        edgePadding = 0.dp,
        containerColor = scheme.monotone8,
        contentColor = scheme.monotone1,
        indicator = {
            // 선택 탭 아래 16dp 안쪽여백 붙은 2dp 어두운 언더라인
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier
                    .tabIndicatorOffset(safeIndex)
                    .padding(horizontal = TAB_HORIZONTAL_PADDING),
                height = TAB_INDICATOR_HEIGHT,
                color = scheme.monotone1,
            )
        },
        divider = { HorizontalDivider(thickness = 1.dp, color = scheme.monotone5) },

        tabs = {
            categoryNameList.forEachIndexed { index, label ->
                val selected = index == safeIndex
                // The width is only a minimum, and the label is kept to one unwrapped line, so a
                // long label widens its tab instead of wrapping. Tapping the already selected tab
                // still calls onSelect with its index.
                Tab(
                    selected = selected,
                    onClick = { onSelect(index) },
                    // 최소 너비는 화면 폭의 1/4, 높이는 고정.
                    modifier = Modifier
                        .widthIn(min = minWidth)
                        .height(TAB_HEIGHT),
                    text = {
                        Text(
                            text = label,
                            fontSize = 14.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                            softWrap = false,
                            maxLines = 1,
                        )
                    },
                    // 선택 탭은 monotone1, 비선택 탭은 monotone2.
                    selectedContentColor = scheme.monotone1,
                    unselectedContentColor = scheme.monotone2,
                )
            }
        },
    )
}

// region Previews
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun FreeTalkCategoryTabRowPreview() {
    AppV4Theme {
        // Starts with the second tab selected. onSelect writes back to this state, so taps in the
        // interactive preview move the selection.
        var selected by remember { mutableIntStateOf(1) }
        FreeTalkCategoryTabRow(
            categoryNameList = listOf("전체", "발음", "문법", "어휘"),
            selectedIndex = selected,
            onSelect = { selected = it },
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun FreeTalkCategoryTabRowManyItemsPreview() {
    AppV4Theme {
        // Seven labels are more than the four that fit per screen, so this preview shows the row
        // scrolling.
        var selected by remember { mutableIntStateOf(0) }
        FreeTalkCategoryTabRow(
            categoryNameList = listOf("전체", "발음", "문법", "어휘", "회화", "읽기", "쓰기"),
            selectedIndex = selected,
            onSelect = { selected = it },
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun FreeTalkCategoryTabRowSkeletonPreview() {
    // Uses the default count of 4, which fills the width exactly with four slots.
    AppV4Theme { FreeTalkCategoryTabRowSkeleton() }
}
// endregion
