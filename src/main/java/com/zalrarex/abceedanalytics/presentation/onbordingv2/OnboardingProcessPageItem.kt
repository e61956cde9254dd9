/*
 * Describes onboarding pages as serializable data: a sealed base holds the title, page type, back
 * and forward actions, indicator flag and optional action-log type, and each subclass adds the
 * content one page layout needs, such as messages, options, nested sub-items or an image resource.
 * Each subclass chooses which base values to forward, so any it leaves out fall back to the base
 * defaults. Because the hierarchy is sealed, a when over an item can cover every layout
 * exhaustively.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import androidx.annotation.StringRes
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import java.io.Serializable

/**
 * backAction defaults to Back and needIndicator to false; actionLogType fulfils SendActionLogPage
 * and stays null unless a subclass forwards it, which only SingleChoicePageItem and
 * MessageWithActionPageItem do.
 */
sealed class OnboardingProcessPageItem(
    val title: String,
    val type: OnboardingProcessPageType,
    val backAction: OnboardingProcessBackAction = OnboardingProcessBackAction.Back,
    val action: OnboardingProcessAction,
    val needIndicator: Boolean = false,
    override val actionLogType: OnboardingActionLogType? = null,
) :
    SendActionLogPage, Serializable {

    /**
     * Carries only the base fields, so backAction stays Back and actionLogType stays null.
     */
    class CustomizePageItem(
        title: String,
        type: OnboardingProcessPageType,
        action: OnboardingProcessAction,
        needIndicator: Boolean = false,
    ) : OnboardingProcessPageItem(
        title,
        type,
        action = action,
        needIndicator = needIndicator
    ), Serializable

    /**
     * Takes the same content fields as MultiChoicePageItem but, unlike it, forwards an action-log
     * type to the base.
     */
    class SingleChoicePageItem(
        title: String,
        type: OnboardingProcessPageType,
        val message: String,
        val nextTips: String? = null,
        val options: List<OnboardingOption>,
        action: OnboardingProcessAction,
        needIndicator: Boolean = false,
        actionLogType: OnboardingActionLogType? = null
    ) : OnboardingProcessPageItem(
        title,
        type,
        action = action,
        needIndicator = needIndicator,
        actionLogType = actionLogType
    ), Serializable

    class ConversationLearningStyleChoicePageItem(
        title: String,
        type: OnboardingProcessPageType,
        action: OnboardingProcessAction,
        needIndicator: Boolean = false
    ) : OnboardingProcessPageItem(
        title,
        type,
        action = action,
        needIndicator = needIndicator
    ),
        Serializable {
        /**
         * Starts null and is the only mutable field in the hierarchy; a selection is stored by
         * assigning it after the item is built.
         */
        var selectedLearningStyle: ConversationLearningStyle? = null
    }

    /**
     * Groups nested page items in subItems; unlike most subclasses it lets the caller override
     * backAction, and action defaults to Default.
     */
    class MultipleMessageWithActionPageItem(
        title: String,
        type: OnboardingProcessPageType,
        backAction: OnboardingProcessBackAction = OnboardingProcessBackAction.Back,
        val subItems: List<OnboardingProcessPageItem>,
        action: OnboardingProcessAction = OnboardingProcessAction.Default,
        needIndicator: Boolean = false,
    ) : OnboardingProcessPageItem(
        title,
        type,
        backAction = backAction,
        action = action,
        needIndicator = needIndicator
    ), Serializable

    /**
     * imageResId and highlights default to null and isNextButtonRed to false, so a plain message
     * page needs only title, type and message.
     */
    class MessageWithImagePageItem(
        title: String,
        type: OnboardingProcessPageType,
        backAction: OnboardingProcessBackAction = OnboardingProcessBackAction.Back,
        val message: String,
        val highlights: List<String>? = null,
        val nextTips: String? = null,
        val isNextButtonRed: Boolean = false,
        action: OnboardingProcessAction = OnboardingProcessAction.Default,
        needIndicator: Boolean = false,
        val imageResId: Int? = null,
    ) : OnboardingProcessPageItem(
        title,
        type,
        backAction = backAction,
        action = action,
        needIndicator = needIndicator
    ), Serializable

    class MessageWithActionPageItem(
        title: String,
        type: OnboardingProcessPageType,
        backAction: OnboardingProcessBackAction = OnboardingProcessBackAction.Back,
        val message: String,
        val nextTips: String? = null,
        val isNextButtonRed: Boolean = false,
        val buttonName: String? = null,
        action: OnboardingProcessAction = OnboardingProcessAction.Default,
        needIndicator: Boolean = false,
        actionLogType: OnboardingActionLogType? = null,
    ) : OnboardingProcessPageItem(
        title,
        type,
        backAction = backAction,
        action = action,
        needIndicator = needIndicator,
        actionLogType = actionLogType
    ), Serializable

    /**
     * Offers an optional second action with its own label; needIndicator is not forwarded, so it
     * is always false for this page.
     */
    class MessageWithTwoActionPageItem(
        title: String,
        type: OnboardingProcessPageType,
        backAction: OnboardingProcessBackAction = OnboardingProcessBackAction.Back,
        val message: String,
        val nextTips: String? = null,
        val isNextButtonRed: Boolean = false,
        val actionName: String? = null,
        action: OnboardingProcessAction = OnboardingProcessAction.Default,
        val secondAction: OnboardingProcessAction? = null,
        val secondActionName: String? = null,
    ) : OnboardingProcessPageItem(title, type, backAction = backAction, action = action),
        Serializable

    class MultiChoicePageItem(
        title: String,
        type: OnboardingProcessPageType,
        val message: String,
        val nextTips: String? = null,
        val options: List<OnboardingOption>,
        action: OnboardingProcessAction,
        needIndicator: Boolean = false,
    ) : OnboardingProcessPageItem(
        title,
        type,
        action = action,
        needIndicator = needIndicator
    ), Serializable

    /**
     * Passes an empty string as the title and fixes backAction to None and action to Default; it
     * is Serializable through the base class.
     */
    class TestResultCheerMessageWithActionPageItem(
        type: OnboardingProcessPageType,
        val message: String,
    ) : OnboardingProcessPageItem(
        "",
        type,
        backAction = OnboardingProcessBackAction.None,
        action = OnboardingProcessAction.Default
    )

    /**
     * message and options have no defaults, so every drop-down page must supply both.
     */
    class DropDownPageItem(
        title: String,
        type: OnboardingProcessPageType,
        action: OnboardingProcessAction,
        needIndicator: Boolean = false,
        val message: String,
        val options: List<DropDownOption>,
    ) : OnboardingProcessPageItem(
        title,
        type,
        action = action,
        needIndicator = needIndicator,
    ),
        Serializable {

        /**
         * Maps each drop-down kind to the string resource for its label; labelId is a resource id,
         * not text, so it must be resolved through Android resources.
         */
        enum class DropDownType(@StringRes val labelId: Int) {
            ToeicTargetScore(R.string.target_score_label),
            ToeicNowScore(R.string.current_score_label),
            EikenTargetGrade(R.string.desired_grade_label)
        }
    }
}
