/*
 * Extension helpers for Android views. They hook into layout timing through global layout
 * listeners and post, run short scale and alpha animations, and read window coordinates. The
 * translation animators and the overlay placement helpers are built on those coordinates, placing
 * a view above or below an anchor by setting its y and FrameLayout params. The rest highlight
 * whole words in a TextView, throttle clicks and imitate a ripple. Several helpers only give
 * sensible results after layout, so the timing hooks here are often needed before the positioning
 * ones.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Point
import android.graphics.Rect
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.util.regex.PatternSyntaxException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pressed plus enabled state pushed onto drawables by triggerRipple to start the ripple; an empty
 * state array later ends it.
 */
private val rippleStartState = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)

/**
 * The owner and factory are resolved immediately when this is called, not when the Lazy is first
 * read, so the view must already belong to a fragment that has an activity. The store comes from
 * the owner (the fragment by default) while the factory comes from its activity. A null owner, or
 * an owner that is not a Fragment, ends in NullPointerException.
 */
inline fun <reified VM : ViewModel> View.activityViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner? = { this.findAttachedFragment() }
): Lazy<VM> {
    val owner = ownerProducer() ?: throw NullPointerException("fragment is null.")
    val factory = (owner as? Fragment)?.activity?.defaultViewModelProviderFactory
        ?: throw NullPointerException("Can not create provider factory.")
    return ViewModelLazy(VM::class, { owner.viewModelStore }, { factory })
}

/**
 * Stays registered and calls f on every layout pass where both dimensions are non-zero; the
 * listener is returned so the caller can remove it later.
 */
fun <T : View> T.afterEachMeasure(f: (T) -> Unit) =
    ViewTreeObserver.OnGlobalLayoutListener {
        if (measuredWidth > 0 && measuredHeight > 0) f(this)
    }.also {
        viewTreeObserver.addOnGlobalLayoutListener(it)
    }

/**
 * One-shot variant: passes with a zero size are ignored, and the listener removes itself before
 * calling f so layout triggered inside f cannot call it again.
 */
fun <T : View> T.afterMeasured(f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

/**
 * Defers cb until the view's message queue runs it, typically after the pending layout, and
 * returns the receiver for chaining.
 */
fun <T : View> T.applyOnPost(cb: T.() -> Unit): T {
    post { cb() }
    return this
}

/**
 * Grows from 90% back to full size about the centre in 100 ms; it is the release half of
 * startAffine, and fillAfter keeps the final scale applied.
 */
fun View.endAffine(animationListener: Animation.AnimationListener? = null) {
    ScaleAnimation(
        0.9f, 1f, 0.9f, 1f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 100
        repeatCount = 0
        fillAfter = true
        animationListener?.let {
            setAnimationListener(it)
        }
        startAnimation(this)
    }
}

fun View.fadeIn(
    duration: Long = 200,
    animationListener: Animation.AnimationListener? = null
) {
    // A view animation only changes how the view is drawn, so the view's alpha and visibility
    // properties are left as they were even after fillAfter holds the end frame.
    AlphaAnimation(0f, 1f).apply {
        this.duration = duration
        fillAfter = true
        animationListener?.let { setAnimationListener(it) }
        startAnimation(this)
    }
}

fun View.fadeOut(
    duration: Long = 200,
    animationListener: Animation.AnimationListener? = null
) {
    AlphaAnimation(1f, 0f).apply {
        this.duration = duration
        fillAfter = true
        animationListener?.let { setAnimationListener(it) }
        startAnimation(this)
    }
}

/**
 * Keeps fragments that have a view and appends their direct child fragments, one level only; those
 * children are neither filtered by view nor searched further.
 */
private fun findAllFragments(fragments: List<Fragment>): List<Fragment> {
    val viewAttachedFragments = fragments.filterNot { it.view == null }
    val childFragments = viewAttachedFragments.map { it.childFragmentManager.fragments }.flatten()
    return viewAttachedFragments + childFragments
}

/**
 * Depth-first, pre-order: the receiver comes first, then each child subtree in child order.
 */
private fun findAllViews(targetView: View): List<View> {
    return mutableListOf<View>(targetView).apply {
        if (targetView is ViewGroup) targetView.children.forEach { addAll(findAllViews(it)) }
    }
}

/**
 * Any lookup failure, such as a view with no fragment, is rethrown as NullPointerException so
 * callers see one exception type.
 */
fun View.findAttachedFragment() =
    try {
        FragmentManager.findFragment<Fragment>(this)
    } catch (e: Exception) {
        throw NullPointerException("Can not find a Fragment that has this View.")
    }

/**
 * Returns only non-ViewGroup views; groups themselves are never included. A depth of 0 recurses
 * without limit. A depth above 1 recurses one level shallower, and 1 or below drops child groups.
 * Example: depth 2 yields the receiver's leaf children plus the leaf children of its child groups.
 */
fun ViewGroup.flatten(depth: Int = 0): List<View> {
    val targetChildren = mutableListOf<View>()
    for (aChild in this.children) {
        val andItsChildren = when {
            aChild is ViewGroup && depth == 0 -> aChild.flatten(depth)
            aChild is ViewGroup && depth > 1 -> aChild.flatten(depth - 1)
            aChild is ViewGroup -> listOf()
            else -> listOf(aChild)
        }
        targetChildren.addAll(andItsChildren)
    }

    return targetChildren
}

fun TextView.focusWord(focusedWord: String): Boolean {
    if (focusedWord.isBlank()) return false

    var isMatched = false
    // Group 1 matches one non-letter or the start, and the lookahead requires a non-letter or the
    // end after the word, so "cat" matches in "a cat." but not inside "concat". Straight
    // apostrophes become typographic ones first.
    val wordRegex = "([^a-zA-Z]|^)" + focusedWord.replace("'", "’").toWordRegex() + "(?=[^a-zA-Z]|$)"
    val spAttr = SpannableStringBuilder(text)
    try {
        wordRegex.toRegex().findAll(text).forEach {
            // Skip the leading non-letter character matched by the first group
            val startPosition = it.range.first + it.groupValues[1].length
            spAttr.setSpan(
                BackgroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.green_60aae081
                    )
                ),
                startPosition,
                it.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            isMatched = true
        }
    } catch (e: PatternSyntaxException) {
        logError("regex: '$wordRegex', e: $e")
    }
    // The builder copies the text's existing spans, so highlights from earlier calls remain. The
    // text is reassigned even when nothing matched.
    text = spAttr
    return isMatched
}

