/*
 * Holds the four navigation arguments for the levels screen and converts them to and from a Bundle
 * under fixed string keys. toBundle and fromBundle must use the same keys for a round trip to
 * work. If a key is missing, its constructor default is used.
 */
package com.calvario.thecrosswordpuzzle.ui.levels

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LevelsFragmentArgs(val title: String = " ", val puzzlesCount: Int = 120, val character: Int = 0, val background: Int = 0) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("puzzlesCount", this.puzzlesCount)
        result.putInt("character", this.character)
        result.putInt("background", this.background)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LevelsFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(LevelsFragmentArgs::class.java.classLoader)
            // A missing title becomes " ", but a title key that is present with a null value
            // throws IllegalArgumentException. A missing puzzlesCount becomes 120, and a missing
            // character or background becomes 0.
            return LevelsFragmentArgs(if (bundle.containsKey("title")) {
                val title: String
                if (bundle.getString("title") != null) {
                    title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                    title
                } else {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else " ", if (bundle.containsKey("puzzlesCount")) bundle.getInt("puzzlesCount") else 120, if (bundle.containsKey("character")) bundle.getInt("character") else 0, if (bundle.containsKey("background")) bundle.getInt("background") else 0)
        }
    }
}
