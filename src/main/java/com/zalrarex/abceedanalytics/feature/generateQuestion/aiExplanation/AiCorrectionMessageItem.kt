/*
 * Renders one chat message row of a lazy list, and fades the row in when it appears after the
 * initial load. The row looks up its message by index and checks the shared seenIds set to decide
 * whether the message is new. It then records the id from a one-time effect, so later
 * recompositions and scroll-backs show the row fully opaque. The message type picks which bubble
 * composable is drawn. Bug-report clicks from received messages are sent on as intents through
 * onIntent.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

private class AiCorrectionMessageItem(
    private val items: List<AiCorrectionExplanationContract.ChatMessage>,
    private val isInitialLoad: Boolean,
    private val seenIds: MutableSet<String>,
    private val onIntent: (AiCorrectionExplanationContract.Intent) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyItemScope, p2: Int,
    ) {
        val message = items[p2]
        // A message counts as new only after the initial load and only if its id was never
        // recorded, so on the initial load every row starts at alpha 1.
        val isNew = !isInitialLoad && !seenIds.contains(message.id)

        // 이 아이템의 개별 애니메이션 상태 (key로 인덱스 밀림 방지)
        val itemAlpha = remember { Animatable(if (isNew) 0f else 1f) }

        // Keyed on Unit, so the id is recorded and the fade runs once each time this item enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            seenIds.add(message.id)
            if (isNew) {
                itemAlpha.animateTo(1f, tween(durationMillis = 1000, easing = LinearEasing))
            }
        }

        Column(
            modifier = Modifier.alpha(itemAlpha.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (message.type) {
                AiCorrectionExplanationContract.MessageType.SYSTEM -> {
                    SystemMessageItem(modifier = Modifier.testTag("explanation:systemMessage"))
                }

                AiCorrectionExplanationContract.MessageType.AI_RECEIVED -> {
                    ReceivedMessageItem(
                        message = message,
                        onClickBugReport = { onIntent(AiCorrectionExplanationContract.Intent.OnClickBugReport(it)) }
                    )
                }

                AiCorrectionExplanationContract.MessageType.AI_RECEIVING -> {
                    ReceivingMessageItem()
                }

                // Both user states use the same sent bubble, so a message moving from SENDING to
                // SENT keeps the same layout.
                AiCorrectionExplanationContract.MessageType.USER_SENDING,
                AiCorrectionExplanationContract.MessageType.USER_SENT -> {
                    SentMessageItem(message)
                }

                AiCorrectionExplanationContract.MessageType.ERROR -> {
                    // todo: 오류 UI 추가?
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
