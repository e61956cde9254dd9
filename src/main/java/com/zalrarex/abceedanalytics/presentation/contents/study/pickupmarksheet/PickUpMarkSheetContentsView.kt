/*
 * Shows one mark-sheet question page: the question as either an HTML reading view or an image,
 * with a resizable bottom sheet that holds the answer-choice list and a grade button. Call
 * drawContent before anything else. It stores the contents and listeners, chooses and draws the
 * question, builds the choice adapter, wires the drag handle and sets the sheet to half the page
 * height after a short delay. The handle's touch listener and the open, close and animate helpers
 * share mPreY, mPreBottomHeight and mMinHeight to drag, toggle and animate the sheet height.
 * Callbacks from the reading view and the adapter are passed on to Listener, and many of them are
 * left empty.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pickupmarksheet

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.databinding.LayoutPickupMarksheetContentsBinding
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.gesture.SingleTapConfirm
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView
import com.zalrarex.abceedanalytics.ui.view.MiddleDividerItemDecoration
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.squareup.picasso.Picasso

import java.io.File

class PickUpMarkSheetContentsView : RelativeLayout, ReadingContainerView.OnReadingContainerViewInteractionListener,
    ReadingAndInputAnswerListAdapter.OnPickUpMarkSheetContentsPageListener {

    /**
     * Both shorter constructors delegate to the three-argument one, so the binding is always
     * inflated before any other method can run.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private lateinit var binding: LayoutPickupMarksheetContentsBinding

    /**
     * A private copy of the list passed to drawContent; showMyWord reads its first item and
     * onUpdateContent scans all of its items.
     */
    private var mContents = ArrayList<ContentsStatusViewModel>()

    private var mMaxHeightMap = HashMap<Int, Int>()

    private var mListener: Listener? = null

    interface Listener {
        fun startMyDict(word: String)
        fun startMyWordEdit(word: String, phrase: String?, contentStatus: ContentsStatusViewModel?)
        fun onClickGrade()
        fun onAnswerChanged(contentStatus: ContentsStatusViewModel)
    }

    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null
    private var mIsExplanationMode = false
    private var mExplanationListener: OnExplanationChildViewInteractionListener? = null

    /**
     * Each new adapter immediately receives the current isClickableRequiredStatus, so a value set
     * before drawContent still reaches the adapter.
     */
    private var mReadingAndInputAdapter: ReadingAndInputAnswerListAdapter? = null
        set(value) {
            field = value
            value?.isClickableRequiredStatus = isClickableRequiredStatus
        }

    var isClickableRequiredStatus: Boolean = true
        set(value) {
            field = value

            // Before drawContent has created an adapter, the value is only stored here and is
            // handed over later by the adapter setter.
            if (mReadingAndInputAdapter == null) return

            mReadingAndInputAdapter!!.isClickableRequiredStatus = value
        }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = LayoutPickupMarksheetContentsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setFontSize(fontSizeClass: String) {
        binding.readingContainerView.setFontSize(fontSizeClass)
    }

    fun drawContent(activity: Activity, contents: List<ContentsStatusViewModel>, isExplanationMode: Boolean, listener: Listener?,
                    explanationListener: OnExplanationChildViewInteractionListener?, fontSizeClass: String,
                    textViewListener: SelectableLabelUtils.SelectableLabelUtilsListener?, allowShowAnswer: Boolean
    ) {

        mContents = ArrayList<ContentsStatusViewModel>().apply {
            contents.forEach {
                add(it)
            }
        }
        mListener = listener
        mExplanationListener = explanationListener
        mIsExplanationMode = isExplanationMode
        mTextViewListener = textViewListener
        // The Japanese question image is used only when both isExplanationMode and allowShowAnswer
        // are true; in every other combination the plain question image is shown.
        var questionImage: String = if(isExplanationMode && allowShowAnswer){
            contents.first().detail.question_ja_image_name
        } else{
            contents.first().detail.question_image_name
        }
        binding.imageScrollView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        binding.tvDownload.visibility = View.GONE

        binding.gradeTextview.visibility = View.VISIBLE
        binding.layoutBottomview.visibility = View.VISIBLE

        val file = File(FileUtils.getFileName(questionImage))
        //html か画像かを判断し、それぞれのViewに渡す。
        val ext = file.absoluteFile.extension
        // Only the extension "html" goes to the reading view, which gets a book id derived from
        // the first content's id_test; any other extension, or none, is shown as an image.
        if (ext == "html") {
            binding.imageScrollView.visibility = View.GONE
            binding.readingContainerView.visibility = View.VISIBLE
            binding.readingContainerView.drawReadingContainerView(activity, this, CommonUtils.createIdBookFromIdTest(contents.first().id_test), contents.first(), questionImage, fontSizeClass)
        } else {
            binding.imageScrollView.visibility = View.VISIBLE
            binding.readingContainerView.visibility = View.GONE
            val file = contents.first().getFile(context, questionImage)
            // An existing regular local file is loaded directly; otherwise the name itself is
            // parsed as a Uri, so Picasso resolves it by its scheme.
            if (file.exists() && !file.isDirectory) {
                Picasso.get()
                        .load(file)
                        .noPlaceholder()
                        .into(binding.contentsImageView)
            } else {
                Picasso.get()
                        .load(Uri.parse(questionImage))
                        .into(binding.contentsImageView)
            }
        }
        // 18dp in pixels, for example 54 px at 3x density; it is both the lowest height a drag can
        // reach and the height the sheet closes to.
        mMinHeight = CommonUtils.convertDpToPixel(context, 18F)
        val textList = ArrayList<String>()
        if(allowShowAnswer){
            if (contents.last().detail.image_file_name_option_1.isNotEmpty()) textList.add(contents.last().detail.image_file_name_option_1)
            if (contents.last().detail.image_file_name_option_2.isNotEmpty()) textList.add(contents.last().detail.image_file_name_option_2)
        }
        // The adapter receives the whole contents list and this view as its page listener, so
        // answer changes come back through onUpdateContent.
        mReadingAndInputAdapter = ReadingAndInputAnswerListAdapter(contents, isExplanationMode,
                mTextViewListener, this, explanationListener, allowShowAnswer)
        mReadingAndInputAdapter?.containerView = binding.choiceList
        binding.choiceList.adapter =  mReadingAndInputAdapter
        // The divider is added only when none exists, so calling drawContent again does not stack
        // a second divider.
        if (binding.choiceList.itemDecorationCount == 0) {
            binding.choiceList.addItemDecoration(MiddleDividerItemDecoration(context))
        }

        validateGradeButton()

        binding.layoutHandle.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) mPreY = null
            if (mGestureDetector.onTouchEvent(event)) {
                // A confirmed tap toggles the sheet: with mMinHeight 54 it closes when the height
                // is above 154 px and opens otherwise.
                if (binding.layoutBottomview.layoutParams.height > mMinHeight + 100) {
                    closeBottomView()
                } else {
                    openBottomView()
                }
            } else {
                if (event.action == MotionEvent.ACTION_MOVE) {
                    if(mPreY != null){
                        // Dragging upward makes event.rawY smaller than mPreY, so diff is positive
                        // and the sheet grows; the height is clamped at mMinHeight.
                        val diff = mPreY!!.minus(event.rawY).toInt()
                        val params = binding.layoutBottomview.layoutParams
                        params.height = Math.max(mMinHeight, (params.height + diff))
                        binding.layoutBottomview.layoutParams = params
                        // mPreY is moved to the current position on every move, so each diff is
                        // only the distance since the last event, not since the drag began.
                        mPreY = event.rawY
                    }else{
                        // The first move after a down only records the position, because there is
                        // nothing yet to measure against.
                        mPreY = event.rawY
                    }
                }
            }
            // Returning true consumes every event, so the handle keeps getting the rest of the
            // gesture.
            true
        }

        // The root layout's height is 0 until layout has run, so the sheet is set to half that
        // height 200 ms later on the calling thread's looper instead of now.
        Handler().postDelayed({
            val params = binding.layoutBottomview.layoutParams
            params.height = (binding.layoutPickupMarksheetContents.height / 2)
            binding.layoutBottomview.layoutParams = params
        }, 200)


        binding.gradeTextview.setOnClickListener {
            onClickGrade()
        }
        // The grade button is shown only outside explanation mode, which overrides the VISIBLE set
        // earlier.
        if (isExplanationMode) {
            binding.gradeTextview.visibility = View.GONE
        } else {
            binding.gradeTextview.visibility = View.VISIBLE
        }

    }

    /**
     * Initialised during construction, before drawContent can run; in the handle listener, a true
     * result from it is treated as a tap and false as part of a drag.
     */
    private val mGestureDetector: GestureDetector = GestureDetector(context, SingleTapConfirm())

    private var mPreY : Float? = null
    /**
     * The height that openBottomView restores; it stays null until the sheet is first closed or
     * opened.
     */
    private var mPreBottomHeight : Int? = null
    private var mMinHeight: Int = 0




    /**
     * Interpolates linearly from the height captured at start: from 600 to 54, at interpolatedTime
     * 0.5 the height is 600 - 546 * 0.5 = 327.
     */
    private fun animateToHeight(height: Int) {

        val nowHeight = binding.layoutBottomview.layoutParams.height
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val newHeight = (nowHeight - ((nowHeight - height) * interpolatedTime)).toInt()
                val params = binding.layoutBottomview.layoutParams
                params.height = newHeight
                binding.layoutBottomview.layoutParams = params
            }
        }
        animation.duration = 200
        binding.layoutBottomview.startAnimation(animation)
    }

    private fun closeBottomView() {
        // The current height is saved before closing, so the next open returns to the height the
        // user had dragged to.
        mPreBottomHeight = binding.layoutBottomview.layoutParams.height
        animateToHeight(mMinHeight)
    }

    private fun openBottomViewByHeight(height: Int) {
        mPreBottomHeight = height
        animateToHeight(height)
    }

    private fun openBottomView() {

        // Without a saved height, the sheet opens to half of the root layout's height.
        if (mPreBottomHeight != null) {
            openBottomViewByHeight(mPreBottomHeight!!)
        } else {
            openBottomViewByHeight(binding.layoutPickupMarksheetContents.height / 2)
        }


    }


    private fun onClickGrade() {
        mListener?.onClickGrade()
    }

    /**
     * Keeps the largest positive height seen for each position; zero or negative heights are
     * ignored, and for example 120 then 90 leaves 120 stored.
     */
    fun setMaxHeight(height: Int, position: Int) {
        if (height > 0) {
            if ((mMaxHeightMap[position] ?: 0) < height) {
                mMaxHeightMap[position] = height
            }
        }
    }


    override fun onStartSelection() {

    }

    override fun onEndSelection() {

    }

    override fun showMyDict(word: String) {
        mListener?.startMyDict(word)
    }

    override fun showMyWord(word: String) {
        val phrase: String? = null
        // Returns without calling the listener when there are no contents; the phrase sent is
        // always null.
        val contentsStatus = mContents.firstOrNull() ?: return
        mListener?.startMyWordEdit(word, phrase, contentsStatus)
    }

    override fun playSound(sound_link: String) {
    }

    override fun onRemoveHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>) {

    }

    override fun onClickAcquire(content: ContentsStatusViewModel, status: AcquiredStatusType) {

    }

    override fun onClickDictWord(word_links: List<DictWordLink>) {

    }

    override fun onFocusContent(content: ContentsStatusViewModel, hasFocus: Boolean) {

    }

    override fun onClickTeacherComment(comment: WordEdit) {

    }

    /**
     * After the choice marks are redrawn and the listener is told, the grade button is validated
     * only when no content is both unanswered (choiced_answer 0) and not marked uneasy
     * (latest_is_uneasy 0).
     */
    override fun onUpdateContent(content: ContentsStatusViewModel, choicedAnswerList: List<Int>) {
        binding.readingContainerView.drawChoiceStatus(choicedAnswerList)
        mListener?.onAnswerChanged(content)
        var requiredValidity = false
        for (content in mContents) {
            if (content.choiced_answer == 0 && content.latest_is_uneasy == 0) {
                requiredValidity = true
                break
            }
        }
        if (!requiredValidity) {
            validateGradeButton()
        }
    }

    override fun onClickPhrase(phraseNum: Int) {
    }


    /**
     * Only sets the button to selected; nothing shown here ever sets it back to unselected.
     */
    private fun validateGradeButton() {

        binding.gradeTextview.apply {
            isSelected = true
        }

    }

    override fun onChangeMovieShowStatus(isHidden: Boolean) {}

}
