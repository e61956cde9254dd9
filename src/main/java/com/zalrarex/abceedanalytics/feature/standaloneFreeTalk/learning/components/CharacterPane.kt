/*
 * Draws the Free Talk conversation's character card: a 7:3 image area with an optional cropped
 * background, a lip-synced face frame and a name badge, followed by a progress checklist when
 * tasks are supplied. CharacterPane hands its image arguments to CharacterImageBox and its task
 * arguments to TaskListPane. The caller owns the expanded flag: taps reach it through
 * onToggleTaskExpanded, and it passes the new value back in. TaskListPane derives the current task
 * from the list on each recomposition. Its remembered maps play a short clear animation when the
 * displayed task flips from pending to cleared, and the displayed task moves on 900 ms later.
 * TaskCaptionRow, TaskItemRow and TaskIndicator only render the values TaskListPane computes for
 * them.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zalrarex.abceedanalytics.conversationAudio.lipsync.rememberCharacterFaceAssets
import com.zalrarex.abceedanalytics.conversationAudio.lipsync.rememberCurrentLipFrame
import com.zalrarex.abceedanalytics.design.R as DesignR
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipMotion
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipShape
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkCharacterNameBadge
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TaskItem
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TestTags
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TASK_CLEAR_FADE_WAIT_MS = 300L

private const val TASK_CLEAR_GROW_MS = 200L

private const val TASK_CLEAR_HOLD_MS = 200L

/**
 * Free Talk Conversation の character pane。
 *
 * キャラクター画像 (背景 `monotone7`、 口パク face、 名前 badge) を表示し、
 * tasks があればその下にタスクリストを表示する。
 */
@Composable
public fun CharacterPane(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    assetKey: String? = null,
    name: String? = null,
    nameAlignment: Alignment = Alignment.BottomStart,
    audioSession: String? = null,
    lipMotions: List<LipMotion> = emptyList(),
    frameTimeMs: Int = 0,
    tasks: List<TaskItem> = emptyList(),
    taskExpanded: Boolean = true,
    onToggleTaskExpanded: () -> Unit = {},
) {
    // The 8dp shadow and the 16dp rounded clip wrap both children, so the image area and the task
    // list below share one card outline.
    Column(
        modifier = modifier
        .fillMaxWidth()
        .shadow(8.dp, RoundedCornerShape(16.dp), clip = true)
        .clip(RoundedCornerShape(16.dp))
        .testTag("freetalk:conversation:character"),
    ) {
        CharacterImageBox(
            placeholder = placeholder,
            assetKey = assetKey,
            name = name,
            nameAlignment = nameAlignment,
            audioSession = audioSession,
            lipMotions = lipMotions,
            frameTimeMs = frameTimeMs,
        )
        // The task list is composed only when there is at least one task, and TaskListPane depends
        // on this because it calls tasks.last().
        if (tasks.isNotEmpty()) {
            TaskListPane(
                tasks = tasks,
                expanded = taskExpanded,
                onToggle = onToggleTaskExpanded,
            )
        }
    }
}

// region Character Image Box

/**
 * 背景画像・口パク face・キャラクター名 badge を重ねて表示するレイヤー。
 * 全体は `aspectRatio(7:3)` で固定し、 face は下端中央に高さ比で配置する。
 */
