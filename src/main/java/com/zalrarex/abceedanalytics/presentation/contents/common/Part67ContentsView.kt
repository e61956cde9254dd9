/*
 * Shows a reading passage on top, as HTML in the reading container or as an inverted monochrome
 * image, above a resizable bottom panel that holds a pager of question pages. drawContent sets
 * everything up: it picks the display mode from the first content's file extension, builds the
 * page adapter and attaches the pager and handle listeners. The bottom panel's height is the
 * shared state. The handle taps or drags it open and closed, animateToHeight tweens it, and
 * setMaxHeight records per-page caps in mMaxHeightMap that limit opening and dragging outside
 * explanation mode. Dictionary and word-edit requests from the reading container go to the
 * listener, and the other container callbacks do nothing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutPart67ContentsBinding
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.gesture.SingleTapConfirm
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnPart67ContentsViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.FileUtils
import java.io.File
import androidx.core.content.ContextCompat

class Part67ContentsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ReadingContainerView.OnReadingContainerViewInteractionListener {

    /**
     * Inflated lazily with attachToParent set to true, so the first access (in init) adds the
     * layout as this view's child.
     */
    private val binding by lazy {
        LayoutPart67ContentsBinding.inflate(LayoutInflater.from(context), this@Part67ContentsView, true)
    }

    private val mGestureDetector by lazy { GestureDetector(context, SingleTapConfirm()) }
    /**
     * Y of the touch that started the current handle drag; null means the next MOVE only records
     * its start point.
     */
    private var mPreY: Float? = null
    /**
     * Collapsed panel height in pixels; it stays 0 until drawContent sets it.
     */
    private var mMinHeight = 0
    /**
     * Height to reopen to: closeBottomView saves the current height here before collapsing, and
     * openBottomViewByHeight stores its target.
     */
    private var mPreBottomHeight: Int? = null
    /**
     * When true, the panel opens to half the base view and dragging has no per-page cap.
     */
    private var mIsExplanationMode = false
    private var mFontSizeClass = ""
    private var mListener: OnPart67ContentsViewInteractionListener? = null
    /**
     * Maps each pager position to the largest height accepted by setMaxHeight; a missing entry
     * falls back to mMinHeight when opening or clamping a drag.
     */
    private var mMaxHeightMap = HashMap<Int, Int>()
    internal var isHtml = true

    init {
        binding.readingContainerView.hasContextMenuSheet = true
    }

    private var pageAdapter: Part67ContentsPageAdapter? = null
    private var mPageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Linear tween from the current height to the target over 200 ms, e.g. from 600 to 200 at
     * interpolatedTime 0.5 gives 600 - 400 * 0.5 = 400.
     */
    private fun animateToHeight(height: Int) {
        val nowHeight = binding.layoutBottomview.layoutParams.height
        with(object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                binding.layoutBottomview.layoutParams.let {
                    it.height = (nowHeight - (nowHeight - height) * interpolatedTime).toInt()
                    // Assigning the params back requests a layout so the new height is drawn.
                    binding.layoutBottomview.layoutParams = it
                }
            }
        }) {
            duration = 200
            binding.layoutBottomview.startAnimation(this)
        }
    }

    private fun closeBottomView() {
        mPreBottomHeight = binding.layoutBottomview.layoutParams.height
        animateToHeight(mMinHeight)
    }

    private fun fixBottomViewHeightIfRequired() {
        // More than 100 px above the collapsed height counts as open, e.g. with mMinHeight 54 the
        // panel is open above 154.
        val isOpened = binding.layoutBottomview.layoutParams.height > mMinHeight + 100
        // After a page change an open panel resizes to the new page's cap, and a closed one stays
        // closed.
        if (isOpened && !mIsExplanationMode) openBottomViewByHeight(mMaxHeightMap[binding.choicePager.currentItem] ?: mMinHeight)
    }

    private fun onClickGrade() {
        mListener?.onClickGrade()
    }

    private fun openBottomView() {
        // Reopens to the last saved height if there is one; otherwise it uses half the base view
        // in explanation mode, or else the current page's cap.
        mPreBottomHeight?.let { openBottomViewByHeight(it) } ?: run {
            if (mIsExplanationMode) openBottomViewByHeight(binding.layoutBaseview.height / 2)
            else openBottomViewByHeight(mMaxHeightMap[binding.choicePager.currentItem] ?: mMinHeight)
        }
    }

    private fun openBottomViewByHeight(height: Int) {
        mPreBottomHeight = height
        animateToHeight(height)
    }

    /**
     * Binds the dot indicator to the pager: 4 dp dots, primary fill for the current page, white
     * for the others and no stroke.
     */
    private fun showIndicator() {
        binding.pageIndicator.apply {
            setViewPager(binding.choicePager)
            setFillColor(ContextCompat.getColor(context, R.color.primary))
            setPageColor(ContextCompat.getColor(context, R.color.white))
            radius = CommonUtils.convertDpToPixel(context, 4f).toFloat()
            setStrokeWidth(0f)
        }
    }

    fun changeFontSize(fontSizeClass: String) {
        binding.readingContainerView.setFontSize(fontSizeClass)
    }

    fun clearSelection() {
        binding.readingContainerView.clearTextSelection()
        (pageAdapter?.getRegisteredFragment(binding.choicePager.currentItem) as? Part67ContentsPageFragment)?.clearSelection()
    }

    /**
     * Listener and font class are stored before the empty check, so an empty list updates them but
     * leaves the views untouched.
     */
    fun drawContent(
        activity: Activity,
        fm: FragmentManager,
        contents: List<ContentsStatusViewModel>,
        bottomPagerIndex: Int = 0,
        listener: OnPart67ContentsViewInteractionListener?,
        fontSizeClass: String,
        memoMap: Map<String, MemoViewModel>,
        focusedWord: String? = null,
        focusedPhrase: String? = null
    ) {
        mListener = listener
        mFontSizeClass = fontSizeClass
        if (contents.isEmpty()) {
            return
        }
        // Only the first content supplies the passage; the whole list feeds the pager.
        val content = contents.first()

        val imageName = content.detail.question_image_name

        binding.imageScrollView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.tvDownload.visibility = View.GONE
        binding.layoutBottomview.visibility = View.VISIBLE
        binding.gradeTextview.visibility = View.VISIBLE

        // Mode depends only on the extension: "html" goes to the reading container, and anything
        // else is treated as an image.
        isHtml = File(FileUtils.getFileName(imageName)).absoluteFile.extension == "html"

        if (isHtml) {
            binding.imageScrollView.visibility = View.GONE
            binding.readingContainerView.visibility = View.VISIBLE

            binding.readingContainerView.drawReadingContainerView(
                activity,
                this@Part67ContentsView,
                CommonUtils.createIdBookFromIdTest(content.id_test),
                content,
                imageName,
                fontSizeClass,
                focusedWord = focusedWord,
                focusParagraph = focusedPhrase
            )
        } else {
            binding.imageScrollView.visibility = View.VISIBLE
            binding.readingContainerView.visibility = View.GONE

            val imageFile = content.getFile(context, imageName)
            FileUtils.loadInvertMonochromeImage(imageFile, imageName, context, binding.contentsImageView)
        }

        // 18 dp in pixels, e.g. 54 px at density 3.
        mMinHeight = CommonUtils.convertDpToPixel(context, 18F)
        val memoViewModels = arrayListOf<String>()
        pageAdapter = Part67ContentsPageAdapter(fm, contents, memoViewModels, focusedWord)
        // Keeps up to 10 pages on each side of the current one alive, so they are not destroyed as
        // the user swipes.
        binding.choicePager.offscreenPageLimit = 10
        binding.choicePager.adapter = pageAdapter
        // Set before the listener is added, so the initial index does not trigger
        // fixBottomViewHeightIfRequired.
        binding.choicePager.currentItem = bottomPagerIndex
        showIndicator()
        // Removes the listener from an earlier drawContent call so repeated calls don't stack
        // them.
        mPageChangeListener?.let { binding.choicePager.removeOnPageChangeListener(it) }
        binding.choicePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

                fixBottomViewHeightIfRequired()
            }
        }.also { mPageChangeListener = it })
        // A tap confirmed by the gesture detector toggles the panel; otherwise MOVE events resize
        // it. Returning true consumes every event.
        binding.layoutHandle.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) mPreY = null
            if (mGestureDetector.onTouchEvent(event)) {
                // onClick
                if (binding.layoutBottomview.layoutParams.height > mMinHeight + 100) closeBottomView() else openBottomView()
            } else {
                // onScroll
                if (event.action == MotionEvent.ACTION_MOVE) {
                    // The first MOVE only records Y (see the run branch); later MOVEs add the
                    // distance from that Y, e.g. start 500 and current 450 give +50.
                    mPreY?.let {
                        binding.layoutBottomview.layoutParams.let { layoutParams ->
                            val delta = (it - event.y).toInt()
                            val newHeight = layoutParams.height + delta
                            // Explanation mode only keeps the floor; otherwise the height is
                            // clamped between min and the page cap, e.g. min 54, cap 400, 450
                            // becomes 400.
                            if (mIsExplanationMode) layoutParams.height = newHeight.coerceAtLeast(mMinHeight)
                            else layoutParams.height = newHeight.coerceAtLeast(mMinHeight).coerceAtMost(mMaxHeightMap[binding.choicePager.currentItem] ?: mMinHeight)
                            binding.layoutBottomview.layoutParams = layoutParams
                        }
                    } ?: run {
                        mPreY = event.y
                    }
                }
            }
            true
        }
        // The panel stays invisible until the base view has a real size, then it is set to half
        // that height and faded in.
        if (mIsExplanationMode) {
            binding.layoutBottomview.alpha = 0f
            val layoutBaseview = binding.layoutBaseview
            layoutBaseview.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    /**
                     * width & height may be zero unless they reflect what the View actually will be when we're done measuring / laying out.
                     * As a result we check > 0 here.
                     */
                    if (layoutBaseview.measuredWidth > 0 && layoutBaseview.measuredHeight > 0) {
                        // Removed on the first measured layout so the sizing runs only once.
                        layoutBaseview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        binding.layoutBottomview.layoutParams = binding.layoutBottomview.layoutParams.apply {
                            height = binding.layoutBaseview.height / 2
                        }

                        binding.layoutBottomview.animate().alpha(1f)
                    }
                }
            })
        }

        binding.gradeTextview.setOnClickListener { onClickGrade() }
        binding.gradeTextview.visibility = View.VISIBLE
    }

    fun getFocusedQuestionIndex(): Int {
        return binding.choicePager.currentItem
    }

    fun getSelectedTextWithPhraseAndHighlightInfo(completion: (String, String?, ReadingContainerView.HighlightInfo?) -> Unit) {
        binding.readingContainerView.getSelectedTextWithPhraseAndHighlightInfo(completion)
    }

    fun isHtml() = isHtml

    fun scrollToIndex(index: Int) {
        binding.choicePager.setCurrentItem(index, true)
    }

    fun setHtml(isHtml: Boolean) {
        this.isHtml = isHtml
    }

    fun setMaxHeight(height: Int, position: Int) {
        // Accepts only positive heights larger than the stored one, so a page's cap only grows.
        if (height > 0 && (mMaxHeightMap[position] ?: 0) < height) {
            mMaxHeightMap[position] = height
            if (binding.choicePager.currentItem == position) {
                binding.layoutBottomview.layoutParams.let {
                    // On the current page the height applies at once, capped at half the base
                    // view, e.g. base 1000 and height 700 give 500.
                    it.height = height.coerceAtMost(this.binding.layoutBaseview.height / 2)
                    binding.layoutBottomview.layoutParams = it
                }
            }
        }
    }

    fun setOriginText(nameBook: String) {
        binding.readingContainerView.originText = nameBook
    }

    override fun onChangeMovieShowStatus(isHidden: Boolean) {
        // unused
    }

    override fun onClickAcquire(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        // unused
    }

    override fun onClickDictWord(word_links: List<DictWordLink>) {
        // unused
    }

    override fun onClickPhrase(phraseNum: Int) {
        // unused
    }

    override fun onClickTeacherComment(comment: WordEdit) {
        // unused
    }

    override fun onEndSelection() {
        // unused
    }

    override fun onRemoveHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>) {
        // unused
    }

    override fun onStartSelection() {
        // unused
    }

    override fun playSound(sound_link: String) {
        // unused
    }

    /**
     * Forwards the dictionary lookup for the word to the listener.
     */
    override fun showMyDict(word: String) {
        mListener?.startMyDict(word)
    }

    override fun showMyWord(word: String) {
        // Forwards to word editing with the two extra arguments null.
        mListener?.startMyWordEdit(word, null, null)
    }

    /**
     * Switches the grade button to its selected background and enabled text colour; nothing here
     * switches it back.
     */
    fun validateGradeButton() {
        binding.gradeTextview.setBackgroundResource(R.drawable.base_btn_selected)
        binding.gradeTextview.setTextColor(ContextCompat.getColor(context, R.color.grade_button_text_enabled))
    }
}
