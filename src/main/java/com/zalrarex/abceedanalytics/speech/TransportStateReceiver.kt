/*
 * Passes every broadcast it receives to onChanged and ignores the intent's contents, so the
 * listener has to read the SCO state again itself.
 */
package com.zalrarex.abceedanalytics.speech

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class TransportStateReceiver(private val onChanged: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) = onChanged()
}
