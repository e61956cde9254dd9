/*
 * Runs a three-step flow that creates a conversation user: pick a category, enter a name, then
 * pick a gender, and finally post the chosen settings. onCreate dispatches the onboarding-info and
 * constants loads, then shows a progress frame until the category list arrives and the first
 * single-choice page can be built. Each hosted page reports back through onNext with its action,
 * which swaps in the next fragment. The last step gathers the name and gender from
 * ConversationOnboardingViewModel and the category kept on OnboardingProcessModel, then dispatches
 * PostConversationSettingAction. A successful post either finishes the activity or opens the
 * scenario list, depending on the launch extra.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityConversationHomeCreateUserBinding
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConversationCategory
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationGetOnboardingInfoRequestAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingPostCreateVoiceRequestAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.LoadConstantsAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingToeicEikenProcessStore
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.PostConversationSettingAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.ResultType
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingModel
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingViewModel
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListActivity
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioType
import com.zalrarex.abceedanalytics.presentation.onbordingv2.CreateNameVoiceListener
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingOption
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingPageItems
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessAction
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessModel
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageItem
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageListener
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageType
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingSelectGenderFragment
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingSingleChoiceFragment
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.OnboardingConversationNameFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements the page listener and the voice listener so the fragments it hosts can report
 * finished steps and ask for a name voice.
 */
