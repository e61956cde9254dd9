/*
 * Keeps the dictionary detail screen's state in LiveData and turns each posted detail into a page
 * URI built from its HTML file name, with a fragment chosen from the word id.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.DictSearchDetail
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig

class DictDetailBaseViewModel: ViewModel() {
    var input: DictDetailBaseActivity.Input? = null
    var refText: String? = null

    val bookmarked          by lazy { MutableLiveData<Boolean>() }
    val isLoading           by lazy { MutableLiveData<Boolean>() }

    val detail              by lazy { MutableLiveData<DictSearchDetail.Response.DictDetail>() }

    val pageUrl: LiveData<Uri> = MediatorLiveData<Uri>().apply {
        addSource(detail) { detail ->
            val fileName = detail.html_name ?: return@addSource
            val builder = Uri.parse(fileName).buildUpon()
            // input is read only when detail changes, so setting it later does not rebuild a URI
            // that has already been posted.
            builder.fragment(input?.getSelectedIdPhrase(detail.id_word) ?: detail.id_word)
            postValue(builder.build())
        }
    }

    val highlightConfig     by lazy { MutableLiveData<ReadingConfig>() }
}
