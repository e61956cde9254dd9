/*
 * Builds a mock-exam question screen: a web view that shows question HTML read from a URL, a paged
 * selection drawer and a floating button. createView ties the view to the fragment's view model,
 * and LiveData observers do the rest: they resize the drawer, page it to a suggested question,
 * push font size into the page through JavaScript, and show the button only for the current
 * content. The drawer's default height goes through DrawerDefaultHeightCalculator. It holds a
 * content height until the movable area has a positive height, then caps it at a third of that
 * area; a one-shot global layout listener supplies the late measurement. Touches on the web view
 * are posted over EventBus as ScrollWebView events, and touches over the drawer stop the parent
 * from intercepting.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import org.greenrobot.eventbus.EventBus
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.distinctUntilChanged
import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutMockExamQuestionPart67Binding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.ui.view.study.StudyDrawerViewBehaviour
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.HtmlUtils
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.net.HttpURLConnection
import java.net.URL
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.addTo

class Part67QuestionView : ConstraintLayout {
    /**
     * Mutable so the ACTION_DOWN point can be overwritten in place for each new gesture.
     */
    data class Position(var x: Float = 0.0F, var y: Float = 0.0F)

    /**
     * Event posted on EventBus; isScrolling is true while the gesture so far is more vertical than
     * horizontal, and false on finger lift.
     */
    class ScrollWebView(isScrolling: Boolean) {
        val isScrolling = isScrolling
    }

    class DrawerDefaultHeightCalculator {
        private var pendingContentHeight: Int? = null

        /**
         * Returns the capped height at once when the area is measured. Otherwise it stores the
         * content height and returns null so the caller waits for layout; a later call overwrites
         * the stored value, so only the latest height is kept.
         */
        fun onContentHeightChanged(contentHeight: Int, movableAreaHeight: Int): Int? =
            if (movableAreaHeight > 0) {
                // Clears any stored value so a later measurement can't reapply an older height.
                pendingContentHeight = null
                contentHeight.clampToThird(movableAreaHeight)
            } else {
                pendingContentHeight = contentHeight
                null
            }

        /**
         * Hands back the stored height once, capped, and then forgets it; returns null while the
         * area is still unmeasured or nothing is stored.
         */
        fun onMovableAreaMeasured(movableAreaHeight: Int): Int? {
            if (movableAreaHeight <= 0) return null
            return pendingContentHeight?.let {
                pendingContentHeight = null
                it.clampToThird(movableAreaHeight)
            }
        }

        /**
         * Integer third: content 500 and area 900 give min(500, 300) = 300; content 200 stays 200;
         * area 1000 caps at 333.
         */
        private fun Int.clampToThird(movableAreaHeight: Int) =
            minOf(this, movableAreaHeight / 3)
    }

    companion object {
        fun createView(
            fragment: QuestionFragment,
            content: Content,
            contentIndex: Int,
            viewModel: QuestionViewModel,
            onRetry: () -> Unit
        ): Part67QuestionView? {
            // Returns null when the fragment has no context; all observers below are bound to the
            // fragment's view lifecycle.
            val context = fragment.context ?: return null
            val view = Part67QuestionView(context)

            // One drawer page per show_question_list entry; the indicator is registered as a data
            // observer so its dots follow adapter changes.
            val questionSelectionDrawerPagerAdapter =
                QuestionSelectionDrawerPagerAdapter(fragment, contentIndex, content.show_question_list.size)
            questionSelectionDrawerPagerAdapter.registerAdapterDataObserver(view.binding.selectionDrawerPagerIndicator.adapterDataObserver)
            view.binding.selectionDrawerViewPager.adapter = questionSelectionDrawerPagerAdapter
            view.binding.selectionDrawerPagerIndicator.setViewPager(view.binding.selectionDrawerViewPager)
            // With zero or one page the indicator would have nothing to switch between.
            if (content.show_question_list.size <= 1) {
                view.binding.selectionDrawerPagerIndicator.visibility = GONE
            }

            // Adds a 32dp margin, converted to pixels, before the height reaches the capping
            // logic.
            viewModel.drawerSelectionHeight.observe(fragment.viewLifecycleOwner) { iNewHeight ->
                val margin = CommonUtils.convertDpToPixel(context, 32F)
                view.updateDrawerDefaultHeight(iNewHeight + margin)
            }
            // Pages the drawer to the raw index found for the suggested question; nothing happens
            // if the question isn't in this content.
            viewModel.nextTrySuggestionQuestion.observe(fragment.viewLifecycleOwner) { question ->
                content.findQuestionWithIndex(question)?.let { (rawIndex, _) ->
                    view.drawerPagingTo(rawIndex)
                }
            }

            // distinctUntilChanged skips repeated sizes; the script result is ignored. The first
            // size is also baked into the HTML when it loads.
            viewModel.fontSize.distinctUntilChanged().observe(fragment.viewLifecycleOwner) { fontSize ->
                view.binding.questionContent.evaluateJavascript(
                    String.format("setFontSize(\"%s\")", fontSize.toStoredName()),
                ) {
                }
            }

            // Only the first entry in the list supplies the page content.
            val question = content.show_question_list.firstOrNull()?.asQuestion()

            view.binding.questionContent.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs only after the page loads, so createNameBookArea exists; blank names
                    // are skipped.
                    question?.eikenNameBook?.let {
                        if (it.isBlank()) return@let
                        view?.loadUrl("javascript: createNameBookArea('" + question?.eikenNameBook + "');")
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Every navigation the page requests is cancelled, so the question page stays
                    // loaded.
                    return true
                }
            }
            // Needed for the setFontSize and createNameBookArea calls.
            view.binding.questionContent.getSettings().javaScriptEnabled = true

            // Reads the question HTML in the background and shows it in the web view
            question?.question_image_name?.let {
                ((URL(it).openConnection()) as HttpURLConnection)
                    .apply {
                        // The connection object is made on the calling thread; just(1) only
                        // triggers the chain, so the network read in map runs on the io scheduler
                        // and the HTML is delivered on the main thread.
                        Observable.just(1)
                            .map {
                                // Reads the whole body into one string; Kotlin's bufferedReader
                                // decodes it as UTF-8.
                                inputStream.bufferedReader().readText()
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ _string ->
                                view.binding.questionContent.loadDataWithBaseURL(
                                    url.toString(),
                                    HtmlUtils.getHtmlContent(
                                        _string, "",
                                        viewModel.fontSize.value?.toStoredName(),
                                        view.resources.configuration.isNightUiActive()
                                    ),
                                    "text/html", "UTF-8", null
                                )

                                // The connection is closed on both outcomes, after the page data
                                // has been handed over.
                                disconnect()
                            }, { error ->
                                disconnect()
                                view.logError(error)
                                // The caller's onRetry runs only if the user taps the dialog's
                                // retry button.
                                view.showRetry(onRetry)
                            }).also { it.addTo(view.disposeBag) }
                    }
            }
            // The button shows the FAB state only while this content's num_sort matches the
            // current content; otherwise it is GONE. This observer and the next one both apply the
            // rule, because either value can change first.
            viewModel.stateFAB.observe(fragment.viewLifecycleOwner) { state ->
                view.binding.floatingButton.state = (
                    if (viewModel.currentContent.value?.takeIf { it.num_sort == content.num_sort } != null)
                        state
                    else
                        StatefulFAB.State.GONE()
                )
            }

            viewModel.currentContent.observe(fragment.viewLifecycleOwner) { currentContent ->
                val initState = viewModel.stateFAB.value ?: StatefulFAB.State.GONE()
                view.binding.floatingButton.state = (
                    if (currentContent.num_sort == content.num_sort)
                        initState
                    else
                        StatefulFAB.State.GONE()
                )
            }
            return view
        }
    }

    /**
     * Keeps updateDrawerDefaultHeight from registering a second layout listener while one is
     * pending.
     */
    internal var isAwaitingMovableAreaMeasure = false
    /**
     * Down point of the current gesture, read by ACTION_MOVE.
     */
    private var start = Position()
    /**
     * Inflates into this view on first access; the constructors touch it, so inflation happens
     * during construction.
     */
    internal val binding: LayoutMockExamQuestionPart67Binding by lazy {
        LayoutMockExamQuestionPart67Binding.inflate(LayoutInflater.from(context), this, true)
    }
    private val drawerBehaviour: StudyDrawerViewBehaviour by lazy {
        StudyDrawerViewBehaviour(binding.selectionDrawer, binding.selectionDrawerThumbImage, binding.root)
    }
    internal val drawerDefaultHeightCalculator = DrawerDefaultHeightCalculator()
    private val disposeBag = CompositeDisposable()

    /**
     * All three constructors install the same click and touch handling.
     */
    constructor(context: Context) : super(context) {
        binding.floatingButton.setOnClickListener {
            EventBus.getDefault().post(QuestionFragment.TapFloatingButton())
        }
        binding.questionContent.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    start.x = event.x
                    start.y = event.y
                }
                MotionEvent.ACTION_UP -> {
                    // Lifting the finger always ends the scroll state.
                    EventBus.getDefault().post(ScrollWebView(false))
                }
                MotionEvent.ACTION_MOVE -> {
                    var end = Position(0.0F,0.0F);
                    end.x = Math.abs(start.x - event.x)
                    end.y = Math.abs(start.y - event.y)

                    // Vertical wins only when strictly larger: dx 10, dy 30 gives true; dx 20, dy
                    // 20 gives false.
                    val isScrolling: Boolean = end.x < end.y
                    EventBus.getDefault().post(ScrollWebView(isScrolling))
                }
            }
            // Returning false leaves the event to the web view, so it still scrolls and handles
            // taps.
            false
        }
    }

    /**
     * Same setup as the context-only constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.floatingButton.setOnClickListener {
            EventBus.getDefault().post(QuestionFragment.TapFloatingButton())
        }
        binding.questionContent.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    start.x = event.x
                    start.y = event.y
                }
                MotionEvent.ACTION_UP -> {
                    EventBus.getDefault().post(ScrollWebView(false))
                }
                MotionEvent.ACTION_MOVE -> {
                    var end = Position(0.0F,0.0F);
                    end.x = Math.abs(start.x - event.x)
                    end.y = Math.abs(start.y - event.y)
                    val isScrolling: Boolean = end.x < end.y
                    EventBus.getDefault().post(ScrollWebView(isScrolling))
                }
            }
            false
        }
    }

    /**
     * Same setup as the context-only constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding.floatingButton.setOnClickListener {
            EventBus.getDefault().post(QuestionFragment.TapFloatingButton())
        }
        binding.questionContent.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    start.x = event.x
                    start.y = event.y
                }
                MotionEvent.ACTION_UP -> {
                    EventBus.getDefault().post(ScrollWebView(false))
                }
                MotionEvent.ACTION_MOVE -> {
                    var end = Position(0.0F,0.0F);
                    end.x = Math.abs(start.x - event.x)
                    end.y = Math.abs(start.y - event.y)

                    val isScrolling: Boolean = end.x < end.y
                    EventBus.getDefault().post(ScrollWebView(isScrolling))
                }
            }
            false
        }
    }

    /**
     * Stores the height, then opens the drawer to it.
     */
    internal fun applyDrawerDefaultHeight(height: Int) {
        drawerBehaviour.drawerDefaultHeight = height
        drawerBehaviour.openDrawerDefault()
    }

    internal fun drawerPagingTo(rawIndex: Int) {
        binding.selectionDrawerViewPager.setCurrentItem(rawIndex)
    }

    /**
     * Compares the drawer's bounds, taken in its parent's coordinates, with the event point in
     * this view's coordinates. A hit asks ancestors not to steal the gesture, so the drawer can be
     * dragged.
     */
    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        binding.selectionDrawer.takeIf {
            rectF(it).isInside(pointF(ev))
        }?.let {
            parent.requestDisallowInterceptTouchEvent(true)
        }
    }

    private fun RectF.isInside(point: PointF): Boolean {
        // Both ranges are inclusive, so a touch exactly on an edge counts as inside.
        return (left..right).contains(point.x) && (top..bottom).contains(point.y)
    }

    /**
     * Uses drawerMaxHeight when positive, else the root's height, which is 0 before the first
     * layout.
     */
    internal fun movableAreaHeight() = if (drawerBehaviour.drawerMaxHeight > 0) {
        drawerBehaviour.drawerMaxHeight
    } else binding.root.height

    private fun pointF(ev: MotionEvent) = PointF(ev.x, ev.y)

    private fun rectF(view: View) = RectF(
        view.left.toFloat(), view.top.toFloat(),
        view.right.toFloat(), view.bottom.toFloat()
    )

    internal fun showRetry(onRetry: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.network_state_title_network_error)
            .setMessage(R.string.network_state_message_connection_retriable)
            .setPositiveButton(R.string.retry) { _, _ -> onRetry() }
            .setNegativeButton(R.string.close) { dialog, _ -> dialog.cancel() }
            .show()
    }

    internal fun updateDrawerDefaultHeight(contentHeight: Int) {
        // Before layout, movableAreaHeight is 0, so the calculator stores the height and returns
        // null.
        val immediateHeight = drawerDefaultHeightCalculator.onContentHeightChanged(
            contentHeight = contentHeight,
            movableAreaHeight = movableAreaHeight()
        )
        when {
            immediateHeight != null -> applyDrawerDefaultHeight(immediateHeight)
            // Only the first deferred request adds a listener; later ones just replace the stored
            // height.
            !isAwaitingMovableAreaMeasure -> {
                isAwaitingMovableAreaMeasure = true
                binding.root.apply {
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Layout passes that run before the root has a size are ignored, and
                            // the listener stays registered.
                            if (measuredWidth <= 0 || measuredHeight <= 0) return
                            // Removed before applying, so the listener fires at most once per
                            // registration.
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            isAwaitingMovableAreaMeasure = false

                            // Can still yield null if the movable area reads 0 even though the
                            // root has been measured.
                            drawerDefaultHeightCalculator
                                .onMovableAreaMeasured(movableAreaHeight())
                                ?.let(::applyDrawerDefaultHeight)
                        }
                    })
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let { handleInterceptTouchEvent(it) }
        // Every touch is inspected first, but the base class still decides interception.
        return super.onInterceptTouchEvent(ev)
    }
}
