/*
 * Drives an on-screen talking character made of three stacked views: an animated character surface
 * for idle, blink and lip-sync frames, a Lottie view that briefly covers it with a result
 * expression, and a correct/incorrect bubble. setSpeechWords must come first: it records the
 * character id, facial expression and asset folder that the later calls rely on, and it may
 * preload that character's Lottie files for the question type. changeFaceExpression loads a
 * composition through lottieLoader, plays it over the surface and optionally holds it for a while
 * before swapping back. Each expression and preload run captures a generation number; any newer
 * call bumps the counter, so stale coroutines and animator callbacks do nothing. isResumed, set by
 * onResume and onPause, decides whether surface animation calls are made at all.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieComposition
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationCharacterBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLipMotionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationWordTestType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EvaluateResult
import com.zalrarex.abceedanalytics.utils.extension.logError

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Inflates its layout and attaches it to itself, so every child view is reached through binding
 * and the view works from XML or from code.
 */
class TalkingCharacter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val FOLDER_NAME_LOTTIE = "lottie"
    }

    /**
     * rawValue is matched against EvaluateResult.value, and lottieName is the file looked up in
     * the character's Lottie folder; Default has no file and is left out of both preload sets.
     */
    enum class Emotion(val rawValue: Int, val lottieName: String) {
        Default(0, ""),
        Correct(8, "correct.json"),
        Wrong(7, "incorrect.json"),
        Perfect(5, "perfect.json"),
        Fantastic(4, "fantastic.json"),
        GoodJob(3, "goodjob.json"),
        NotBad(2, "notbad.json"),
        NiceTry(1, "nicetry.json"),
        ;

        /**
         * Returns the entry whose rawValue is one higher, or null: NiceTry(1) gives NotBad(2),
         * Wrong(7) gives Correct(8), and Perfect(5) or Correct(8) give null because no entry has 6
         * or 9.
         */
        fun next(): Emotion? = Companion.valueOf(rawValue + 1)

        companion object {
            // A linear scan over the entries; it returns null for a null evaluate or for a value
            // with no matching entry, and changeFaceExpression then falls back to Correct or
            // Wrong.
            fun convert(evaluate: EvaluateResult?): Emotion? {
                values().forEach {
                    if (evaluate != null && it.rawValue == evaluate.value) {
                        return it
                    }
                }
                return null
            }

            fun valueOf(value: Int): Emotion? {
                values().forEach {
                    if (it.rawValue == value) {
                        return it
                    }
                }
                return null
            }
        }
    }

    enum class BubbleType { Correct, InCorrect }

    private val binding =
        ItemConversationCharacterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The line resource that ready reads to find the character; it stays null until setSpeechWords
     * is called.
     */
    private var conversationRes: ConversationLineResource? = null
    /**
     * Root asset folder from setSpeechWords, which lottieFolder extends per character.
     */
    private var folder: String? = null
    /**
     * The question type from the previous setSpeechWords call, kept so a change of type can
     * trigger a new preload.
     */
    private var questionType: ConversationQuestionType? = null
    private var wordTestType: ConversationWordTestType? = null
    /**
     * Set only by setSpeechWords; stopSpeech, blinkOfEyes and lip-sync dereference it with !!, so
     * one of those calls before setSpeechWords with a character throws.
     */
    private var nowCharacterId: Int? = null
    private var faceExp: String? = null
    private var isExplanation: Boolean = false
    private var isResumed: Boolean = false
    private var expressionJob: Job? = null
    private var expressionHoldJob: Job? = null
    private var expressionAnimatorListener: Animator.AnimatorListener? = null
    /**
     * invalidateExpression bumps this counter; every expression coroutine and listener captures
     * the value when it starts and gives up once the two differ.
     */
    private var expressionGeneration = 0
    private var preloadJob: Job? = null
    /**
     * Same pattern as expressionGeneration, but for preload runs, so only the newest run can mark
     * a folder as cached.
     */
    private var preloadGeneration = 0

    // for Unit Test
    @VisibleForTesting
    internal var lottieLoader = TalkingCharacterLottieLoader()

    /**
     * Maps a Lottie folder path to true once one preload run has loaded every file of its set;
     * entries are never removed.
     */
    private val cachedMap: MutableMap<String, Boolean> by lazy { mutableMapOf() }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.itemConversationCharacterSurface.isGone = false
        binding.itemConversationCharacterLottie.isVisible = false
    }

    fun onResume() {
        isResumed = true
        startCharacterAnimation()
    }

    fun onPause() {
        // Restores the surface if a Lottie expression was on screen; isResumed is cleared last, so
        // every later surface call is skipped until onResume.
        invalidateExpression(isRestoreSurface = true)
        binding.itemConversationCharacterSurface.stopAnimation()
        isResumed = false
    }

    /**
     * Resets to the plain surface: it cancels any expression, hides the bubble and the Lottie
     * view, and makes the surface visible again (isGone = false also undoes isInvisible). It does
     * nothing further when no line resource or character is set.
     */
    fun ready(faceExp: String, isClearBefore: Boolean) {
        invalidateExpression()
        hideBubble()
        binding.itemConversationCharacterSurface.isGone = false
        binding.itemConversationCharacterLottie.isVisible = false
        if (isClearBefore) {
            binding.itemConversationCharacterSurface.clearBefore()
        }
        conversationRes?.character?.let {
            // In explanation mode the surface's needAnimation is switched off before ready; this
            // method never sets it back to true.
            if (isExplanation) {
                binding.itemConversationCharacterSurface.needAnimation = false
            }
            binding.itemConversationCharacterSurface.ready(
                faceExp,
                it.id,
                CharacterAnimationView.Fade.In
            )
        }
    }

    fun startAlphaAnimation(alpha: Float, duration: Long) {
        // Ignored while paused.
        if (isResumed) {
            binding.itemConversationCharacterSurface.startAlphaAnimation(alpha, duration)
        }
    }

    fun setSpeechWords(
        questionType: ConversationQuestionType?,
        wordTestType: ConversationWordTestType?,
        conversationRes: ConversationLineResource,
        folder: String,
        isExplanation: Boolean,
    ) {
        // Cancels any pending expression first, so a result animation started for the previous
        // line cannot appear over the new one.
        invalidateExpression()
        this.conversationRes = conversationRes
        this.folder = folder
        this.isExplanation = isExplanation
        this.nowCharacterId = conversationRes.character?.id
        this.faceExp = conversationRes.facial_expression
        conversationRes.character?.let { character ->
            val lottieFolder = lottieFolder(folder, character.id)
            // Preloads only for a question line outside explanation mode, and only when the type
            // changed or the folder is not yet fully cached; for example, a second Selection line
            // for an already cached character skips the preload.
            if (questionType != null &&
                (this.questionType != questionType || this.cachedMap[lottieFolder] != true) &&
                !isExplanation
            ) {
                forcedCachingForLottie(questionType, character.id, lottieFolder)
            }
        }

        // The question type is stored only after the comparison above, so that comparison still
        // sees the previous type.
        this.questionType = questionType
        this.wordTestType = wordTestType

        // Runs in the view tree's lifecycle scope; when no lifecycle owner is found, the surface
        // never receives the new character.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            binding.itemConversationCharacterSurface.setCharacter(conversationRes, folder)
        }
    }

    fun changeFaceExpression(
        faceExp: String,
        isCorrect: Boolean?,
        evaluate: EvaluateResult?,
        keepTime: Long?,
        isShowBubble: Boolean
    ) {
        // Without a character from setSpeechWords the call does nothing.
        val characterId = nowCharacterId ?: return
        val folder = folder
        // A null isCorrect means a return to the neutral face, so the surface is restored at once;
        // for a result, the Lottie view is left as it is until the new expression replaces it.
        invalidateExpression(isRestoreSurface = isCorrect == null)
        // Read after invalidateExpression has bumped the counter, so this run counts as current
        // until the next invalidation.
        val generation = expressionGeneration
        // Captured at call time, so a pause that happens after the call does not stop the
        // expression from starting.
        val resumed = isResumed
        expressionJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            if (!isCurrentExpression(generation)) {
                return@launch
            }

            if (isCorrect == null) {
                readySurface(faceExp, characterId)
            } else if (resumed) {
                startExpressionAnimation(
                    generation = generation,
                    localFolder = folder,
                    faceExp = faceExp,
                    characterId = characterId,
                    emotion = Emotion.convert(evaluate) ?: if (isCorrect) Emotion.Correct else Emotion.Wrong,
                    keepTime = keepTime,
                )
            }

            // The bubble is updated even while paused, but it is shown only for a result; a
            // neutral call with isShowBubble leaves it as it is.
            if (isShowBubble) {
                isCorrect?.let {
                    showBubble(if (it) BubbleType.Correct else BubbleType.InCorrect)
                }
            } else {
                hideBubble()
            }
        }
    }

    /**
     * Switches straight to the surface and starts lip motion at baseMSec, cancelling any
     * expression first.
     */
    fun syncSpeech(faceExp: String, conversationRes: ConversationLipMotionResource, baseMSec: Long) {
        invalidateExpression()
        hideBubble()
        binding.itemConversationCharacterSurface.isGone = false
        binding.itemConversationCharacterLottie.isVisible = false
        startLipAnimation(faceExp, conversationRes, baseMSec)
    }

    fun stopSpeech(faceExp: String) {
        if (isResumed) {
            binding.itemConversationCharacterSurface.ready(
                faceExp,
                nowCharacterId!!,
                CharacterAnimationView.Fade.None,
            )
        } else {
            // When paused, onPause runs again, which cancels expressions and stops the surface
            // instead of preparing a new frame.
            onPause()
        }
    }

    fun blinkOfEyes(faceExp: String, isFadeIn: Boolean = false) {
        if (isResumed) {
            binding.itemConversationCharacterSurface.ready(
                faceExp, nowCharacterId!!,
                if (isFadeIn) CharacterAnimationView.Fade.In
                else CharacterAnimationView.Fade.None
            )
        }
    }

    fun destroy() {
        invalidateExpression(isRestoreSurface = true)
        invalidatePreload()
        isResumed = false
        binding.itemConversationCharacterSurface.destroy()
    }

    private fun startCharacterAnimation() {
        // Both values are set by setSpeechWords; before that call, resuming shows nothing new.
        if (nowCharacterId == null || faceExp == null) return
        binding.itemConversationCharacterSurface.isGone = false
        binding.itemConversationCharacterSurface.ready(faceExp!!, nowCharacterId!!, CharacterAnimationView.Fade.In)
    }

    private suspend fun startExpressionAnimation(
        generation: Int,
        localFolder: String?,
        faceExp: String,
        characterId: Int,
        emotion: Emotion,
        keepTime: Long?,
    ) {
        // With no folder, no expression is shown and the surface is left as invalidateExpression
        // left it.
        localFolder ?: return

        val loadFolder = lottieFolder(localFolder, characterId)
        val lottieName = emotion.lottieName
        val result = lottieLoader.load(
            file = File(loadFolder, lottieName),
            cacheKey = lottieCacheKey(emotion, characterId),
        )
        // Loading suspends, so a newer call may have invalidated this run in the meantime; a stale
        // result is dropped without touching the views.
        if (!isCurrentExpression(generation)) {
            return
        }

        when (result) {
            is TalkingCharacterLottieLoader.Result.Success -> {
                showExpression(generation, result.composition, faceExp, characterId, keepTime)
            }
            is TalkingCharacterLottieLoader.Result.Failure -> {
                logLottieFailure("expression", emotion, characterId, result)
                // On a load failure the surface comes back with the requested face, so the
                // character does not vanish.
                restoreSurface(faceExp, characterId)
            }
        }
    }

    private fun showExpression(
        generation: Int,
        composition: LottieComposition,
        faceExp: String,
        characterId: Int,
        keepTime: Long?,
    ) {
        val lottie = binding.itemConversationCharacterLottie
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // A listener from an invalidated run ignores its callbacks.
                if (!isCurrentExpression(generation)) {
                    return
                }
                // The surface is hidden only once playback starts, so there is no blank frame
                // between the two views.
                binding.itemConversationCharacterSurface.isInvisible = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isCurrentExpression(generation)) {
                    return
                }
                lottie.removeAnimatorListener(this)
                expressionAnimatorListener = null
                // Without keepTime, the Lottie view keeps its last frame and the surface stays
                // hidden until ready, syncSpeech or a restoring invalidation shows it again.
                keepTime?.let {
                    startExpressionHold(
                        generation = generation,
                        keepTime = it,
                        faceExp = faceExp,
                        characterId = characterId,
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        }
        expressionAnimatorListener = listener
        lottie.addAnimatorListener(listener)

        // A single play, so onAnimationEnd fires and the hold can begin.
        lottie.repeatCount = 0
        lottie.isVisible = true
        lottie.setComposition(composition)
        lottie.playAnimation()
    }

    private fun startExpressionHold(
        generation: Int,
        keepTime: Long,
        faceExp: String,
        characterId: Int,
    ) {
        expressionHoldJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // The surface is prepared while still hidden, so it already shows the right face when
            // it is swapped back in after keepTime.
            binding.itemConversationCharacterSurface.isInvisible = true
            readySurface(faceExp, characterId)
            delay(keepTime)

            if (!isCurrentExpression(generation)) {
                return@launch
            }
            binding.itemConversationCharacterLottie.clearAnimation()
            binding.itemConversationCharacterLottie.invalidate()

            // Yield once before swapping the Lottie view back to the character surface.
            yield()
            // The check is repeated because another call can invalidate this run during the yield.
            if (!isCurrentExpression(generation)) {
                return@launch
            }
            binding.itemConversationCharacterSurface.isVisible = true
            binding.itemConversationCharacterLottie.isVisible = false
        }
    }

    private fun startLipAnimation(
        faceExp: String, conversationRes: ConversationLipMotionResource,
        baseMSec: Long,
    ) {
        if (isResumed) {
            binding.itemConversationCharacterSurface.syncSpeech(
                faceExp, nowCharacterId!!, conversationRes, baseMSec)
        }
    }

    private fun invalidateExpression(isRestoreSurface: Boolean = false) {
        // The counter is bumped before anything is cancelled, so any callback or coroutine step
        // that still runs sees itself as stale.
        expressionGeneration += 1
        expressionJob?.cancel()
        expressionJob = null
        expressionHoldJob?.cancel()
        expressionHoldJob = null

        val lottie = binding.itemConversationCharacterLottie
        // The listener is removed before cancelAnimation, so whatever the cancel reports never
        // reaches the old listener.
        expressionAnimatorListener?.let(lottie::removeAnimatorListener)
        expressionAnimatorListener = null
        lottie.cancelAnimation()

        // The views are swapped back only when the Lottie view was actually showing; without the
        // flag, the visibility is left unchanged.
        if (isRestoreSurface && lottie.isVisible) {
            binding.itemConversationCharacterSurface.isVisible = true
            lottie.isVisible = false
        }
    }

    private fun restoreSurface(faceExp: String, characterId: Int) {
        binding.itemConversationCharacterLottie.cancelAnimation()
        binding.itemConversationCharacterLottie.isVisible = false
        binding.itemConversationCharacterSurface.isVisible = true
        readySurface(faceExp, characterId)
    }

    private fun readySurface(faceExp: String, characterId: Int) {
        // Does nothing while paused; onResume later redraws from faceExp and nowCharacterId.
        if (isResumed) {
            binding.itemConversationCharacterSurface.ready(
                faceExp,
                characterId,
                CharacterAnimationView.Fade.None,
            )
        }
    }

    private fun isCurrentExpression(generation: Int): Boolean {
        return generation == expressionGeneration
    }

    private fun forcedCachingForLottie(
        questionType: ConversationQuestionType,
        characterId: Int,
        lottieFolder: String,
    ) {
        invalidatePreload()
        // Selection and Sorting preload only Correct and Wrong; every other type preloads the five
        // rated emotions Perfect, Fantastic, GoodJob, NotBad and NiceTry.
        val emotions = when (questionType) {
            ConversationQuestionType.Selection, ConversationQuestionType.Sorting -> arrayOf(
                Emotion.Correct,
                Emotion.Wrong,
            )
            else -> Emotion.values().toMutableList().apply {
                removeAll(arrayOf(Emotion.Default, Emotion.Wrong, Emotion.Correct))
            }.toTypedArray()
        }
        if (emotions.isEmpty()) return

        // A new preload run cancels the old one and takes a fresh generation, so a late finish of
        // the old run cannot mark the folder.
        val generation = ++preloadGeneration
        preloadJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // One failure does not stop the loop: the other files still load, but the folder stays
            // unmarked, so the next qualifying setSpeechWords call tries again.
            var allSucceeded = true
            for (emotion in emotions) {
                val result = lottieLoader.load(
                    file = File(lottieFolder, emotion.lottieName),
                    cacheKey = lottieCacheKey(emotion, characterId),
                )
                if (result is TalkingCharacterLottieLoader.Result.Failure) {
                    logLottieFailure("preload", emotion, characterId, result)
                    allSucceeded = false
                }
            }

            if (generation == preloadGeneration && allSucceeded) {
                cachedMap[lottieFolder] = true
            }
        }
    }

    private fun invalidatePreload() {
        preloadGeneration += 1
        preloadJob?.cancel()
        preloadJob = null
    }

    private fun lottieFolder(folder: String, characterId: Int): String {
        // For example, folder "/a" and character 3 give "/a/3/lottie/".
        return "$folder/$characterId/$FOLDER_NAME_LOTTIE/"
    }

    private fun lottieCacheKey(emotion: Emotion, characterId: Int): String {
        // For example, Correct with character 3 gives "correct.json_3"; preload and playback build
        // the key the same way, so both pass the same key to the loader.
        return "${emotion.lottieName}_$characterId"
    }

    internal fun isLottiePreloadCompleted(folder: String, characterId: Int): Boolean {
        // True only after a preload run for this exact folder and character has fully succeeded.
        return cachedMap[lottieFolder(folder, characterId)] == true
    }

    private fun showBubble(type: BubbleType) {
        // The bubble view is made visible, then given a rounded check or warning icon tinted with
        // the correct or incorrect color.
        binding.itemConversationCharacterBubble.isVisible = true
        binding.itemConversationCharacterBubbleImg.setImageDrawable(when (type) {
            BubbleType.Correct -> ResourcesCompat
                .getDrawable(context.resources, R.drawable.rounded_done_24, null)?.apply {
                    this.setTint(context.getColor(R.color.correct))
                }
            BubbleType.InCorrect -> ResourcesCompat
                .getDrawable(context.resources, R.drawable.rounded_warning_24, null)?.apply {
                    this.setTint(context.getColor(R.color.incorrect))
                }
        })
    }

    private fun hideBubble() {
        // Sets the bubble to GONE, so it also takes up no layout space.
        binding.itemConversationCharacterBubble.isGone = true
    }

    internal fun currentExpressionAnimatorListener(): Animator.AnimatorListener? {
        // Returns the listener attached for the current expression; it is null after the animation
        // ends or after any invalidation.
        return expressionAnimatorListener
    }

    private fun logLottieFailure(
        phase: String,
        emotion: Emotion,
        characterId: Int,
        failure: TalkingCharacterLottieLoader.Result.Failure,
    ) {
        // The message combines the caller's phase, the loader's failure phase, the cache key and
        // the exception's simple class name, for example "Lottie preload <phase> failed:
        // key=correct.json_3 cause=<class name>".
        logError(
            "Lottie $phase ${failure.phase} failed: " +
                "key=${lottieCacheKey(emotion, characterId)} " +
                "cause=${failure.exception.javaClass.simpleName}"
        )
    }
}
