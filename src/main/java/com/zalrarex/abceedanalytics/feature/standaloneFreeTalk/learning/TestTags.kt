/*
 * Builds the string test tags for the free talk screen as colon-separated paths under "freetalk:",
 * from the screen root down to single sub-elements. Fixed elements get constants, and per-item
 * elements get functions that append an id, a lip shape name, a skill name or a task id to a
 * shared prefix, often followed by a suffix constant. Prefixes and suffixes are reused across
 * functions, so one edit changes every tag built from it. The object holds no state, so calls can
 * come in any order.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipShape

/**
 * Free talk 화면의 Test Tag 모음.
 *   - 전역 유일해야 하므로 `freetalk:` 네임스페이스 prefix 유지
 *   - 항목별로 달라지는 태그는 함수로 만든다
 */
internal object TestTags {
    /**
     * ROOT and CLOSE_BUTTON are the only tags directly under "freetalk:" without a further section
     * segment.
     */
    const val ROOT = "freetalk:root"
    const val CLOSE_BUTTON = "freetalk:close"

    // 헤더 테스트 태그.
    const val HEADER = "freetalk:header"
    const val HEADER_TITLE = "freetalk:header:title"
    const val HEADER_OPTION_BUTTON = "freetalk:header:option"

    const val SKELETON = "freetalk:skeleton"
    const val SKELETON_RETRY_BUTTON = "freetalk:skeleton:retry"
    const val SKELETON_ERROR_PANEL = "freetalk:skeleton:error:panel"

    /**
     * The two skeleton task bars are told apart only by their final "bar1"/"bar2" segment.
     */
    const val SKELETON_TASK_BAR_1 = "freetalk:skeleton:task:bar1"
    const val SKELETON_TASK_BAR_2 = "freetalk:skeleton:task:bar2"

    const val SKELETON_ERROR = "freetalk:skeleton:error"
    const val CONVERSATION = "freetalk:conversation"
    const val CHARACTER_PANE = "freetalk:conversation:character"
    const val CHARACTER_NAME_BADGE = "freetalk:conversation:character:name"
    // 캐릭터 이미지 태그.
    //   - `CHARACTER_IMAGE_DEFAULT` — 기본 드로어블
    //   - `CHARACTER_LIP_IMAGE_PREFIX` + `:${shape.name}` — 입 모양별 Image.
    const val CHARACTER_IMAGE_DEFAULT = "freetalk:conversation:character:image:default"
    /**
     * The prefix has no trailing colon, because characterLipImageTag inserts one before the shape
     * name.
     */
    const val CHARACTER_LIP_IMAGE_PREFIX = "freetalk:conversation:character:image:lip"
    /**
     * Uses shape.name as given, so a shape whose name is MOUTH_A gives
     * "freetalk:conversation:character:image:lip:MOUTH_A".
     */
    fun characterLipImageTag(shape: LipShape): String =
        "$CHARACTER_LIP_IMAGE_PREFIX:${shape.name}"
    /**
     * taskListRowTag writes this path out literally instead of reusing the constant, so a rename
     * here does not move the task row tags.
     */
    const val TASK_LIST_PANE = "freetalk:conversation:tasks"
    const val TASK_LIST_CAPTION = "freetalk:conversation:tasks:caption"
    const val TASK_LIST_CHEVRON = "freetalk:conversation:tasks:chevron"
    const val CONVERSATION_LAZY_COLUMN = "freetalk:conversation:lazycolumn"
    const val HINT_BUBBLE = "freetalk:hint:bubble"
    const val HINT_BUBBLE_TRIGGER = "freetalk:hint:bubble:trigger"
    const val HINT_BUBBLE_LOADING = "freetalk:hint:bubble:loading"
    const val HINT_RETRY_BUTTON = "freetalk:hint:retry"
    const val HINT_BUBBLE_ERROR = "freetalk:hint:bubble:error"
    const val HINT_BUBBLE_SHOWN = "freetalk:hint:bubble:shown"

    const val CONVERSATION_TOOLTIP = "freetalk:conversation:tooltip"
    
