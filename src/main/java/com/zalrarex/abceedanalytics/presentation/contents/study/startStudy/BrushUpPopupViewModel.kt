/*
 * Keeps a popup's rating list and selected rating as LiveData; both post methods use postValue, so
 * they can be called from any thread, and observers get only the latest value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating

class BrushUpPopupViewModel : ViewModel() {

    val selected by lazy { MutableLiveData<UserRating>() }
    var ratings = MutableLiveData<List<UserRating>>()
    var questionCount = MutableLiveData<Any>()

    fun postRatings(ratings: List<UserRating>) {
        this.ratings.postValue(ratings)
    }

    fun postSelectedPart(rating: UserRating) {
        selected.postValue(rating)
    }
}
