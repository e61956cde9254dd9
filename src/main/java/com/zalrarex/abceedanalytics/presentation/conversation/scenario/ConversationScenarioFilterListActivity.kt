/*
 * Hosts one fragment in a full-screen FrameLayout built in code and, before adding it, copies the
 * launch extras written by createIntent into a view model built around the injected store. In
 * onCreate the page-type name becomes a ConversationScenarioType, and that type decides whether
 * select mode is forced or read from the intent. The other extras are copied as they are. Back
 * presses pop fragments until only the first is left, then finish the activity.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListUseCase
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import com.zalrarex.abceedanalytics.utils.extension.getIntExtraOrNull
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConversationScenarioFilterListActivity : Hilt_ConversationScenarioFilterListActivity() {

    @ProvidesByActivity
    @Inject
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var store: ConversationScenarioListStore

    @Inject
    lateinit var useCase: ConversationScenarioListUseCase

    private val vm by viewModels<ConversationScenarioFilterListViewModel> {
        ViewModelUtils.createFactory(ConversationScenarioFilterListViewModel(store))
    }

    /**
     * Generated once per activity instance and assigned to the root FrameLayout, so the fragment
     * transaction below can target the container by id.
     */
    private val containerId: Int = View.generateViewId()

    private lateinit var conversationScenarioTypeName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            id = containerId
            clipToPadding = false
        }

        setContentView(rootView)
        with(EdgeToEdgeUtils) {
            quickEdgeToEdge(rootView, enableNavigationBarPadding = false)
        }

        // A missing extra falls back to Conversation, while a name that is not a
        // ConversationScenarioType constant makes valueOf throw IllegalArgumentException.
        // createIntent always writes type.name, which keeps the two in step.
        conversationScenarioTypeName = intent.getStringExtra(EXTRA_PAGE_TYPE) ?: "Conversation"
        vm.pageType = ConversationScenarioType.valueOf(conversationScenarioTypeName)

        onBackPressedDispatcher.addCallback(this) {
            // The first fragment is added with addToBackStack, so the count is 1 while only it is
            // shown. Popping it would leave the container empty, so the activity finishes instead.
            // With a count of 2 the stack is popped back to 1; with a count of 1 the activity
            // finishes.
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }

        vm.selectedScenarioId = intent.getIntExtraOrNull(EXTRA_SELECTED_SCENARIO_ID)
        // Onboarding and ConversationCreateUser always open in select mode and Other never does.
        // Only Conversation honours EXTRA_IS_SELECT_MODE, which defaults to false.
        vm.isSelectMode = when (vm.pageType) {
            ConversationScenarioType.Onboarding,
            ConversationScenarioType.ConversationCreateUser,
            -> true

            ConversationScenarioType.Conversation -> {
                intent.getBooleanExtra(EXTRA_IS_SELECT_MODE, false)
            }

            ConversationScenarioType.Other -> false
        }
        vm.filter = intent.getStringExtra(EXTRA_FILTER)
        vm.purposeId = intent.getIntExtraOrNull(EXTRA_PURPOSE_ID)
        vm.title = intent.getStringExtra(EXTRA_TITLE)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and a second replace would stack a duplicate. The view model fields
        // above are still reassigned on every onCreate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(rootView.id, ConversationScenarioFilterListFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_PAGE_TYPE = "EXTRA_PAGE_TYPE"
        const val EXTRA_SELECTED_SCENARIO_ID = "EXTRA_SELECTED_SCENARIO_ID"
        const val EXTRA_IS_SELECT_MODE = "EXTRA_IS_SELECT_MODE"
        const val EXTRA_FILTER = "EXTRA_FILTER"
        const val EXTRA_PURPOSE_ID = "EXTRA_PURPOSE_ID"
        const val EXTRA_TITLE = "EXTRA_TITLE"

        /**
         * Nullable arguments are left out of the intent when null, so getIntExtraOrNull yields
         * null for them on the receiving side. isSelectMode is always written but is read only
         * when the type is Conversation.
         */
        fun createIntent(context: Context, type: ConversationScenarioType, selectedScenarioId: Int? = null, isSelectMode: Boolean = false, filter: String? = null, purposeId: Int? = null, title: String? = null): Intent {
            return Intent(context, ConversationScenarioFilterListActivity::class.java).apply {
                putExtra(EXTRA_PAGE_TYPE, type.name)
                if (selectedScenarioId != null)
                    putExtra(EXTRA_SELECTED_SCENARIO_ID, selectedScenarioId)

                putExtra(EXTRA_IS_SELECT_MODE, isSelectMode)
                if (filter != null)
                    putExtra(EXTRA_FILTER, filter)

                if (purposeId != null)
                    putExtra(EXTRA_PURPOSE_ID, purposeId)

                if (title != null)
                    putExtra(EXTRA_TITLE, title)
            }
        }
    }
}
