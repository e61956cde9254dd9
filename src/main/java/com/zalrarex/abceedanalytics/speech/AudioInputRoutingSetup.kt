/*
 * Bundles a routing, its capture-route factory and the callback for a lost route.
 */
package com.zalrarex.abceedanalytics.speech

class AudioInputRoutingSetup(
    val routing: AudioInputRouting,
    val captureRouteFactory: AudioInputCaptureRouteFactory,
    val onRouteLost: (String) -> Unit,
)