/**
 * Example: a view at window (10, 20) sized 100×50 gives left 10, right 110, top 20, bottom 70.
 */
fun View.getLocationInfoInWindow() =
    with(IntArray(2)) {
        getLocationInWindow(this)
        LocationInfo(
            left = this[0],
            right = this[0] + width,
            top = this[1],
            bottom = this[1] + height
        )
    }

fun View.getLocationPointInWindow() =
    with(IntArray(2)) {
        getLocationInWindow(this)
        Point(this[0], this[1])
    }

fun View.getLocationPointOnScreen() =
    with(IntArray(2)) {
        getLocationOnScreen(this)
        Point(this[0], this[1])
    }

fun View.hideSoftKeyBoard() {
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(
            windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    // Focus is cleared as well, so the view does not keep focus after the keyboard is hidden.
    clearFocus()
}

/**
 * Uses x, which is parent-relative and includes translation, and integer halving: a width of 101
 * adds 50.
 */
inline fun View.midX() = x + (width / 2)

inline fun View.midY() = y + (height / 2)

fun View.moveAnimation(toView: View, duration: Long, isReverse: Boolean = false): ObjectAnimator {
    val fromPoint = getLocationPointInWindow()
    val toPoint = toView.getLocationPointInWindow()
    val fromOffSet = (width - toView.width) / 2f
    val toOffSet = (toView.width - width) / 2f
    // Aligns horizontal centres and tops. Example: this at x 0 with width 100 and the target at x
    // 300 with width 60 gives offset 20, so toX is 280 and both centres sit at 330. Window
    // positions already include any current translation, while the animated value is an absolute
    // translation.
    val (toX, toY) = if (!isReverse)
        (toPoint.x - fromPoint.x - fromOffSet) to (toPoint.y - fromPoint.y).toFloat()
    else
        (fromPoint.x - toPoint.x - toOffSet) to (fromPoint.y - toPoint.y).toFloat()

    return ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, toX),
        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, toY)
    ).apply {
        this.duration = duration
    }
}

fun View.moveAnimation(toPoint: Point, duration: Long): ObjectAnimator {
    val fromPoint = getLocationPointInWindow()
    // Moves the view's top-left corner to the given window point, measured from its current window
    // position.
    val toX = toPoint.x - fromPoint.x
    val toY = toPoint.y - fromPoint.y
    return ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, toX.toFloat()),
        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, toY.toFloat())
    ).apply {
        this.duration = duration
    }
}

fun View.moveResetAnimation(toView: View): ObjectAnimator {
    val fromPoint = getLocationPointInWindow()
    val toPoint = toView.getLocationPointInWindow()
    // Example: this view at x 50 and the target at x 200 gives translationX -150, applied at once
    // because the duration is 0.
    val translationX = fromPoint.x.toFloat() - toPoint.x.toFloat()
    val translationY = fromPoint.y.toFloat() - toPoint.y.toFloat()

    return ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, translationX),
        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, translationY)
    ).apply { duration = 0 }
}

fun View.removeFromSuperView() {
    // The parent is cast to ViewGroup before the view is removed.
    if (parent != null) (parent as ViewGroup).removeView(this)
}