@AndroidEntryPoint
class ConversationHomeCreateUserActivity : Hilt_ConversationHomeCreateUserActivity(),
    OnboardingProcessPageListener, CreateNameVoiceListener {
    /**
     * Inflated on first access, which happens at setContentView in onCreate.
     */
    private val binding: ActivityConversationHomeCreateUserBinding by lazy {
        ActivityConversationHomeCreateUserBinding.inflate(layoutInflater)
    }

    /**
     * Every action in this activity is sent through this activity-qualified dispatcher.
     */
    @Inject
    @ProvidesByActivity
    lateinit var dispatcher: FluxDispatcher

    /**
     * Handed to viewModel in onCreate together with toeicEikenStore, before any of its LiveData is
     * observed.
     */
    @Inject
    lateinit var store: OnboardingProcessStore

    @Inject
    lateinit var toeicEikenStore: OnboardingToeicEikenProcessStore

    @Inject
    lateinit var onboardingProcessUseCase: OnboardingProcessUseCase

    @Inject
    lateinit var conversationOnboardingUseCase: ConversationOnboardingUseCase

    @Inject
    lateinit var conversationOnboardingStore: ConversationOnboardingStore

    @Inject
    lateinit var conversationSettingsUseCase: LearningSettingsUseCase

    private val viewModel: OnboardingProcessModel by viewModels()
    /**
     * The factory reads conversationSettingsUseCase, so this model must not be touched before
     * injection has filled that field; its first use is in onCreate.
     */
    private val onboardingVm: ConversationOnboardingModel by viewModels {
        ViewModelUtils.createFactory(ConversationOnboardingModel(conversationSettingsUseCase))
    }
    /**
     * Activity-scoped; onNext reads name and gender from it, so both must be set before the gender
     * step completes or nothing is posted.
     */
    private val conversationOnboardingViewModel: ConversationOnboardingViewModel by viewModels()

    /**
     * Defaults to false when the extra is missing.
     */
    private val isFromTaskPage: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_FROM_TASK_PAGE, false)
    }

    companion object {
        private const val EXTRA_FROM_TASK_PAGE = "extra_from_task_page"

        /**
         * fromTaskPage picks the outcome of a successful post: true finishes back to the caller,
         * false opens the scenario list.
         */
        fun newIntent(context: Context, fromTaskPage: Boolean = false): Intent {
            val intent = Intent(context, ConversationHomeCreateUserActivity::class.java)
            intent.putExtra(EXTRA_FROM_TASK_PAGE, fromTaskPage)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // Stores are attached before the load actions below are dispatched and before the results
        // are observed.
        viewModel.setStore(store, toeicEikenStore)
        onboardingVm.setStore(conversationOnboardingStore)

        ConversationGetOnboardingInfoRequestAction().sendTo(dispatcher)

        LoadConstantsAction.sendTo(dispatcher)

        // The frame stays visible until the first category list is delivered; that list then
        // builds the base page.
        binding.conversationHomeCreateUserProgressFrame.isVisible = true
        viewModel.conversationCategories.observeOnce(this) {
            binding.conversationHomeCreateUserProgressFrame.isVisible = false
            showSelectConversationCategory(it)
        }

        // Results that tryHandle rejects are ignored, and so are failures; of the successful
        // results, only PostConversationSettingResult is acted on here.
        viewModel.onboardingProcessResult.observe(this) { result ->
            if (result.tryHandle()) {
                val isSuccess = result.isSuccessful
                // 一部のアクションには成功のハンドリングが求められる
                if (!isSuccess) return@observe

                when (result.type) {
                    ResultType.PostConversationSettingResult -> {
                        if (isFromTaskPage) {
                            finish()
                        } else {
                            gotoSelectScenario()
                        }

                    }

                    else -> {}
                }
            }
        }

        // The category page is not on the back stack, so the count is 1 on the name page and 2 on
        // the gender page. Back on the gender page pops to the name page, while back on the name
        // page finishes the activity.
        onBackPressedDispatcher.addCallback {
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }

        // Routes through the same back callback, so it behaves exactly like the system back
        // action.
        binding.conversationHomeCreateUserTitleBackBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * This activity is not finished here, so it stays underneath the scenario list.
     */
    private fun gotoSelectScenario() {
        val intent = ConversationScenarioFilterListActivity.createIntent(
            this,
            ConversationScenarioType.ConversationCreateUser,
        )
        startActivity(intent)
    }

    /**
     * Pushes each step onto the back stack; the first two animations play when moving forward and
     * the last two when popping back.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.card_slide_in_right,
                R.anim.card_slide_out_right,
                R.anim.card_slide_in_left,
                R.anim.card_slide_out_left,
            )
            .replace(binding.conversationHomeCreateUserFrameContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * A plain replace without addToBackStack, so this page is the base of the flow and is never
     * counted in backStackEntryCount.
     */
    private fun showSelectConversationCategory(conversationCategories: List<ConversationCategory>) {
        val pageItemData =
            OnboardingPageItems(this).buildConversationCategoriesPageItem(conversationCategories)

        val fragment = OnboardingSingleChoiceFragment.newInstance(pageItemData)
        supportFragmentManager
            .beginTransaction()
            .replace(binding.conversationHomeCreateUserFrameContainer.id, fragment)
            .commit()
    }

    /**
     * Builds the name page; its action value is what routes its completion to the
     * InputConversationNameAction branch of onNext.
     */
    private fun showConversationInputNameFragment() {
        val pageItemData = OnboardingProcessPageItem.CustomizePageItem(
            getString(R.string.btn_next),
            OnboardingProcessPageType.PageConversationInputName,
            OnboardingProcessAction.InputConversationNameAction,
            true
        )

        val fragment = OnboardingConversationNameFragment.newInstance(pageItemData)
        replaceFragment(fragment)
    }

    /**
     * Builds the gender page; its SelectConversationGenderAction triggers the final post in
     * onNext.
     */
    private fun showSelectGenderFragment() {
        val pageItemData = OnboardingProcessPageItem.CustomizePageItem(
            getString(R.string.btn_next),
            OnboardingProcessPageType.PageConversationSelectGender,
            OnboardingProcessAction.SelectConversationGenderAction,
            true
        )

        val fragment = OnboardingSelectGenderFragment.newInstance(pageItemData)
        replaceFragment(fragment)
    }

    /**
     * Branches on the action carried by the page that finished; each action leads to exactly one
     * next step.
     */
    override fun onNext(
        item: OnboardingProcessPageItem,
        data: Any?
    ) {
        when (item.action) {
            OnboardingProcessAction.SelectConversationCategoryAction -> {
                // If data is not an OnboardingOption, the tap is ignored and the page stays put.
                val selectData = data as? OnboardingOption ?: return
                // Kept on viewModel because it is only needed at the last step, two pages later.
                viewModel.selectConversationCategory = selectData
                showConversationInputNameFragment()
            }

            // Nothing is read here; the name is read from conversationOnboardingViewModel at the
            // gender step.
            OnboardingProcessAction.InputConversationNameAction -> {
                showSelectGenderFragment()
            }

            OnboardingProcessAction.SelectConversationGenderAction -> {
                // If any of the four values is null, the post is silently skipped and the user
                // remains on the gender page.
                val name = conversationOnboardingViewModel.name ?: return
                val gender = conversationOnboardingViewModel.gender ?: return
                val category = viewModel.selectConversationCategory ?: return
                val categoryId = category.optionValue ?: return
                // The outcome comes back through the onboardingProcessResult observer in onCreate.
                PostConversationSettingAction(name, gender, categoryId).sendTo(dispatcher)
            }

            else -> {}
        }
    }

    /**
     * Forwards the typed name as a request action; no response is handled in this class.
     */
    override fun createNameVoice(name: String) {
        ConversationOnboardingPostCreateVoiceRequestAction(name).sendTo(dispatcher)
    }

    /**
     * Sub-item index changes have no effect in this flow.
     */
    override fun onChangedSubItemIndex(index: Int) {

    }
}
