/*
 * Drives the free-talk result screen. A reducer turns each intent into a new state and a list of
 * one-shot effects. This ViewModel then starts any asynchronous work the change calls for: loading
 * the conversation, translating an AI line, generating feedback for a user line, or submitting a
 * reaction. Async results come back through dispatch with the request version or reaction
 * generation captured at launch, so outdated results can be told apart from current ones. Reaction
 * and content handoffs from SavedStateHandle are applied on the first successful load, then marked
 * consumed in the handle. Study time tracking starts in init only for a valid conversation id.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.ReactionTarget
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultLine
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultResource
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.LoadFreetalkResultUseCase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkContentHandoff
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reaction.FreeTalkReactionSubmitter
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer.FreetalkResultReducer
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * FreeTalk結果画面の状態、読み込み、翻訳・フィードバック取得、リアクション送信を管理する ViewModel。
 */
class FreetalkResultViewModel internal constructor(
    private val savedStateHandle: SavedStateHandle,
    private val reducer: FreetalkResultReducer,
    private val loadFreetalkResult: LoadFreetalkResultUseCase,
    private val freeTalkUseCase: FreeTalkUseCase,
    private val studyTimeUseCase: IStudyTimeUseCase,
    private val reactionSubmitter: FreeTalkReactionSubmitter,
) : ViewModel() {

    /**
     * A missing id falls back to INVALID_ID (-1). The init block treats it as a load failure, and
     * zero is rejected too, because the check there is <= 0.
     */
    private val conversationId = savedStateHandle.get<Int>("conversation_id") ?: INVALID_ID
    private val isExplanation = savedStateHandle.get<Boolean>("is_explanation") ?: false
    /**
     * A blank or absent task id becomes null before it is passed to the study-time calls.
     */
    private val taskId: String? = savedStateHandle.get<String?>("id_task")?.takeIf { it.isNotBlank() }

    /**
     * 一度だけ使うラインリアクションのハンドオフ。読み込み成功後は消費済みとして扱う。
     */
    private val lineReactionHandoff: Map<Int, FreeTalkReaction?> =
        parseReactionSnapshot(savedStateHandle["line_reaction_snapshot"])

    /**
     * Read back from the handle so that a recreated instance skips handoffs an earlier instance
     * already applied. It is written only through setLineHandoffConsumed, which keeps the field
     * and the handle in step.
     */
    private var lineHandoffConsumed: Boolean = savedStateHandle[KEY_HANDOFF_CONSUMED] ?: false

    /** 一度だけ使うフィードバックリアクションのハンドオフ。消費済みなら空。 */
    private val pendingFeedbackReactionHandoff: MutableMap<Int, FreeTalkReaction?> =
        if (lineHandoffConsumed) mutableMapOf()
        else parseReactionSnapshot(savedStateHandle["feedback_reaction_snapshot"]).toMutableMap()

    /**
     * Any value that is not a FreeTalkContentHandoff, including null, yields EMPTY.
     */
    private val contentHandoff: FreeTalkContentHandoff =
        (savedStateHandle.get<Any>("content_handoff") as? FreeTalkContentHandoff)
            ?: FreeTalkContentHandoff.EMPTY

    /**
     * Property initialisers and init blocks run in declaration order, so contentHandoff has
     * already been read here. Moving this block above it would drop the value before use; after
     * removal the handoff lives only in this instance.
     */
    init {
        savedStateHandle.remove<FreeTalkContentHandoff?>("content_handoff")
    }

    /**
     * The initial state only chooses the navigation icon: Back when opened as an explanation,
     * Close otherwise.
     */
    private val _state = MutableStateFlow(
        FreetalkResultContract.State(
            navigationIcon = if (isExplanation) {
                FreetalkResultContract.NavigationIcon.Back
            } else {
                FreetalkResultContract.NavigationIcon.Close
            }
        )
    )
    val state: StateFlow<FreetalkResultContract.State> = _state.asStateFlow()

    /**
     * With no collector, emissions are discarded. With a slow collector, up to 16 effects wait in
     * the buffer; beyond that, tryEmit fails and emitEffects logs the dropped effect.
     */
    private val _effect = MutableSharedFlow<FreetalkResultContract.Effect>(extraBufferCapacity = 16)
    val effect: SharedFlow<FreetalkResultContract.Effect> = _effect.asSharedFlow()

    /**
     * Guards the lifecycle hooks so pause, resume and finish are sent only after initStudy and
     * startStudy ran.
     */
    private var studyStarted = false

    init {
        // An invalid id dispatches LoadFailure without calling the load use case, because dispatch
        // fetches only when conversationId > 0.
        if (conversationId <= 0) {
            dispatch(FreetalkResultContract.Intent.LoadFailure)
        } else {
            studyTimeUseCase.initStudy("standalone_free_talk", taskId)
            studyTimeUseCase.startStudy("standalone_free_talk", taskId)
            studyStarted = true
            dispatch(FreetalkResultContract.Intent.Load)
        }
    }

    /**
     * Reduces first, publishes the new state and effects, then compares prev with newState to
     * decide what async work to start. The reducer therefore decides whether a request happens at
     * all.
     */
    fun dispatch(intent: FreetalkResultContract.Intent) {
        val prev = _state.value
        val (newState, effects) = reducer.reduce(prev, intent)
        _state.value = newState
        emitEffects(effects)

        when (intent) {
            FreetalkResultContract.Intent.Load,
            FreetalkResultContract.Intent.RetryLoad -> {
                if (conversationId > 0) fetchConversationDetail()
            }
            is BubbleIntent.OnAiBubbleTranslate -> {
                // A translation starts only if the reducer raised this bubble's version, for
                // example from 2 to 3. If the version stays at 2, nothing is requested.
                if (versionBumped(
                        prev.translationRequestVersions,
                        newState.translationRequestVersions,
                        intent.localId,
                    )
                ) {
                    launchTranslate(intent.localId, newState)
                }
            }
            is BubbleIntent.OnUserBubbleFeedback -> {
                if (versionBumped(
                        prev.feedbackRequestVersions,
                        newState.feedbackRequestVersions,
                        intent.localId,
                    )
                ) {
                    launchUserFeedback(intent.localId, newState)
                }
            }
            is BubbleIntent.OnAiBubbleReaction -> {
                // A reaction is submitted only when the reducer actually changed state, so a no-op
                // toggle sends nothing. A null reaction read back here means the reaction was
                // cleared.
                if (prev != newState) {
                    val reaction = newState.bubbles[intent.localId]
                        ?.let { it as? BubbleSub.AiBubble }
                        ?.reaction
                    onReactionToggled(intent.localId, reaction, ReactionTarget.Line)
                }
            }
            is BubbleIntent.OnFeedbackReaction -> {
                if (prev != newState) {
                    // Same rule for feedback reactions: the reaction is read only from a bubble
                    // whose feedback is Shown, otherwise it is null.
                    val reaction = newState.userBubbles[intent.localId]
                        ?.feedbackState
                        ?.let { it as? FeedbackState.Shown }
                        ?.reaction
                    onReactionToggled(intent.localId, reaction, ReactionTarget.Feedback)
                }
            }
            else -> Unit
        }
    }

    /**
     * Captures each AI line's reaction generation before loading, so applyLoadSuccess can detect
     * reactions submitted while the request was in flight. Bubble ids without the "result-" form
     * are skipped.
     */
    private fun fetchConversationDetail() {
        val lineSnapshot: Map<Int, Int> =
            _state.value.bubbles.keys.mapNotNull(::parseLineId).associateWith {
                reactionSubmitter.currentGeneration(FreeTalkReactionSubmitter.Key(it, ReactionTarget.Line))
            }
        viewModelScope.launch {
            // A failed Result from the use case dispatches LoadFailure; state stays as the reducer
            // left it for that intent.
            loadFreetalkResult(conversationId)
                .onSuccess { resource -> applyLoadSuccess(resource, lineSnapshot) }
                .onFailure { dispatch(FreetalkResultContract.Intent.LoadFailure) }
        }
    }

    private fun applyLoadSuccess(resource: FreetalkResultResource, lineSnapshot: Map<Int, Int>) {
        val aiLines = resource.lines.filterIsInstance<FreetalkResultLine.AiLine>()

        // 生成が変化したライン行のreducer用のリバートシグナルを計算。
        val aiReverted = aiLines.mapNotNull { ai ->
            val key = FreeTalkReactionSubmitter.Key(ai.lineId, ReactionTarget.Line)
            // Lines missing from the snapshot count as generation 0. Example: snapshot 2, current
            // 3 means the user toggled during the load, so the line id goes into the reverted set
            // passed to the reducer.
            ai.lineId.takeIf { reactionSubmitter.currentGeneration(key) != (lineSnapshot[it] ?: 0) }
        }.toSet()

        val lineReactions = if (lineHandoffConsumed) emptyMap() else lineReactionHandoff
        aiLines.forEach { ai ->
            val key = FreeTalkReactionSubmitter.Key(ai.lineId, ReactionTarget.Line)
            // containsKey separates a handoff entry holding null (explicitly no reaction) from no
            // entry. A null entry therefore overrides the server's reaction.
            val confirmed = if (lineReactions.containsKey(ai.lineId)) lineReactions[ai.lineId] else ai.reaction
            // Seeded with the pre-load generation, so a toggle made during the load still counts
            // as newer than this confirmed value.
            reactionSubmitter.seedConfirmed(key, confirmed, lineSnapshot[ai.lineId] ?: 0)
        }

        // Once consumed, the content handoff is replaced by EMPTY, so a retry does not reapply
        // feedback carried in from the earlier screen.
        val effectiveHandoff = if (lineHandoffConsumed) FreeTalkContentHandoff.EMPTY else contentHandoff
        val resourceFeedbackIds = resource.lines
            .filterIsInstance<FreetalkResultLine.UserLine>()
            .filter { it.hasFeedback }
            .map { it.lineId }
            .toSet()
        // Only handoff feedback for user lines the server marks as having feedback is kept. A
        // pending reaction for such a line replaces the feedback's own and is removed from the
        // pending map, so it is used once.
        val reconciledFeedbacks = effectiveHandoff.feedbacks
            .filterKeys { it in resourceFeedbackIds }
            .mapValues { (id, feedback) ->
                if (id in pendingFeedbackReactionHandoff) {
                    feedback.copy(reaction = pendingFeedbackReactionHandoff.remove(id))
                } else {
                    feedback
                }
            }

        // Feedback reactions are seeded at generation 0 only on the first load. Pending entries
        // left over, for lines without reconciled feedback, are seeded too; the reconciled ones
        // were already removed from the map, so the two sides never collide.
        if (!lineHandoffConsumed) {
            val feedbackReactions =
                reconciledFeedbacks.mapValues { it.value.reaction } + pendingFeedbackReactionHandoff
            feedbackReactions.forEach { (lineId, reaction) ->
                reactionSubmitter.seedConfirmed(
                    FreeTalkReactionSubmitter.Key(lineId, ReactionTarget.Feedback),
                    reaction,
                    0,
                )
            }
        }

        // Marked consumed before LoadSuccess is dispatched, so a later retry or a recreated
        // instance skips all handoffs.
        setLineHandoffConsumed(true)
        dispatch(
            FreetalkResultContract.Intent.LoadSuccess(
                resource,
                lineReactions,
                aiReverted,
                reconciledFeedbacks.let { effectiveHandoff.copy(feedbacks = it) },
            )
        )
    }

    /** 副作用を送出し、バッファが一杯で捨てたものはログに残す。 */
    private fun emitEffects(effects: List<FreetalkResultContract.Effect>) {
        // Effects are emitted in list order; a failed emit does not stop the rest.
        effects.forEach { effect ->
            if (!_effect.tryEmit(effect)) logWarn("effect buffer full; dropped: $effect")
        }
    }

    /**
     * Missing entries count as 0, so a first request at version 1 counts as a bump.
     */
    private fun versionBumped(prev: Map<String, Int>, next: Map<String, Int>, localId: String) =
        (next[localId] ?: 0) > (prev[localId] ?: 0)

    private fun launchTranslate(localId: String, snapshot: FreetalkResultContract.State) {
        val translation = snapshot.bubbles[localId]
            ?.let { it as? BubbleSub.AiBubble }?.translation
        // Proceeds only if the reducer put the bubble into Loading. The version taken from the
        // same snapshot is sent back with the result so late answers can be matched.
        if (translation !is TranslationState.Loading) return
        val version = snapshot.translationRequestVersions[localId] ?: return
        // An unparseable id is reported as a failure, so the bubble does not stay in Loading.
        val lineId = parseLineId(localId) ?: run {
            logWarn("Cannot parse lineId from localId=$localId; aborting translate")
            dispatch(BubbleIntent.TranslationFailed(localId, version))
            return
        }
        viewModelScope.launch {
            // getOrThrow turns a failed Result into an exception, so returned and thrown failures
            // both reach TranslationFailed. Coroutine cancellation is rethrown instead of
            // dispatched.
            runCatchingCancellable { freeTalkUseCase.translateLine(lineId).getOrThrow() }
                .onSuccess { result ->
                    dispatch(BubbleIntent.TranslationLoaded(localId, result.japaneseText, version))
                }
                .onFailure { dispatch(BubbleIntent.TranslationFailed(localId, version)) }
        }
    }

    private fun launchUserFeedback(localId: String, snapshot: FreetalkResultContract.State) {
        val feedback = snapshot.userBubbles[localId]?.feedbackState
        if (feedback !is FeedbackState.Loading) return
        val version = snapshot.feedbackRequestVersions[localId] ?: return
        val lineId = parseLineId(localId) ?: run {
            logWarn("Cannot parse lineId from localId=$localId; aborting user feedback")
            dispatch(BubbleIntent.UserFeedbackFailed(localId, version))
            return
        }
        val key = FreeTalkReactionSubmitter.Key(lineId, ReactionTarget.Feedback)
        // Taken before the request. It is passed alongside the generation read after seeding, so
        // the reducer can tell whether a reaction was toggled while feedback was loading.
        val generationAtCall = reactionSubmitter.currentGeneration(key)
        viewModelScope.launch {
            runCatchingCancellable { freeTalkUseCase.generateFeedback(lineId).getOrThrow() }
                .onSuccess { result ->
                    if (!isFeedbackResponseCurrent(localId, version)) {
                        logWarn("stale feedback response dropped localId=$localId version=$version")
                        return@onSuccess
                    }
                    // 未消費のフィードバックリアクションのハンドオフがあれば、サーバーのリアクションより優先する。
                    val override = if (lineId in pendingFeedbackReactionHandoff) {
                        // ReactionOverride wraps a reaction that may be null, so "override to no
                        // reaction" differs from "no override" (a null override).
                        ReactionOverride(pendingFeedbackReactionHandoff.remove(lineId))
                    } else {
                        null
                    }
                    reactionSubmitter.seedConfirmed(
                        key,
                        if (override != null) override.reaction else result.reaction,
                        generationAtCall,
                    )
                    dispatch(
                        BubbleIntent.UserFeedbackLoaded(
                            localId,
                            result,
                            version,
                            generationAtCall,
                            reactionSubmitter.currentGeneration(key),
                            override,
                        )
                    )
                }
                .onFailure {
                    dispatch(BubbleIntent.UserFeedbackFailed(localId, version))
                }
        }
    }

    /**
     * Missing versions count as 0, so a bubble whose entry vanished never matches a captured
     * version of 1 or more.
     */
    private fun isFeedbackResponseCurrent(localId: String, capturedVersion: Int): Boolean {
        val current = _state.value
        if (current.phase != FreetalkResultContract.Phase.Loaded) return false
        return (current.feedbackRequestVersions[localId] ?: 0) == capturedVersion
    }

    private fun onReactionToggled(localId: String, reaction: FreeTalkReaction?, target: ReactionTarget) {
        val lineId = parseLineId(localId) ?: return
        val key = FreeTalkReactionSubmitter.Key(lineId, target)
        // submit returns a deferred completion that is awaited in viewModelScope; the rollback, if
        // any, restores completion.confirmed.
        val deferred = reactionSubmitter.submit(key, reaction)
        viewModelScope.launch {
            val completion = deferred.await()
            if (completion.isSuccess) return@launch
            // 失敗した送信より新しい送信がある場合はロールバックしない。
            if (reactionSubmitter.currentGeneration(key) != completion.generation) return@launch
            when (target) {
                ReactionTarget.Line -> dispatch(BubbleIntent.AiReactionRollback(localId, completion.confirmed))
                ReactionTarget.Feedback -> dispatch(BubbleIntent.FeedbackReactionRollback(localId, completion.confirmed))
            }
        }
        // The bug report opens as soon as Bad is chosen, before the submission completes and
        // whatever its outcome.
        if (reaction == FreeTalkReaction.Bad) {
            val bugTarget = when (target) {
                ReactionTarget.Line -> BugReportTarget.AiReply
                ReactionTarget.Feedback -> BugReportTarget.Feedback
            }
            emitEffects(listOf(OpenBugReport(lineId, bugTarget)))
        }
    }

    /**
     * Pause and resume are forwarded only after study tracking has started.
     */
    fun onActivityPause() {
        if (studyStarted) studyTimeUseCase.pauseSeeing()
    }

    fun onActivityResume() {
        if (studyStarted) studyTimeUseCase.resumeSeeing()
    }

    /**
     * Study time is finished before the scope is cancelled by super.onCleared.
     */
    override fun onCleared() {
        if (studyStarted) studyTimeUseCase.finishStudy()
        super.onCleared()
    }

    /** ローカルIDの形式: "result-<lineId>"。 */
    private fun parseLineId(localId: String): Int? {
        // "result-42" gives 42. "result-abc" gives null, and ids with any other prefix give null.
        if (!localId.startsWith("result-")) return null
        return localId.substringAfter("result-").toIntOrNull()
    }

    /** SavedState から復元したリアクションのスナップショットを解析する。Int 以外のキーは捨て、未知の名前は null になる。 */
    private fun parseReactionSnapshot(raw: Any?): Map<Int, FreeTalkReaction?> {
        // Any value that is not a Map gives an empty snapshot.
        val map = raw as? Map<*, *> ?: return emptyMap()
        return map.entries.mapNotNull { (key, value) ->
            val lineId = key as? Int ?: return@mapNotNull null
            // A value that is not a String, or an unknown name, keeps the entry with a null
            // reaction.
            val reaction = (value as? String)
                ?.let { name -> FreeTalkReaction.entries.firstOrNull { it.name == name } }
            lineId to reaction
        }.toMap()
    }

    /** キャンセルは再送出し、それ以外の例外は失敗の Result にする。 */
    private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * Also written to the handle, so the consumed flag survives process recreation.
     */
    private fun setLineHandoffConsumed(value: Boolean) {
        lineHandoffConsumed = value
        savedStateHandle[KEY_HANDOFF_CONSUMED] = value
    }

    companion object {
        private const val INVALID_ID = -1
        private const val KEY_HANDOFF_CONSUMED = "handoff_consumed"
        private const val TAG = "FreetalkResultVM"
    }
}
