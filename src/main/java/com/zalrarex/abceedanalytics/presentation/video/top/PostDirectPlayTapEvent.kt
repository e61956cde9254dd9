/*
 * Posts a TapDirectPlayInFeature event carrying the given label to the default EventBus, for any
 * registered subscribers.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment.Event
import org.greenrobot.eventbus.EventBus

@JvmField
internal val PostDirectPlayTapEvent = { label: String ->
    EventBus.getDefault().post(Event.TapDirectPlayInFeature(label))
}
