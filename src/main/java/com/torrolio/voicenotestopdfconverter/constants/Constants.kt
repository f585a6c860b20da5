/*
 * Compile-time string constants, reachable through the companion object without creating an
 * instance of the class.
 */
package com.torrolio.voicenotestopdfconverter.constants

class Constants {
    companion object {
        const val NAME = "name"
        const val CODE = "code"
        const val SWITH_RECORD_AUDIO = "switchAudio"
        const val SHARED_PREFS = "sharedPrefs"
        const val POSITION = "vedioEncoder"
    }
}
