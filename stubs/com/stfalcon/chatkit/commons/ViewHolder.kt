// Stand-in for ChatKit's com.stfalcon.chatkit.commons.ViewHolder: a row of the messages list that
// binds one item.
package com.stfalcon.chatkit.commons

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolder<DATA>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(data: DATA)
}
