package com.zalrarex.abceedanalytics.domain.model.reading.model.quickaction

import android.graphics.drawable.Drawable

/** One button of a [QuickAction] popup: the id reported on tap and its icon. */
class ActionItem(val actionId: Int, val icon: Drawable?)
