/*
 * Supplies the default ViewModel factory of the fragment's host activity, looked up only when
 * invoked, so the fragment must be attached then.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
