// Stand-in for ChatKit's com.stfalcon.chatkit.messages.MessagesList: the RecyclerView that shows a
// MessagesListAdapter from the bottom up and asks it for older messages when they come into view.
package com.stfalcon.chatkit.messages

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MessagesList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    private var page = 0
    private var requestedAt = -1

    /**
     * Any adapter is accepted here, with load-more wired only for a MessagesListAdapter. ChatKit's
     * MessagesList throws from this overload and takes its adapter through its own
     * MessagesListAdapter overload.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        if (adapter is MessagesListAdapter<*>) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
            clearOnScrollListeners()
            page = 0
            requestedAt = -1
            addOnScrollListener(object : OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val manager = layoutManager as? LinearLayoutManager ?: return
                    val total = adapter.itemCount
                    if (total > 0 && manager.findLastVisibleItemPosition() + LOAD_MORE_THRESHOLD >= total && total != requestedAt) {
                        requestedAt = total
                        adapter.onLoadMore(++page)
                    }
                }
            })
        }
        super.setAdapter(adapter)
    }

    private companion object {
        const val LOAD_MORE_THRESHOLD = 5
    }
}