    /**
     * Shared by userBubbleTag and every user feedback tag below, so a change here renames all of
     * them together.
     */
    const val USER_BUBBLE_PREFIX = "freetalk:bubble:user"
    const val AI_BUBBLE_PREFIX = "freetalk:bubble:ai"
    const val AI_THINKING_DOTS = "freetalk:bubble:ai:thinking"
    /**
     * localId is appended after a colon, so "abc" gives "freetalk:bubble:user:abc".
     */
    fun userBubbleTag(localId: String): String = "$USER_BUBBLE_PREFIX:$localId"
    fun aiBubbleTag(localId: String): String = "$AI_BUBBLE_PREFIX:$localId"

    // AI 버블 하위 엔티티 태그.
    const val AI_BUBBLE_PLAY_SUFFIX = ":play"
    /**
     * Each AI bubble sub-tag equals aiBubbleTag(localId) plus a suffix, so id "m1" gives
     * "freetalk:bubble:ai:m1:play".
     */
    fun aiBubblePlayTag(localId: String): String = "$AI_BUBBLE_PREFIX:$localId$AI_BUBBLE_PLAY_SUFFIX"
    /**
     * The suffix is ":play-error", not ":play:error", so the error tag does not nest under the
     * play tag's path.
     */
    const val AI_BUBBLE_PLAY_ERROR_SUFFIX = ":play-error"
    fun aiBubblePlayErrorTag(localId: String): String =
        "$AI_BUBBLE_PREFIX:$localId$AI_BUBBLE_PLAY_ERROR_SUFFIX"
    const val AI_BUBBLE_GOOD_SUFFIX = ":good"
    fun aiBubbleGoodTag(localId: String): String = "$AI_BUBBLE_PREFIX:$localId$AI_BUBBLE_GOOD_SUFFIX"
    const val AI_BUBBLE_BAD_SUFFIX = ":bad"
    fun aiBubbleBadTag(localId: String): String = "$AI_BUBBLE_PREFIX:$localId$AI_BUBBLE_BAD_SUFFIX"

    // AI 버블 번역 TestTag.
    //   - `_TRANSLATE_SUFFIX` — 번역 토글
    //   - `_TRANSLATION_PANEL_SUFFIX` — 번역 패널
    //   - `_TRANSLATION_LOADING_SUFFIX` — 번역 로딩
    //   - `_TRANSLATION_ERROR_SUFFIX` — 번역 에러
    const val AI_BUBBLE_TRANSLATE_SUFFIX = ":translate"
    /**
     * All four translation tags share the aiBubbleTag(localId) start and differ only in suffix.
     */
    fun aiBubbleTranslateTag(localId: String): String =
        "$AI_BUBBLE_PREFIX:$localId$AI_BUBBLE_TRANSLATE_SUFFIX"
    const val AI_BUBBLE_TRANSLATION_PANEL_SUFFIX = ":translation-panel"
    fun aiBubbleTranslationPanelTag(localId: String): String =
        "$AI_BUBBLE_PREFIX:$localId$AI_BUBBLE_TRANSLATION_PANEL_SUFFIX"
    const val AI_BUBBLE_TRANSLATION_LOADING_SUFFIX = ":translation-loading"
    fun aiBubbleTranslationLoadingTag(localId: String): String =
        "$AI_BUBBLE_PREFIX:$localId$AI_BUBBLE_TRANSLATION_LOADING_SUFFIX"
    const val AI_BUBBLE_TRANSLATION_ERROR_SUFFIX = ":translation-error"
    fun aiBubbleTranslationErrorTag(localId: String): String =
        "$AI_BUBBLE_PREFIX:$localId$AI_BUBBLE_TRANSLATION_ERROR_SUFFIX"

