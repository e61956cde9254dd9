/*
 * Holds the observable state for a category analysis screen: the grouped category models and an
 * optional title.
 */
package com.zalrarex.abceedanalytics.presentation.categoryAnalysis

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CategoryAnalysisViewModel: ViewModel() {

    val showCategories by lazy {
        MutableLiveData<List<ShowCategoryModel>>()
    }

    val title by lazy { MutableLiveData<String?>() }
}
