/*
 * Maps each feature's navigator interface to its implementation in the presentation navigation
 * package, so feature code depends only on the interfaces while Hilt supplies the implementations.
 * Every binding is installed in the activity-retained component, so only that component and the
 * components beneath it, such as activities and view models, can inject these navigators. Each
 * implementation type must itself be constructible by Dagger for its @Binds method to compile.
 */
package com.zalrarex.abceedanalytics.di

import com.zalrarex.abceedanalytics.feature.conversationScenario.navigation.ConversationScenarioNavigator
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkSoundSettingNavigator
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.navigation.TalkCafeEntryNavigator
import com.zalrarex.abceedanalytics.feature.tedtalk.navigation.TedTalkNavigator
import com.zalrarex.abceedanalytics.feature.transcript.navigation.TranscriptNavigator
import com.zalrarex.abceedanalytics.presentation.navigation.ConversationScenarioNavigatorImpl
import com.zalrarex.abceedanalytics.presentation.navigation.FreetalkLearningRecordNavigatorImpl
import com.zalrarex.abceedanalytics.presentation.navigation.FreetalkSoundSettingNavigatorImpl
import com.zalrarex.abceedanalytics.presentation.navigation.GenerateQuestionNavigatorImpl
import com.zalrarex.abceedanalytics.presentation.navigation.TalkCafeEntryNavigatorImpl
import com.zalrarex.abceedanalytics.presentation.navigation.TedTalkNavigatorImpl
import com.zalrarex.abceedanalytics.presentation.navigation.TranscriptNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class NavigationModule {

    //region bind - freetalk:learning:navigation
    @ProvidesByActivity
    @Binds
    abstract fun bindFreetalkLearningRecordNavigator(
        impl: FreetalkLearningRecordNavigatorImpl
    ): FreetalkLearningRecordNavigator

    /**
     * This sound-setting navigator sits in the same region as the learning-record navigator
     * because both interfaces come from the standalone free-talk learning navigation package.
     */
    @ProvidesByActivity
    @Binds
    abstract fun bindFreetalkSoundSettingNavigator(
        impl: FreetalkSoundSettingNavigatorImpl
    ): FreetalkSoundSettingNavigator
    //endregion

    @ProvidesByActivity
    @Binds
    abstract fun bindConversationScenarioNavigator(
        impl: ConversationScenarioNavigatorImpl
    ): ConversationScenarioNavigator

    /**
     * Each interface may have only one binding in the component; adding a second method returning
     * the same navigator type produces a duplicate-binding compile error.
     */
    @ProvidesByActivity
    @Binds
    abstract fun bindTalkCafeEntryNavigator(
        impl: TalkCafeEntryNavigatorImpl
    ): TalkCafeEntryNavigator

    //region bind - generate-question:navigation
    @ProvidesByActivity
    @Binds
    abstract fun bindGenerateQuestionNavigator(
        impl: GenerateQuestionNavigatorImpl
    ): GenerateQuestionNavigator
    //endregion

    //region bind - tedtalk:navigation
    @ProvidesByActivity
    @Binds
    abstract fun bindTedTalkNavigator(
        impl: TedTalkNavigatorImpl
    ): TedTalkNavigator
    //endregion

    //region bind - transcript:navigation
    @ProvidesByActivity
    @Binds
    abstract fun bindTranscriptNavigator(
        impl: TranscriptNavigatorImpl
    ): TranscriptNavigator
    //endregion
}
