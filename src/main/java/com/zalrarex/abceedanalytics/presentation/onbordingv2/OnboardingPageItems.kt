/*
 * Builds the ordered lists of onboarding pages for each learning path, choosing pages from the
 * learning field, the conversation learning style, whether notification permission is needed, and
 * lists supplied by the caller. Fixed pages are created once as fields when the class is
 * constructed, and the build functions combine them with pages built on each call from category,
 * skill-level and genre lists. Every build*PageList function starts its list with the intro,
 * referral-source and learning-field pages, and the pages after those depend on the path. The same
 * field instance can be returned in many lists, and sometimes more than once in one list, so
 * callers receive shared page objects inside a freshly created mutable list.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConversationCategory
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.EnglishSkillLevel
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoGenre

/**
 * Every field below runs context.getString in its initializer, so each page's text is resolved
 * once during construction and later configuration or locale changes are not reflected until a new
 * instance is made.
 */
class OnboardingPageItems(
    val context: Context
) {
    /**
     * First half of the intro page; it sets backAction to Close, while the second half leaves
     * backAction at its default.
     */
    private val introPageItem1: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        title = context.getString(R.string.onboarding_title),
        type = OnboardingProcessPageType.PageSimpleMessage,
        backAction = OnboardingProcessBackAction.Close,
        message = context.getString(R.string.onboarding_body1)
    )
    /**
     * Second half of the intro page; it carries the ClickGoSurvey log type, which marks the point
     * where the user moves on to the survey questions.
     */
    private val introPageItem2: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        title = context.getString(R.string.onboarding_title),
        type = OnboardingProcessPageType.PageSimpleMessage,
        message = context.getString(R.string.onboarding_body2),
        actionLogType = OnboardingActionLogType.ClickGoSurvey
    )
    /**
     * Wraps both intro halves into one multi-message page; it is the first entry of every list
     * returned by the build*PageList functions.
     */
    private val introPageItem: OnboardingProcessPageItem.MultipleMessageWithActionPageItem = OnboardingProcessPageItem.MultipleMessageWithActionPageItem(
        title = context.getString(R.string.onboarding_title),
        type = OnboardingProcessPageType.PageMultipleMessage,
        subItems = listOf(introPageItem1, introPageItem2),
    )
    /**
     * Added only when the caller passes needNotificationPermission = true. The books, movie and
     * default lists add it as its own page, while the conversation and TOEIC/Eiken paths nest it
     * inside their final multi-message page.
     */
    private val notificationPermissionPageItem: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        title = context.getString(R.string.onboarding_title),
        type = OnboardingProcessPageType.PageSimpleMessage,
        message = context.getString(R.string.onboarding_notification_body),
        buttonName = context.getString(R.string.onboarding_notification_button_text),
        action =  OnboardingProcessAction.NotificationPopAction,
        needIndicator = true
    )
    /**
     * Uses its own page type, PageReferralSource, rather than PageSingleChoice, and logs
     * ClickSurveyNext when the user advances.
     */
    private val referralSourcePageItem: OnboardingProcessPageItem.SingleChoicePageItem =
        OnboardingProcessPageItem.SingleChoicePageItem(
            title = context.getString(R.string.onboarding_title),
            type = OnboardingProcessPageType.PageReferralSource,
            message = context.getString(R.string.onboarding_question_4),
            options = OnboardingSourceOption.getOnboardingOptions(context),
            action = OnboardingProcessAction.SelectReferralAction,
            needIndicator = true,
            actionLogType = OnboardingActionLogType.ClickSurveyNext,
        )
    /**
     * The option value picked here is the string that buildPageListAfterSelectLearningField maps
     * back through OnboardingLearningFieldOption.fromValue.
     */
    private val learningFieldPageItem: OnboardingProcessPageItem.SingleChoicePageItem =
        OnboardingProcessPageItem.SingleChoicePageItem(
            title = context.getString(R.string.onboarding_title),
            type = OnboardingProcessPageType.PageSingleChoice,
            message = context.getString(R.string.onboarding_question_1),
            nextTips = context.getString(R.string.onboarding_question_1_exceptions),
            options = OnboardingLearningFieldOption.getOnboardingOptions(context),
            action = OnboardingProcessAction.SelectLearningFieldAction,
            needIndicator = true
        )
    /**
     * Shared by the books, conversation, TOEIC/Eiken and movie lists, and always placed after the
     * path-specific questions.
     */
    private val dailyStudyTimePageItem =
        OnboardingProcessPageItem.SingleChoicePageItem(
            title = context.getString(R.string.onboarding_title),
            type = OnboardingProcessPageType.PageSingleChoice,
            message = context.getString(R.string.onboarding_question_3),
            options = DailyStudyTimeOption.getOnboardingOptions(context),
            action = OnboardingProcessAction.SelectDailyStudyTimeAction,
            needIndicator = true
        )
    /**
     * Has an empty title and no back action. It is the middle sub-page of the page built by
     * buildConversationFinalPage.
     */
    private val questionFinishPageItem: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        title = "",
        type = OnboardingProcessPageType.PageSimpleMessage,
        backAction = OnboardingProcessBackAction.None,
        message = context.getString(R.string.onboarding_final_body1)
    )
    /**
     * Used in two places: on its own in buildPageListAfterSelectLearningField, and as the last
     * sub-page of buildConversationFinalPage when the style is Scenario.
     */
    private val conversationFinalPageItem: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        title = "",
        type = OnboardingProcessPageType.PageSimpleMessage,
        backAction = OnboardingProcessBackAction.None,
        message = context.getString(R.string.onboarding_final_conversation),
        action = OnboardingProcessAction.GotoConversationLevelTestAction
    )
    /**
     * FreeTalk counterpart of conversationFinalPageItem, used in the same two places.
     */
    private val conversationFreeTalkFinalPageItem: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        title = "",
        type = OnboardingProcessPageType.PageSimpleMessage,
        backAction = OnboardingProcessBackAction.None,
        message = context.getString(R.string.onboarding_final_free_talk),
        action = OnboardingProcessAction.GotoFreeTalkLearningStartAction
    )
    /**
     * Final page of the video path, appended by buildMovieOnboardingPageList and by
     * buildPageListAfterSelectLearningField.
     */
    private val videoFinalPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        title = "",
        type = OnboardingProcessPageType.PageSimpleMessage,
        backAction = OnboardingProcessBackAction.None,
        message = context.getString(R.string.onboarding_final_video),
        action = OnboardingProcessAction.GotoVideoLevelTestAction
    )
    /**
     * Shows the same message as introPageItem1 but with the indicator turned on. Only
     * buildDefaultOnboardingProcessPageList uses it, adding it five times.
     */
    private val emptyPageItem: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        title = context.getString(R.string.onboarding_title),
        type = OnboardingProcessPageType.PageSimpleMessage,
        backAction = OnboardingProcessBackAction.Close,
        message = context.getString(R.string.onboarding_body1),
        needIndicator = true
    )
    /**
     * TOEIC score drop-down. Its options are built without a Context, unlike the Eiken options.
     */
    private val toeicGradingPageItem: OnboardingProcessPageItem.DropDownPageItem = OnboardingProcessPageItem.DropDownPageItem(
        title = context.getString(R.string.onboarding_title),
        type = OnboardingProcessPageType.PageDropDown,
        action = OnboardingProcessAction.SelectToeicScoreAction,
        needIndicator = true,
        message = context.getString(R.string.onboarding_question_1_1),
        options = OnboardingToeicScoreOption.getOnboardingOptions()
    )
    /**
     * Eiken grade drop-down. buildToeicEikenOnboardingPageList adds it only when the learning
     * field is LearningFieldEiken.
     */
    private val eikenGradingPageItem: OnboardingProcessPageItem.DropDownPageItem = OnboardingProcessPageItem.DropDownPageItem(
        title = context.getString(R.string.onboarding_title),
        type = OnboardingProcessPageType.PageDropDown,
        action = OnboardingProcessAction.SelectEikenGradeAction,
        needIndicator = true,
        message = context.getString(R.string.onboarding_question_1_2),
        options = OnboardingEikenGradeOption.getOnboardingOptions(context)
    )
    /**
     * Last sub-page of the TOEIC/Eiken final page. It carries FinishToeicEikenAction, while the
     * wrapping page carries GotoToeicEikenLevelTestAction.
     */
    private val toeicEikenFinalPageItemFirst: OnboardingProcessPageItem.MessageWithActionPageItem = OnboardingProcessPageItem.MessageWithActionPageItem(
        title = "",
        type = OnboardingProcessPageType.PageSimpleMessage,
        backAction = OnboardingProcessBackAction.None,
        message = context.getString(R.string.onboarding_final_body1),
        action = OnboardingProcessAction.FinishToeicEikenAction,
        needIndicator = false
    )
    /**
     * No message or options are given here, so this page type must supply its own content when it
     * is shown.
     */
    private val conversationLearningStylePageItem: OnboardingProcessPageItem.ConversationLearningStyleChoicePageItem =
        OnboardingProcessPageItem.ConversationLearningStyleChoicePageItem(
            title = context.getString(R.string.onboarding_title),
            type = OnboardingProcessPageType.PageConversationLearningStyle,
            action = OnboardingProcessAction.SelectConversationLearningStyleAction,
            needIndicator = true,
        )

    /**
     * Built on each call because the categories come from the caller. Each category's key becomes
     * the option value and its name becomes the label, and an empty list produces a page with no
     * options.
     */
    fun buildConversationCategoriesPageItem(
        conversationCategories: List<ConversationCategory>
    ): OnboardingProcessPageItem {
        return OnboardingProcessPageItem.SingleChoicePageItem(
            title = context.getString(R.string.onboarding_title),
            type = OnboardingProcessPageType.PageSingleChoice,
            message = context.getString(R.string.onboarding_question_2),
            options = conversationCategories.map {
                OnboardingOption(
                    optionValue = it.key,
                    optionDescription = it.name
                )
            },
            action = OnboardingProcessAction.SelectConversationCategoryAction,
            needIndicator = true
        )
    }

    /**
     * Each level number becomes the option value through a string template, so level 3 is stored
     * as "3" and the level text is the label.
     */
    private fun buildConversationCurrentLevelPageItem(
        levels: List<EnglishSkillLevel>
    ): OnboardingProcessPageItem {
        return OnboardingProcessPageItem.SingleChoicePageItem(
            title = context.getString(R.string.onboarding_title),
            type = OnboardingProcessPageType.PageSingleChoice,
            message = context.getString(R.string.profile_registration_skill_label),
            options = levels.map {
                OnboardingOption(
                    optionValue = "${it.level}",
                    optionDescription = it.text
                )
            },
            action = OnboardingProcessAction.SelectConversationCurrentLevelAction,
            needIndicator = true
        )
    }

    /**
     * Returns only the pages that follow the learning-field choice. Conversation gives one page
     * chosen by style, and video gives videoFinalPageItem. TOEIC, Eiken and any value that
     * fromValue does not match return an empty list. A new list is made on every call, so the
     * caller may change it.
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
     * Bundles the closing screens into one multi-message page. For example, with
     * needNotificationPermission = true and FreeTalk the sub-pages are [notification,
     * questionFinish, freeTalkFinal], with a title, Back and the indicator shown. With false and
     * Scenario they are [questionFinish, conversationFinal], with an empty title, None and no
     * indicator.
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
        // The last sub-page and the wrapper's action below are chosen by two separate whens on
        // learningStyle, so both must be changed together to keep the page and its action matched.
        finalPageItems.add(
            when (learningStyle) {
                ConversationLearningStyle.FreeTalk -> conversationFreeTalkFinalPageItem
                ConversationLearningStyle.Scenario -> conversationFinalPageItem
            }
        )

        // Without the notification page, the title is empty and there is no back icon.
        return OnboardingProcessPageItem.MultipleMessageWithActionPageItem(
            title = if (needNotificationPermission) context.getString(R.string.onboarding_title) else "",
            type = OnboardingProcessPageType.PageMultipleMessage,
            backAction = if (needNotificationPermission) OnboardingProcessBackAction.Back else OnboardingProcessBackAction.None,
            subItems = finalPageItems,
            action =  when (learningStyle) {
                ConversationLearningStyle.FreeTalk -> OnboardingProcessAction.GotoFreeTalkLearningStartAction
                ConversationLearningStyle.Scenario -> OnboardingProcessAction.GotoConversationLevelTestAction
            },
            needIndicator = needNotificationPermission,
        )
    }

    /**
     * Produces intro, referral, learning field, current level, daily time and, when needed, the
     * notification page, which is 5 or 6 pages. No closing page is appended.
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
     * Always 10 pages: intro, referral, learning field, category, learning style, name, gender,
     * level, daily time and the final page. The notification page sits inside the final page, so
     * it does not change the count.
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
            title = context.getString(R.string.onboarding_title),
            type =  OnboardingProcessPageType.PageConversationInputName,
            action =  OnboardingProcessAction.InputConversationNameAction,
            needIndicator = true,
        ))
        // Name and gender pages carry only a type and an action, no message or options, like the
        // learning-style page.
        pageItems.add(OnboardingProcessPageItem.CustomizePageItem(
            title = context.getString(R.string.onboarding_title),
            type =  OnboardingProcessPageType.PageConversationSelectGender,
            action =  OnboardingProcessAction.SelectConversationGenderAction,
            needIndicator = true,
        ))
        pageItems.add(buildConversationCurrentLevelPageItem(englishSkillLevels))
        pageItems.add(dailyStudyTimePageItem)
        // The final page is always built for Scenario, whatever the user picks on the
        // learning-style page earlier in this list.
        pageItems.add(
            buildConversationFinalPage(
                needNotificationPermission = needNotificationPermission,
                learningStyle = ConversationLearningStyle.Scenario,
            )
        )

        return pageItems
    }

    /**
     * Adds the TOEIC or Eiken grading page to match learningField, and nothing for other fields.
     * It then adds daily time and one final multi-message page, giving 5 pages for TOEIC or Eiken
     * and 4 otherwise.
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

        when (learningField) {
            OnboardingLearningFieldOption.LearningFieldToeic -> { pageItems.add(toeicGradingPageItem) }

            OnboardingLearningFieldOption.LearningFieldEiken -> { pageItems.add(eikenGradingPageItem) }
            else -> {}
        }
        pageItems.add(dailyStudyTimePageItem)

        // Typed as MessageWithActionPageItem because both possible entries, the notification page
        // and toeicEikenFinalPageItemFirst, are of that type.
        val finalPageItems = mutableListOf<OnboardingProcessPageItem.MessageWithActionPageItem>()
        if(needNotificationPermission) {
            finalPageItems.add(notificationPermissionPageItem)
        }
        finalPageItems.add(toeicEikenFinalPageItemFirst)

        // Title, back action and indicator follow the same needNotificationPermission rule as
        // buildConversationFinalPage.
        pageItems.add(
            OnboardingProcessPageItem.MultipleMessageWithActionPageItem(
            title = if (needNotificationPermission) context.getString(R.string.onboarding_title) else "",
            type =OnboardingProcessPageType.PageMultipleMessage,
            backAction = if (needNotificationPermission) OnboardingProcessBackAction.Back else OnboardingProcessBackAction.None,
            subItems = finalPageItems,
            action = OnboardingProcessAction.GotoToeicEikenLevelTestAction,
            needIndicator = needNotificationPermission
        ))

        return pageItems
    }

    /**
     * The genre page is skipped when the user already has saved genres. The rest is level, daily
     * time, optional notification and the video final page, which gives 6 to 8 pages.
     */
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

        // Because the page is built only when video_genres is empty, the contains check below is
        // false for every genre, so all options start unselected.
        if (userInfo.video_genres.isEmpty()) {
            pageItems.add(
                OnboardingProcessPageItem.MultiChoicePageItem(
                    title = context.getString(R.string.onboarding_title),
                    type = OnboardingProcessPageType.PageMultiChoice,
                    message = context.getString(R.string.onboarding_question_2_v2),
                    options = if (videoGenres.isEmpty()) emptyList() else videoGenres.map {
                        OnboardingOption(
                            optionValue = it.genre_key,
                            optionDescription = it.name,
                            selected = userInfo.video_genres.contains(it.genre_key)
                        )
                    },
                    action = OnboardingProcessAction.SelectFavoriteMovieAction,
                    needIndicator = true
                )
            )
        }

        pageItems.add(buildConversationCurrentLevelPageItem(skillLevels))
        pageItems.add(dailyStudyTimePageItem)

        // Unlike the conversation and TOEIC/Eiken paths, the notification page here is a separate
        // page placed just before the video final page.
        if (needNotificationPermission) {
            pageItems.add(notificationPermissionPageItem)
        }

        pageItems.add(videoFinalPageItem)

        return pageItems
    }

    /**
     * Adds intro, referral, learning field, the optional notification page, then the same
     * emptyPageItem instance five times, which gives 8 or 9 pages. Identity lookups such as
     * indexOf on this list will only ever find the first of those five.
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
        pageItems.add(emptyPageItem)
        pageItems.add(emptyPageItem)
        pageItems.add(emptyPageItem)
        pageItems.add(emptyPageItem)
        pageItems.add(emptyPageItem)

        return pageItems
    }
}
