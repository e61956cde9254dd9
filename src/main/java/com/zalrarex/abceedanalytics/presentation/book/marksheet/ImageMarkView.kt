/*
 * An ImageView that carries an extra integer status next to its image and is built through the
 * three standard view constructors.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheet

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class ImageMarkView : ImageView {
      /**
       * Starts at 0, and nothing in this class reads or changes it.
       */
      var status: Int = 0

     constructor(context:Context)
         : super(context)

     constructor(context: Context, attrs: AttributeSet )
        : super(context, attrs )

     constructor(context: Context, attrs: AttributeSet, defStyleAttr:Int)
        : super(context, attrs, defStyleAttr )

}
