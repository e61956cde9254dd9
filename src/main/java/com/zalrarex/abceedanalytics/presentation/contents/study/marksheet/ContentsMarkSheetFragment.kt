/*
 * Shows a mark sheet for the questions in the trigger passed through arguments and, when grading
 * is requested, hands them to the host listener once each question is answered or flagged.
 * onViewCreated reads the trigger, builds the answer list, commits an audio bar into audioBase and
 * polls until it can play the first content's audio, then draws the shared choice labels in a
 * resizable bottom panel. onUpdateContent recolors the labels for chosen options and charges the
 * stopwatch's elapsed seconds to the given content. It also enables the grade button once no
 * content has a zero choiced_answer. A drag on the handle resizes the bottom panel, and a single
 * tap animates it closed or back open.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.marksheet

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentContentsMarksheetBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.presentation.audiobar.ContentsExplanationAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.gesture.SingleTapConfirm
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.DrawContentChoiceHelper
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.LifecycleResumingStopWatch
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils

import kotlin.math.max

class ContentsMarkSheetFragment : Fragment(), AlertDialogFragment.Callback, ContentsExplanationAudioBarFragment.AudioBarInteractionListener, IContentsStudyChildView {
    private var mAudioBar: ContentsExplanationAudioBarFragment? = null
    private lateinit var mTrigger: StudyContentsBaseChildTrigger
    private lateinit var mMarkRowListAdapter: ContentsMarkSheetRecyclerAdapter
    private var mListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mExplanationListener: OnExplanationChildViewInteractionListener? = null
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null
    /**
     * Raw Y of the previous move event; null between gestures, so the first ACTION_MOVE only
     * records a baseline and resizes nothing.
     */
    private var mPreY: Float? = null
    private val mGestureDetector: GestureDetector
    /**
     * Height to restore on reopen; saved when the panel closes and overwritten whenever it opens.
     */
    private var mPreBottomHeight: Int? = null
    /**
     * Collapsed panel height in pixels (18dp), set in setUpBottomView; the drag clamp and the tap
     * threshold both use it.
     */
    private var mMinHeight = 0
    /**
     * Same list as mTrigger.contents after onViewCreated; while still empty, updateLabelOpacity
     * marks no option as filled.
     */
    private var mContents = listOf<ContentsStatusViewModel>()
    /**
     * Labels drawn by drawMultipleChoice in option order; updateLabelOpacity relies on index i
     * matching a choiced_answer of i + 1.
     */
    private val mBottomLabels = mutableListOf<TextView>()
    private lateinit var resumingStopWatch: LifecycleResumingStopWatch
    /**
     * Seconds accumulated per uniqueId; every charge adds to the stored value instead of replacing
     * it.
     */
    private val idToConsumedSec = mutableMapOf<String, Long>()

    // Inflated in every onCreateView, so a view created after a configuration change uses the
    // current activity's inflater although retainInstance keeps this instance.
    private lateinit var binding: FragmentContentsMarksheetBinding

    /**
     * The detector tells a single tap on the drag handle apart from a drag.
     */
    init {
        mGestureDetector = GestureDetector(context, SingleTapConfirm())
    }

    /**
     * Retries every 50 ms until the audio bar from the replace() commit can be found, and stops
     * once the fragment is no longer attached. The commit is asynchronous, so the first lookup may
     * return null.
     */
    private val playAudioIfPossible = object : Runnable {
        override fun run() {
            if (!isAdded) {
                return
            }

            // container of the audio bar fragment
            mAudioBar = childFragmentManager.findFragmentById(R.id.audioBase) as ContentsExplanationAudioBarFragment?
            if (mAudioBar == null) {
                Handler().postDelayed(this, 50)
                return
            }

            // Audio is taken from the first content only; the other contents are not checked for
            // audio.
            val contents = mTrigger.contents.first()
            val audioModel = AudioModel("", contents.id_test, contents, requireContext())
            // Without a playable URI the container stays 1 px high and invisible, and nothing is
            // played.
            if (audioModel.getValidUriIfExist(requireContext()) == null) {
                with(binding.audioBase) {
                    layoutParams.height = 1
                    visibility = View.INVISIBLE
                }
                return
            }

            with(binding.audioBase) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                visibility = View.VISIBLE
            }

            // The list holds one model, so setInitAudioId selects that model before playAudio
            // starts it.
            mAudioBar?.setAudios(listOf(audioModel), AudioScreenType.CONTENTS)
            mAudioBar?.setInitAudioId(audioModel.id)
            mAudioBar?.playAudio()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener the host does not implement stays null, and the ?. calls made through it then
        // do nothing.
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) mListener = context
        if (context is OnExplanationChildViewInteractionListener) mExplanationListener = context
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) mTextViewListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)
        // The instance and its fields, including mTrigger and idToConsumedSec, outlive
        // configuration changes; view-bound fields are rebuilt in onCreateView and onViewCreated.
        retainInstance = true
    }

    /**
     * Time since the last reset is added to this content's total (12 s stored plus 5 s measured
     * gives 17 s), and reset starts the next interval. The loop returns at the first content with
     * no answer, so this method can only enable the grade button, never disable it.
     */
    fun onUpdateContent(content: ContentsStatusViewModel) {
        updateLabelOpacity()

        idToConsumedSec[content.uniqueId] = (idToConsumedSec[content.uniqueId] ?: 0) + resumingStopWatch.getConsumedSec()
        resumingStopWatch.reset()

        for (content2 in mTrigger.contents) {
            if (content2.choiced_answer == 0) {
                return
            }
        }
        // 答えはすべて埋まっていた。
        binding.gradeTextview.isEnabled = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtils.TAG(this)
        binding = FragmentContentsMarksheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must exist before the onUpdateContent call below, which reads and resets it.
        resumingStopWatch = LifecycleResumingStopWatch(viewLifecycleOwner)

        arguments?.let {
            mTrigger = it.getSerializable(TRIGGER_KEY) as StudyContentsBaseChildTrigger
        }

        // TYPE_NULL keeps the soft keyboard closed when hideOrShowHeader moves focus to this
        // field.
        binding.dummyEditText.inputType = InputType.TYPE_NULL
        binding.gradeTextview.setOnClickListener {
            onClickGrade()
        }

        binding.part34TestHeader.addButton(HeaderButtonType.CLOSE) {
            mListener?.onClickClose()
        }

        mMarkRowListAdapter = ContentsMarkSheetRecyclerAdapter(this, mTrigger.contents, mTextViewListener, requireContext())
        binding.lvMarkSheet.adapter = mMarkRowListAdapter
        mContents = mTrigger.contents

        val audbarFragment = ContentsExplanationAudioBarFragment()
        // commit() runs asynchronously, so the bar cannot be looked up yet; playAudioIfPossible
        // polls for it.
        childFragmentManager.beginTransaction().replace(R.id.audioBase, audbarFragment).commit()

        val handler = Handler()
        // Hidden at 1 px until playAudioIfPossible knows whether any audio exists.
        with(binding.audioBase) {
            layoutParams.height = 1
            visibility = View.INVISIBLE
        }

        handler.postDelayed(playAudioIfPossible, 300)

        // On first creation mBottomLabels is still empty here, so this call starts the time charge
        // for the first content and enables grading if every answer is already filled.
        onUpdateContent(mTrigger.contents.first())

        // Choices come from the first content; with none, the panel is removed from layout and its
        // label container is hidden.
        val bottomMultipleChoices = mTrigger.contents.first().multiChoices
        if (bottomMultipleChoices.isNotEmpty()) {
            drawMultipleChoice(bottomMultipleChoices)
            binding.bottomView.visibility = View.VISIBLE
            binding.bottomBaseView.visibility = View.VISIBLE
        } else {
            binding.bottomView.visibility = View.GONE
            binding.bottomBaseView.visibility = View.INVISIBLE
        }
        setUpBottomView()
    }

    override fun onErrorLoadingAsset(model: AudioModel?) {}

    override fun onClickGoLeft() {}

    override fun onClickGoRight() {}

    override fun onFocusAudio(id: Long, status: PlayingStatusType) {}

    override fun onPause() {
        super.onPause()
        mAudioBar?.pauseAudio()
    }

    override fun onChangeText(requestCode: Int?, tag: String) {
        super.onChangeText(requestCode, tag)
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {}
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {}
    override fun onMyDialogNeutralled(requestCode: Int?, params: Bundle?) {
        super.onMyDialogNeutralled(requestCode, params)
    }

    override fun onSetSingleChoice(requestCode: Int?, which: Int, params: Bundle?) {
        super.onSetSingleChoice(requestCode, which, params)
    }

    override fun reloadSetting(testSetting: ContentsTestSetting) {}
    override fun reloadMemo() {}

    companion object {
        val TRIGGER_KEY = "trigger"

        fun newInstance(trigger: StudyContentsBaseChildTrigger): ContentsMarkSheetFragment {
            val f = ContentsMarkSheetFragment()
            val args = Bundle()
            args.putSerializable(TRIGGER_KEY, trigger)
            f.arguments = args
            return f
        }
    }

    private fun setUpBottomView() {
        mMinHeight = CommonUtils.convertDpToPixel(context, 18f).toInt()
        binding.layoutHandle.setOnTouchListener { view, event ->
            if (mGestureDetector.onTouchEvent(event)) {
                if (binding.bottomView.layoutParams.height > mMinHeight + 100) {
                    closeBottomView()
                } else {
                    openBottomView()
                }
            } else {
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        if (mPreY != null) {
                            // dy is positive when the finger moves up, which grows the panel; the
                            // height never drops below mMinHeight.
                            val dy = mPreY!! - event.rawY
                            with(binding.bottomView.layoutParams) {
                                height += dy.toInt()
                                height = max(mMinHeight, height)
                                binding.bottomView.layoutParams = this
                            }
                            mPreY = event.rawY
                        } else {
                            mPreY = event.rawY
                        }
                    }
                    // Clearing the baseline on down, up or cancel keeps one gesture's position
                    // from leaking into the next.
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        mPreY = null
                    }
                }
            }
            // Returning true consumes every event, so the handle keeps receiving the whole gesture
            // sequence.
            true
        }
        // Delayed so the root's height is read after layout, not as 0 during onViewCreated; the
        // panel then opens to half the root height.
        Handler().postDelayed({
            with(binding.bottomView) {
                if (layoutParams != null) {
                    layoutParams.height = binding.fragmentContentsMarksheet.height / 2
                    binding.bottomView.layoutParams = layoutParams
                }
            }
        }, 200)
    }

    private fun closeBottomView() {
        // Remembered so the next tap reopens to the height the user had dragged to.
        mPreBottomHeight = binding.bottomView.layoutParams.height
        animateToHeight(mMinHeight)
    }

    /**
     * Falls back to half the root height when the panel has never been closed or opened by tap.
     */
    private fun openBottomView() {
        if (mPreBottomHeight != null) {
            openBottomViewByHeight(mPreBottomHeight!!)
        } else {
            openBottomViewByHeight(binding.fragmentContentsMarksheet.height / 2)
        }
    }

    private fun openBottomViewByHeight(height: Int) {
        mPreBottomHeight = height
        animateToHeight(height)
    }

    /**
     * Interpolates linearly from the current height to the target: from 600 to 54 px, t = 0.5
     * gives 600 - 546 × 0.5 = 327 px. Each frame writes layoutParams back, so the layout is
     * requested again on every step.
     */
    private fun animateToHeight(height: Int) {
        val nowHeight = binding.bottomView.layoutParams.height
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                with(binding.bottomView.layoutParams) {
                    this.height = (nowHeight - (nowHeight - height) * interpolatedTime).toInt()
                    binding.bottomView.layoutParams = this
                }
            }
        }
        animation.duration = 200
        binding.bottomView.startAnimation(animation)
    }

    private fun onClickGrade() {
        // 答えが選択されているか、
        for (content in mTrigger.contents) {
            // A content passes when it has an answer or a nonzero latest_is_uneasy; the first one
            // failing both shows the alert and returns without touching any timings.
            if (content.choiced_answer == 0 && content.latest_is_uneasy == 0) {
                // 未選択アラート表示
                AlertDialogFragment.Builder(this)
                    .message(R.string.contents_choice_alert)
                    .positive(R.string.ok)
                    .show()
                return
            }
        }
        // The interval since the last reset is charged to the last content in the list.
        mTrigger.contents.lastOrNull()?.let { last ->
            idToConsumedSec[last.uniqueId] = (idToConsumedSec[last.uniqueId] ?: 0) +
                    resumingStopWatch.getConsumedSec()
        }

        // Each content receives its accumulated total as a Double; contents never charged get 0.
        for (content in mTrigger.contents) {
            val consumedSecondsLong: Long = idToConsumedSec[content.uniqueId] ?: 0
            content.updateConsumeTime(consumedSecondsLong.toDouble())
        }
        // Paused so no further time accrues after the results are handed off.
        resumingStopWatch.pause()

        mListener?.onClickGoResult(mTrigger.contents)
    }

    override fun hideOrShowHeader(): Boolean {
        // Moves focus off any other view onto the keyboard-less dummy field.
        binding.dummyEditText.requestFocus()
        val content = mTrigger.contents.first()
        val audioModel = AudioModel("", content.id_test, content, requireContext())
        // The audio container is passed only when audio exists, so a bar that stays hidden at 1 px
        // is never toggled.
        if (audioModel.getValidUriIfExist(requireContext()) == null) {
            return DrawContentChoiceHelper.hideOrShowHeaderAndFooter(binding.part34TestHeader, null)
        }
        return DrawContentChoiceHelper.hideOrShowHeaderAndFooter(binding.part34TestHeader, binding.audioBase)
    }

    /**
     * Earlier labels are removed first, so redrawing replaces the set instead of appending to it.
     */
    private fun drawMultipleChoice(pChoices: Array<String>) {
        mBottomLabels.forEach { binding.bottomBaseView.removeView(it) }
        mBottomLabels.clear()
        for (i in pChoices.indices) {
            val tv = TextView(context)
            val lpView = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lpView.setMargins(15, 12, 0, 0)
            tv.layoutParams = lpView

            // Prefix is picked by option index, with an empty string past the end of
            // Constant.choice_prefix; margins are raw pixels, not dp.
            val prefix = Constant.choice_prefix.getOrElse(i) { "" }
            tv.text = "$prefix ${pChoices[i]}"
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_60))
            binding.bottomBaseView.addView(tv)

            mBottomLabels.add(tv)
        }
    }

    /**
     * choiced_answer is 1-based with 0 meaning unanswered. The label for option i turns dark when
     * any content chose i + 1: answers 2, 0, 2 darken only index 1. Only text color changes, not
     * alpha.
     */
    private fun updateLabelOpacity() {
        val optionToFilled = mutableMapOf<Int, Boolean>()
        for (content in mContents) {
            if (content.choiced_answer != 0) {
                optionToFilled[content.choiced_answer - 1] = true
            }
        }
        for ((i, label) in mBottomLabels.withIndex()) {
            val color = if (optionToFilled.containsKey(i)) R.color.kakao_black_80 else R.color.gray_60
            label.setTextColor(ContextCompat.getColor(requireContext(), color))
        }
    }
}
