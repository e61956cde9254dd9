/*
 * Posts the given GetVideoInfo event unchanged to the default EventBus instance, whose subscribers
 * receive it.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment.Event
import org.greenrobot.eventbus.EventBus

@JvmField
internal val PostVideoInfoEvent = { event: Event.GetVideoInfo -> EventBus.getDefault().post(event) }
