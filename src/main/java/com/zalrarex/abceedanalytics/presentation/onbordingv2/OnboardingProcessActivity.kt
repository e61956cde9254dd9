/*
 * Runs the onboarding flow in one activity by showing one fragment per entry of a page list kept
 * in onboardingVm, together with the current page and sub item index. Page fragments report the
 * user's choices through onNext, which either moves to the next page or sends an action through
 * the FluxDispatcher. Results come back as LiveData on viewModel, and the observers set up in
 * onCreate advance the page, swap in a page list built for the chosen learning field, or hand off
 * to another activity. Stores must be set on both view models before the load actions go out, and
 * the resume-or-restart observer is registered before those loads are sent. Selections from
 * earlier pages are kept on viewModel until a later page needs them.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityOnboardingProcessBinding
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationGetOnboardingInfoRequestAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingPostCreateVoiceRequestAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.CreateUserAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.GetBooksOnboardingAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.GetToeicEikenOnboardingInfoAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.GetVideoOnboardingAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.LoadConstantsAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.LoadFreeTalkLearningStyleAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.LoadSelectedLearningFieldAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingFreeTalkLearningStyleUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingToeicEikenProcessStore
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.PostConversationSettingAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.ResultType
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.ResultType.CreateUserResult
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.ResultType.PostConversationSettingResult
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.ResultType.SaveConversationLearningStyleResult
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.ResultType.UpdateDailyStudyTimeResult
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.ResultType.UpdateEikenGoalResult
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.ResultType.UpdateEnglishSkillsResult
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.ResultType.UpdateToeicGoalResult
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.ResultType.UpdateVideoGenresResult
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.SaveConversationLearningStyleAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.SelectLearningFieldDoneAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.SendActionLogAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.ShowNotificationPermissionAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.UpdateBooksOnboardingSettingAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.UpdateDailyStudyGoalAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.UpdateEikenGoalAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.UpdateEnglishSkillsAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.UpdateToeicGoalAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.UpdateVideoOnboardingSettingAction
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.StandaloneFreeTalkLearningStartActivity
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingModel
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingViewModel
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingLearningFieldOption.LearningFieldBooks
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingLearningFieldOption.LearningFieldConversation
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingLearningFieldOption.LearningFieldEiken
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingLearningFieldOption.LearningFieldToeic
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingLearningFieldOption.LearningFieldVideo
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageItem.DropDownPageItem.DropDownType
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageItem.DropDownPageItem.DropDownType.EikenTargetGrade
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageItem.DropDownPageItem.DropDownType.ToeicNowScore
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageItem.DropDownPageItem.DropDownType.ToeicTargetScore
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.OnboardingConversationLevelTestActivity
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.OnboardingConversationNameFragment
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelTestActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Page fragments call back into this activity through onNext, onChangedSubItemIndex and
 * createNameVoice, so every user choice is routed through here.
 */
