/*
 * Supplies a new WordTestChoicesContentFragmentPresenter each time Dagger requests one from this
 * module.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import dagger.Module
import dagger.Provides

@Module
class WordTestChoicesContentFragmentModule {

    @Provides
    fun provideWordTestChoicesContentFragmentPresenter(): WordTestChoicesContentFragmentPresenter
            = WordTestChoicesContentFragmentPresenter()

}
