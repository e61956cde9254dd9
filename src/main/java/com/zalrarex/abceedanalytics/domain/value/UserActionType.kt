/*
 * Defines the user actions that can be reported, each constant carrying a fixed string in
 * rawValue. The raw strings mix snake_case, camelCase and PascalCase, and many differ from the
 * constant's name, so any code that turns a constant into text, or matches text back to a
 * constant, has to go through rawValue rather than name.
 */
package com.zalrarex.abceedanalytics.domain.value

/**
 * rawValue is the only field, and nothing in this enum maps a string back to a constant.
 */
enum class UserActionType(val rawValue: String) {
    /**
     * In this first group the raw values are snake_case while the names are camelCase, so
     * bookDetail reports book_detail.
     */
    bookDetail("book_detail"),
    openSound("open_sound"),
    startContentsStudy("start_contents_study"),
    startContentsBrushup("start_contents_brushup"),
    startRecommendStudy("start_recommend_study"),
    openContentsFromDetail("open_contents_from_detail"),

    /**
     * From here to the video group, each raw value is spelled the same as its constant name.
     */
    launch("launch"),
    startOldTutorial("startOldTutorial"),
    startOrLogin("startOrLogin"),
    login("login"),

    registerAccount("registerAccount"),
    startLevelCheck("startLevelCheck"),
    skipLevelCheck("skipLevelCheck"),
    initLearningObjective("initLearningObjective"),
    changeLearningObjective("changeLearningObjective"),
    finishTutorial("finishTutorial"),

    // Videos
    videoTop("videoTop"),
    videoDetailFromTop("videoDetailFromTop"),
    videoDetailFromVideo("videoDetailFromVideo"),
    videoDetailFromVideoSearch("videoDetailFromVideoSearch"),
    videoDetailFromMyList("videoDetailFromMyList"),
    videoDetailFromRelatedVideo("videoDetailFromRelatedVideo"),
    videoDetailFromGenre("videoDetailFromGenre"),
    videoDetailFromIntroduction("videoDetailFromIntroduction"),
    /**
     * The raw value starts with an uppercase letter and the name does not, so name and rawValue
     * differ only in case here.
     */
    clickPlayInVideoModal("ClickPlayInVideoModal"),
    viewVideo("ViewVideo"),
    showVideoModal("showVideoModal"),
    clickVideoTopBanner("ClickVideoTopBanner"),
    /**
     * The raw value here is ClickPlayInFeature, which is not the constant's name with its first
     * letter capitalised.
     */
    clickPlayInReature("ClickPlayInFeature"),

    // OnePhrase
    clickOnePhraseBannerOnHome("TapHomeVideoOnePhraseBanner"),
    clickOnePhraseBannerMoreOnHome("ClickHomeVideoOnePhraseMore"),
    clickOnePhraseBannerOnVideo("TapVideoTopVideoOnePhraseBanner"),
    clickOnePhraseBannerMoreOnVideo("ClickVideoTopVideoOnePhraseMore"),
    clickPlayOnOnePhraseDetail("TapVideoOnePhrasePlay"),
    clickPlayOnOnePhrasePlayer("TapVideoOnePhraseSeeMoreFromScenePlay"),
    clickOnePhraseNotification("ClickVideoOnePhraseNotification"),
    clickOnePhraseBannerOnList("ClickVideoOnePhraseBannerFromList"),
    clickOnePhraseTraining("ClickOnePhraseTraining"),
    clickOnePhraseTrainingHelp("ClickOnePhraseTrainingHelp"),
    clickVideoDetailOnePhrase("ClickVideoDetailOnePhrase"),
    clickVideoDetailOnePhraseMore("ClickVideoDetailOnePhraseMore"),
    /**
     * These start constants report View events: startTrainingWord sends ViewOnePhraseWordTraining.
     */
    startTrainingWord("ViewOnePhraseWordTraining"),
    startTrainingListening("ViewOnePhraseListeningTraining"),
    startOnePhraseTrainingPronounce("ViewOnePhrasePronounceTraining"),
    startOnePhraseTrainingRepeating("ViewOnePhraseRepeatingTraining"),

