/*
 * Opens the word detail screen for a word model from the movie phrase fragment. It is a function
 * object, so it can be passed wherever a (MyWordViewModel) -> Unit callback is expected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.content.Context
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailActivity

/**
 * 単語詳細画面を起動する
 */
class MyWordDetailLauncher(
    private val context: Context?,
    private val fragment: MoviePhraseFullScreenFragment,
) : (MyWordViewModel) -> Unit {
    override fun invoke(model: MyWordViewModel) {
        // With a null context nothing is launched; the activity is started through the fragment,
        // not the context.
        context?.let {
            // The detail screen always opens the word as an existing one to update.
            fragment.startActivity(
                MyWordDetailActivity.newIntent(
                    context = it,
                    myWordData = model,
                    isUpdate = true,
                ),

            )
        }
    }
}
