/*
 * Runs a timed test screen for a set of contents: a mark-sheet list for picking answers, an
 * optional pre-reading countdown, then audio played through a separate audio bar fragment.
 * onViewCreated reads the trigger from the arguments, fills the list, wires the header buttons,
 * and either starts the countdown or calls onTimeout at once. onTimeout hands off to two runnables
 * that look up the audio bar until it exists, load the first content's audio, and play it.
 * onUpdateContent and onClickGrade share idToConsumedSec and the stopwatch to book time to each
 * content. Grading passes the contents to the host listener only when every one has an answer.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.part3and4

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentPart34TestBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.presentation.audiobar.ContentsExplanationAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.DrawContentChoiceHelper
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.LifecycleResumingStopWatch
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingActivity
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.extension.fadeIn
import com.zalrarex.abceedanalytics.utils.extension.fadeOut
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat

/**
 * A simple [Fragment] subclass.
 * Use the [Part34TestFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class Part34TestFragment : Fragment(), AlertDialogFragment.Callback,
    ContentsExplanationAudioBarFragment.AudioBarInteractionListener, IContentsStudyChildView {
    /**
     * Read from the arguments in onViewCreated. Its contents list is passed to the list adapter,
     * checked for answers, and given consumed time on grading.
     */
    private lateinit var mTrigger: StudyContentsBaseChildTrigger
    private lateinit var mMarkRowListAdapter: Part34MarkRowListAdapter
    /**
     * Stays null until a polling runnable finds the bar in the activity's container. Until then
     * onPause has no audio to pause.
     */
    private var mAudioBar: ContentsExplanationAudioBarFragment? = null

    /**
     * Set in onAttach only when the host activity implements the interface. Otherwise every call
     * through it is skipped by the safe call.
     */
    private var mListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mExplanationListener: OnExplanationChildViewInteractionListener? = null
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null

    /**
     * Inflated in every onCreateView. Although retainInstance keeps the instance across
     * configuration changes, each new view is inflated from the current activity's inflater.
     */
    private lateinit var binding: FragmentPart34TestBinding
    private val studyVm: StudyContentsViewModel by activityViewModels()
    /**
     * Created per view lifecycle in onViewCreated. Its reading is added into idToConsumedSec on
     * each content update and on grading.
     */
    private lateinit var resumingStopWatch: LifecycleResumingStopWatch
    /**
     * Seconds spent per content uniqueId, accumulated across updates. Because retainInstance is
     * set, the map outlives a configuration change while the view is rebuilt.
     */
    private val idToConsumedSec = mutableMapOf<String, Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance and its fields, such as idToConsumedSec, through configuration
        // changes. Only the view is recreated.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPart34TestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mListener = context
        }
        if (context is OnExplanationChildViewInteractionListener) {
            mExplanationListener = context
        }
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // TYPE_NULL keeps the soft keyboard from opening when hideOrShowHeader moves focus to this
        // field.
        binding.dummyEditText.inputType = InputType.TYPE_NULL
        resumingStopWatch = LifecycleResumingStopWatch(viewLifecycleOwner)
        // All setup below runs only when the trigger argument written by newInstance is present.
        arguments?.getSerializableCompat(TRIGGER_KEY, StudyContentsBaseChildTrigger::class.java)?.let { trigger ->
            mTrigger = trigger
            binding.gradeTextview.setOnClickListener { onClickGrade() }
            binding.part34TestHeader.addButton(HeaderButtonType.CLOSE) {
                mListener?.onClickClose()
            }

            // The book name comes from the first content and is null when the list is empty.
            val nameBook = mTrigger.contents.firstOrNull()?.detail?.name_book
            mMarkRowListAdapter = Part34MarkRowListAdapter(
                this,
                mTrigger.contents,
                mTextViewListener,
                requireContext(),
                nameBook
            )
            binding.lvMarkSheet.adapter = mMarkRowListAdapter

            // Emits the contents list paired with the confirm-test flag whenever either changes,
            // so the header's setting button follows both.
            val pairStudySettingInfo = LiveDataTransformations.combineLatest(studyVm.contents, studyVm.isConfirmTest())

            pairStudySettingInfo.observe(viewLifecycleOwner) { (contentsList, isConfirmTest) ->
                val firstContent = contentsList.firstOrNull() ?: return@observe
                val settingItemList = ContentsStudySettingActivity.makeSettingItemList(
                    firstContent.getContentsTestType(),
                    isConfirmTest,
                    firstContent.detail.is_eiken,
                    false
                )
                // With no setting items there is nothing to configure, so the button is removed
                // rather than shown.
                if (settingItemList.isEmpty()) {
                    binding.part34TestHeader.clearButton(HeaderButtonType.SETTING)
                } else {
                    binding.part34TestHeader.addButton(HeaderButtonType.SETTING) {
                        mListener?.showStudyContentsSetting(
                            firstContent.getContentsTestType(),
                            settingItemList
                        )
                    }
                }
            }

            // Puts a new bar fragment into the audio bar container. The commit runs
            // asynchronously, which is why the runnables below look the bar up again and retry
            // until it exists.
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(R.id.audio_bar_fragment_container, ContentsExplanationAudioBarFragment())
                ?.commit()

            val ignorePreReading =
                mTrigger.contents.firstOrNull()?.detail?.ignore_pre_reading ?: false
            // Eiken contents take the seconds from their own detail, or 0 when missing; others use
            // the test setting. For example, an Eiken detail with pre_reading_second 20 yields 20
            // whatever the setting says.
            val preReadingSecond =
                if (mTrigger.contents.firstOrNull()?.detail?.is_eiken == true) {
                    mTrigger.contents.firstOrNull()?.detail?.pre_reading_second ?: 0
                } else {
                    mTrigger.testSetting.preReadingSecond
                }

            // The pre-reading overlay appears only for a positive duration that the content does
            // not opt out of. Otherwise audio setup starts at once.
            if (preReadingSecond > 0 && !ignorePreReading) {
                binding.subPreReadingText.text = String.format(
                    getString(R.string.dialog_pre_reading_description),
                    preReadingSecond
                )
                binding.preReadingFrame.isVisible = true
                binding.preReadingFrame.fadeIn()
                binding.startPreReadingButton.setOnClickListener {
                    // After the 300 ms fade the frame is removed from the layout, so the overlay
                    // cannot reappear for this view.
                    binding.preReadingFrame.fadeOut(300L, object :
                        Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            binding.preReadingFrame.isVisible = false
                            binding.fragmentPart34Test.removeView(binding.preReadingFrame)
                        }
                    })
                    binding.wordTimer.visibility = View.VISIBLE
                    binding.timerBorder.visibility = View.VISIBLE
                    // INVISIBLE keeps the audio area's space while the countdown runs. onTimeout
                    // makes it visible again.
                    binding.audioBase.visibility = View.INVISIBLE
                    // Starts the timer with the pre-reading seconds. Its callback calls onTimeout,
                    // which swaps the timer for the audio area.
                    binding.wordTimer.startTimer(preReadingSecond.toDouble(), 0L) {
                        onTimeout()
                    }
                }
            } else {
                binding.preReadingFrame.isVisible = false
                onTimeout()
            }
        }
    }

    override fun onClickGoRight() {

    }

    override fun onClickGoLeft() {

    }

    /**
     * mAudioBar is null until the polling runnable has found the bar; in that case only the timer
     * is paused.
     */
    override fun onPause() {
        mAudioBar?.pauseAudio()
        binding.wordTimer.pauseTimer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The timer is visible only during pre-reading. After onTimeout it is GONE, so it is not
        // restarted.
        if(binding.wordTimer.visibility == View.VISIBLE){
            binding.wordTimer.resumeTimer()
        }
    }

    companion object {
        private const val TRIGGER_KEY = "trigger"
        private const val REQUEST_CODE_CONFIRM = 10001

        fun newInstance(trigger: StudyContentsBaseChildTrigger): Part34TestFragment {
            val fragment =
                Part34TestFragment()
            val args = Bundle()
            // Read back with the same key in onViewCreated, so the trigger must be Serializable.
            args.putSerializable(TRIGGER_KEY, trigger)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onFocusAudio(id: Long, status: PlayingStatusType) {

    }

    override fun onErrorLoadingAsset(model: AudioModel?) {

    }

    private fun onClickGrade() {
        // Any content with choiced_answer 0 counts as unanswered. One is enough to show the dialog
        // and stop grading.
        for (content in mTrigger.contents) {
            if (content.choiced_answer == 0) {
                AlertDialogFragment.Builder(this)
                    .message(R.string.dialog_message_cannot_finish_test_with_no_answer)
                    .positive(R.string.dialog_button_ok)
                    .show()
                return
            }
        }

        // The stopwatch's current reading is booked to the first content. For example, with the
        // map holding 40 for that id and the stopwatch reading 10, the stored value becomes 50.
        mTrigger.contents.firstOrNull()?.apply {
            val id = uniqueId
            val stored = idToConsumedSec[id] ?: 0L
            idToConsumedSec[id] = stored + resumingStopWatch.getConsumedSec()
        }
        // Every content gets its total from the map. Contents never updated get 0.0.
        mTrigger.contents.forEach {
            it.updateConsumeTime(idToConsumedSec[it.uniqueId]?.toDouble() ?: 0.0)
        }
        // Pausing stops further time from accruing once the contents are passed to the listener.
        resumingStopWatch.pause()
        mListener?.onClickGoResult(mTrigger.contents)
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {

    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {

    }

    fun onUpdateContent(content: ContentsStatusViewModel) {
        // The stopwatch reading goes to the updated content and the watch is reset, so each
        // interval between updates is booked once. For example, updates at 30 s and 55 s book 30
        // and 25 seconds.
        content.uniqueId.let { id ->
            val stored = idToConsumedSec[id] ?: 0L
            idToConsumedSec[id] = stored + resumingStopWatch.getConsumedSec()
            resumingStopWatch.reset()
        }
        // The grade button is enabled only once no content has choiced_answer 0. This loop returns
        // early on the first unanswered one.
        for (content in mTrigger.contents) {
            if (content.choiced_answer == 0) {
                return
            }
        }
        binding.gradeTextview.isEnabled = true
    }

    override fun reloadMemo() {
    }

    override fun reloadSetting(newSetting: ContentsTestSetting) {
        // Only a change in pre-reading time touches the timer. If an old limit of 30 had already
        // expired and the new value is 45, the timer is resumed; a lower value only updates the
        // limit.
        if(mTrigger.testSetting.preReadingSecond != newSetting.preReadingSecond) {
            binding.wordTimer.setTimedOutSeconds(newSetting.preReadingSecond.toDouble())
            if(binding.wordTimer.wasTimedOut && newSetting.preReadingSecond > mTrigger.testSetting.preReadingSecond){
                binding.wordTimer.resumeTimer()
            }
        }
        // Stored after the comparison above, which needs the old value.
        mTrigger.testSetting = newSetting
    }

    override fun hideOrShowHeader(): Boolean {
        // Moving focus to the keyboard-less dummy field takes it off any other view before the
        // header and footer are toggled.
        binding.dummyEditText.requestFocus()

        return DrawContentChoiceHelper.hideOrShowHeaderAndFooter(
            binding.part34TestHeader,
            binding.audioBase
        )
    }

    /**
     * Ends or skips pre-reading. It hides the timer and border, shows the audio area, and posts
     * audio setup to the thread's message queue instead of running it inline.
     */
    internal fun onTimeout() {
        binding.wordTimer.visibility = View.GONE
        binding.timerBorder.visibility = View.GONE
        binding.audioBase.visibility = View.VISIBLE
        Handler().post(setAudioIfPossible)
    }

    /**
     * セットされたらオーディオを再生する
     */
    private val setAudioIfPossible = object : Runnable {
        override fun run() {
            LogUtils.TAG(this@Part34TestFragment)

            // Stops the retry chain once the fragment is no longer added.
            if (!isAdded) return

            mAudioBar =
                activity?.supportFragmentManager?.findFragmentById(R.id.audio_bar_fragment_container) as ContentsExplanationAudioBarFragment?
            if (mAudioBar == null) {
                // Retries every 50 ms until the committed transaction has put the bar into its
                // container.
                Handler().postDelayed(this, 50)
            } else {
                // Only the first content's audio is loaded, keyed by its id_test.
                val audioModel = AudioModel(
                    "",
                    mTrigger.contents.first().id_test,
                    mTrigger.contents.first(),
                    requireContext()
                )
                mAudioBar?.setAudios(listOf(audioModel), AudioScreenType.CONTENTS)
                mAudioBar?.setInitAudioId(audioModel.id)

                // Playback is attempted 100 ms after loading, through a separate runnable that
                // checks for the bar again.
                Handler().postDelayed(playAudioIfPossible, 100)
            }
        }
    }

    /**
     * オーディオを再生できる状態であればオーディオを再生する
     */
    private val playAudioIfPossible = object : Runnable {
        override fun run() {
            LogUtils.TAG(this@Part34TestFragment)

            if (!isAdded) return

            mAudioBar =
                activity?.supportFragmentManager?.findFragmentById(R.id.audio_bar_fragment_container) as ContentsExplanationAudioBarFragment?
            if (mAudioBar == null) {
                Handler().postDelayed(this, 50)
            } else {
                // Quiz tasks reduce the bar to its play button before playback begins.
                if (mTrigger.isQuizTask) {
                    mAudioBar?.showOnlyPlayButton()
                }
                mAudioBar?.playAudio()
            }
        }
    }

}