    // Scene
    clickVideoTopSceneBanner("ClickVideoTopSceneBanner"),
    clickVideoTopSceneMore("ClickVideoTopSceneMore"),
    clickVideoSceneSeeMoreFromScenePlay("ClickVideoSceneSeeMoreFromScenePlay"),
    clickSceneFromSceneList("ClickSceneFromSceneList"),
    clickVideoDetailScene("ClickVideoDetailScene"),
    clickVideoDetailSceneMore("ClickVideoDetailSceneMore"),

    // Live Lecture
    clickLiveLectureMore("ClickLiveLectureMore"),
    clickLiveLectureCourseFromHome("ClickLiveLectureCourseFromHome"),
    /**
     * From here most names are PascalCase like their raw values, with exceptions such as
     * ViewVideoLevelCheckPhraseGrading.
     */
    ClickLiveLectureCourseFromList("ClickLiveLectureCourseFromList"),
    ClickLiveLectureCourseFromClosedCourse("ClickLiveLectureCourseFromClosedCourse"),
    ClickLiveLectureClosedCourse("ClickLiveLectureClosedCourse"),
    ViewLiveLectureSessionVideo("ViewLiveLectureSessionVideo"),

    // Subscription
    MovieProSubscriptionDisplayed("ViewVideoPlanPurchase"),
    BookProSubscriptionDisplayed("ViewProPlanPurchase"),
    ConversationProSubscriptionDisplayed("ViewConversationPlanPurchase"),

    // Conversation
    ClickConversationScenarioFromHome("ClickConversationScenarioFromHome"),
    ClickConversationScenarioMore("ClickConversationScenarioMore"),
    ClickConversationScenarioFromList("ClickConversationScenarioFromList"),
    ClickConversationTraining("ClickConversationTraining"),
    /**
     * StartConversationOnBoarding reports ViewConversationOnboarding.
     */
    StartConversationOnBoarding("ViewConversationOnboarding"),

    // EnglishSkill Check
    ClickEnglishConversationBanner("ClickEnglishConversationBanner"),
    ClickEnglishSkillModal("ClickEnglishSkillModal"),
    ClickEnglishSkillCheckButton("ClickEnglishSkillCheckButton"),

    // Onboarding
    ViewOnboardingProTrial("ViewOnboardingProTrial"),
    ViewOnboardingFirstView("ViewOnboardingFirstView"),
    ClickOnboardingStartButton("ClickOnboardingStartButton"),
    ClickOnboardingLoginButton("ClickOnboardingLoginButton"),
    ClickGoSurveyButton("ClickGoSurveyButton"),
    ClickSurveyNextButton("ClickSurveyNextButton"),
    ClickOnboardingPhraseLearningVideo("ClickOnboardingPhraseLearningVideo"),
    ClickHomePhraseLearning("ClickHomePhraseLearning"),
    ClickHomePhraseLearningChangeVideo("ClickHomePhraseLearningChangeVideo"),
    ClickHomePhraseLearningChangeLevel("ClickHomePhraseLearningChangeLevel"),

    // English Level Check
    ViewConversationQuestionGrading("ViewConversationQuestionGrading"),
    /**
     * The word grading raw value adds Question, and the phrase grading raw value
     * ViewVideoLevelCheckQuestionGrading has no Phrase in it.
     */
    ViewVideoLevelCheckWordGrading("ViewVideoLevelCheckWordQuestionGrading"),
    ViewVideoLevelCheckPhraseGrading("ViewVideoLevelCheckQuestionGrading"),
    ClickToeicLevelCheckButton("ClickToeicLevelCheckButton"),
    ClickEikenLevelCheckButton("ClickEikenLevelCheckButton"),
    ClickSkipLevelCheckButton("ClickSkipLevelCheckButton"),
    /**
     * The raw value reads ClickStartGrammarRecommendButton, so matching by string has to use
     * rawValue.
     */
    ClickSkipGrammarRecommendButton("ClickStartGrammarRecommendButton"),

    // Consecutive Widget Viewed
    ViewConsecutiveWidget("ViewConsecutiveWidget"),

    // Ebook
    ClickEbookButton("ClickEbookButton"),

    // スタンドアロンフリートーク
    TapStandAloneFreeTalkMore("TapStandAloneFreeTalkMore"),
    // トークカフェ
    TapTalkCafe("TapTalkCafe"),
    TapTalkCafeFromPlayer("TapTalkCafeFromPlayer"),
}