@Composable
private fun CharacterImageBox(
    placeholder: String?,
    assetKey: String?,
    name: String?,
    nameAlignment: Alignment,
    audioSession: String?,
    lipMotions: List<LipMotion>,
    frameTimeMs: Int,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // 毎フレームの唇形状の参照
    val currentLip = rememberCurrentLipFrame(audioSession, lipMotions, frameTimeMs)
    // 口パク face asset の解決
    val faceAssets = rememberCharacterFaceAssets(assetKey)

    // aspectRatio comes after fillMaxWidth, so the height follows the width: a 360dp wide box is
    // about 154dp tall.
    Box(
        modifier = modifier
        .fillMaxWidth()
        .background(colors.monotone7)
        .aspectRatio(7f / 3f),
    ) {
        // 背景画像
        if (placeholder != null) {
            // Crop fills the whole 7:3 box and cuts off the overflow on the long side instead of
            // leaving empty bands.
            AsyncImage(
                model = placeholder,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // 現在の口形に対応する face 画像 (無ければ描画しない)
        val activeFrame = currentLip.value
        // When faceFor yields null, no face is drawn and only the background shows. Otherwise the
        // face is bottom-centred at 0.8889 of the box height, about 137dp of a 154dp box, and Fit
        // keeps the bitmap's own proportions.
        faceAssets.value.faceFor(activeFrame)?.let { face ->
            Image(
                bitmap = face,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                alignment = Alignment.BottomCenter,
                modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxHeight(0.8889f)
                .testTag(testTagForFace(activeFrame?.shape)),
            )
        }
        // キャラクター名表示レイヤー
        if (!name.isNullOrEmpty()) {
            // Both null and empty names are skipped, so an empty badge never appears;
            // nameAlignment can put the badge in any corner, inset by 8dp.
            FreeTalkCharacterNameBadge(
                name,
                modifier = Modifier
                .align(nameAlignment)
                .padding(8.dp)
                .testTag("freetalk:conversation:character:name"),
            )
        }
    }
}

/**
 * [LipShape] に対応する face 画像の testTag。 idle (N) と `null` フレームは既定タグを返す。
 */
private fun testTagForFace(shape: LipShape?): String = when (shape) {
    // N shares the default tag with a missing frame, so tests see the same tag for the idle mouth
    // and for the case with no lip data.
    LipShape.N, null -> "freetalk:conversation:character:image:default"
    else -> TestTags.characterLipImageTag(shape)
}

// endregion

// region Task List Pane

/**
 * 進捗 caption 行 (`N/M` + optional chevron)。folded の単独行と expanded の
 * caption として再利用。
 */
@Composable
private fun TaskCaptionRow(
    clearedCount: Int,
    totalCount: Int,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    showChevron: Boolean = true,
    onToggle: (() -> Unit)? = null,
) {
    val colors = LocalAppV4Colors.current
    // The chevron turns from 0° to 180° over 200 ms when expanded flips, so the same down-arrow
    // drawable points up while the list is open.
    val chevronRotation by animateFloatAsState(
    targetValue = if (expanded) 180f else 0f,
    animationSpec = tween(durationMillis = 200),
    label = "freetalk_task_chevron_rotation",
    )
    // With onToggle null the row is not clickable at all; when it is set, the click shows no
    // ripple and uses no interaction source.
    val clickableModifier = onToggle?.let {
        Modifier.clickable(interactionSource = null, indication = null, onClick = it)
    } ?: Modifier
    Row(
        modifier = modifier
        .fillMaxWidth()
        .then(clickableModifier)
        .testTag("freetalk:conversation:tasks:caption"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // weight(1f) gives the caption all the width left of the 24dp chevron; the format receives
        // the cleared count and then the total, e.g. 2 and 3.
        Text(
            text = stringResource(
                R.string.freetalk_task_caption_format,
                clearedCount,
                totalCount,
            ),
            modifier = Modifier.weight(1f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            color = colors.monotone2,
        )
        if (showChevron) {
            Box(
                modifier = Modifier
                .size(24.dp)
                .testTag("freetalk:conversation:tasks:chevron"),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(DesignR.drawable.arrowmini_down_v4),
                    contentDescription = stringResource(
                        R.string.freetalk_task_expand_content_description,
                    ),
                    modifier = Modifier
                    .size(24.dp)
                    .rotate(chevronRotation),
                    tint = colors.monotone2,
                )
            }
        }
    }
}

/**
 * 完了 / 未完了の check indicator (16dp circle + check glyph)。
 */
@Composable
private fun TaskIndicator(
    cleared: Boolean,
    modifier: Modifier = Modifier,
    scale: Float = 1f,
) {
    val colors = LocalAppV4Colors.current
    // The outer 16dp box fixes the layout size and only the inner circle is scaled. At scale 1.5
    // the circle is drawn 24dp across and overflows its slot without moving neighbouring content,
    // while the 8dp check glyph stays unscaled.
    Box(
        modifier = modifier.size(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // 円本体 (scale のみアニメーション)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .scale(scale)
                .clip(CircleShape)
                .background(if (cleared) colors.greenCaribbean else colors.monotone4),
        )
        // チェック
        Icon(
            painter = painterResource(DesignR.drawable.check_v4),
            contentDescription = stringResource(
                if (cleared) R.string.freetalk_task_cleared_content_description
                else R.string.freetalk_task_pending_content_description,
            ),
            modifier = Modifier.size(8.dp),
            tint = colors.monotone8,
        )
    }
}

/**
 * 単一タスク行 (expand 時の checklist 内 1 items)。
 */
@Composable
private fun TaskItemRow(
    item: TaskItem,
    modifier: Modifier = Modifier,
    currentTask: Boolean = false,
    currentTextGreen: Boolean = false,
) {
    // currentTask and currentTextGreen come from TaskListPane's celebration maps. Each drives a
    // 200 ms animation, so the indicator grows to 1.5 and shrinks back, and the title fades to
    // green and back instead of jumping.
    val colors = LocalAppV4Colors.current
    // 50%拡大 → 元に戻す（scaleのみ、sizeは変えない）
    val scale by animateFloatAsState(
    targetValue = if (currentTask) 1.5f else 1f,
    animationSpec = tween(durationMillis = 200),
    label = "freetalk_task_indicator_scale",
    )
    // 文字色: 通常は monotone1、 消し込み直後は greenCaribbean
    val textColor by animateColorAsState(
    targetValue = when {
        currentTextGreen -> colors.greenCaribbean
        else -> colors.monotone1
    },
    animationSpec = tween(durationMillis = 200),
    label = "freetalk_task_text_color",
    )
    // indicator 枠の高さを line-height(19.2sp) に揃える
    val fontLineHeight = 19.2.sp
    // Converting 19.2sp through the current density keeps the indicator slot one text line tall
    // under font scaling. At font scale 1.0 the slot is 19.2dp, so the 16dp circle sits centred on
    // the first line.
    val fontLineHeightDp = with(LocalDensity.current) { fontLineHeight.toDp() }
    // Top alignment keeps the indicator beside the first line when a long title wraps onto several
    // lines.
    Row(
        modifier = modifier
        .fillMaxWidth()
        .testTag(TestTags.taskListRowTag(item.id)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box(
            modifier = Modifier.height(fontLineHeightDp), // line-height(19.2sp)の高さでボックス確保
            contentAlignment = Alignment.Center,
        ) {
            TaskIndicator(cleared = item.isCleared, scale = scale)
        }
        Text(
            text = item.title,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = fontLineHeight,
            color = textColor,
        )
    }
}

/**
 * [CharacterPane] 下段のタスクリスト。
 * - single   : タスク 1 件のみ（常に展開、 chevron 無し）
 * - folded   : progressCaption + 表示中タスク 1 行（click で展開）
 * - expanded : progressCaption + chevron + 全タスク（caption click で折りたたみ）
 *
 * 表示中タスクが完了すると indicator の拡大と文字色変化で消し込みを演出し、
 * その後に表示中タスクを次のタスクへ切り替える。
 */
@Composable
private fun TaskListPane(
    tasks: List<TaskItem>,
    expanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // tasks must not be empty, since last() throws on an empty list. Example: with task 1 cleared,
    // task 2 pending and task 3 cleared, current is task 2 and clearedCount is 2.
    val colors = LocalAppV4Colors.current

    // 未完了の先頭タスク (全て完了なら末尾)
    val current = tasks.firstOrNull { !it.isCleared } ?: tasks.last()
    val clearedCount = tasks.count { it.isCleared }

    // タスク 1 件の場合は常に展開
    val isSingle = tasks.size == 1
    // A single task is always shown expanded, even when the caller passes expanded = false; its
    // caption then has no chevron and no click.
    val displayExpanded = expanded || isSingle

    // 消し込み演出の状態
    val celebratingIds = remember { mutableStateMapOf<Int, Boolean>() } // 拡縮中
    val textGreenIds = remember { mutableStateMapOf<Int, Boolean>() } // 文字が緑
    // previousCleared holds the last seen isCleared for each id. A task seen for the first time
    // has no entry, so a task that arrives already cleared is not animated.
    val previousCleared = remember { mutableStateMapOf<Int, Boolean>() } // 前回観測した完了状態
    // The celebration timers run in this composition scope rather than inside the LaunchedEffect.
    // A new tasks list that restarts the effect therefore does not cancel a timer already started;
    // the timers end only when the pane leaves composition.
    val scope = rememberCoroutineScope()

    // 折りたたみ時に表示するタスクの id
    var displayedCurrentId by remember { mutableStateOf(current.id) }

    // 未完了 → 完了 に変わった表示中タスクだけ演出する (初回観測は対象外)
    LaunchedEffect(tasks) {
        tasks.forEach { task ->
            val prev = previousCleared[task.id]
            val isClearTransition = prev == false && task.isCleared
            // Only a false-to-true change on the task currently displayed is celebrated; other
            // tasks cleared in the same update only have their new state recorded.
            if (isClearTransition && task.id == displayedCurrentId) {
                celebratingIds[task.id] = true
                textGreenIds[task.id] = true
                // Timeline from the clear: the indicator scale returns to 1 after 400 ms, and the
                // text returns to monotone1 after 900 ms in total.
                scope.launch {
                    delay(400L.milliseconds)
                    celebratingIds[task.id] = false
                    delay(500L.milliseconds)
                    textGreenIds[task.id] = false
                }
            }
            // The state is recorded for every task after the check, so the next tasks list is
            // compared against this one.
            previousCleared[task.id] = task.isCleared
        }
    }

    // 表示中タスクの切り替え。 表示中 id が tasks に無ければ即時、 演出中なら待ってから切り替える。
    LaunchedEffect(current.id, tasks) {
        // The effect restarts whenever current.id or tasks changes, and a restart cancels any
        // pending delay. A displayed id that is no longer in tasks is replaced at once.
        val displayedMatchesAnyTask = tasks.any { it.id == displayedCurrentId }
        if (tasks.isEmpty() || !displayedMatchesAnyTask) {
            displayedCurrentId = current.id
        } else if (current.id != displayedCurrentId) {
            // A normal advance waits 900 ms, the same total as the celebration, so the cleared row
            // stays on screen until its green text has faded.
            delay(900L.milliseconds)
            displayedCurrentId = current.id
        }
    }

    Column(
        modifier = modifier
        .fillMaxWidth()
        // task list の背景色を明示設定
        .background(colors.monotone8)
        // folded 時はリスト全体のタップで展開
        .then(
            if (!isSingle && !displayExpanded) {
                // When folded, a tap anywhere on the list, including its one visible row, expands
                // it. When expanded, only the caption collapses it. A single task gets no click
                // handler at all.
                Modifier.clickable(interactionSource = null, indication = null, onClick = onToggle)
            } else {
                Modifier
            },
        )
        .padding(horizontal = 12.dp, vertical = 8.dp)
        .testTag("freetalk:conversation:tasks"),
    ) {
        // 進捗 caption
        TaskCaptionRow(
            clearedCount = clearedCount,
            totalCount = tasks.size,
            expanded = displayExpanded,
            // single 時は折りたたみが無いため chevron を表示しない
            showChevron = !isSingle,
            onToggle = if (!isSingle && displayExpanded) onToggle else null, // expanded タップで collapse
        )

        // タスク一覧
        tasks.forEach { item ->
            key(item.id) {
                // A row shows when the list is expanded, when it is the displayed task, or while
                // its indicator is still celebrating. When folded, the cleared row stays until
                // displayedCurrentId moves on at 900 ms, then it shrinks out as the next task
                // expands in.
                val celebrating = celebratingIds[item.id] == true
                val textGreen = textGreenIds[item.id] == true
                val isDisplayedCurrent = item.id == displayedCurrentId
                val visible = displayExpanded || isDisplayedCurrent || celebrating

                // key(item.id) ties each AnimatedVisibility and its row animations to the task id,
                // so reordering the tasks does not hand one task's animation state to another.
                AnimatedVisibility(
                    visible = visible,
                    enter = expandVertically(animationSpec = tween(200)) +
                    fadeIn(animationSpec = tween(200)),
                    exit = shrinkVertically(animationSpec = tween(200)) +
                    fadeOut(animationSpec = tween(200)),
                ) {
                    Column {
                        // The 8dp spacer sits inside the animated block, so it collapses together
                        // with the row and hidden tasks leave no gap.
                        Spacer(modifier = Modifier.height(8.dp))
                        TaskItemRow(
                            item = item,
                            currentTask = celebrating,
                            currentTextGreen = textGreen,
                        )
                    }
                }
            }
        }
    }
}
// endregion

// region Previews

@Preview(name = "Character pane · expanded", widthDp = 360)
@Composable
private fun CharacterPaneExpandedPreview() {
    // Tasks 1 and 3 are cleared and task 2 is not, so the caption shows 2 of 3 and task 2 is the
    // current task.
    val tasks = listOf(
        TaskItem(1, "資料はすでに準備したことを伝える", isCleared = true),
        TaskItem(2, "CEOとの会議の予定時刻を確認する", isCleared = false),
        TaskItem(3, "プレゼンの内容を 1 文で要約する", isCleared = true),
    )
    CharacterPane(
        name = "Mike",
        tasks = tasks,
        taskExpanded = true,
        onToggleTaskExpanded = {},
    )
}

@Preview(name = "Character pane · single task cleared", widthDp = 360)
@Composable
private fun CharacterPaneSingleTaskClearedPreview() {
    // With every task cleared, current falls back to the last task, and the single task shows
    // expanded with no chevron.
    val tasks = listOf(
        TaskItem(1, "プレゼンの内容を 1 文で要約する", isCleared = true),
    )
    CharacterPane(
        tasks = tasks,
        taskExpanded = true,
        onToggleTaskExpanded = {},
    )
}

@Preview(name = "Character pane · single task unfinished", widthDp = 360)
@Composable
private fun CharacterPaneSingleTaskCollapsedPreview() {
    // taskExpanded is false, but the single task is still shown expanded, and its long title wraps
    // with the indicator kept at the first line.
    val tasks = listOf(
        TaskItem(1, "資料はすでに準備したことを伝える。CEO との会議の予定時刻を確認しつつ、プレゼン内容を 1 文で要約する", isCleared = false),
    )
    CharacterPane(
        tasks = tasks,
        taskExpanded = false,
        onToggleTaskExpanded = {},
    )
}
// endregion
