/*
 * Exposes an EditMemoStore's deletion flag as LiveData; the nested Factory lets ViewModelProvider
 * build the view model around a store it is handed, since the default factory cannot pass
 * constructor arguments.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class EditMemoViewModel(val store: EditMemoStore) : ViewModel() {
  class Factory(private val store: EditMemoStore) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return EditMemoViewModel(store) as T
    }
  }
  val isDeleted = store.isDeleted.asObservable().toLiveData()
}
