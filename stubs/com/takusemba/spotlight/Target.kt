// Stand-in for Spotlight's com.takusemba.spotlight.Target: the view a Spotlight lights up and the
// overlay view shown over the dimmed screen while it does.
package com.takusemba.spotlight

import android.view.View

class Target private constructor(val anchor: View?, val overlay: View?) {
    class Builder {
        private var anchor: View? = null
        private var overlay: View? = null

        fun setAnchor(view: View): Builder = apply { anchor = view }

        fun setOverlay(view: View): Builder = apply { overlay = view }

        fun build(): Target = Target(anchor, overlay)
    }
}
