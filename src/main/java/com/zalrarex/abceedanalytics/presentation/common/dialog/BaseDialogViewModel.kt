/*
 * Holds the state the dialog layout binds to, namely the title, the button texts, their visibility
 * and enabled flags, and the inner padding. It turns button taps into OK or Cancel events on a
 * shared flow that the fragment collects through baseEvent. The button texts and padding get their
 * defaults from resources at construction.
 */
package com.zalrarex.abceedanalytics.presentation.common.dialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.zalrarex.abceedanalytics.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

open class BaseDialogViewModel(context: Application) : AndroidViewModel(context) {
    class Factory(
        private val context: Application
    ): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            // Always builds a BaseDialogViewModel whatever modelClass asks for, so the unchecked
            // cast holds only when T is this class or a supertype of it.
            return BaseDialogViewModel(context) as T
        }
    }

    sealed class Event {
        object Cancel: Event()
        object OK: Event()
    }

    protected val context: Application = context

    // Event
    protected val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    
    // Title
    val title: MutableLiveData<String> = MutableLiveData<String>()

    // Buttons
    val positiveBtnText: MutableLiveData<String> = MutableLiveData<String>()
    val negativeBtnText: MutableLiveData<String> = MutableLiveData<String>()
    val positiveBtnVisibility: MutableLiveData<Boolean> = MutableLiveData(true)
    val negativeBtnVisibility: MutableLiveData<Boolean> = MutableLiveData(true)
    val positiveBtnEnable: MutableLiveData<Boolean> = MutableLiveData(true)
    val negativeBtnEnable: MutableLiveData<Boolean> = MutableLiveData(true)

    val innerPadding: MutableLiveData<Float> = MutableLiveData()

    val baseEvent: SharedFlow<Event> get() = _event

    /**
     * The defaults are set at once, so subclasses can replace them in their own init.
     */
    init {
        context.run {
            positiveBtnText.value = getString(R.string.dialog_common_ok)
            negativeBtnText.value = getString(R.string.dialog_common_cancel)
            innerPadding.value = resources.getDimension(R.dimen.space_m_x2)
        }
    }

    open fun onCancelBtnTapped() {
        // emit can suspend, so it runs in viewModelScope, and it stops once the model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(Event.Cancel)
        }
    }

    open fun onOKBtnTapped() {
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(Event.OK)
        }
    }
}
