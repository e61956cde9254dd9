package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConversationCategory
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.EnglishSkillLevel
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoGenre

/**
 * Builds onboarding page lists. Every fixed page is created once, when this object is constructed,
 * and that same instance is reused in every list the builders return.
 */
class OnboardingPageItems(
    val context: Context
) {
    /**
     * Must stay declared above introPageItem, which reads it during initialization. If it were
     * moved below, introPageItem would get a null entry.
     */
    private val introPageItem1: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        pageTitle = context.getString(R.string.onboarding_title),
        pageType = OnboardingProcessPageType.PageSimpleMessage,
        topLeftIcon = OnboardingProcessBackAction.Close,
        bodyText = context.getString(R.string.onboarding_body1)
    )
    private val introPageItem2: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        pageTitle = context.getString(R.string.onboarding_title),
        pageType = OnboardingProcessPageType.PageSimpleMessage,
        bodyText = context.getString(R.string.onboarding_body2),
        logType = OnboardingActionLogType.ClickGoSurvey
    )
    /**
     * Puts both intro messages into one page of type PageMultipleMessage. Only the second message
     * carries the ClickGoSurvey log type.
     */
    private val introPageItem: OnboardingProcessPageItem.MultipleMessageWithActionPageItem = OnboardingProcessPageItem.MultipleMessageWithActionPageItem(
        pageTitle = context.getString(R.string.onboarding_title),
        pageType = OnboardingProcessPageType.PageMultipleMessage,
        pageItemList = listOf(introPageItem1, introPageItem2),
    )
    private val notificationPermissionPageItem: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        pageTitle = context.getString(R.string.onboarding_title),
        pageType = OnboardingProcessPageType.PageSimpleMessage,
        bodyText = context.getString(R.string.onboarding_notification_body),
        buttonText = context.getString(R.string.onboarding_notification_button_text),
        action =  OnboardingProcessAction.NotificationPopAction,
        isActionPageItem = true
    )
    private val referralSourcePageItem: OnboardingProcessPageItem.SingleChoicePageItem =
        OnboardingProcessPageItem.SingleChoicePageItem(
            pageTitle = context.getString(R.string.onboarding_title),
            pageType = OnboardingProcessPageType.PageReferralSource,
            displayText = context.getString(R.string.onboarding_question_4),
            choices = OnboardingSourceOption.getOnboardingOptions(context),
            action = OnboardingProcessAction.SelectReferralAction,
            isActionPageItem = true,
            logType = OnboardingActionLogType.ClickSurveyNext,
        )
    private val learningFieldPageItem: OnboardingProcessPageItem.SingleChoicePageItem =
        OnboardingProcessPageItem.SingleChoicePageItem(
            pageTitle = context.getString(R.string.onboarding_title),
            pageType = OnboardingProcessPageType.PageSingleChoice,
            displayText = context.getString(R.string.onboarding_question_1),
            exceptedChoices = context.getString(R.string.onboarding_question_1_exceptions),
            choices = OnboardingLearningFieldOption.getOnboardingOptions(context),
            action = OnboardingProcessAction.SelectLearningFieldAction,
            isActionPageItem = true
        )
    private val dailyStudyTimePageItem =
        OnboardingProcessPageItem.SingleChoicePageItem(
            pageTitle = context.getString(R.string.onboarding_title),
            pageType = OnboardingProcessPageType.PageSingleChoice,
            displayText = context.getString(R.string.onboarding_question_3),
            choices = DailyStudyTimeOption.getOnboardingOptions(context),
            action = OnboardingProcessAction.SelectDailyStudyTimeAction,
            isActionPageItem = true
        )
    /**
     * Has the same body text as toeicEikenFinalPageItemFirst. This one has no action, and
     * toeicEikenFinalPageItemFirst carries FinishToeicEikenAction.
     */
    private val questionFinishPageItem: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        pageTitle = "",
        pageType = OnboardingProcessPageType.PageSimpleMessage,
        topLeftIcon = OnboardingProcessBackAction.None,
        bodyText = context.getString(R.string.onboarding_final_body1),
        isFlowChart = true
    )
    private val conversationFinalPageItem: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        pageTitle = "",
        pageType = OnboardingProcessPageType.PageSimpleMessage,
        topLeftIcon = OnboardingProcessBackAction.None,
        bodyText = context.getString(R.string.onboarding_final_conversation),
        isFlowChart = true,
        action = OnboardingProcessAction.GotoConversationLevelTestAction
    )
    private val conversationFreeTalkFinalPageItem: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        pageTitle = "",
        pageType = OnboardingProcessPageType.PageSimpleMessage,
        topLeftIcon = OnboardingProcessBackAction.None,
        bodyText = context.getString(R.string.onboarding_final_free_talk),
        isFlowChart = true,
        action = OnboardingProcessAction.GotoFreeTalkLearningStartAction
    )
    private val videoFinalPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        pageTitle = "",
        pageType = OnboardingProcessPageType.PageSimpleMessage,
        topLeftIcon = OnboardingProcessBackAction.None,
        bodyText = context.getString(R.string.onboarding_final_video),
        isFlowChart = true,
        action = OnboardingProcessAction.GotoVideoLevelTestAction
    )
    /**
     * Uses the same title, icon and body as introPageItem1, but is flagged as an action page.
     */
    private val emptyPageItem: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        pageTitle = context.getString(R.string.onboarding_title),
        pageType = OnboardingProcessPageType.PageSimpleMessage,
        topLeftIcon = OnboardingProcessBackAction.Close,
        bodyText = context.getString(R.string.onboarding_body1),
        isActionPageItem = true
    )
    private val toeicGradingPageItem: OnboardingProcessPageItem.DropDownPageItem = OnboardingProcessPageItem.DropDownPageItem(
        pageTitle = context.getString(R.string.onboarding_title),
        pageType = OnboardingProcessPageType.PageDropDown,
        action = OnboardingProcessAction.SelectToeicScoreAction,
        isActionPageItem = true,
        displayText = context.getString(R.string.onboarding_question_1_1),
        choices = OnboardingToeicScoreOption.getOnboardingOptions()
    )
    private val eikenGradingPageItem: OnboardingProcessPageItem.DropDownPageItem = OnboardingProcessPageItem.DropDownPageItem(
        pageTitle = context.getString(R.string.onboarding_title),
        pageType = OnboardingProcessPageType.PageDropDown,
        action = OnboardingProcessAction.SelectEikenGradeAction,
        isActionPageItem = true,
        displayText = context.getString(R.string.onboarding_question_1_2),
        choices = OnboardingEikenGradeOption.getOnboardingOptions(context)
    )
    private val toeicEikenFinalPageItemFirst: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        pageTitle = "",
        pageType = OnboardingProcessPageType.PageSimpleMessage,
        topLeftIcon = OnboardingProcessBackAction.None,
        bodyText = context.getString(R.string.onboarding_final_body1),
        isFlowChart = true,
        action = OnboardingProcessAction.FinishToeicEikenAction,
        isActionPageItem = false
    )
    private val conversationLearningStylePageItem: OnboardingProcessPageItem.ConversationLearningStyleChoicePageItem =
        OnboardingProcessPageItem.ConversationLearningStyleChoicePageItem(
            pageTitle = context.getString(R.string.onboarding_title),
            pageType = OnboardingProcessPageType.PageConversationLearningStyle,
            action = OnboardingProcessAction.SelectConversationLearningStyleAction,
            isActionPageItem = true,
        )

    /**
     * Each category key becomes an option value and its name the visible label. An empty list
     * gives a page with no choices.
     */
    fun buildConversationCategoriesPageItem(
        conversationCategories: List<ConversationCategory>
    ): OnboardingProcessPageItem {
        return OnboardingProcessPageItem.SingleChoicePageItem(
            pageTitle = context.getString(R.string.onboarding_title),
            pageType = OnboardingProcessPageType.PageSingleChoice,
            displayText = context.getString(R.string.onboarding_question_2),
            choices = conversationCategories.map {
                OnboardingOption(
                    value = it.key,
                    display = it.name
                )
            },
            action = OnboardingProcessAction.SelectConversationCategoryAction,
            isActionPageItem = true
        )
    }

    /**
     * Shared by the books, conversation and movie flows. Only the displayed choices change between
     * them.
     */
    private fun buildConversationCurrentLevelPageItem(
        levels: List<EnglishSkillLevel>
    ): OnboardingProcessPageItem {
        return OnboardingProcessPageItem.SingleChoicePageItem(
            pageTitle = context.getString(R.string.onboarding_title),
            pageType = OnboardingProcessPageType.PageSingleChoice,
            displayText = context.getString(R.string.profile_registration_skill_label),
            choices = levels.map {
                // The value is the numeric level as text, so level 3 is stored as "3".
                OnboardingOption(
                    value = "${it.level}",
                    display = it.text
                )
            },
            action = OnboardingProcessAction.SelectConversationCurrentLevelAction,
            isActionPageItem = true
        )
    }

    /**
     * Returns an empty list for TOEIC, Eiken and any field value not listed here. Conversation and
     * video each return a single final page.
     */
    fun buildPageListAfterSelectLearningField(
        learningField: String,
        conversationLearningStyle: ConversationLearningStyle,
    ): MutableList<OnboardingProcessPageItem> {
        val pageItems = mutableListOf<OnboardingProcessPageItem>()

        when (OnboardingLearningFieldOption.fromValue(learningField)) {
            OnboardingLearningFieldOption.LearningFieldToeic -> { }

            OnboardingLearningFieldOption.LearningFieldEiken -> { }

            OnboardingLearningFieldOption.LearningFieldConversation -> {
                // The conversation final page is picked by learning style, so each style leads to
                // a different next action.
                when(conversationLearningStyle) {
                    ConversationLearningStyle.Scenario -> { pageItems.add(conversationFinalPageItem) }
                    ConversationLearningStyle.FreeTalk -> { pageItems.add(conversationFreeTalkFinalPageItem) }
                }
            }

            OnboardingLearningFieldOption.LearningFieldVideo -> { pageItems.add(videoFinalPageItem) }
            else -> { }
        }

        return pageItems
    }

    /**
     * Item order is fixed: the notification page (only when needed), then the finish message, then
     * the page for the chosen style. nextAction matches the action of that last item.
     */
    fun buildConversationFinalPage(
        needNotificationPermission: Boolean,
        learningStyle: ConversationLearningStyle
    ): OnboardingProcessPageItem.MultipleMessageWithActionPageItem {
        val finalPageItems = mutableListOf<OnboardingProcessPageItem>()

        if(needNotificationPermission) {
            finalPageItems.add(notificationPermissionPageItem)
        }
        finalPageItems.add(questionFinishPageItem)
        finalPageItems.add(
            when (learningStyle) {
                ConversationLearningStyle.FreeTalk -> conversationFreeTalkFinalPageItem
                ConversationLearningStyle.Scenario -> conversationFinalPageItem
            }
        )

        // The last argument is positional and depends on the constructor's parameter order.
        // Without the notification page, the title is empty and there is no back icon.
        return OnboardingProcessPageItem.MultipleMessageWithActionPageItem(
            pageTitle = if (needNotificationPermission) context.getString(R.string.onboarding_title) else "",
            pageType = OnboardingProcessPageType.PageMultipleMessage,
            topLeftIcon = if (needNotificationPermission) OnboardingProcessBackAction.Back else OnboardingProcessBackAction.None,
            pageItemList = finalPageItems,
            nextAction =  when (learningStyle) {
                ConversationLearningStyle.FreeTalk -> OnboardingProcessAction.GotoFreeTalkLearningStartAction
                ConversationLearningStyle.Scenario -> OnboardingProcessAction.GotoConversationLevelTestAction
            },
            needNotificationPermission,
        )
    }

    /**
     * Unlike the other flows, this list gets no final message page. When permission is needed, the
     * notification page is the last item.
     */
    fun buildBooksOnboardingPageList(
        needNotificationPermission: Boolean,
        skillLevels: List<EnglishSkillLevel>
    ): MutableList<OnboardingProcessPageItem> {
        val pageItems = mutableListOf<OnboardingProcessPageItem>(
            introPageItem,
            referralSourcePageItem,
            learningFieldPageItem,
        )

        pageItems.add(buildConversationCurrentLevelPageItem(skillLevels))
        pageItems.add(dailyStudyTimePageItem)

        if(needNotificationPermission) {
            pageItems.add(notificationPermissionPageItem)
        }

        return pageItems
    }

    /**
     * Order: intro, referral, learning field, category, learning style, name, gender, level, study
     * time, then a final page. That final page is always built for Scenario here, whatever style
     * is picked later.
     */
    fun buildConversationOnboardingPageList(
        needNotificationPermission: Boolean,
        conversationCategories: List<ConversationCategory>,
        englishSkillLevels: List<EnglishSkillLevel>
    ): MutableList<OnboardingProcessPageItem> {
        val pageItems = mutableListOf<OnboardingProcessPageItem>(
            introPageItem,
            referralSourcePageItem,
            learningFieldPageItem,
            )

        pageItems.add(buildConversationCategoriesPageItem(conversationCategories))
        pageItems.add(conversationLearningStylePageItem)
        pageItems.add(OnboardingProcessPageItem.CustomizePageItem(
            pageTitle = context.getString(R.string.onboarding_title),
            pageType =  OnboardingProcessPageType.PageConversationInputName,
            action =  OnboardingProcessAction.InputConversationNameAction,
            isActionPageItem = true,
        ))
        pageItems.add(OnboardingProcessPageItem.CustomizePageItem(
            pageTitle = context.getString(R.string.onboarding_title),
            pageType =  OnboardingProcessPageType.PageConversationSelectGender,
            action =  OnboardingProcessAction.SelectConversationGenderAction,
            isActionPageItem = true,
        ))
        pageItems.add(buildConversationCurrentLevelPageItem(englishSkillLevels))
        pageItems.add(dailyStudyTimePageItem)
        // Permission is handled inside this final multi-message page. No standalone notification
        // page is added to this list.
        pageItems.add(
            buildConversationFinalPage(
                needNotificationPermission = needNotificationPermission,
                learningStyle = ConversationLearningStyle.Scenario,
            )
        )

        return pageItems
    }

    /**
     * Takes doneMockExam and userInfo but never reads them in this method.
     */
    fun buildToeicEikenOnboardingPageList(
        needNotificationPermission: Boolean,
        doneMockExam: Boolean,
        learningField: OnboardingLearningFieldOption,
        userInfo: UserBasicResponse
    ): MutableList<OnboardingProcessPageItem> {
        val pageItems = mutableListOf<OnboardingProcessPageItem>(
            introPageItem,
            referralSourcePageItem,
            learningFieldPageItem,
        )

        // A field other than TOEIC or Eiken adds no grading page, so study time comes right after
        // the learning field.
        when (learningField) {
            OnboardingLearningFieldOption.LearningFieldToeic -> { pageItems.add(toeicGradingPageItem) }

            OnboardingLearningFieldOption.LearningFieldEiken -> { pageItems.add(eikenGradingPageItem) }
            else -> {}
        }
        pageItems.add(dailyStudyTimePageItem)

        // The notification page, when needed, comes before the finish message. This gives the
        // final page a title and a back icon, as in buildConversationFinalPage.
        val finalPageItems = mutableListOf<OnboardingProcessPageItem.MessageWithActionPageItem>()
        if(needNotificationPermission) {
            finalPageItems.add(notificationPermissionPageItem)
        }
        finalPageItems.add(toeicEikenFinalPageItemFirst)

        // The last argument is positional and must keep its place after the named ones.
        pageItems.add(
            OnboardingProcessPageItem.MultipleMessageWithActionPageItem(
            pageTitle = if (needNotificationPermission) context.getString(R.string.onboarding_title) else "",
            pageType =OnboardingProcessPageType.PageMultipleMessage,
            topLeftIcon = if (needNotificationPermission) OnboardingProcessBackAction.Back else OnboardingProcessBackAction.None,
            pageItemList = finalPageItems,
            nextAction = OnboardingProcessAction.GotoToeicEikenLevelTestAction,
            needNotificationPermission
        ))

        return pageItems
    }

    fun buildMovieOnboardingPageList(
        needNotificationPermission: Boolean,
        userInfo: UserBasicResponse,
        videoGenres: List<VideoGenre>,
        skillLevels: List<EnglishSkillLevel>
    ): MutableList<OnboardingProcessPageItem> {
        val pageItems = mutableListOf<OnboardingProcessPageItem>(
            introPageItem,
            referralSourcePageItem,
            learningFieldPageItem,
        )

        // The genre page is shown only to users with no saved genres. In this branch video_genres
        // is empty, so every option starts unchecked.
        if (userInfo.video_genres.isEmpty()) {
            pageItems.add(
                OnboardingProcessPageItem.MultiChoicePageItem(
                    pageTitle = context.getString(R.string.onboarding_title),
                    pageType = OnboardingProcessPageType.PageMultiChoice,
                    displayText = context.getString(R.string.onboarding_question_2_v2),
                    choices = if (videoGenres.isEmpty()) emptyList() else videoGenres.map {
                        OnboardingOption(
                            value = it.genre_key,
                            display = it.name,
                            isChecked = userInfo.video_genres.contains(it.genre_key)
                        )
                    },
                    action = OnboardingProcessAction.SelectFavoriteMovieAction,
                    isActionPageItem = true
                )
            )
        }

        pageItems.add(buildConversationCurrentLevelPageItem(skillLevels))
        pageItems.add(dailyStudyTimePageItem)

        // The permission page goes before the video final page, so the prompt comes before the
        // level-test action.
        if (needNotificationPermission) {
            pageItems.add(notificationPermissionPageItem)
        }

        pageItems.add(videoFinalPageItem)

        return pageItems
    }

    /**
     * Three fixed pages, the optional notification page, then five entries of one shared
     * emptyPageItem instance. With permission needed the list holds 9 items, otherwise 8.
     */
    fun buildDefaultOnboardingProcessPageList(
        needNotificationPermission: Boolean
    ): MutableList<OnboardingProcessPageItem> {
        val pageItems = mutableListOf<OnboardingProcessPageItem>(
            introPageItem,
            referralSourcePageItem,
            learningFieldPageItem,
            )
        if(needNotificationPermission) {
            pageItems.add(notificationPermissionPageItem)
        }
        // All five entries are the same object, so any check by reference or equality treats them
        // as one item.
        pageItems.add(emptyPageItem)
        pageItems.add(emptyPageItem)
        pageItems.add(emptyPageItem)
        pageItems.add(emptyPageItem)
        pageItems.add(emptyPageItem)

        return pageItems
    }
}