    // AI 메시지 에러 상태 TestTag.
    //   - `aiThinkingErrorTag` — 에러 패널
    //   - `aiThinkingErrorRetryTag` — 재시도 버튼
    // 두 태그 모두 `AI_THINKING_ERROR_PREFIX` 에서 파생.
    const val AI_THINKING_ERROR_PREFIX = "freetalk:bubble:ai-thinking-error"
    /**
     * This prefix has a hyphen after "ai" where the bubble tags have a colon, so "r1" gives
     * "freetalk:bubble:ai-thinking-error:r1".
     */
    fun aiThinkingErrorTag(localId: String): String = "$AI_THINKING_ERROR_PREFIX:$localId"
    const val AI_THINKING_ERROR_RETRY_SUFFIX = ":retry"
    /**
     * The result is aiThinkingErrorTag(localId) plus ":retry", so "r1" gives
     * "freetalk:bubble:ai-thinking-error:r1:retry".
     */
    fun aiThinkingErrorRetryTag(localId: String): String =
        "$AI_THINKING_ERROR_PREFIX:$localId$AI_THINKING_ERROR_RETRY_SUFFIX"

    // 유저 버블 피드백 태그.
    const val USER_FEEDBACK_SUFFIX = ":fb"
    /**
     * Every feedback suffix starts with ":fb", so each feedback tag begins with
     * userBubbleTag(localId) + ":fb".
     */
    fun userFeedbackIconTag(localId: String): String =
        "$USER_BUBBLE_PREFIX:$localId$USER_FEEDBACK_SUFFIX"
    const val USER_FEEDBACK_PANEL_SUFFIX = ":fb:panel"
    fun userFeedbackPanelTag(localId: String): String =
        "$USER_BUBBLE_PREFIX:$localId$USER_FEEDBACK_PANEL_SUFFIX"
    const val USER_FEEDBACK_LOADING_SUFFIX = ":fb:loading"
    fun userFeedbackLoadingTag(localId: String): String =
        "$USER_BUBBLE_PREFIX:$localId$USER_FEEDBACK_LOADING_SUFFIX"
    const val USER_FEEDBACK_ERROR_SUFFIX = ":fb:error"
    fun userFeedbackErrorTag(localId: String): String =
        "$USER_BUBBLE_PREFIX:$localId$USER_FEEDBACK_ERROR_SUFFIX"

    // 피드백 패널 내부 태그.
    const val USER_FEEDBACK_PANEL_GOOD_SUFFIX = ":fb:panel:good"
    /**
     * The panel's inner suffixes all start with ":fb:panel", so they extend
     * userFeedbackPanelTag(localId), for example "u1" gives
     * "freetalk:bubble:user:u1:fb:panel:good".
     */
    fun userFeedbackPanelGoodTag(localId: String): String =
        "$USER_BUBBLE_PREFIX:$localId$USER_FEEDBACK_PANEL_GOOD_SUFFIX"
    const val USER_FEEDBACK_PANEL_BAD_SUFFIX = ":fb:panel:bad"
    fun userFeedbackPanelBadTag(localId: String): String =
        "$USER_BUBBLE_PREFIX:$localId$USER_FEEDBACK_PANEL_BAD_SUFFIX"
    const val USER_FEEDBACK_PANEL_EXPLANATION_SUFFIX = ":fb:panel:explanation"
    fun userFeedbackPanelExplanationTag(localId: String): String =
        "$USER_BUBBLE_PREFIX:$localId$USER_FEEDBACK_PANEL_EXPLANATION_SUFFIX"
    const val USER_FEEDBACK_PANEL_NATURAL_EXPRESSION_SUFFIX = ":fb:panel:natural-expression"
    fun userFeedbackPanelNaturalExpressionTag(localId: String): String =
        "$USER_BUBBLE_PREFIX:$localId$USER_FEEDBACK_PANEL_NATURAL_EXPRESSION_SUFFIX"
    const val USER_FEEDBACK_PANEL_CORRECTED_SUFFIX = ":fb:panel:corrected"
    fun userFeedbackPanelCorrectedTag(localId: String): String =
        "$USER_BUBBLE_PREFIX:$localId$USER_FEEDBACK_PANEL_CORRECTED_SUFFIX"

