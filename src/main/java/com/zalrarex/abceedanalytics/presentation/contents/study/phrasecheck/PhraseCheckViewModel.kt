/*
 * Holds phrase-check screen state: content, showType and isShowingExplanation as LiveData created
 * on first access with no initial value, plus a plain canPlaySound flag that starts true.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.PhraseCheckTestType

class PhraseCheckViewModel : ViewModel() {

    val content by lazy { MutableLiveData<ContentsStatusViewModel>() }

    val showType by lazy { MutableLiveData<PhraseCheckTestType>() }

    val isShowingExplanation by lazy { MutableLiveData<Boolean>() }

    var canPlaySound: Boolean = true
}
