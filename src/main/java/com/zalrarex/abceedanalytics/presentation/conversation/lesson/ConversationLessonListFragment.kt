/*
 * Shows the lesson list of one conversation scenario and starts trainings from it. Actions go
 * through the injected FluxDispatcher, and the results come back as LiveData on the
 * activity-scoped view model, which is set up with the injected stores in onViewCreated. Tapping a
 * lesson opens LessonDetailSheetFragment, and EventBus events from that sheet drive the next
 * steps. A tapped training first passes an onboarding check and then a content-permission or
 * purchase check before the training activity opens. List updates that arrive while the sheet is
 * shown are held and applied when it is dismissed.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.lesson

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationLessonListBinding
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLessonListResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResource
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore.UserNotFoundException
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationGetLessonUserInfoAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationTrainingTapTrainingItemAtList
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.UpdateContentPermissionAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.UpdateSelectedScenarioFromLessonAction
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivity
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.SubscriptionUtils
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.ContentPermission
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ConversationLessonListFragment : Hilt_ConversationLessonListFragment() {

    /**
     * Bundle keys written by newInstance and read back in onViewCreated and hideErrorPage.
     */
    companion object {
        private const val PARAM_CONVERSATION_SCENARIO_ID = "PARAM_SCENARIO_ID"
        private const val PARAM_CONVERSATION_NEED_TUTORIAL: String = "NEED_TUTORIAL"
        private const val PARAM_IS_SELECT_MODE: String = "IS_SELECT_MODE"
        private const val PARAM_IS_FROM_ONBOARDING: String = "IS_FROM_ONBOARDING"
        private const val PARAM_IS_ALREADY_SELECTED: String = "IS_ALREADY_SELECTED"


        /**
         * Puts the arguments into a Bundle so they are restored when the system recreates the
         * fragment; the flags not passed default to false.
         */
        fun newInstance(
            scenarioId: Int,
            needTutorial: Boolean = false,
            isSelectMode: Boolean = false,
            isFromOnboarding: Boolean = false,
            isAlreadySelected: Boolean = false
        ) =
            ConversationLessonListFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_CONVERSATION_SCENARIO_ID, scenarioId)
                    putBoolean(PARAM_CONVERSATION_NEED_TUTORIAL, needTutorial)
                    putBoolean(PARAM_IS_SELECT_MODE, isSelectMode)
                    putBoolean(PARAM_IS_FROM_ONBOARDING, isFromOnboarding)
                    putBoolean(PARAM_IS_ALREADY_SELECTED, isAlreadySelected)
                }
            }
    }

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root view every time
     * it is called.
     */
    private val binding by lazy {
        FragmentConversationLessonListBinding.inflate(layoutInflater)
    }

    /**
     * Every action in this fragment, including those sent from activity-result callbacks and
     * purchase listeners, is sent through this dispatcher.
     */
    @Inject
    @ProvidesByActivity
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var store: ConversationLessonListStore

    @Inject
    lateinit var userInfoStore: ConversationUserInfoStore

    @Inject
    lateinit var useCase: ConversationLessonListUseCase

    @Inject
    lateinit var conversationSettingsUseCase: LearningSettingsUseCase

    /**
     * Scoped to the host activity, so its state (nowLessonId, nowTrainingId, lessonCanceled)
     * outlives this fragment's view.
     */
    private val vm: ConversationLessonListViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated, and only when the host is an AppCompatActivity and arguments are
     * present.
     */
    private lateinit var adapter: LessonListAdapter
    private var contentPermission: ContentPermission? = null
    /**
     * Latest list that arrived while the bottom sheet was visible; it is applied on
     * OnDismissSheet. Null means nothing is pending.
     */
    private var updateLessonList: List<ConversationLessonListResource>? = null
    private var bottomSheet: LessonDetailSheetFragment? = null

    /**
     * Training tapped before onboarding; it is replayed after onboarding only if both this and
     * nextIsFreemium are set.
     */
    private var nextTrainingId: Int? = null
    private var nextIsFreemium: Boolean? = null

    /**
     * Sum of acquire_point over the trainings of the last lesson opened in the sheet, passed to
     * the adapter.
     */
    private var doLessonAchievementStar: Int? = null

    /**
     * Set from the arguments in onViewCreated; reading it before that throws
     * IllegalStateException.
     */
    private var scenarioId by Delegates.notNull<Int>()

    private val onboardingActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // After onboarding succeeds, user info is fetched again, and the pending tap is
                // replayed once vm.userInfo emits, then cleared so it runs only once.
                ConversationGetLessonUserInfoAction.sendTo(dispatcher)
                vm.userInfo.observeOnce(viewLifecycleOwner) {
                    nextTrainingId?.let {
                        nextIsFreemium?.let { isFreemium ->
                            handleClickTraining(it, isFreemium)
                            nextTrainingId = null
                            nextIsFreemium = null
                        }
                    }
                }
            }
        }

    private val trainingActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            vm.lessonCanceled = result?.resultCode == Activity.RESULT_CANCELED
            ConversationLessonListBeginAction(scenarioId)
                .sendTo(dispatcher)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // User info is requested before the view exists; the retry button requests it again.
        ConversationGetLessonUserInfoAction.sendTo(dispatcher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * The fragment is unregistered while paused, so sheet events are handled only while it is
     * resumed.
     */
    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // Content permission is refreshed on every resume, so the check in handleClickTraining
        // uses a current value.
        UpdateContentPermissionAction.sendTo(dispatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the view-model LiveData below is observed.
        vm.init(
            store = store,
            userInfoStore = userInfoStore,
            settingUseCase = conversationSettingsUseCase
        )

        val activity = activity
        // Toolbar, list and observers are set up only under an AppCompatActivity host.
        if (activity !is AppCompatActivity) {
            return
        }
        activity.setSupportActionBar(binding.conversationLessonListToolBar)
        activity.supportActionBar?.setTitle("")
        binding.conversationLessonListToolBar.setNavigationOnClickListener {
            activity.onBackPressedDispatcher.onBackPressed()
        }
        arguments?.let { arguments ->
            scenarioId = arguments.getInt(PARAM_CONVERSATION_SCENARIO_ID)
            val isSelectMode = arguments.getBoolean(PARAM_IS_SELECT_MODE)
            val isFromOnboarding = arguments.getBoolean(PARAM_IS_FROM_ONBOARDING)
            val isAlreadySelected = arguments.getBoolean(PARAM_IS_ALREADY_SELECTED)
            // In select mode a select button appears; if the scenario is already selected, the
            // button is disabled and shows the "selected" label.
            if (isSelectMode) {
                binding.conversationLessonSelectBtnContainer.isVisible = true
                EdgeToEdgeUtils.setupBottomEdge(binding.conversationLessonSelectBtnContainer)
                if (isAlreadySelected) {
                    binding.conversationLessonSelectBtn.isEnabled = false
                    binding.conversationLessonSelectBtn.text =
                        getString(R.string.conversation_selected_scenario_id_btn)
                } else {
                    // On success, the scenario id is returned to the caller under
                    // "result_scenario_id" and the activity finishes; on failure, the button is
                    // enabled again.
                    vm.updateSelectedScenarioResult.observe(viewLifecycleOwner) { result ->
                        if (result.isSuccess) {
                            activity.setResult(
                                Activity.RESULT_OK,
                                Intent().putExtra("result_scenario_id", scenarioId)
                            )
                            activity.finish()
                        } else {
                            binding.conversationLessonSelectBtn.isEnabled = true
                        }
                    }
                    binding.conversationLessonSelectBtn.setOnClickListener {
                        // The button is disabled until the result arrives, so repeated taps cannot
                        // send duplicate actions.
                        binding.conversationLessonSelectBtn.isEnabled = false
                        UpdateSelectedScenarioFromLessonAction(scenarioId, isFromOnboarding).sendTo(dispatcher)
                    }
                }
            } else {
                // Without a select button, the bottom inset goes on the list itself.
                EdgeToEdgeUtils.setupBottomEdge(binding.conversationSessionList)
            }

            adapter = LessonListAdapter(this)
            // The adapter starts in the loading state; the userError observer below shows the
            // error page only while this is still true.
            adapter.isLoading = true
            adapter.isSelectMode = isSelectMode
            adapter.isFromOnboarding = isFromOnboarding
            adapter.listener = object : LessonListAdapter.Listener {
                override fun onClick(item: ConversationLessonListResource) {
                    showLessonDetail(item)
                }
            }
            binding.conversationSessionList.adapter = adapter

            // エラー時のリトライ
            binding.conversationLessonListError.errorRetryBtn.setOnClickListener {
                // Retrying resets the adapter, hides the error page and resends both requests that
                // onCreate and onViewCreated send.
                adapter.resetToLoading()
                hideErrorPage()
                ConversationLessonListBeginAction(scenarioId).sendTo(dispatcher)
                ConversationGetLessonUserInfoAction.sendTo(dispatcher)
            }

            // Builds the label as subtitle and category joined by " : ", e.g. "Category" and
            // "Travel" give "Category : Travel".
            vm.category.observe(viewLifecycleOwner) { category ->
                binding.categoryLbl.text = listOf(
                    getString(R.string.conversation_session_list_subtitle_category),
                    category
                ).joinToString(separator = " : ")
            }

            vm.title.observe(viewLifecycleOwner) { title ->
                binding.titleLbl.text = title
            }
            // Each emission carries the latest list and the freemium flag. While the sheet is
            // visible, only the newest list is buffered and earlier buffered lists are
            // overwritten.
            LiveDataTransformations.combineLatest(vm.lessonList, vm.isScenarioFreemium)
                .observe(viewLifecycleOwner) { (lessonList, isScenarioFreemium) ->
                    hideErrorPage()

                    if (bottomSheet?.isVisible == true) {
                        updateLessonList = lessonList
                    } else {
                        updateLessonList = null
                        updateLessonList(lessonList, isScenarioFreemium)
                    }
                }
            vm.seSetting.observe(viewLifecycleOwner) { isOn ->
                adapter.seSetting = isOn
            }
            vm.seVolume.observe(viewLifecycleOwner) { volume ->
                adapter.setSeVolume(volume)
            }
            // The list load is requested after the list observers above are attached.
            ConversationLessonListBeginAction(scenarioId).sendTo(dispatcher)
            vm.contentPermission.observe(viewLifecycleOwner) {
                contentPermission = it
            }
            // distinctUntilChanged keeps a repeated true from re-showing the page; false is
            // ignored, and only a new list or a retry hides the page.
            vm.error.distinctUntilChanged().observe(viewLifecycleOwner) { isError ->
                if (isError) {
                    showErrorPage()
                }
            }
            vm.userError.observe(viewLifecycleOwner) { userError ->
                if (userError is UserNotFoundException) return@observe

                if (adapter.isLoading) {
                    showErrorPage()
                }
            }
        }
    }

    /**
     * Taps are ignored while a sheet is shown. Otherwise the current lesson is recorded,
     * nowTrainingId is cleared, the star sum is computed and the sheet is opened for that lesson
     * id.
     */
    private fun showLessonDetail(item: ConversationLessonListResource) {
        if (bottomSheet?.isVisible == true) return
        vm.nowTrainingId = null
        vm.nowLessonId = item.lesson.id
        doLessonAchievementStar = getAchievementStar(item.trainings)
        bottomSheet = LessonDetailSheetFragment.newInstance(vm.nowLessonId!!)
        bottomSheet?.showAsBottomSheet(childFragmentManager, this)
    }

    /**
     * EventBus delivers these on the main thread, so the view and the view model can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLessonDetailFragmentEvent(e: LessonDetailSheetFragment.Event) {
        when (e) {
            is LessonDetailSheetFragment.Event.UnlockNextLesson -> {
                lifecycleScope.launch {
                    // 少し待ってからシートを閉じる
                    delay(300)
                    bottomSheet?.dismissAllowingStateLoss()
                }
            }

            is LessonDetailSheetFragment.Event.OnDismissSheet -> {
                // Clearing the reference lets showLessonDetail open a new sheet and lets
                // updateLessonList clear nowTrainingId.
                bottomSheet = null
                updateLessonList?.let { pendingListBuffer ->
                    // bottomSheet表示中に更新されたレッスンリストを、dismiss後に反映する
                    updateLessonList(pendingListBuffer, vm.isScenarioFreemium.value ?: false)
                }
                updateLessonList = null
            }

            is LessonDetailSheetFragment.Event.OnClickTraining -> {
                handleClickTraining(e.trainingId, e.isFreemium)
            }
        }
    }

    /**
     * Adds up acquire_point, e.g. points 1, 2 and 3 give 6; an empty list gives 0.
     */
    private fun getAchievementStar(trainings: List<ConversationTrainingResource>): Int {
        var doLessonAchievementStar = 0
        trainings.forEach { t ->
            doLessonAchievementStar += t.acquire_point
        }
        return doLessonAchievementStar
    }

    private fun handleClickTraining(trainingId: Int, isFreemium: Boolean) {
        // Returns if the fragment is detached. The work runs in a coroutine because the purchase
        // flow suspends.
        val ctx = context ?: return
        lifecycleScope.launch {
            // No user info and a UserNotFoundException mean the user has not onboarded; the tap is
            // saved and replayed by onboardingActivityLauncher.
            if (vm.userInfo.value == null && vm.userError.value is UserNotFoundException) {
                nextTrainingId = trainingId
                nextIsFreemium = isFreemium
                onboardingActivityLauncher.launch(
                    ConversationOnboardingActivity.createIntent(ctx)
                )
                return@launch
            }

            var isProgressable = true

            // Freemium trainings skip the permission check.
            if (!isFreemium) {
                if (contentPermission == ContentPermission.RestrictedByAdmin) {
                    with(ctx) {
                        // 管理者側による権限無しの場合に表示させる
                        SubscriptionUtils.getNoPurchasePermissionDialog(this).show()
                    }
                }

                // RestrictedByAdmin shows its dialog above and then falls to false, as do null and
                // any other value; ReadyToPermitted waits for the purchase result.
                isProgressable = when (contentPermission) {
                    ContentPermission.ReadyToPermitted -> executeSubscriptionPurchase()
                    ContentPermission.Permitted -> true
                    else -> false
                }
            }
            if (!isProgressable) {
                return@launch
            }
            // The tap is dispatched and the view-model state reset before the training activity
            // opens; its result reloads the list.
            ConversationTrainingTapTrainingItemAtList(trainingId).sendTo(dispatcher)
            vm.nowTrainingId = trainingId
            vm.lessonCanceled = false
            trainingActivityLauncher.launch(
                ConversationTrainingActivity.createIntent(
                    ctx,
                    trainingId
                )
            )
        }
    }

    // 購入画面を表示し、購入結果を返す
    private suspend fun executeSubscriptionPurchase(): Boolean {
        // Completed by the purchase listener; await suspends the caller until one of the two
        // callbacks runs.
        val define = CompletableDeferred<Boolean>()

        SubscriptionFragment.newInstanceForConversation(
            via = Via(ConversationLessonListFragment::class.java, null)
        ).run {
            listener = object : SubscriptionFragment.Listener {
                override fun onPurchaseSucceed() {
                    // A successful purchase also reloads the list.
                    ConversationLessonListBeginAction(scenarioId).sendTo(dispatcher)
                    define.complete(true)
                }

                override fun onPurchaseFailed() {
                    define.complete(false)
                }

            }
            show(this@ConversationLessonListFragment.childFragmentManager, "SubscriptionFragment")
        }

        return define.await()
    }

    private fun hideErrorPage() {
        binding.conversationLessonListError.root.visibility = View.GONE
        binding.conversationSessionList.visibility = View.VISIBLE
        // The select button is shown again only in select mode, because showErrorPage hides it in
        // every mode.
        if (arguments?.getBoolean(PARAM_IS_SELECT_MODE) == true) {
            binding.conversationLessonSelectBtnContainer.visibility = View.VISIBLE
        }
    }

    private fun showErrorPage() {
        binding.conversationLessonListError.root.visibility = View.VISIBLE
        binding.conversationSessionList.visibility = View.GONE
        binding.conversationLessonSelectBtnContainer.visibility = View.GONE
    }

    private fun updateLessonList(
        items: List<ConversationLessonListResource>,
        isScenarioFreemium: Boolean
    ) {
        // Non-null only after a training that has no next training, that is, when
        // vm.trainingResource is set and vm.nextTraining is null.
        val lastFinishedTrainingId =
            if (
                vm.trainingResource == null ||
                vm.nextTraining != null
            ) {
                null
            } else {
                // セッションでトレーニングをクリアして戻ってきた時のみ、nextTrainingIdをnot nullにする
                var isPrepared = false
                var nextTrainingId: Int? = null
                // Walks vm.lessonList.value, not items. The lesson containing the finished
                // training sets isPrepared, and the next lesson's id is taken. For example, if the
                // training is in lesson A of A, B, C, the result is B's lesson id; if it is in C,
                // the result is null.
                vm.lessonList.value?.forEach { lesson ->
                    if (isPrepared) {
                        isPrepared = false
                        nextTrainingId = lesson.lesson.id
                        // return@forEach only skips to the next lesson, so a lesson whose id was
                        // just taken is not searched for the training.
                        return@forEach
                    }
                    lesson.trainings
                        .find { training -> training.id == vm.trainingResource!!.id }
                        ?.let {
                            isPrepared = true
                        }
                }
                nextTrainingId
            }
        // The adapter receives the lesson id from the walk above, the open lesson id and the star
        // sum of the last opened lesson.
        adapter.setItemList(
            items, lastFinishedTrainingId, isScenarioFreemium,
            vm.nowLessonId, doLessonAchievementStar
        )
        // nowTrainingId is cleared only when no sheet is open and a following lesson id was found.
        if (bottomSheet == null &&
            lastFinishedTrainingId != null
        ) {
            vm.nowTrainingId = null // セッションをクリアしていたらnull
        }
    }
}
