/*
 * Supplies the CreationExtras for a view model lookup as a function object. It can be passed
 * wherever a () -> CreationExtras lambda is expected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras, falling back to the activity's default creation extras
class WordTestFragmentActivityExtras2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    public override operator fun invoke(): CreationExtras {
      val producer: (() -> CreationExtras)? = extrasProducer  
      var extras: CreationExtras? = null
    // A null producer skips this block and leaves extras null, so the activity fallback below
    // applies. Otherwise the producer's result is used as is.
    if (extrasProducer != null) {
        var produced: CreationExtras? = null
        if (producer != null) {
             produced = producer.invoke()
        } 
        extras = produced
    }
    if (extras == null)
 // requireActivity throws IllegalStateException if the fragment is not attached, so invoke must
 // run only while a host activity exists.
 extras = thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
 
      return extras
   }
}
