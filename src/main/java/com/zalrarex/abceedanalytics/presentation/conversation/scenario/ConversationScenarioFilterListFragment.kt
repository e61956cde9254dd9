/*
 * Shows a list of conversation scenarios in one of two modes chosen by the shared view model's
 * pageType. In onboarding mode it loads recommended scenarios, shows a header and hides the app
 * bar. In the other mode it shows a toolbar, loads the filtered scenarios and levels, and narrows
 * the loaded list locally with level and status chips. Loading works by sending actions to the
 * activity-scoped FluxDispatcher; results come back through the view model's scenarios and error
 * LiveData, which feed the adapter. Tapping a scenario opens the lesson list for a result, which
 * either ends this screen or triggers a reload.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationScenarioListBinding
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenariosFilterResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.GetConversationLevelsAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.GetFilteredScenariosAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.GetRecommendedScenariosAction
import com.zalrarex.abceedanalytics.presentation.contents.common.MarginItemDecoration
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConversationScenarioFilterListFragment : Hilt_ConversationScenarioFilterListFragment() {

    @Inject
    @ProvidesByActivity
    lateinit var dispatcher: FluxDispatcher

    companion object {
        fun newInstance(): ConversationScenarioFilterListFragment {
            return ConversationScenarioFilterListFragment()
        }
    }

    /**
     * Lazily inflated once per fragment instance, so a recreated view reuses the same root and the
     * adapter already attached to its list.
     */
    private val binding: FragmentConversationScenarioListBinding by lazy {
        FragmentConversationScenarioListBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so pageType, filter, purposeId and selection are shared with
     * the activity and survive view recreation.
     */
    private val vm: ConversationScenarioFilterListViewModel by activityViewModels()

    /**
     * Keeps the initial fetches from being sent again when the view is recreated; it is cleared
     * only after a filtered list has been shown.
     */
    private var isFirstLoad = true

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val lessonListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                activity?.let {
                    // In onboarding the task is cleared and replaced by HomeActivity, so back
                    // navigation cannot return to onboarding.
                    if (isFromOnboarding()) {
                        val intent = Intent(it, HomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        it.startActivity(intent)
                        it.finish()
                    } else {
                        // Outside onboarding the lesson list's result data is passed through
                        // unchanged to whoever started this activity.
                        it.setResult(RESULT_OK, result.data)
                        it.finish()
                    }
                }
            }
            else -> {
                // For any non-OK result, the filtered list is requested again with the same filter
                // and purpose id; in select mode nothing is reloaded.
                if (!vm.isSelectMode)
                    GetFilteredScenariosAction(vm.filter, vm.purposeId).sendTo(dispatcher)
            }
        }
    }

    // █ █ █ █ █ ライフサイクル ▼ █ █ █ █ █

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdgeUtils.setupBottomEdge(binding.conversationSessionList)

        // 16dp converted to pixels for the spacing between list items.
        val itemDecorationDpToPixel = CommonUtils.convertDpToPixel(context, 16.0f)

        if (isOnboarding()) {
            binding.root.setBackgroundResource(R.color.blue_200)
            binding.conversationScenarioListAppBar.visibility = View.GONE

            // Recommended scenarios are requested only while isFirstLoad is still true.
            if (isFirstLoad) {
                GetRecommendedScenariosAction.sendTo(dispatcher)
            }
        } else {
            initConversationScenarioFilter()
        }

        // An existing adapter is reused after view recreation, so the item decoration is added
        // only once and spacing does not stack.
        val adapter = binding.conversationSessionList.adapter as? ConversationScenarioAdapter
            ?: ConversationScenarioAdapter(vm.selectedScenarioId).apply {
                isLoading = true
                showHeader = isOnboarding()
                listener = object : ConversationScenarioAdapter.Listener {
                    override fun onClick(item: ConversationScenarioResource) {
                        // The tapped id is stored in the view model before launching, so it is
                        // still available when the result comes back.
                        vm.clickedScenarioId = item.id

                        lessonListLauncher.launch(
                            ConversationLessonListActivity.createIntent(
                                context = requireContext(),
                                scenarioId = item.id,
                                isSelectMode = vm.isSelectMode,
                                isFromOnboarding = isFromOnboarding(),
                                isAlreadySelected = item.id == vm.selectedScenarioId
                            )
                        )
                    }
                }
            }.also {
                binding.conversationSessionList.adapter = it
                binding.conversationSessionList.addItemDecoration(MarginItemDecoration(itemDecorationDpToPixel))
            }

        with(binding.conversationSessionListError) {
            // Retry sends the same action that loaded the current mode: recommended scenarios in
            // onboarding, otherwise the filtered scenarios.
            errorRetryBtn.setOnClickListener {
                if (isOnboarding()) {
                    GetRecommendedScenariosAction.sendTo(dispatcher)
                } else {
                    GetFilteredScenariosAction(vm.filter, vm.purposeId).sendTo(dispatcher)
                }
            }
        }

        // A non-null error shows the error view and hides the content; a null error reverses this.
        vm.error.distinctUntilChanged().observe(viewLifecycleOwner) {
            binding.conversationSessionListError.root.isVisible = it != null
            binding.conversationScenarioContentContainer.isGone = it != null
        }

        if (isOnboarding()) {
            // No distinctUntilChanged here, so every emission resets the error view and replaces
            // the adapter items.
            vm.scenarios.observe(viewLifecycleOwner) {
                binding.conversationSessionListError.root.isGone = true
                binding.conversationScenarioContentContainer.isVisible = true
                adapter.setItemList(it.scenarios, it.scenario_lessons)
            }
        } else {
            // Only changed responses rebuild the list, so an identical response does not reset the
            // items or run the chip filter again.
            vm.scenarios.distinctUntilChanged().observe(viewLifecycleOwner) { scenarios ->
                initListWithFilter(adapter, scenarios)
            }
        }
    }

    // █ █ █ █ █ プライベートメソッド ▼ █ █ █ █ █

    private fun initConversationScenarioFilter() {
        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(binding.conversationScenarioListToolBar)
            activity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                // The title is cleared here because the title text view below shows it instead.
                title = ""
            }
            binding.conversationScenarioListToolBar.setNavigationOnClickListener {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            // Falls back to the default title string when the view model has no title.
            binding.conversationScenarioListTitle.text = vm.title ?: getString(R.string.conv_list_title_default)
            binding.conversationScenarioListAppBar.visibility = View.VISIBLE
        } ?: return

        // Reached only when the host is an AppCompatActivity; otherwise the elvis return above
        // skips the fetches and the chip setup.
        if (isFirstLoad) {
            GetFilteredScenariosAction(vm.filter, vm.purposeId).sendTo(dispatcher)
            GetConversationLevelsAction.sendTo(dispatcher)
        }
        initFilterChips()
    }

    /**
     * True for both Onboarding and ConversationCreateUser page types.
     */
    private fun isOnboarding(): Boolean {
        return vm.pageType == ConversationScenarioType.Onboarding
            || vm.pageType == ConversationScenarioType.ConversationCreateUser
    }

    private fun initFilterChips() {
        val levelChips = mapOf(
            binding.chipLevelBeginner to getString(R.string.conv_list_filter_level_beginner),
            binding.chipLevelIntermediate to getString(R.string.conv_list_filter_level_intermediate),
            binding.chipLevelAdvanced to getString(R.string.conv_list_filter_level_advanced),
            binding.chipLevelExpert to getString(R.string.conv_list_filter_level_expert)
        )
        // Checking or unchecking any level chip refilters the list that is already loaded, without
        // a new request.
        levelChips.keys.forEach { chip ->
            chip.setOnCheckedChangeListener { _, _ -> applyChipFilter() }
        }
        // Status chips refilter the loaded list in the same way.
        listOf(binding.chipStatusNotStarted, binding.chipStatusInProgress, binding.chipStatusCompleted).forEach { chip ->
            chip.setOnCheckedChangeListener { _, _ -> applyChipFilter() }
        }
    }

    /**
     * Shows the content and the chip row, then sets the items.
     */
    private fun initListWithFilter(adapter: ConversationScenarioAdapter, scenarios: ConversationScenariosFilterResponse) {
        binding.conversationSessionListError.root.isGone = true
        binding.conversationScenarioContentContainer.isVisible = true
        binding.conversationScenarioFilterChipContainer.isVisible = true

        adapter.setItemList(scenarios.scenarios, scenarios.scenario_lessons)
        // The current chip selection is reapplied after every new item list, so checked chips
        // still take effect on fresh data.
        applyChipFilter()

        isFirstLoad = false
    }

    private fun applyChipFilter() {
        // Does nothing until an adapter is attached, because chip listeners may fire before that.
        val adapter = binding.conversationSessionList.adapter as? ConversationScenarioAdapter ?: return
        // Levels are passed as the displayed label strings of the checked chips; for example, with
        // Beginner and Expert checked this gives the two labels in that order.
        val selectedCefrLevels = listOfNotNull(
            if (binding.chipLevelBeginner.isChecked) getString(R.string.conv_list_filter_level_beginner) else null,
            if (binding.chipLevelIntermediate.isChecked) getString(R.string.conv_list_filter_level_intermediate) else null,
            if (binding.chipLevelAdvanced.isChecked) getString(R.string.conv_list_filter_level_advanced) else null,
            if (binding.chipLevelExpert.isChecked) getString(R.string.conv_list_filter_level_expert) else null
        )

        // Statuses are passed as StudyStatusFilter values; for example, only In progress checked
        // gives a list with just InProgress.
        val selectedStatusFilters = listOfNotNull(
            if (binding.chipStatusNotStarted.isChecked) StudyStatusFilter.NotStarted else null,
            if (binding.chipStatusInProgress.isChecked) StudyStatusFilter.InProgress else null,
            if (binding.chipStatusCompleted.isChecked) StudyStatusFilter.Completed else null
        )

        val visibleCount = adapter.filterByChips(selectedCefrLevels, selectedStatusFilters)
        // The empty message is shown only when the adapter reports zero visible items.
        binding.conversationScenarioEmptyText.isVisible = visibleCount == 0
    }

    /**
     * Same page-type condition as isOnboarding; used in the result handling and for the intent's
     * isFromOnboarding flag.
     */
    private fun isFromOnboarding(): Boolean {
        return vm.pageType == ConversationScenarioType.Onboarding
            || vm.pageType == ConversationScenarioType.ConversationCreateUser
    }
}