class OnboardingProcessActivity : Hilt_OnboardingProcessActivity(),
    OnboardingProcessPageListener, CreateNameVoiceListener {
    /**
     * Every action in this activity is sent through this dispatcher with sendTo.
     */
    @ProvidesByActivity
    lateinit var dispatcher: FluxDispatcher
    /**
     * The lateinit fields must be set before onCreate runs. Reading one before that throws
     * UninitializedPropertyAccessException, because onCreate hands them to the view models
     * straight away.
     */
    lateinit var store: OnboardingProcessStore
    lateinit var toeicEikenStore: OnboardingToeicEikenProcessStore
    lateinit var actionLogUseCase: ActionLogUseCase
    lateinit var adjustUseCase: OnboardingAdjustUseCase
    lateinit var onboardingProcessUseCase: OnboardingProcessUseCase
    lateinit var freeTalkLearningStyleUseCase: OnboardingFreeTalkLearningStyleUseCase
    lateinit var conversationOnboardingStore: ConversationOnboardingStore
    lateinit var conversationOnboardingUseCase: ConversationOnboardingUseCase
    /**
     * Read by the onboardingVm factory, so it must be set before onboardingVm is first accessed in
     * onCreate.
     */
    lateinit var conversationSettingsUseCase: LearningSettingsUseCase

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityOnboardingProcessBinding.inflate(layoutInflater) }
    /**
     * Holds the user's selections made across pages: learning field, referral source, levels,
     * scores and movies. It also exposes the LiveData results that the observers react to.
     */
    private val viewModel by viewModels<OnboardingProcessModel>()
    /**
     * The name and gender read here are used only by the gender page action in onNext.
     */
    private val conversationOnboardingViewModel by viewModels<ConversationOnboardingViewModel>()
    /**
     * Built through a custom factory because the model takes conversationSettingsUseCase. It owns
     * the page list and the current page and sub item indexes.
     */
    private val onboardingVm by viewModels<ConversationOnboardingModel> {
        ViewModelUtils.createFactory(ConversationOnboardingModel(conversationSettingsUseCase))
    }
    /**
     * Set each time updatePageFragment shows a new page. The result observer uses it to show or
     * clear the network error message on that page.
     */
    private var currentOnboardingPageFragment: Fragment? = null

    /**
     * Registered when the activity is constructed, since result launchers must be registered
     * before the activity starts. The callback ignores whether permission was granted and only
     * navigates on.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Books ends onboarding here and goes to the after-level-test screen. Every other
            // field continues to the next page, the same as the branch in
            // showNotificationPermissionRequest.
            val field = viewModel.selectedLearningField
            if (field == LearningFieldBooks) {
                val intent = OnboardingAfterLevelTestActivity.createIntent(this)
                startActivity(intent)
                finish()
            } else {
                gotoNextPage()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        // Sets the status bar colour to the window background.
        window.statusBarColor = ContextCompat.getColor(this, R.color.windowBackground)

        // The stores must be attached before the load actions below are sent, so their results
        // reach the LiveData being observed.
        viewModel.setStore(store, toeicEikenStore)
        onboardingVm.setStore(conversationOnboardingStore)

        // Installs a default page list so the title can be drawn right away, before the saved
        // learning field has been loaded.
        onboardingVm.onboardingPageList =
            OnboardingPageItems(this).buildDefaultOnboardingProcessPageList(
                isNeedRequestNotificationPermission(),
            )
        updatePageTitle(onboardingVm.currentPageIndex)
        // Combines the "field selection done" flag, the saved field and the free talk style to
        // decide once whether onboarding resumes or starts over.
        LiveDataTransformations.combineLatest(
            viewModel.isSelectedLearningFieldDone,
            viewModel.savedSelectedLearningField,
            viewModel.freeTalkLearningStyle
        ).observeOnce(this) {
            val (bool, saveField, freeTalkLearningStyle) = it
            if (bool) {
                // Maps the saved raw value back to an option and keeps it on viewModel, so later
                // results and back handling know the field.
                val learningField = OnboardingLearningFieldOption.fromValue(saveField.value)
                viewModel.selectedLearningField = learningField
                // A returning TOEIC or Eiken user skips this activity entirely and goes to test
                // amount selection, which finishes this one.
                if (learningField == LearningFieldToeic || learningField == LearningFieldEiken) {
                    // start test amount selection activity for toeic/eiken
                    val intent = OnboardingTestAmountSelectionActivity.createIntent(this, false)
                    startActivity(intent)
                    finish()
                } else {
                    // Other fields rebuild their remaining pages from the saved field and the free
                    // talk style, then show the page at the current index.
                    onboardingVm.onboardingPageList =
                        OnboardingPageItems(this).buildPageListAfterSelectLearningField(
                            saveField.value,
                            freeTalkLearningStyle,
                        )
                    updatePageTitle(onboardingVm.currentPageIndex)
                    updatePageFragment(onboardingVm.currentPageIndex)
                }
            } else {
                onBoardingFromStart()
            }

        }
        // Sent only after the combined observer is in place. Each action feeds one of the sources
        // it waits on.
        LoadSelectedLearningFieldAction.sendTo(dispatcher)
        LoadFreeTalkLearningStyleAction.sendTo(dispatcher)

        // Handles every result of an onboarding request. tryHandle marks a result as acted on, so
        // the same result is not processed twice by this observer.
        viewModel.onboardingProcessResult.observe(this) {
            if (it.tryHandle()) {
                if (it.isSuccessful) {
                    // On success, any network error message left on the current page is cleared
                    // first.
                    val fragment = currentOnboardingPageFragment
                    if(fragment is NetworkErrorMessageListener)
                    {
                        fragment.changeNetworkMessageShown(false)
                    }
                    when (it.type) {
                        // These results need no further data, so the spinner is hidden and the
                        // flow advances one page.
                        UpdateEnglishSkillsResult, SaveConversationLearningStyleResult, PostConversationSettingResult, UpdateToeicGoalResult, UpdateEikenGoalResult -> {
                            hideProgress()
                            gotoNextPage()
                        }

                        UpdateDailyStudyTimeResult -> {
                            // When the current page is the last one, onboarding ends at the
                            // after-level-test screen instead. For example, with 5 pages and index
                            // 4 equal to lastIndex 4, the activity is launched.
                            if (onboardingVm.currentPageIndex < onboardingVm.onboardingPageList.lastIndex) {
                                //has next page
                                hideProgress()
                                gotoNextPage()
                            } else {
                                // level test
                                val intent = OnboardingAfterLevelTestActivity.createIntent(this)
                                startActivity(intent)
                                finish()
                            }
                        }

                        // The spinner stays visible here. Each field loads its own data, and the
                        // observer registered for that field hides the spinner once it swaps in
                        // the new page list.
                        CreateUserResult -> {
                            // Start actions depending on the selected learning field
                            when (viewModel.selectedLearningField) {
                                LearningFieldToeic, LearningFieldEiken -> {
                                    GetToeicEikenOnboardingInfoAction.sendTo(dispatcher)
                                    registerToeicEikenDataObserver()
                                }

                                LearningFieldConversation -> {
                                    registerConversationDataObserver()
                                    LoadConstantsAction.sendTo(dispatcher)
                                    ConversationGetOnboardingInfoRequestAction().sendTo(dispatcher)
                                }

                                LearningFieldVideo -> {
                                    GetVideoOnboardingAction.sendTo(dispatcher)
                                    registerMovieDataObserver()
                                }

                                LearningFieldBooks -> {
                                    GetBooksOnboardingAction.sendTo(dispatcher)
                                    registerBooksDataObserver()
                                }

                                else -> {
                                    hideProgress()
                                    if (fragment is NetworkErrorMessageListener) {
                                        fragment.changeNetworkMessageShown(false)
                                    }
                                    gotoNextPage()
                                }
                            }
                        }

                        UpdateVideoGenresResult -> {
                            // Same end-of-list rule as UpdateDailyStudyTimeResult.
                            if (onboardingVm.currentPageIndex < onboardingVm.onboardingPageList.lastIndex) {
                                //has next page
                                hideProgress()
                                gotoNextPage()
                            } else {
                                val intent = OnboardingAfterLevelTestActivity.createIntent(this)
                                startActivity(intent)
                                finish()
                            }
                        }

                        else -> {
                            // Ignore otherwise
                        }
                    }
                } else {
                    // On failure, the spinner is hidden and the page shows its network error. No
                    // navigation happens, so the user stays on the same page to try again.
                    hideProgress()
                    val fragment = currentOnboardingPageFragment
                    if(fragment is NetworkErrorMessageListener)
                    {
                        fragment.changeNetworkMessageShown(true)
                    }
                }
            }
        }

        // This observer does not go through tryHandle. It sees CreateUserResult whether or not the
        // observer above has already acted on it. distinctUntilChanged stops an equal result from
        // sending the adid twice in a row.
        viewModel.onboardingProcessResult.distinctUntilChanged().observe(this) {
            // Only a successful user creation sends the adid. The coroutine is tied to
            // lifecycleScope and is cancelled if the activity is destroyed.
            if (it.type == ResultType.CreateUserResult && it.isSuccessful) {
                lifecycleScope.launch {
                    sendAdidFromOnCreate()
                }
            }
        }

        // Process back button
        onBackPressedDispatcher.addCallback(this) {
            // determine the back pressed action
            val item = onboardingVm.onboardingPageList.run { get(onboardingVm.currentPageIndex) }
            val backAction =
                (item as? OnboardingProcessPageItem.MultipleMessageWithActionPageItem)?.run {
                    subItems[onboardingVm.currentSubItemIndex].backAction
                        ?: item.backAction
                } ?: item.backAction

            when (backAction) {
                // None consumes the back press and does nothing.
                OnboardingProcessBackAction.None -> return@addCallback
                OnboardingProcessBackAction.Back -> {
                    when {
                        // The referral source page always closes the activity, even when pages are
                        // on the back stack.
                        item.type == OnboardingProcessPageType.PageReferralSource -> finish()
                        // Every page, including the first, is added to the back stack. A count of
                        // 1 therefore means only the first page is showing, and back closes the
                        // activity.
                        supportFragmentManager.backStackEntryCount > 1 -> gotoPreviousPage()
                        else -> {
                            finish()
                        }
                    }
                }

                OnboardingProcessBackAction.Close -> finish()
                // A missing back action closes the activity.
                null -> finish()
            }

        }
    }

    /**
     * Waits for both the user info and the mock exam state, then builds the TOEIC/Eiken pages. A
     * null has_done is treated as not done.
     */
    private fun registerToeicEikenDataObserver() {
        LiveDataTransformations.combineLatest(viewModel.userInfo, viewModel.mockExam).observeOnce(this) {
            val (userInfo, mockExamDone) = it
            hideProgress()
            // Any other field yields no list, so nothing happens beyond hiding the spinner.
            val nextPageList = when (viewModel.selectedLearningField) {
                LearningFieldToeic,
                LearningFieldEiken -> OnboardingPageItems(this).buildToeicEikenOnboardingPageList(
                    isNeedRequestNotificationPermission(),
                    mockExamDone.has_done ?: false,
                    viewModel.selectedLearningField!!,
                    userInfo
                )

                else -> null
            }
            // The new list is used only if it has a page after the current index; otherwise
            // onboarding ends. For example, with index 3 and a 4-page list, 4 > 4 is false and the
            // after-level-test screen opens.
            nextPageList?.let { pageList ->
                if (pageList.size > onboardingVm.currentPageIndex + 1) {
                    onboardingVm.onboardingPageList = pageList
                    gotoNextPage()
                } else {
                    val intent = OnboardingAfterLevelTestActivity.createIntent(this)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Builds the books pages from the skill levels. If the field changed before the data arrived,
     * only the spinner is hidden.
     */
    private fun registerBooksDataObserver() {
        viewModel.englishSkillLevels.observeOnce(this) {
            hideProgress()

            if (viewModel.selectedLearningField != LearningFieldBooks) {
                return@observeOnce
            }

            onboardingVm.onboardingPageList = OnboardingPageItems(this).buildBooksOnboardingPageList(
                isNeedRequestNotificationPermission(),
                it
            )
            // Same end-of-list rule as the TOEIC/Eiken observer, applied to the new list.
            if (onboardingVm.onboardingPageList.size > onboardingVm.currentPageIndex + 1) {
                gotoNextPage()
            } else {
                val intent = OnboardingAfterLevelTestActivity.createIntent(this)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Needs user info, genres and skill levels together. Unlike the books and TOEIC/Eiken paths,
     * it always advances without checking the list length.
     */
    private fun registerMovieDataObserver() {
        LiveDataTransformations.combineLatest(viewModel.userInfo, viewModel.videoGenres, viewModel.englishSkillLevels)
            .observeOnce(this) { (userInfo, genres, englishSkillLevels) ->
                hideProgress()

                if (viewModel.selectedLearningField != LearningFieldVideo) {
                    return@observeOnce
                }

                onboardingVm.onboardingPageList = OnboardingPageItems(this).buildMovieOnboardingPageList(
                    isNeedRequestNotificationPermission(),
                    userInfo,
                    genres,
                    englishSkillLevels
                )
                gotoNextPage()
            }
    }

    /**
     * onboardingInfo only makes the observer wait for the conversation onboarding data. Just the
     * categories and skill levels are passed to the page builder.
     */
    private fun registerConversationDataObserver() {
        LiveDataTransformations.combineLatest(
            viewModel.conversationCategories,
            viewModel.englishSkillLevels,
            onboardingVm.onboardingInfo
        )
            .observeOnce(this) {
                hideProgress()
                if (viewModel.selectedLearningField != LearningFieldConversation) {
                    return@observeOnce
                }

                onboardingVm.onboardingPageList = OnboardingPageItems(this).buildConversationOnboardingPageList(
                    isNeedRequestNotificationPermission(),
                    it.first,
                    it.second
                )
                gotoNextPage()
            }
    }

    /**
     * The prompt is shown only when the runtime permission is still missing, and the launcher
     * callback then does the navigation. Otherwise the same navigation runs here immediately.
     */
    private fun showNotificationPermissionRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && isNeedRequestNotificationPermission()
        ) {
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            // Sent right after launching the system dialog.
            ShowNotificationPermissionAction.sendTo(dispatcher)
        } else {
            val field = viewModel.selectedLearningField
            if (field == LearningFieldBooks) {
                val intent = OnboardingAfterLevelTestActivity.createIntent(this)
                startActivity(intent)
                finish()
            } else {
                gotoNextPage()
            }
        }
    }

    /**
     * Always false below API 33, where notifications need no runtime permission. From API 33 on,
     * it is true until POST_NOTIFICATIONS is granted.
     */
    private fun isNeedRequestNotificationPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Clears the title bar for a page that draws its own header. It is run from HideTitleEvent.
     */
    private fun hideTitle() {
        binding.onboardingProcessTitle.run {
            enableCounter = false
            enableIndicator = false
            titleText = ""
        }
        binding.onboardingProcessBackBtn.visibility = View.GONE
    }

    /**
     * find the item and execute its action after OnboardingProcessActivity get the data back
     */
    override fun onNext(item: OnboardingProcessPageItem, data: Any?) {
        // Each page's choice is logged before its action runs, including when the action later
        // returns early on bad data.
        sendActionLog(item)
        when (item.action) {
            OnboardingProcessAction.Default -> {
                gotoNextPage()
            }

            // Marks field selection done so a later launch resumes rather than restarts. The free
            // talk activity is started without finishing this one.
            OnboardingProcessAction.GotoFreeTalkLearningStartAction -> {
                SelectLearningFieldDoneAction.sendTo(dispatcher)
                val intent = StandaloneFreeTalkLearningStartActivity.newOnboardingIntent(this)
                startActivity(intent)
            }

            OnboardingProcessAction.SelectReferralAction -> {
                // Data that is not an OnboardingOption is ignored. A null optionValue throws
                // through the !!.
                val reference = data as? OnboardingOption ?: return
                viewModel.selectedSourceOption = OnboardingSourceOption.fromValue(
                    reference.optionValue!!
                )
                gotoNextPage()
            }

            OnboardingProcessAction.SelectLearningFieldAction -> {
                val field = data as? OnboardingOption ?: return
                // Requires the referral page to have been answered. Without a referral source,
                // choosing a field does nothing.
                val reference = viewModel.selectedSourceOption ?: return
                val learningField = OnboardingLearningFieldOption.fromValue(
                    field.optionValue!!
                )
                // The field is stored before the request so the CreateUserResult branch can pick
                // the follow-up loads.
                viewModel.selectedLearningField = learningField
                // The spinner stays up until CreateUserResult arrives. The request carries the
                // field's API value, this page's title and the referral source's name string.
                showProgress()
                CreateUserAction(
                    learningField.getValueForApi(),
                    item.title,
                    getString(reference.sourceName),
                ).sendTo(dispatcher)
            }

            OnboardingProcessAction.SelectConversationCategoryAction -> {
                val category = data as? OnboardingOption ?: return
                // Kept for the gender page, whose PostConversationSettingAction needs the category
                // value.
                viewModel.selectConversationCategory = category
                gotoNextPage()
            }

            OnboardingProcessAction.SelectConversationCurrentLevelAction -> {
                // Conversation saves the skill level to the server at once and advances on
                // UpdateEnglishSkillsResult. Video and books keep it locally until the daily study
                // time step.
                when (viewModel.selectedLearningField) {
                    LearningFieldConversation -> {
                        val englishLevel = (data as? OnboardingOption) ?: return
                        showProgress()
                        UpdateEnglishSkillsAction(
                            englishLevel.optionValue!!.toInt()
                        ).sendTo(dispatcher)
                    }

                    LearningFieldVideo, LearningFieldBooks -> {
                        val englishLevel = (data as? OnboardingOption) ?: return
                        viewModel.selectCurrentLevel = englishLevel.optionValue!!.toInt()
                        gotoNextPage()
                    }

                    else -> {
                        // ignore
                    }
                }

            }

            OnboardingProcessAction.SelectDailyStudyTimeAction -> {
                val dailyStudyTime = data as? OnboardingOption ?: return
                // The spinner is shown before the branch. Each branch that returns early hides it
                // again; the others wait for a result.
                showProgress()
                val studyTimeOption = DailyStudyTimeOption.fromValue(dailyStudyTime.optionValue!!)
                when (viewModel.selectedLearningField) {
                    LearningFieldToeic -> {
                        // TOEIC needs both the target score and the current score from the drop
                        // down page. If either is missing, the step aborts.
                        val targetScoreData = viewModel.selectTargetScore
                        val targetScore = targetScoreData?.get(ToeicTargetScore)
                        val nowScore = targetScoreData?.get(ToeicNowScore)
                        if (targetScore == null || nowScore == null) {
                            hideProgress()
                            return
                        }

                        // A score string that is not an integer throws here. The error is logged,
                        // the spinner is hidden and the flow stays on this page; for example,
                        // "730" becomes 730.
                        try {
                            UpdateToeicGoalAction(
                                targetScore.displayString.toInt(),
                                nowScore.displayString.toInt(),
                                studyTimeOption.value
                            ).sendTo(dispatcher)
                        } catch (e: Exception) {
                            hideProgress()
                            logError(e)
                        }
                    }

                    LearningFieldEiken -> {
                        // The grade is looked up by the drop down entry's enumName, and its id is
                        // sent. A null at any step aborts.
                        val targetGrade = viewModel.selectTargetScore?.get(EikenTargetGrade)?.enumName?.let {
                            OnboardingEikenGradeOption.fromName(it)
                        }?.id
                        if (targetGrade == null) {
                            hideProgress()
                            return
                        }

                        UpdateEikenGoalAction(
                            targetGrade,
                            studyTimeOption.value
                        ).sendTo(dispatcher)
                    }

                    LearningFieldConversation -> {
                        // Conversation sends only the daily study time, because level and category
                        // were already saved on earlier pages.
                        UpdateDailyStudyGoalAction(
                            studyTimeOption.value
                        ).sendTo(dispatcher)
                    }

                    LearningFieldVideo -> {
                        // Video needs the favourite movies and the level collected on earlier
                        // pages; if either is missing, the step aborts.
                        val movies = viewModel.selectFavoriteMovies
                        val englishLevel = viewModel.selectCurrentLevel
                        if (movies == null || englishLevel == null) {
                            hideProgress()
                            return
                        }

                        UpdateVideoOnboardingSettingAction(
                            movies.map { it.optionValue!! },
                            englishLevel,
                            studyTimeOption.value
                        ).sendTo(dispatcher)
                    }

                    LearningFieldBooks -> {
                        // Books needs only the locally kept level.
                        val englishLevel = viewModel.selectCurrentLevel
                        if (englishLevel == null) {
                            hideProgress()
                            return
                        }

                        UpdateBooksOnboardingSettingAction(
                            englishLevel,
                            studyTimeOption.value
                        ).sendTo(dispatcher)
                    }

                    else -> {
                        //ignore
                    }
                }
            }

            OnboardingProcessAction.SelectConversationGenderAction -> {
                // Name and gender come from the conversation view model, and the category comes
                // from an earlier page. If any is missing, the method returns before the spinner
                // is shown.
                val name = conversationOnboardingViewModel.name ?: return
                val gender = conversationOnboardingViewModel.gender ?: return
                val category = viewModel.selectConversationCategory ?: return
                val categoryValue = category.optionValue ?: return

                showProgress()
                PostConversationSettingAction(name, gender, categoryValue)
                    .sendTo(dispatcher)
            }

            OnboardingProcessAction.InputConversationNameAction -> {
                gotoNextPage()
            }

            OnboardingProcessAction.SelectConversationLearningStyleAction -> {
                val learningStyle = data as? ConversationLearningStyle ?: return
                // Copied as a mutable list so one page can be replaced before the list is stored
                // back.
                val list = onboardingVm.onboardingPageList.toMutableList()

                // find the last level test or free talk start page
                val updateIndex = list.run {
                    // subList(0, size) spans the whole list. indexOfLast returns the last level
                    // test or free talk start page, or -1 when there is none.
                    subList(0, this.size).indexOfLast {
                        it.action == OnboardingProcessAction.GotoConversationLevelTestAction || it.action == OnboardingProcessAction.GotoFreeTalkLearningStartAction
                    }
                }
                if (updateIndex >= 0) {
                    // replace it with the final page for the selected learning style
                    list[updateIndex] = OnboardingPageItems(this)
                        .buildConversationFinalPage(
                            isNeedRequestNotificationPermission(),
                            learningStyle
                        )
                    onboardingVm.onboardingPageList = list
                }

                showProgress()
                // The flow advances when SaveConversationLearningStyleResult arrives.
                SaveConversationLearningStyleAction(learningStyle).sendTo(dispatcher)
            }

            OnboardingProcessAction.SelectFavoriteMovieAction -> {
                val options = data as? List<*> ?: return
                // Every element must be an OnboardingOption, or the whole selection is ignored.
                // For example, a list of 3 with 2 options gives 2 != 3, so nothing happens.
                if (options.mapNotNull { it as? OnboardingOption }.size != options.size) {
                    // ignore
                } else {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.selectFavoriteMovies = options as List<OnboardingOption>
                    // Advances if a page follows; otherwise onboarding ends at the
                    // after-level-test screen.
                    if (onboardingVm.onboardingPageList.size > onboardingVm.currentPageIndex + 1) {
                        gotoNextPage()
                    } else {
                        val intent = OnboardingAfterLevelTestActivity.createIntent(this)
                        startActivity(intent)
                        finish()
                    }
                }
            }

            OnboardingProcessAction.SelectEikenGradeAction -> {
                val dropDownValues = data as? Map<*, *> ?: return
                // The map is used only if every key is a DropDownType and every value is a
                // ValueData. One bad entry drops the whole selection.
                if (dropDownValues.entries.find {
                        it.key !is DropDownType
                                || it.value !is DropDownOption.ValueData
                    } != null) {
                    // ignore
                } else {
                    @Suppress(
                        "UNCHECKED_CAST",
                    )
                    // Stored for the daily study time step, which reads the Eiken grade from it.
                    viewModel.selectTargetScore =
                        dropDownValues
                                as Map<DropDownType, DropDownOption.ValueData>
                    gotoNextPage()
                }
            }

            OnboardingProcessAction.SelectToeicScoreAction -> {
                val dropDownValues = data as? Map<*, *> ?: return
                if (dropDownValues.entries.find {
                        it.key !is DropDownType
                                || it.value !is DropDownOption.ValueData
                    } != null) {
                    // ignore
                } else {
                    @Suppress(
                        "UNCHECKED_CAST",
                    )
                    // Shares selectTargetScore with the Eiken branch. TOEIC later reads its target
                    // score and current score from this map.
                    viewModel.selectTargetScore =
                        dropDownValues
                                as Map<DropDownType, DropDownOption.ValueData>
                    gotoNextPage()
                }
            }

            OnboardingProcessAction.FinishToeicEikenAction -> {
                // Marks field selection done and stays in this activity for the following pages.
                SelectLearningFieldDoneAction.sendTo(dispatcher)
                gotoNextPage()
            }

            OnboardingProcessAction.GotoVideoLevelTestAction -> {
                // The level test activity is started without finishing this one, so returning from
                // it shows this page again.
                SelectLearningFieldDoneAction.sendTo(dispatcher)
                val intent = OnboardingVideoLevelTestActivity.createIntent(this)
                startActivity(intent)
            }

            OnboardingProcessAction.GotoToeicEikenLevelTestAction -> {
                // Unlike the other level tests, this one finishes the onboarding activity.
                val intent = OnboardingTestAmountSelectionActivity.createIntent(this, false)
                startActivity(intent)
                finish()
            }

            OnboardingProcessAction.NotificationPopAction -> showNotificationPermissionRequest()

            OnboardingProcessAction.GotoConversationLevelTestAction -> {
                SelectLearningFieldDoneAction.sendTo(dispatcher)
                // Logs the skill check click through the dispatcher before the level test opens.
                SendActionLogAction(UserActionType.ClickEnglishSkillCheckButton).sendTo(dispatcher)
                val intent = OnboardingConversationLevelTestActivity.createIntent(this)
                startActivity(intent)
            }
            else -> {}
        }
    }

    /**
     * The index from onboardingVm.getNextPageIndex is used for both the fragment and the title. If
     * the index is past the end of the list, both calls do nothing.
     */
    private fun gotoNextPage() {
        val currentIndex = onboardingVm.getNextPageIndex()
        updatePageFragment(currentIndex)
        updatePageTitle(currentIndex)
    }

    /**
     * A negative index means there is no earlier page. Otherwise the title is updated and the back
     * stack pop restores the previous fragment.
     */
    private fun gotoPreviousPage() {
        val nextIndex = onboardingVm.getPreviousPageIndex()
        if (nextIndex < 0) return
        updatePageTitle(nextIndex)
        supportFragmentManager.popBackStack()
    }

    private fun updatePageFragment(index: Int) {
        val pageList = onboardingVm.onboardingPageList
        // Indexes past the end are ignored, so no fragment is shown.
        if (index >= pageList.size) return

        when (pageList[index].type) {
            OnboardingProcessPageType.PageSimpleMessage -> {
                val fragment = OnboardingSimpleMessageFragment.newInstance(pageList[index])
                // Message pages animate in except at index 0, so the first page appears without a
                // transition. Choice pages always animate.
                replaceFragment(fragment, index != 0)
                currentOnboardingPageFragment = fragment
            }

            OnboardingProcessPageType.PageMultipleMessage -> {
                val fragment = OnboardingMultipleMessageFragment.newInstance(pageList[index])
                replaceFragment(fragment, index != 0)
                currentOnboardingPageFragment = fragment
            }

            OnboardingProcessPageType.PageSingleChoice, OnboardingProcessPageType.PageReferralSource -> {
                val fragment = OnboardingSingleChoiceFragment.newInstance(pageList[index])
                replaceFragment(fragment)
                currentOnboardingPageFragment = fragment
            }

            OnboardingProcessPageType.PageMultiChoice -> {
                val fragment = OnboardingMultiChoiceFragment.newInstance(pageList[index])
                replaceFragment(fragment)
                currentOnboardingPageFragment = fragment
            }

            OnboardingProcessPageType.PageDropDown -> {
                val item = pageList[index]
                // A drop down page that is not a DropDownPageItem shows nothing, and the current
                // fragment is left as it was.
                if (item is OnboardingProcessPageItem.DropDownPageItem) {
                    val fragment = OnboardingDropDownFragment.newInstance(item)
                    replaceFragment(fragment)
                    currentOnboardingPageFragment = fragment
                }
            }

            OnboardingProcessPageType.PageConversationSelectGender -> {
                val fragment = OnboardingSelectGenderFragment.newInstance(pageList[index])
                replaceFragment(fragment)
                currentOnboardingPageFragment = fragment
            }

            OnboardingProcessPageType.PageConversationInputName -> {
                val fragment = OnboardingConversationNameFragment.newInstance(pageList[index])
                replaceFragment(fragment)
                currentOnboardingPageFragment = fragment
            }

            OnboardingProcessPageType.PageConversationLearningStyle -> {
                val fragment =
                    OnboardingConversationLearningStyleFragment.newInstance(pageList[index])
                replaceFragment(fragment)
                currentOnboardingPageFragment = fragment
            }

            OnboardingProcessPageType.PageTestAmount -> {
                // Test amount pages reuse the single choice fragment.
                val fragment = OnboardingSingleChoiceFragment.newInstance(pageList[index])
                replaceFragment(fragment)
                currentOnboardingPageFragment = fragment
            }
            else -> {}
        }
    }

    /**
     * Each page goes on the back stack with no name, so popBackStack removes one page at a time.
     * This is also what the back handler counts.
     */
    private fun replaceFragment(fragment: Fragment, isAnimated: Boolean = true) {
        supportFragmentManager.beginTransaction().run {
            if (isAnimated) {
                setCustomAnimations(
                    R.anim.activity_open_enter,
                    R.anim.activity_open_exit,
                    R.anim.activity_close_enter,
                    R.anim.activity_close_exit
                )
            }
            replace(binding.onboardingProcessFragmentContainer.id, fragment)
            addToBackStack(null)
            commit()
        }
    }

    /**
     * The progress bar counts only pages that need the indicator. Progress counts those pages up
     * to and including index, and the maximum counts all of them; for example, flags [no, yes,
     * yes, no, yes] at index 2 give a progress of 2 out of 3.
     */
    private fun updatePageTitle(index: Int) {
        val pageItems = onboardingVm.onboardingPageList
        // An index past the end leaves the title and back button unchanged.
        if (index >= pageItems.size) return

        binding.onboardingProcessTitle.apply {
            var maxPage = 0
            var progress = 0

            pageItems.forEachIndexed { i, pageItem ->
                if (i <= index && pageItem.needIndicator) {
                    progress += 1
                    maxPage += 1
                } else if (pageItem.needIndicator) {
                    maxPage += 1
                }
            }
            setProgressMax(maxPage)
            updateProgress(progress)

            titleText = pageItems[index].title
            val indicatorVisible = pageItems[index].needIndicator
            enableCounter = indicatorVisible
            enableIndicator = indicatorVisible
        }

        // The back button is hidden, shown as a chevron or shown as a close icon, following the
        // page's back action.
        when (pageItems[index].backAction) {
            OnboardingProcessBackAction.None -> binding.onboardingProcessBackBtn.visibility =
                View.GONE

            OnboardingProcessBackAction.Back -> {
                binding.onboardingProcessBackBtn.visibility = View.VISIBLE
                binding.onboardingProcessBackBtn.setImageResource(R.drawable.ic_chevron_left_24)
            }

            OnboardingProcessBackAction.Close -> {
                binding.onboardingProcessBackBtn.visibility = View.VISIBLE
                binding.onboardingProcessBackBtn.setImageResource(R.drawable.ic_baseline_close_24)
            }
        }

        // The listener captures this page's list and index, so it uses this page's back action
        // even if the list is replaced later.
        binding.onboardingProcessBackBtn.setOnClickListener {
            onBackPress(pageItems[index].backAction)
        }
    }

    private fun onBackPress(backAction: OnboardingProcessBackAction) {
        when (backAction) {
            OnboardingProcessBackAction.None -> {}
            // Back goes through the dispatcher, so the onCreate callback decides between popping
            // and finishing.
            OnboardingProcessBackAction.Back -> onBackPressedDispatcher.onBackPressed()
            OnboardingProcessBackAction.Close -> finish()
        }
    }

    private fun showProgress() {
        binding.onboardingProcessProgressFrame.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.onboardingProcessProgressFrame.visibility = View.GONE
    }

    /**
     * Posted on the default EventBus to clear the title. onToNextEvent receives it.
     */
    object HideTitleEvent

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop, so a post while the activity is
        // stopped does not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToNextEvent(@Suppress("UNUSED_PARAMETER") event: HideTitleEvent) {
        ShowNotificationPermissionAction.sendTo(dispatcher)
        hideTitle()
    }

    /**
     * Rebuilds the default page list and shows the page at the current index together with its
     * title.
     */
    private fun onBoardingFromStart() {
        onboardingVm.onboardingPageList =
            OnboardingPageItems(this).buildDefaultOnboardingProcessPageList(
                isNeedRequestNotificationPermission(),
            )
        updatePageTitle(onboardingVm.currentPageIndex)
        updatePageFragment(onboardingVm.currentPageIndex)
    }

    /**
     * A multiple-message page is logged by its first sub item, and nothing is logged if it has
     * none. Other pages are logged in a coroutine on lifecycleScope.
     */
    private fun sendActionLog(pageItem: OnboardingProcessPageItem?) {
        if (pageItem is OnboardingProcessPageItem.MultipleMessageWithActionPageItem) {
            sendActionLog(pageItem.subItems.firstOrNull())
        } else if (pageItem != null) {
            lifecycleScope.launch { sendPageActionLog(pageItem) }
        }
    }

    override fun onChangedSubItemIndex(index: Int) {
        // Read by the back handler to choose the sub item's back action.
        onboardingVm.currentSubItemIndex = index
    }

    override fun createNameVoice(name: String) {
        // Sends the entered name so a voice can be created for it.
        ConversationOnboardingPostCreateVoiceRequestAction(name).sendTo(dispatcher)
    }
}
