/*
 * Extensions that tie animators to a LifecycleOwner through observers, route Lottie composition
 * failures to a LottieCompositionFailureGate, and let a coroutine suspend until an Animator ends
 * or is cancelled.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.suspendCancellableCoroutine

/** ViewProperty ベースのアニメーションを lifecycle 連動でキャンセルする場合に指定します。 */
internal fun ViewPropertyAnimator.bindLifecycle(lifecycle: LifecycleOwner): ViewPropertyAnimator {
    // Each call adds a new observer, so binding twice registers two observers.
    lifecycle.lifecycle.addObserver(ViewPropertyAnimatorLifecycleObserver(this))
    return this
}

/** Animator を lifecycle 連動でキャンセルする場合に指定します。 */
internal fun Animator.bindLifecycle(lifecycle: LifecycleOwner): Animator {
    lifecycle.lifecycle.addObserver(AnimatorLifecycleObserver(this))
    return this
}

/**
 * Lottie の composition load 失敗を [LottieCompositionFailureGate] に通知させる。
 *
 * 既存の failure listener は差し替えられます。
 */
internal fun LottieAnimationView.suppressCompositionFailure(): LottieCompositionFailureGate {
    // The gate is named after the view's resource entry name, or after the numeric id when lookup
    // throws, such as for a view with no id.
    val viewName = runCatching { resources.getResourceEntryName(id) }.getOrNull()
        ?: id.toString()
    val handler = LottieCompositionFailureGate(viewName)
    setFailureListener { throwable -> handler.notifyFailure(throwable) }
    return handler
}

/**
 * composition load 失敗を抑止したうえで [assetName] のアニメーションを設定する。
 */
@Suppress("unused")
internal fun LottieAnimationView.suppressCompositionFailure(assetName: String): LottieCompositionFailureGate {
    // The listener is installed before setAnimation so that a failure during this load already
    // reaches the gate.
    val handler = suppressCompositionFailure()
    setAnimation(assetName)
    return handler
}

/** [Animator] の終了またはキャンセルを待つ。終了した場合は true、キャンセルされた場合は false を返す。 */
internal suspend fun Animator.awaitEndOrCancel(): Boolean =
    suspendCancellableCoroutine { cont ->
        var ended = false
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!cont.isActive) return
                ended = true
                cont.resume(true) { }
            }

            override fun onAnimationCancel(animation: Animator) {
                // On cancel, Android calls onAnimationCancel before onAnimationEnd, so the
                // coroutine resumes with false and the later end call is ignored because the
                // continuation is no longer active.
                if (!cont.isActive || ended) return
                cont.resume(false) { }
            }
        }
        addListener(listener)
        cont.invokeOnCancellation { removeListener(listener) }
    }
