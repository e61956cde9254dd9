/*
 * Groups two empty marker classes that signal an action mode starting or finishing.
 */
package com.zalrarex.abceedanalytics.presentation.common

class ActionModeEvent {
    class OnActionModeStarted

    class OnActionModeFinished
}
