/*
 * Holds the loaded category explanations across view recreation. The presenter posts into the
 * LiveData and the fragment observes it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.category.BookContentsCategoryExplanationResponse

class CategoryExplanationSheetViewModel : ViewModel() {
    val categoryExpList by lazy { MutableLiveData<List<BookContentsCategoryExplanationResponse.CategoryExplanation>>() }
}
