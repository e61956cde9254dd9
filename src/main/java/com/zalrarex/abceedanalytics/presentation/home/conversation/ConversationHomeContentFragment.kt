/*
 * Shows a conversation scenario's lessons as a swipeable pager with a horizontal indicator strip,
 * and starts training, onboarding, scenario selection and subscription flows from it. Loads are
 * requested by sending flux actions to the dispatcher; results come back through LiveData on the
 * activity-scoped lesson list view model and the parent fragment's view model. The parent's user
 * info decides whether a task list or a scenario list is loaded, or whether the start layout is
 * shown instead. Before a training starts, point totals and lock state are saved on the lesson
 * list view model. When the list reloads, the new totals are compared with the saved ones to play
 * the star animation and move to the next lesson or show the clear dialog. EventBus delivers
 * lesson-detail and sheet events only between onStart and onStop.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationHomeContentBinding
import com.zalrarex.abceedanalytics.databinding.LayoutConversationHomeOnboardingBinding
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLessonListResource
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationGetLessonUserInfoAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationTaskLessonListBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationTrainingTapTrainingItemAtList
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListViewModel
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.LessonDetailSheetFragment
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivity
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListActivity
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioType
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.SubscriptionUtils
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.ContentPermission
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ConversationHomeContentFragment : Hilt_ConversationHomeContentFragment() {

  /**
   * Every load or tap action built in this fragment is sent through this dispatcher; the fragment
   * reads the results only from the observed LiveData.
   */
  @Inject
  @ProvidesByActivity
  lateinit var dispatcher: FluxDispatcher

  /**
   * Activity-scoped, so fields such as nowLessonId, focusLessonIndex and lastAcquirePoint survive
   * view recreation and outlive a launched training activity.
   */
  private val lessonListVM: ConversationLessonListViewModel by activityViewModels()

  /**
   * Scoped to the parent fragment; requireParentFragment throws if this fragment is not hosted as
   * a child.
   */
  private val parentViewModel: ConversationHomeViewModel by viewModels(
    { requireParentFragment() },
  )

  /**
   * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
   * window.
   */
  private var _binding: FragmentConversationHomeContentBinding? = null
  private val binding get() = _binding!!

  /**
   * The last lesson detail sheet shown. While it is visible, a second sheet is not opened and star
   * animations are deferred.
   */
  private var bottomSheet: LessonDetailSheetFragment? = null
  /**
   * Star animation held back while the sheet is open; it runs once on OnDismissSheet and is then
   * cleared.
   */
  private var bottomSheetHideCallBack: (() -> Unit)? = null

  /**
   * Latest permission from lessonListVM. While it is still null, handleClickTraining treats
   * non-freemium trainings as not permitted.
   */
  private var contentPermission: ContentPermission? = null

  /**
   * Holds only the newest centering scroll; each page change cancels the previous one.
   */
  private var scrollIndicatorJob: Job? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    _binding = FragmentConversationHomeContentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stops a pending indicator scroll before the binding it reads is cleared.
    scrollIndicatorJob?.cancel()
    _binding = null
  }

  /**
   * Called on the main thread, and only while the fragment is started, because registration spans
   * onStart to onStop.
   */
  @Suppress("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onShowLessonDetailEvent(event: ConversationHomeLessonFragment.ShowLessonDetailEvent) {
    val lesson = event.lesson
    showLessonDetail(lesson)
  }

  override fun onStart() {
    super.onStart()
    // Events posted while the fragment is stopped are not delivered here.
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    super.onStop()
    EventBus.getDefault().unregister(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The adapters must exist before the observers run, because onLessonsLoaded casts them without
    // a null check.
    setupViewPager()
    setupIndicator()

    observeLessonData()
    observeConversationUserInfo()

    // Cached so handleClickTraining can read the permission synchronously inside its coroutine.
    val permissionLiveData = lessonListVM.contentPermission
    permissionLiveData.observe(viewLifecycleOwner) { permission ->
      contentPermission = permission
    }
  }

  /**
   * The start layout is hidden on any OK result with data. If the id extra is missing or -1,
   * nothing is loaded and the start layout stays hidden.
   */
  private val selectScenarioLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK && result.data != null) {
        hideConversationStartLayout()
        val scenarioId = result.data?.getIntExtra("EXTRA_SELECTED_SCENARIO_ID", -1)
          ?.takeIf { it != -1 }
          ?: return@registerForActivityResult
        parentViewModel.scenarioId = scenarioId
        ConversationLessonListBeginAction(scenarioId).sendTo(dispatcher)
        binding.conversationHomeLoadingIndicator.visibility = View.VISIBLE
      }
    }

  /**
   * Runs on any return from training. Only task mode reloads here; in scenario mode no reload is
   * sent from this callback.
   */
  private val trainingActivityLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      lessonListVM.lessonCanceled = result.resultCode == Activity.RESULT_CANCELED
      lessonListVM.taskId?.let { taskId ->
        ConversationTaskLessonListBeginAction(taskId).sendTo(dispatcher)
      }
    }

  /**
   * After onboarding succeeds, user info is fetched and the training that was tapped before
   * onboarding resumes once. On any other result the pending choice is dropped, so it cannot
   * resume later.
   */
  private val onboardingActivityLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        ConversationGetLessonUserInfoAction.sendTo(dispatcher)
        // Resume the pending training once the user info is loaded
        lessonListVM.userInfo.observeOnce(viewLifecycleOwner) {
          // Both pending values must be set, otherwise nothing is resumed.
          val trainingId = lessonListVM.nextTrainingId ?: return@observeOnce
          val isFreemium = lessonListVM.nextIsFreemium ?: return@observeOnce
          handleClickTraining(trainingId, isFreemium)

          lessonListVM.nextTrainingId = null
          lessonListVM.nextIsFreemium = null
        }
      } else {
        lessonListVM.nextTrainingId = null
        lessonListVM.nextIsFreemium = null
      }
    }

  /**
   * onPageSelected keeps the indicator highlight, its centering and the view model's nowLessonId
   * and focusLessonIndex in step with the visible page. onLessonsLoaded later relies on those two
   * values to restore the focus.
   */
  private fun setupViewPager() {
    binding.conversationHomeLessonViewPager.apply {
      adapter = ConversationHomeLessonPagerAdapter(
        childFragmentManager,
        lifecycle,
      )
      registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          val indicatorAdapter = binding.conversationHomeLessonIndicator.adapter
          (indicatorAdapter as? ConversationHomePageIndicatorAdapter)?.setSelectedPosition(position)
          scrollIndicatorJob?.cancel()
          scrollIndicatorJob = scrollSelectedIndicatorToCenter(position)

          // The adapter's item id is a Long; it is narrowed to Int so it can be compared with
          // lesson.id.
          lessonListVM.nowLessonId = binding.conversationHomeLessonViewPager.adapter
            ?.getItemId(position)?.toInt()
          lessonListVM.focusLessonIndex = position
        }
      })
    }
  }

  private fun setupIndicator() {
    binding.conversationHomeLessonIndicator.apply {
      // In task mode both gradient edges of the indicator are hidden.
      if (lessonListVM.taskId != null) {
        binding.conversationHomeLessonIndicatorGradientStart.isGone = true
        binding.conversationHomeLessonIndicatorGradientEnd.isGone = true
      }
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      // Tapping an indicator item scrolls the pager with animation, which in turn fires
      // onPageSelected.
      adapter = ConversationHomePageIndicatorAdapter {
        binding.conversationHomeLessonViewPager.setCurrentItem(it, true)
      }
      val indicatorItemDecoration = IndicatorItemDecoration(
        resources.getDimensionPixelSize(R.dimen.line_height_last_lesson),
      )
      addItemDecoration(indicatorItemDecoration)
    }
  }

  private fun observeLessonData() {
    // distinctUntilChanged stops an equal list from rerunning the focus logic; a null emission
    // throws at the !! cast.
    lessonListVM.lessonList.distinctUntilChanged()
      .observe(viewLifecycleOwner) { lessons ->
        onLessonsLoaded(lessons!!)
      }
  }

  private fun observeConversationUserInfo() {
    // Captured once when observing starts, so a task id set later is not seen by these observers.
    val isTaskMode = lessonListVM.taskId != null
    // Task mode loads the task list whenever user info exists. Otherwise a saved scenario is
    // loaded, or the start layout is shown. For example, a null info shows the create-user button,
    // and info without scenario_id shows scenario selection.
    parentViewModel.conversationUserInfo.distinctUntilChanged()
      .observe(viewLifecycleOwner) { info ->
        when {
          info != null && isTaskMode -> startLoadingTaskLessonList()
          info?.scenario_id != null -> {
            hideConversationStartLayout()
            parentViewModel.scenarioId = info.scenario_id
            ConversationLessonListBeginAction(info.scenario_id).sendTo(dispatcher)
            binding.conversationHomeLoadingIndicator.visibility = View.VISIBLE
          }

          else -> showConversationStartLayout(isCreateUser = info == null)
        }
      }

    // Defaults to true both when the key is absent and when there are no arguments.
    parentViewModel.settingErrorEvents(
      arguments?.getBoolean(ARG_INCLUDE_UNRESOLVED_SETTING_ERROR, true) ?: true,
    )
      .observe(viewLifecycleOwner) { error ->
        when {
          // A 404 on the setting still loads lessons in task mode; otherwise it means the user
          // must be created first. Other errors show a dialog only while the fragment is not
          // hidden.
          error == ConversationUserSettingStore.SettingError.GetSetting404 && lessonListVM.taskId != null -> startLoadingTaskLessonList()
          error == ConversationUserSettingStore.SettingError.GetSetting404 -> showConversationStartLayout(isCreateUser = true)
          !isHidden -> AlertDialogFragment.Builder(this).defaultError().show()
        }
      }

    // No distinctUntilChanged here, so the spinner also hides on an emission equal to the previous
    // list.
    lessonListVM.lessonList.observe(viewLifecycleOwner) {
      binding.conversationHomeLoadingIndicator.visibility = View.GONE
    }

    lessonListVM.error.observe(viewLifecycleOwner) { occurred ->
      binding.conversationHomeLoadingIndicator.visibility = View.GONE
      // A false emission only hides the spinner.
      if (occurred!!) {
        AlertDialogFragment.Builder(this@ConversationHomeContentFragment).defaultError().show()
      }
    }
  }

  /**
   * Compares the lesson's current point total with lastAcquirePoint, which handleClickTraining
   * saved before the training. While the sheet is visible, the pager and indicator are not updated
   * in this pass, and any star animation waits for dismissal. For example, saved 4 and now 5
   * stores a callback; saved 4 and now 4, or nothing saved, returns with no callback.
   */
  private fun onLessonsLoaded(lessons: List<ConversationLessonListResource>) {
    binding.conversationHomeLoading.isGone = true

    if (bottomSheet != null && bottomSheet?.isVisible == true) {
      val lesson = lessons.firstOrNull { it.lesson.id == lessonListVM.nowLessonId }
      if (lesson != null) {
        val acquirePoint = getLessonAcquirePoint(lesson)
        if (lessonListVM.lastAcquirePoint == null || lessonListVM.lastAcquirePoint == acquirePoint) return
        bottomSheetHideCallBack = { showStarUp(lesson, acquirePoint) }
      }
      return
    } else {
      val lesson = lessons.firstOrNull { it.lesson.id == lessonListVM.nowLessonId }
      if (lesson != null) {
        val acquirePoint = getLessonAcquirePoint(lesson)
        // Without a sheet, the animation plays at once when the total changed, for example from 2
        // to 3.
        if (lessonListVM.lastAcquirePoint != null && lessonListVM.lastAcquirePoint != acquirePoint) {
          showStarUp(lesson, acquirePoint)
        }
      }
    }

    val indicatorAdapter =
      binding.conversationHomeLessonIndicator.adapter as ConversationHomePageIndicatorAdapter

    // The previous index is kept only if it still points at nowLessonId. Otherwise focus goes to
    // the first lesson that still has a 0-point training. If none is found, focus goes to the last
    // lesson, for example index 4 of 5. An empty list gives -1, so no page is set.
    val lastFocusLessonIndex = lessonListVM.focusLessonIndex
    val firstNotLearnedLessonIndex = findFirstNotLearnedLessonIndex(lessons)

    var focusIndex =
      if (lastFocusLessonIndex != null) {
        val lessonId = lessons.getOrNull(lastFocusLessonIndex)?.lesson?.id
        if (lessonId == lessonListVM.nowLessonId) {
          lastFocusLessonIndex
        } else {
          firstNotLearnedLessonIndex
        }
      } else {
        firstNotLearnedLessonIndex
      }

    if (focusIndex == -1) {
      focusIndex = lessons.size - 1
    }
    lessonListVM.focusLessonIndex = focusIndex

    val viewPagerAdapter =
      binding.conversationHomeLessonViewPager.adapter as ConversationHomeLessonPagerAdapter
    viewPagerAdapter.updateLessonsData(lessons)

    // Posted so the pager selects the page after it has taken the new data from updateLessonsData.
    binding.conversationHomeLessonViewPager.post {
      if (focusIndex >= 0) {
        binding.conversationHomeLessonViewPager.setCurrentItem(focusIndex)
      }
    }

    indicatorAdapter.updateLessonsData(lessons, firstNotLearnedLessonIndex)
  }

  /**
   * Called after the last training of a lesson. If a next lesson exists, its unlock is committed
   * when it was locked before the training and is unlocked now, and the pager advances one page.
   * Otherwise the clear dialog is shown, unless the training already had 3 points before it was
   * played.
   */
  private fun onLessonClear() {
    val lessons = lessonListVM.lessonList.value ?: return
    val nextLesson = lessonListVM.nextLesson
    if (nextLesson != null) {
      val firstNotLearnedLessonIndex = findFirstNotLearnedLessonIndex(lessons)
      if (lessonListVM.isNextLockedBeforeTraining && nextLesson.lesson.is_locked == false) {
        lessonListVM.commitUnlockLessonId(nextLesson.lesson.id)
      }

      // A null focus index advances to page 1.
      val nextIndex = (lessonListVM.focusLessonIndex ?: 0) + 1
      binding.conversationHomeLessonViewPager.setCurrentItem(nextIndex)
      val indicatorAdapter =
        binding.conversationHomeLessonIndicator.adapter as ConversationHomePageIndicatorAdapter
      indicatorAdapter.updateLessonsData(lessons, firstNotLearnedLessonIndex)
    } else {
      if (lessonListVM.trainingLastAcquirePoint != null) {
        if (lessonListVM.trainingLastAcquirePoint == 3) return
      }
      val allComplete = checkAllComplete(lessons)
      onShowScenarioClearDialog(allComplete)
      val indicatorAdapter =
        binding.conversationHomeLessonIndicator.adapter as ConversationHomePageIndicatorAdapter
      // -1 tells the indicator that no unlearned lesson remains.
      indicatorAdapter.updateLessonsData(lessons, -1)
    }
  }

  private fun onShowScenarioClearDialog(isCompleted: Boolean) {
    // Task mode never shows the clear dialog. The sound setting defaults to on and the volume to
    // 50 while their LiveData hold no value.
    if (lessonListVM.taskId != null) return
    ConversationScenarioClearDialogFragment.newInstance(
      isCompleted,
      lessonListVM.seSetting.value ?: true,
      lessonListVM.seVolume.value ?: 50,
    )
      .show(childFragmentManager, null)
  }

  /**
   * Complete means every training of every lesson has 3 points; an empty list counts as complete.
   */
  private fun checkAllComplete(lessons: List<ConversationLessonListResource>): Boolean {
    if (lessons.isEmpty()) return true
    return lessons.none { lesson ->
      lesson.trainings.any { training ->
        training.acquire_point != 3
      }
    }
  }

  private fun checkLessonComplete(lesson: ConversationLessonListResource): Boolean {
    return lesson.trainings.none { it.acquire_point != 3 }
  }

  /**
   * Returns the first lesson that has any training at 0 points. For example, points
   * [[3,3],[1,2],[0,3]] give 2, because a lesson with only partial points is not counted; -1 means
   * none.
   */
  private fun findFirstNotLearnedLessonIndex(lessons: List<ConversationLessonListResource>): Int {
    var index = -1
    lessons.forEachIndexed { current, lessonData ->
      val lessonIndex = lessonData.trainings.indexOfFirst { it.acquire_point == 0 }
      if (lessonIndex != -1) {
        return current
      }
    }
    return index
  }

  /**
   * Waits 500 ms, then posts the count-up event for the lesson's card. A cleared lesson then
   * advances after 1 s. A finished lesson in an unfinished scenario only refreshes the indicator.
   * If the whole scenario is finished, the clear dialog follows after 1 s. The list is read after
   * the first delay, so it reflects the reload.
   */
  private suspend fun onStarCountUp(
    lesson: ConversationLessonListResource,
    acquirePoint: Int,
    isLessonClear: Boolean,
  ) {
    // Gives the reloaded page a moment before the star count-up starts.
    delay(500)
    EventBus.getDefault().post(
      ConversationHomeLessonFragment.StarCountUpEvent(
        lesson.lesson.id,
        acquirePoint,
      ),
    )
    val lessons = lessonListVM.lessonList.value ?: return
    if (isLessonClear) {
      delay(1000)
      onLessonClear()
    } else if (!checkAllComplete(lessons)) {
      if (checkLessonComplete(lesson)) {
        val firstNotLearnedLessonIndex = findFirstNotLearnedLessonIndex(lessons)
        val indicatorAdapter =
          binding.conversationHomeLessonIndicator.adapter as ConversationHomePageIndicatorAdapter
        indicatorAdapter.updateLessonsData(lessons, firstNotLearnedLessonIndex)
      }
    } else {
      delay(1000)
      onShowScenarioClearDialog(true)
      val indicatorAdapter =
        binding.conversationHomeLessonIndicator.adapter as ConversationHomePageIndicatorAdapter
      indicatorAdapter.updateLessonsData(lessons, -1)
    }
  }

  private fun scrollSelectedIndicatorToCenter(selectedPosition: Int): Job {
    return viewLifecycleOwner.lifecycleScope.launch {
      // Wait for the indicator to be laid out before reading its width
      delay(300)
      val indicatorWidth = binding.conversationHomeLessonIndicator.width
      // A width of 0 means the strip is not laid out, so the scroll is skipped.
      if (indicatorWidth == 0) return@launch

      // The offset puts a 44 dp item in the middle of the strip. For example, a 1080 px strip with
      // 132 px items gives (1080 - 132) / 2 = 474.
      val itemSizeDp = 44.toFloat()
      val itemSizeInPx: Int = CommonUtils.convertDpToPixel(context, itemSizeDp)
      val layoutManager =
        binding.conversationHomeLessonIndicator.layoutManager as LinearLayoutManager
      layoutManager.startSmoothScroll(
        SmoothScrollWithOffset(
          binding.conversationHomeLessonIndicator.context,
          selectedPosition,
          (indicatorWidth - itemSizeInPx) / 2,
        ),
      )
    }
  }

  /**
   * Runs in the fragment's lifecycleScope rather than the view's, so these coroutines are not
   * cancelled by onDestroyView.
   */
  @Suppress("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handleLessonDetailFragmentEvent(e: LessonDetailSheetFragment.Event) {
    when (e) {
      is LessonDetailSheetFragment.Event.OnClickTraining -> {
        handleClickTraining(e.trainingId, e.isFreemium)
      }

      is LessonDetailSheetFragment.Event.OnDismissSheet -> {
        lifecycleScope.launch {
          bottomSheetHideCallBack?.invoke()
          bottomSheetHideCallBack = null
        }
      }

      is LessonDetailSheetFragment.Event.UnlockNextLesson -> {
        lifecycleScope.launch {
          delay(300L)
          // The 300 ms delay lets the sheet show the unlock before it is dismissed, which then
          // fires OnDismissSheet and any deferred star animation.
          bottomSheet?.dismissAllowingStateLoss()
        }
      }
    }
  }

  /**
   * Checks run in order: a missing user goes to onboarding and remembers the choice; a
   * non-freemium training needs permission, and ReadyToPermitted suspends on the purchase sheet.
   * Then the points, the training's previous points and the next lesson's lock state are saved for
   * onLessonsLoaded and onLessonClear to compare after the training.
   */
  private fun handleClickTraining(selectedTrainingResourceId: Int, isFreemium: Boolean) {
    val ctx = context ?: return
    lifecycleScope.launch {
      // ユーザーが作成されてない場合にユーザー作成フローへ移動
      if (lessonListVM.userInfo.value == null &&
        lessonListVM.userError.value is ConversationUserInfoStore.UserNotFoundException
      ) {
        lessonListVM.nextTrainingId = selectedTrainingResourceId
        lessonListVM.nextIsFreemium = isFreemium
        val intent = ConversationOnboardingActivity.createIntent(ctx)
        onboardingActivityLauncher.launch(intent)
        return@launch
      }
      // 非Freemium時にSubscription権限チェック
      if (!isFreemium) {
        // After this dialog the when below gives false, so the training does not start.
        if (contentPermission == ContentPermission.RestrictedByAdmin) {
          SubscriptionUtils.getNoPurchasePermissionDialog(ctx).show()
        }
        val permitted = when (contentPermission) {
          ContentPermission.ReadyToPermitted -> executeSubscriptionPurchase()
          ContentPermission.Permitted -> true
          else -> false
        }
        if (!permitted) return@launch
      }

      ConversationTrainingTapTrainingItemAtList(selectedTrainingResourceId).sendTo(dispatcher)
      lessonListVM.nowTrainingId = selectedTrainingResourceId
      val lesson =
        lessonListVM.lessonList.value?.firstOrNull { it.lesson.id == lessonListVM.nowLessonId }
      if (lesson != null) {
        // Saved as the baseline; onLessonsLoaded animates only when the reloaded total differs.
        lessonListVM.lastAcquirePoint = getLessonAcquirePoint(lesson)
      }
      lessonListVM.trainingLastAcquirePoint = lessonListVM.trainingResource?.acquire_point
      lessonListVM.isNextLockedBeforeTraining = lessonListVM.nextLesson?.lesson?.is_locked ?: false
      lessonListVM.lessonCanceled = false
      trainingActivityLauncher.launch(
        ConversationTrainingActivity.createIntent(ctx, selectedTrainingResourceId, lessonListVM.taskId),
      )
    }
  }

  /**
   * Sums the lesson's training points; for example 3, 1 and 0 give 4.
   */
  private fun getLessonAcquirePoint(lesson: ConversationLessonListResource): Int {
    var point = 0
    lesson.trainings.forEach {
      point += it.acquire_point
    }
    return point
  }

  private fun hideConversationStartLayout() {
    // A ViewStub still has a parent before it is inflated. Once inflated it is detached, and the
    // inflated layout is found by its id instead.
    if (binding.conversationHomeOnboarding.parent != null) {
      binding.conversationHomeOnboarding.visibility = View.GONE
    } else {
      view?.findViewById<View>(R.id.conversationStart)?.visibility = View.GONE
    }
  }

  /**
   * Suspends until the sheet reports a result. Whichever callback fires first decides it, because
   * complete ignores later calls.
   */
  private suspend fun executeSubscriptionPurchase(): Boolean {
    val deferred = CompletableDeferred<Boolean>()
    val fragment = SubscriptionFragment.newInstanceForConversation()
    fragment.listener = object : SubscriptionFragment.Listener {
      override fun onPurchaseFailed() {
        deferred.complete(false)
      }

      override fun onPurchaseSucceed() {
        deferred.complete(true)
      }
    }
    fragment.show(childFragmentManager, "SubscriptionFragment")
    return deferred.await()
  }

  private fun showConversationStartLayout(isCreateUser: Boolean = false) {
    // Inflates only once. Later calls return here, so the click behaviour set by the first call,
    // including isCreateUser, stays in place.
    if (binding.conversationHomeOnboarding.parent == null) return
    val rootView = binding.conversationHomeOnboarding.inflate()
    rootView.scaleX = 0f
    rootView.scaleY = 0f
    val onboardingBinding = LayoutConversationHomeOnboardingBinding.bind(rootView)
    // The layout grows from scale 0 to 1 over 500 ms after a 100 ms pause; the click listener is
    // attached inside the same started-state coroutine.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      delay(100)
      rootView
        .animate()
        .scaleX(1f)
        .scaleY(1f)
        .setDuration(500)
        .start()

      onboardingBinding.conversationHomeOnboardingStartBtn.setOnClickListener { clicked ->
        if (isCreateUser) {
          startActivity(
            ConversationHomeCreateUserActivity.newIntent(clicked.context, lessonListVM.taskId != null),
          )
        } else {
          gotoSelectScenario()
        }
      }
    }
  }

  private fun gotoSelectScenario() {
    // The scenario id chosen here comes back through selectScenarioLauncher.
    selectScenarioLauncher.launch(
      ConversationScenarioFilterListActivity.createIntent(
        requireContext(),
        ConversationScenarioType.Conversation,
        parentViewModel.scenarioId,
        true,
      ),
    )
  }

  private fun showLessonDetail(lesson: ConversationLessonListResource) {
    // Ignored while a sheet is already visible.
    if (bottomSheet != null && bottomSheet?.isVisible == true) {
      return
    }
    // Set before showing the sheet so a reload while it is open matches this lesson.
    lessonListVM.nowLessonId = lesson.lesson.id
    bottomSheet = LessonDetailSheetFragment.newInstance(lesson.lesson.id)
      .also {
        it.showAsBottomSheet(childFragmentManager, this)
      }
  }

  private fun showStarUp(lesson: ConversationLessonListResource, currentAcquirePoint: Int) {
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      // No next training means the lesson was just cleared.
      val isLessonClear = lessonListVM.nextTraining == null
      onStarCountUp(lesson, currentAcquirePoint, isLessonClear)
      // Cleared after the animation so a later reload does not animate the same change again.
      lessonListVM.lastAcquirePoint = null
      lessonListVM.nowTrainingId = null
    }
  }

  private fun startLoadingTaskLessonList() {
    hideConversationStartLayout()
    // Does nothing outside task mode, although the start layout is still hidden and the spinner
    // shown.
    lessonListVM.taskId?.run {
      ConversationTaskLessonListBeginAction(this).sendTo(dispatcher)
    }
    binding.conversationHomeLoadingIndicator.visibility = View.VISIBLE
  }

  companion object {
    private const val ARG_INCLUDE_UNRESOLVED_SETTING_ERROR = "include_unresolved_setting_error"

    /**
     * The flag defaults to true, and settingErrorEvents reads it back from the arguments in
     * observeConversationUserInfo.
     */
    fun newInstance(includeUnresolvedSettingError: Boolean = true) =
      ConversationHomeContentFragment().apply {
        arguments = bundleOf(
          ARG_INCLUDE_UNRESOLVED_SETTING_ERROR to includeUnresolvedSettingError,
        )
      }
  }
}
