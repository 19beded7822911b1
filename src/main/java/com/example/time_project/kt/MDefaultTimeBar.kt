/*
 * Scrub listener that sets the bar's position back to zero on scrub start, on every move and on
 * stop, whatever position the user drags to.
 */
package com.example.time_project.kt

import com.google.android.exoplayer2.ui.TimeBar

class MDefaultTimeBar: TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        timeBar.setPosition(0)
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        timeBar.setPosition(0)
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        timeBar.setPosition(0)
    }
}