fun View.satelliteFor(parent: View) {
    val screenRect =
        context.resources.displayMetrics.run { Rect(0, 0, widthPixels, heightPixels) }

    val absoluteMotherYPx = with(IntArray(2)) {
        parent.getLocationInWindow(this)
        this[1]
    }
    val satelliteHeightPx = CommonUtils.convertDpToPixel(context, 96f)
    val satelliteMarginPx = CommonUtils.convertDpToPixel(context, 8f)

    // Place below the parent when it fits on screen, otherwise above it once measured
    if (parent.height + absoluteMotherYPx + satelliteMarginPx + satelliteHeightPx <= screenRect.height()) {
        y = (absoluteMotherYPx + parent.height + satelliteMarginPx).toFloat()
        layoutParams = FrameLayout.LayoutParams(layoutParams).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            val satelliteMarginPxInt = satelliteMarginPx.toInt()
            setMargins(satelliteMarginPxInt, satelliteMarginPxInt, satelliteMarginPxInt, satelliteMarginPxInt)
        }
        return
    }

    // Placing the view above needs its real height, so this waits for layout. A measured height of
    // 150 then gives y = 1000 - 150 - 32 = 818.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            val measuredSatelliteHeightPx = measuredHeight
            y = (absoluteMotherYPx - measuredSatelliteHeightPx - (satelliteMarginPx * 2)).toFloat()
            layoutParams = FrameLayout.LayoutParams(layoutParams).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                val satelliteMarginPxInt = satelliteMarginPx.toInt()
                setMargins(satelliteMarginPxInt, 0, satelliteMarginPxInt, 0)
            }
        }
    })
}

fun View.satelliteTopFor(parent: View) {
    // Measuring with UNSPECIFIED specs gives the natural size now, so measuredHeight is usable
    // before any layout pass.
    measure(
        View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        ),
        View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
    )
    with(IntArray(2)) {
        parent.getLocationInWindow(this)
        val absoluteMotherYPx = this[1]
        val marginPx = CommonUtils.convertDpToPixel(context, 16f)
        y = (absoluteMotherYPx - measuredHeight - (marginPx * 2)).toFloat()
        layoutParams = FrameLayout.LayoutParams(layoutParams).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            val marginPxInt = marginPx.toInt()
            setMargins(marginPxInt, marginPxInt, marginPxInt, marginPxInt)
        }
    }
}

fun View.setThrottledOnClickListener(
    intervalMs: Long = 500L,
    onClick: (View) -> Unit,
) {
    // Captured per call, so each listener throttles on its own. Example with 500 ms: clicks at
    // 1000, 1300 and 1600 fire, drop and fire, because dropped clicks do not reset the timer.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= intervalMs) {
            lastClickTime = now
            onClick(view)
        }
    }
}

fun View.setUpTutorialAround(anchor: View, isPlaceTop: Boolean) {
    val absoluteMotherYPx = with(IntArray(2)) {
        anchor.getLocationInWindow(this)
        this[1]
    }
    val marginIntervalPx = CommonUtils.convertDpToPixel(context, 16f)
    if (isPlaceTop) {
        // Placing the view on top needs its own height, so it stays hidden until after layout.
        // INVISIBLE still takes part in layout, unlike GONE, so the height is known when the post
        // runs.
        visibility = View.INVISIBLE
        post {
            setUpTutorialAroundPrivate(
                (absoluteMotherYPx - height - marginIntervalPx).toFloat()
            )
            visibility = View.VISIBLE
        }
    } else
        setUpTutorialAroundPrivate(
            (absoluteMotherYPx + anchor.height + marginIntervalPx).toFloat()
        )
}

private fun View.setUpTutorialAroundPrivate(y: Float) {
    this.y = y
    // The cast requires the view's params to already be FrameLayout.LayoutParams; reassigning them
    // requests a new layout.
    this.layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
        gravity = Gravity.CENTER_HORIZONTAL
    }
}

/**
 * Press half of the pair: shrinks to 90% about the centre in 100 ms and holds that size until
 * endAffine runs.
 */
fun View.startAffine(animationListener: Animation.AnimationListener? = null) {
    ScaleAnimation(
        1f, 0.9f, 1f, 0.9f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 100
        repeatCount = 0
        fillAfter = true
        animationListener?.let {
            setAnimationListener(it)
        }
        startAnimation(this)
    }
}

fun View.triggerRipple(x: Float, y: Float, onComplete: (() -> Unit)? = null) {
    // Sets the hotspot and pressed state on the foreground and background, then resets them after
    // 200 ms on the main thread in a new MainScope. If the view is no longer laid out by then,
    // both the reset and onComplete are skipped.
    val drawableList = listOfNotNull(foreground, background)
    drawableList.onEach {
        it.setHotspot(x, y)
        it.setState(rippleStartState)
    }
    MainScope().launch {
        delay(200)
        if (!isLaidOut) return@launch
        drawableList.onEach { it.setState(IntArray(0)) }
        onComplete?.invoke()
    }
}

fun ImageView.triggerRipple(x: Float, y: Float, onComplete: (() -> Unit)? = null) {
    // Also includes the image drawable, so ripple content set as the image reacts too.
    val drawableList = listOfNotNull(drawable, foreground, background)
    drawableList.onEach {
        it.setHotspot(x, y)
        it.setState(rippleStartState)
    }
    MainScope().launch {
        delay(200)
        if (!isLaidOut) return@launch
        drawableList.onEach { it.setState(IntArray(0)) }
        onComplete?.invoke()
    }
}
