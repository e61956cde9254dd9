/*
 * Dagger module that provides a WordTestTypingFragmentPresenter built with no arguments.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import dagger.Module
import dagger.Provides

@Module
class WordTestTypingFragmentModule {

    @Provides
    fun provideWordTestTypingFragmentPresenter(): WordTestTypingFragmentPresenter = WordTestTypingFragmentPresenter()
}
