/*
 * Hosts a writing exercise: it turns screen, keyboard and child-fragment events into Flux actions
 * sent through the dispatcher, and draws what WritingViewModel exposes. Content comes from the
 * activity-scoped StudyContentsViewModel, where the list, the focused index, the task info and
 * idClass are merged, and a BeginWritingAction is sent whenever that merge yields a non-null
 * content. The fragment implements WritingPresenter.Output and hands itself and its view model to
 * the presenter in onViewCreated, so its sound and goResult methods serve as the presenter's
 * callbacks. EventBus events are received only between onStart and onStop, and EndWritingAction is
 * sent when the view is destroyed.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentWritingBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.BeginWritingAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.ChangeStudyWayAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.ClearEnteredTextAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.EndWritingAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.GradeWritingAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.InputCharAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.InputWordAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingStudyWayType
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.OnClickKeyboardKey
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.OnClickSortChoice
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.WritingCopyFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.WritingInitialFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.WritingSortFragment
import com.zalrarex.abceedanalytics.ui.se.SePlayer

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WritingFragment : Hilt_WritingFragment(), WritingPresenter.Output {
  companion object {
    @JvmStatic
    fun newInstance(): WritingFragment = WritingFragment()
  }

  @Inject
  lateinit var dispatcher: FluxDispatcher

  @Inject
  lateinit var presenter: WritingPresenter

  /**
   * Inflated on first access, which is onCreateView, and then kept for the life of the fragment
   * object, not just the view.
   */
  val binding: FragmentWritingBinding by lazy { FragmentWritingBinding.inflate(layoutInflater) }

  /**
   * Set only when the host context implements the listener; otherwise it stays null and goResult
   * reports nothing upward.
   */
  private var studyBaseListener: OnStudyContentsBaseChildFragmentInteractionListener? = null

  /**
   * Shared with the activity, so the focused content and settings match what the hosting screen
   * and its other fragments see.
   */
  private val studyContentsVm: StudyContentsViewModel by activityViewModels()

  private val vm: WritingViewModel by viewModels()

  /**
   * Created on first use because it needs a context; the testSetting observer sets its volume and
   * mute state.
   */
  private val sePlayer by lazy { SePlayer(requireContext(), lifecycle) }

  private val loading by lazy { LoadingIndicatorDialogHelper(this) }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
      studyBaseListener = context
    }

    val callback =
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          // Disabled before forwarding, because the activity routes back presses through the same
          // dispatcher and would otherwise call this callback again in a loop.
          isEnabled = false
          activity?.onBackPressed()
        }
      }
    // Add the callback to the dispatcher
    activity?.onBackPressedDispatcher?.addCallback(this, callback)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Runs before any observer below is attached, so the presenter already has the view model and
    // this output when the first actions are dispatched.
    presenter.inject(vm, this)

    val activity = activity as? AppCompatActivity

    activity?.run {
      setSupportActionBar(binding.toolBar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setTitle("")
      binding.toolBar.setNavigationOnClickListener {
        this@WritingFragment.activity?.onBackPressed()
      }
    }

    binding.writingStudyWayCopyBtn.setOnClickListener {
      ChangeStudyWayAction(WritingStudyWayType.Copy).sendTo(dispatcher)
    }

    binding.writingStudyWayInitialBtn.setOnClickListener {
      ChangeStudyWayAction(WritingStudyWayType.Initial).sendTo(dispatcher)
    }

    binding.writingStudyWaySortBtn.setOnClickListener {
      ChangeStudyWayAction(WritingStudyWayType.Sort).sendTo(dispatcher)
    }

    binding.writingStartGradingBtn.setOnClickListener {
      // The indicator stays up until goResult hides it.
      loading.show()
      GradeWritingAction().sendTo(dispatcher)
    }

    binding.writingClearBtn.setOnClickListener {
      showResetConfirmDialog { ClearEnteredTextAction().sendTo(dispatcher) }
    }

    binding.writingSettingBtn.setOnClickListener {
    }

    binding.writingStudyWayTabs.visibility = View.GONE

    val studyContentsAndFocusedIndex =
      LiveDataTransformations.combineLatest(studyContentsVm.contents, studyContentsVm.focusedIndex) { contents, index ->
        Pair(contents, index)
      }
    // getOrNull yields null for an index out of range, e.g. index 5 with three contents, so no
    // writing is begun.
    val focusedContent = studyContentsAndFocusedIndex.map { (contents, index) -> contents.getOrNull(index) }
    val contentAndTask =
      LiveDataTransformations.combineLatest(focusedContent, studyContentsVm.taskInfo, studyContentsVm.idClass) { content, taskInfo, idClass ->
        Triple(content, taskInfo, idClass)
      }

    // distinctUntilChanged keeps an identical content, task and idClass triple from restarting the
    // exercise when one source re-emits the same value.
    contentAndTask.distinctUntilChanged().observe(viewLifecycleOwner) { (content, taskInfo, idClass) ->
      if (content != null) {
        BeginWritingAction(content, taskInfo, idClass).sendTo(dispatcher)
      }
    }

    studyContentsVm.hardwareKeyboardInput.observe(viewLifecycleOwner) { input ->
      val char = input.event?.unicodeChar?.takeIf { it != 0 }?.toChar()
      if (char != null) {
        InputCharAction(char).sendTo(dispatcher)
      }
    }

    focusedContent.observe(viewLifecycleOwner) {
      // For example num_question 12 gives "Q.12"; with no focused content the title is empty.
      binding.appbarTitle.text = it?.let { content -> "Q.${content.num_question}" }.orEmpty()
    }

    // Only a real change of study way swaps the child, and replace discards the previous child's
    // fragment along with its on-screen state.
    vm.studyWay.distinctUntilChanged().observe(viewLifecycleOwner) { studyWay ->
      when (studyWay) {
        WritingStudyWayType.Copy -> {
          binding.updateStudyWayTab(studyWay)
          childFragmentManager
            .beginTransaction()
            .replace(binding.writingContainer.id, WritingCopyFragment.newInstance())
            .commit()
        }
        WritingStudyWayType.Initial -> {
          binding.updateStudyWayTab(studyWay)
          childFragmentManager
            .beginTransaction()
            .replace(binding.writingContainer.id, WritingInitialFragment.newInstance())
            .commit()
        }
        WritingStudyWayType.Sort -> {
          binding.updateStudyWayTab(studyWay)
          childFragmentManager
            .beginTransaction()
            .replace(binding.writingContainer.id, WritingSortFragment.newInstance())
            .commit()
        }
      }
    }

    vm.blinkingType.observe(viewLifecycleOwner) { type ->
      binding.blinkBackgroundColor(type.backgroundColor())
    }

    studyContentsVm.testSetting.observe(viewLifecycleOwner) { setting ->
      sePlayer.volume = (setting.soundEffectVolume / 100f)
      sePlayer.isMuted = setting.soundPlayable.not()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = binding.root

  override fun onDestroyView() {
    super.onDestroyView()
    // Sent on each view teardown, which pairs with the BeginWritingAction sent while the view was
    // alive.
    EndWritingAction().sendTo(dispatcher)
  }

  override fun onStart() {
    super.onStart()
    // Registration is bound to the started state, so key and choice events posted while the
    // fragment is stopped are not handled here.
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    super.onStop()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onClickKeyboardKey(e: OnClickKeyboardKey) {
    // The key must be exactly one character, since single() throws for an empty or longer string.
    InputCharAction(e.key.single()).sendTo(dispatcher)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onClickSortChoice(e: OnClickSortChoice) {
    // A word chosen in the sort mode is sent as a whole label, not char by char.
    InputWordAction(e.label).sendTo(dispatcher)
  }

  override fun playCorrectSound() {
    sePlayer.play(SePlayer.Track.InputApproval)
  }

  override fun playWrongSound() {
    sePlayer.play(SePlayer.Track.InputReject)
  }

  override fun goResult(
    status: AcquiredStatusType,
    content: ContentsStatusViewModel,
    idRecord: String,
  ) {
    // Hides the indicator shown when grading started, then updates status and history before
    // navigating to the result for this single content.
    loading.hide()
    studyBaseListener?.updateContentsStatusAndHistory(content, status, false, true)
    studyBaseListener?.goResult(listOf(content), idRecord)
  }

  private fun FragmentWritingBinding.blinkBackgroundColor(@ColorRes color: Int) {
    writingBackgroundView.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
    // The view starts fully transparent, fades in over 100 ms and then fades out over 400 ms,
    // ending invisible about 500 ms after the blink began.
    writingBackgroundView.apply {
      alpha = 0f
      setBackgroundColor(ContextCompat.getColor(requireContext(), color))
      animate().setDuration(100L).alpha(1f).withEndAction { animate().setDuration(400L).alpha(0f).start() }.start()
    }
  }

  /**
   * Exactly one of the three tab buttons ends up selected, the one matching the given study way.
   */
  private fun FragmentWritingBinding.updateStudyWayTab(selectedType: WritingStudyWayType) {
    val selectedBtn = when (selectedType) {
      WritingStudyWayType.Copy -> writingStudyWayCopyBtn
      WritingStudyWayType.Initial -> writingStudyWayInitialBtn
      WritingStudyWayType.Sort -> writingStudyWaySortBtn
    }

    listOf(writingStudyWayCopyBtn, writingStudyWayInitialBtn, writingStudyWaySortBtn).forEach { btn ->
      btn.isSelected = btn == selectedBtn
    }
  }

  private fun showResetConfirmDialog(onPositive: () -> Unit) {
    // A detached fragment shows no dialog, and cancelling does nothing, so the clear action runs
    // only after OK.
    val context = context ?: return
    AlertDialog.Builder(context)
      .setTitle("確認")
      .setMessage("入力した解答を破棄します。この操作は取り消せません。よろしいですか？")
      .setPositiveButton("OK") { _, _ -> onPositive() }
      .setNegativeButton("キャンセル") { _, _ -> }
      .create()
      .show()
  }

  @ColorRes
  private fun BlinkingType.backgroundColor(): Int =
    when (this) {
      BlinkingType.Wrong -> R.color.red_100
      else -> R.color.transparent
    }
}