    // Natural 배지 태그.
    //   - `_FB_NATURAL_SUFFIX` — 배지 전체 컨테이너
    //   - `_FB_NATURAL_LABEL_SUFFIX` — 라벨
    //   - `_FB_NATURAL_ICON_SUFFIX` — 아이콘

    const val USER_FEEDBACK_NATURAL_SUFFIX = ":fb:natural"
    /**
     * The label and icon tags extend this container tag with ":label" and ":icon".
     */
    fun userFeedbackNaturalTag(localId: String): String =
        "$USER_BUBBLE_PREFIX:$localId$USER_FEEDBACK_NATURAL_SUFFIX"
    const val USER_FEEDBACK_NATURAL_LABEL_SUFFIX = ":fb:natural:label"
    fun userFeedbackNaturalLabelTag(localId: String): String =
        "$USER_BUBBLE_PREFIX:$localId$USER_FEEDBACK_NATURAL_LABEL_SUFFIX"
    const val USER_FEEDBACK_NATURAL_ICON_SUFFIX = ":fb:natural:icon"
    fun userFeedbackNaturalIconTag(localId: String): String =
        "$USER_BUBBLE_PREFIX:$localId$USER_FEEDBACK_NATURAL_ICON_SUFFIX"

    /**
     * The cancel, submit and transcribing spinner tags all extend this recorder path by one
     * segment.
     */
    const val RECORDER_BUTTON = "freetalk:conversation:recorder"
    // 녹음기 하위 엔티티 + 전사 중 스피너.
    const val RECORDER_CANCEL_BUTTON = "freetalk:conversation:recorder:cancel"
    const val RECORDER_SUBMIT_BUTTON = "freetalk:conversation:recorder:submit"
    const val RECORDER_TRANSCRIBING_SPINNER = "freetalk:conversation:recorder:transcribing-spinner"

    /**
     * SCORING_CTA and COMPLETED_BANNER sit under "conversation:completed", while
     * COMPLETED_BANNER_ANIMATION uses "freetalk:completed" and so does not share the banner's
     * prefix.
     */
    const val SCORING_CTA = "freetalk:conversation:completed:scoring-cta"

    const val COMPLETED_BANNER = "freetalk:conversation:completed:banner"
    // Completed Banner 애니메이션 식별자.
    const val COMPLETED_BANNER_ANIMATION = "freetalk:completed:banner:animation"

    // Scoring loading overlay.
    const val SCORING_LOADING_OVERLAY = "freetalk:scoring:loading"

    // Scoring result 화면.
    const val SCORING_RESULT_BODY = "freetalk:scoring:result"
    /**
     * The scoring result element tags are siblings under "freetalk:scoring", not children of
     * SCORING_RESULT_BODY's "freetalk:scoring:result".
     */
    const val SCORING_RESULT_CONFETTI = "freetalk:scoring:confetti"
    const val SCORING_RESULT_DONUT = "freetalk:scoring:donut"
    const val SCORING_RESULT_GRADE = "freetalk:scoring:grade"
    const val SCORING_RESULT_SUBTITLE = "freetalk:scoring:subtitle"
    /**
     * After this tag, skillRowTag appends the skill name as given, and skillRowRankUpTag adds
     * ":rankup" to that same string, so "grammar" gives "freetalk:scoring:skill:grammar:rankup".
     */
    const val SCORING_RESULT_NEXT = "freetalk:scoring:next"

    /** Skill 별 row tag. */
    fun skillRowTag(skillName: String): String = "freetalk:scoring:skill:$skillName"

    /** Skill 별 rank-up tag. [skillRowTag] 뒤에 `:rankup` 을 붙인다. */
    fun skillRowRankUpTag(skillName: String): String = "freetalk:scoring:skill:$skillName:rankup"

    // 태스크 row: `id` 기반 suffix 로 식별.
    fun taskListRowTag(id: Int): String = "freetalk:conversation:tasks:row:$id"

    /**
     * The tag sits under the "conversation" section, beside the recorder and task tags.
     */
    const val BYEBYE_BUTTON = "freetalk:conversation:byebye"
}
