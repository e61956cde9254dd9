/*
 * Holds dictionary lookup state as three RxProperty values: the detail list, the last failure and
 * the selected dictionary id. Each commit method only sets its matching property, so observers see
 * each new value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.DictSearchDetail
import com.zalrarex.abceedanalytics.utils.RxProperty

class DictionaryStore {
    val details = RxProperty<List<DictSearchDetail.Response.DictDetail>>()
    val error = RxProperty<Exception>()
    val selectedId = RxProperty<String>()

    fun commitDetails(details: List<DictSearchDetail.Response.DictDetail>){
        this.details.setValue(details)
    }

    fun commitFailure(exception: Exception){
        this.error.setValue(exception)
    }

    fun commitSelectedId(id: String){
        this.selectedId.setValue(id)
    }
}
