/*
 * Runs the action on a fresh editor, then commits it synchronously or applies it in the
 * background.
 */
package com.zalrarex.abceedanalytics.data

fun IApiCache.edit(commit: Boolean = false, action: IApiCache.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    // With the default false, the call returns before changes reach storage.
    if (commit)
        editor.commit()
    else
        editor.apply()
}
