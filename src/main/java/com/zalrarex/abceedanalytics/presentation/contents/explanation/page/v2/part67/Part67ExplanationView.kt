/*
 * Shows a Part 67 explanation screen. The top area renders the first content's question either as
 * HTML in a reading container or as an inverted monochrome image. Below it sits a resizable panel
 * with a pager of choice pages and a dot indicator. drawContent has to run first, because it sets
 * the collapsed height, creates the pager adapter and installs the handle's touch listener. Taps
 * on the handle animate the panel between collapsed and open, and drags resize it directly; mPreY,
 * mMinHeight and mPreBottomHeight carry that state between touch events. Most of the other public
 * methods pass font, selection and highlight calls to the reading container.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part67

import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.databinding.LayoutPart67ExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.common.gesture.SingleTapConfirm
import com.zalrarex.abceedanalytics.presentation.contents.common.Part67ContentsPageFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.google.android.material.tabs.TabLayoutMediator
import java.io.File
import kotlin.math.max

/**
 * Dedicated Part 67 explanation layout.
 */
@SuppressLint("ClickableViewAccessibility")
class Part67ExplanationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view the first time
     * binding is read. The init block reads it, so the children exist as soon as the view is
     * constructed.
     */
    private val binding: LayoutPart67ExplanationBinding by lazy {
        LayoutPart67ExplanationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Its onTouchEvent result decides whether a handle touch counts as a tap rather than part of a
     * drag.
     */
    private val mGestureDetector by lazy {
        GestureDetector(context, SingleTapConfirm())
    }

    /**
     * Raw Y of the previous drag event. It is null between gestures, so the first MOVE of a
     * gesture only records a position.
     */
    private var mPreY: Float? = null
    /**
     * Collapsed panel height in pixels. It stays 0 until drawContent sets it from 18dp, and it is
     * both the drag floor and the close target.
     */
    private var mMinHeight: Int = 0
    /**
     * Height to restore on reopen. While it is null, half the base view's height is used instead.
     */
    private var mPreBottomHeight: Int? = null
    /**
     * Kept so that clearSelection can reach the fragment on the current page.
     */
    private var pageAdapter: Part67ExplanationChoicePageAdapter? = null

    init {
        binding.readingContainerView.hasContextMenuSheet = true
    }

    /**
     * Interpolates linearly from the current layout height to the target over 200 ms, reassigning
     * layoutParams on each frame so the panel is laid out again. For example, going from 600 to 54
     * at interpolatedTime 0.5 gives 600 - 546 * 0.5 = 327.
     */
    private fun animateToHeight(height: Int) {
        val nowHeight = binding.layoutBottomview.layoutParams.height
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val newHeight =
                    (nowHeight - (nowHeight - height).toFloat() * interpolatedTime).toInt()
                val layoutParams = binding.layoutBottomview.layoutParams
                layoutParams.height = newHeight
                binding.layoutBottomview.layoutParams = layoutParams
            }
        }.also { it.duration = 200 }
        binding.layoutBottomview.startAnimation(animation)
    }

    private fun closeBottomView() {
        // Saves the open height before collapsing, so openBottomView returns to the same size.
        mPreBottomHeight = binding.layoutBottomview.layoutParams.height
        animateToHeight(mMinHeight)
    }

    private fun openBottomView() {
        if (mPreBottomHeight != null) {
            openBottomViewByHeight(mPreBottomHeight!!)
        } else {
            openBottomViewByHeight(binding.layoutBaseview.height / 2)
        }
    }

    private fun openBottomViewByHeight(height: Int) {
        // Records the target, so a later open reuses it even if no close saved a height.
        mPreBottomHeight = height
        animateToHeight(height)
    }

    fun changeFontSize(fontSizeClass: String) {
        binding.readingContainerView.setFontSize(fontSizeClass)
    }

    /**
     * Clears the HTML selection and the selection in the choice fragment now shown. The safe cast
     * skips pages that are not yet created or are of another type.
     */
    fun clearSelection() {
        binding.readingContainerView.clearTextSelection()
        (pageAdapter?.findFragmentAtPosition(binding.choicePager.currentItem) as? Part67ContentsPageFragment)
            ?.clearSelection()
    }

    fun drawContent(
        activity: Activity,
        fm: FragmentManager,
        lifecycle: Lifecycle,
        contents: List<ContentsStatusViewModel>,
        bottomPagerIndex: Int = 0,
        fontSizeClass: String,
        allowShowAnswer: Boolean,
        focusedWord: String? = null,
        focusedPhrase: String? = null
    ) {
        // Empty contents leave the view untouched. Only the first item supplies the question and
        // option file names; the whole list goes to the pager adapter.
        val firstContents = contents.firstOrNull() ?: return

        // When answers may be shown, the Japanese question file is used.
        var fileName =
            if (allowShowAnswer) firstContents.detail.question_ja_image_name else firstContents.detail.question_image_name

        binding.imageScrollView.setLayerType(LAYER_TYPE_SOFTWARE, null)

        binding.tvDownload.visibility = GONE
        binding.layoutBottomview.visibility = VISIBLE

        // The extension of the resolved name picks the renderer. "html" shows the reading
        // container and hides the image; any other extension is loaded as an inverted monochrome
        // image.
        if (File(FileUtils.getFileName(fileName)).absoluteFile.extension == "html") {
            binding.imageScrollView.visibility = GONE
            binding.readingContainerView.visibility = VISIBLE

            val book = CommonUtils.createIdBookFromIdTest(firstContents.id_test)
            binding.readingContainerView.drawReadingContainerView(
                activity = activity,
                listener = null,
                id_book = book,
                content = firstContents,
                file_name = fileName,
                fontSizeClass = fontSizeClass,
                focusedWord = focusedWord,
                focusParagraph = focusedPhrase

            )
            binding.readingContainerView.setEnableInterceptTouch(true)
        } else {
            binding.imageScrollView.visibility = VISIBLE
            binding.readingContainerView.visibility = GONE

            FileUtils.loadInvertMonochromeImage(
                firstContents.getFile(
                    context, fileName
                ), fileName, context, binding.contentsImageView
            )
        }

        // At a density of 3 this is 54 px.
        mMinHeight = CommonUtils.convertDpToPixel(context, 18f)

        // Empty option names are skipped, so the list holds zero, one or two file names.
        val listResIds = mutableListOf<String>()
        if (contents.first().detail.image_file_name_option_1.isNotEmpty()) {
            listResIds.add(contents.first().detail.image_file_name_option_1)
        }
        if (contents.first().detail.image_file_name_option_2.isNotEmpty()) {
            listResIds.add(contents.first().detail.image_file_name_option_2)
        }

        pageAdapter = Part67ExplanationChoicePageAdapter(
            fm, lifecycle, contents, listResIds, allowShowAnswer
        )

        binding.choicePager.apply {
            // Keeps up to 10 pages on each side of the current one attached.
            offscreenPageLimit = 10
            adapter = pageAdapter
            viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Waits for a non-zero pager size before jumping to bottomPagerIndex, then
                    // removes itself so the jump happens once.
                    if (this@apply.measuredWidth > 0 && this@apply.measuredHeight > 0) {
                        this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        this@apply.setCurrentItem(bottomPagerIndex)
                    }
                }
            })

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Page changes trigger nothing here.
                override fun onPageSelected(position: Int) =
                    Unit
            })
        }

        binding.layoutHandle.setOnTouchListener { _, event ->
            if (mGestureDetector.onTouchEvent(event)) {
                // A tap on a panel taller than mMinHeight + 100 px collapses it, and any other tap
                // opens it. With mMinHeight at 54, a 154 px panel opens and a 155 px panel closes.
                if (binding.layoutBottomview.layoutParams.height > mMinHeight + 100) {
                    closeBottomView()
                } else {
                    openBottomView()
                }
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                // Without a previous Y there is no delta yet, so this event only records its
                // position.
                if (mPreY != null) {
                    val dy = mPreY!! - event.rawY
                    val layoutParams = binding.layoutBottomview.layoutParams
                    // dy is positive when the finger is above the previous recorded y, so dragging up
                    // grows the panel. The height never drops below mMinHeight.
                    layoutParams.height = max(mMinHeight, layoutParams.height + dy.toInt())
                    binding.layoutBottomview.layoutParams = layoutParams
                    mPreY = event.rawY
                } else mPreY = event.rawY
            }
            // Resetting on UP or CANCEL makes the next drag start from its own first MOVE.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                mPreY = null
            }
            // Consuming every event keeps the whole gesture flowing to this listener and the
            // detector.
            true
        }

        // The panel stays invisible until its first real height is known, so it never shows at its
        // inflated size.
        binding.layoutBottomview.alpha = 0f
        binding.layoutBaseview.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Runs once the base view has a size: the panel is set to half of it and faded
                    // in. mPreBottomHeight is not set here, so openBottomView also falls back to
                    // half.
                    if (it.measuredWidth > 0 && it.measuredHeight > 0) {
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val layoutParams = binding.layoutBottomview.layoutParams
                        layoutParams.height = binding.layoutBaseview.height / 2
                        binding.layoutBottomview.layoutParams = layoutParams
                        binding.layoutBottomview.animate().alpha(1f)
                    }
                }
            })
        }

        // The empty tab configurator leaves each tab blank, so the indicator shows one dot per
        // page, kept in sync with the pager.
        TabLayoutMediator(
            binding.dotsIndicator, binding.choicePager
        ) { _, _ -> }.attach()
    }

    fun getSelectedTextWithPhraseAndHighlightInfo(completion: (String, String?, ReadingContainerView.HighlightInfo?) -> Unit) {
        // The completion receives the selected text, an optional phrase and optional highlight
        // info from the reading container.
        binding.readingContainerView.getSelectedTextWithPhraseAndHighlightInfo(completion)
    }

    fun highlightRemove(onRemoved: (() -> Unit)? = null) {
        binding.readingContainerView.highlightRemoveV2(onRemoved)
    }

    fun setHighlight(type: HighlightStyleType, onApplied: (() -> Unit)? = null) {
        binding.readingContainerView.setHighlight(type, onApplied)
    }

    fun setOriginText(nameBook: String) {
        // Passes the book name to the reading container as its origin text.
        binding.readingContainerView.originText = nameBook
    }
}
