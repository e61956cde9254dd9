/*
 * Sends line and feedback reaction updates or deletions through the conversation use case, each as
 * a Deferred Result started in a scope owned by the instance. Calls for the same lineId and target
 * share one Mutex, so they run one at a time, while calls for different keys do not wait on each
 * other.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ReactionTarget
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * LINE / FEEDBACK 반응 갱신은 같은 행(lineId)·같은 [ReactionTarget]끼리 [Mutex]로 순서를 맞추고,
 * 이 클래스가 가진 자체 스코프에서 실행한다.
 */
class TalkCafeReactionSubmitter(
    private val conversationUseCase: TalkCafeConversationUseCase,
) {
    /**
     * SupervisorJob keeps one failed submission from cancelling the scope and the others;
     * Main.immediate runs the started work without re-dispatching when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val mutexes = mutableMapOf<Pair<Int, ReactionTarget>, Mutex>()

    /**
     * [reaction]이 null 이면 해당 반응 삭제, 아니면 갱신.
     * 실패는 [Result]로 돌려주고, 취소는 그대로 다시 던진다.
     */
    fun submit(
        lineId: Int,
        target: ReactionTarget,
        reaction: TalkCafeLineReaction?,
    ): Deferred<Result<Unit>> {
        val key = lineId to target
        val mutex = mutexes.getOrPut(key) { Mutex() }
        return scope.async {
            // The lock is held across the whole use case call, so a later submit for the same key
            // starts only after the earlier one has returned or thrown.
            mutex.withLock {
                try {
                    when (target) {
                        ReactionTarget.LINE -> {
                            if (reaction == null) conversationUseCase.deleteLineReaction(lineId)
                            else conversationUseCase.updateLineReaction(lineId, reaction)
                        }

                        ReactionTarget.FEEDBACK -> {
                            if (reaction == null) conversationUseCase.deleteLineFeedbackReaction(lineId)
                            else conversationUseCase.updateLineFeedbackReaction(lineId, reaction)
                        }
                    }
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    // Rethrowing lets the Deferred end as cancelled instead of handing back a
                    // failure Result.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
        }
    }
}
