/*
 * Builds an on-screen three-row letter keyboard out of LinearLayout views and reports key presses
 * through a shared PublishSubject. generateKeyboard walks the keyboardChars layout string and uses
 * getRow for each horizontal row, getKey for letter keys and getImageView for the wider hint and
 * backspace keys. Every key pushes a string into the same subject: an uppercase letter, "?" for
 * hint, or an empty string for backspace, so a subscriber can tell the three kinds apart.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.setPadding
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.extentions.getColorCompat
import com.calvario.thecrosswordpuzzle.extentions.getDrawableCompat
import com.calvario.thecrosswordpuzzle.extentions.getFontCompat
import com.calvario.thecrosswordpuzzle.extentions.toPx
import com.google.android.material.textview.MaterialTextView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale
import kotlin.math.roundToInt

object KeyboardGenerator {
    // Rows of 10, 9 and 1.5 + 7 + 1.5 key widths
    private val keyboardChars = "qwertyuiop#asdfghjkl#?zxcvbnm!*".map { it.toString() }

    /**
     * Sizes come from the parent's dimensions minus its padding, so the keyboard fills the padded
     * area. The returned Observable builds a fresh layout on each subscription, emits it once and
     * never completes.
     */
    fun generateKeyboard(
        clickSubject: PublishSubject<String>,
        context: Context,
        parentWidth: Int,
        parentHeight: Int,
        paddingStart: Int,
        paddingEnd: Int,
        paddingTop: Int,
        paddingBottom: Int
    ): Observable<LinearLayout> {
        return Observable.create { emitter ->
            val keyboardLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
            }

            val keyboardWidth = parentWidth - paddingStart - paddingEnd
            val keyboardHeight = parentHeight - paddingTop - paddingBottom

            // Integer division drops remainders: a 500 px tall area gives rows of 166 px, leaving
            // 2 px unused.
            val rowHeight = keyboardHeight / 3
            // A key is a tenth of the width, e.g. 1080 px gives 108 px, so the ten-letter top row
            // fills its row exactly.
            val keyWidth = keyboardWidth / 10

            val rowParams = LinearLayout.LayoutParams(keyboardWidth, rowHeight)
            var row = getRow(context, rowParams)

            // "*" closes the last row, "#" starts a new row, "?" is the hint key, "!" is backspace
            keyboardChars.forEach { char ->
                when (char) {
                    "*" -> keyboardLayout.addView(row)
                    "#" -> {
                        // The finished row must be attached before it is replaced, or it would be
                        // lost.
                        keyboardLayout.addView(row)
                        row = getRow(context, rowParams)
                    }

                    "?" -> {
                        row.addView(getImageView(context, keyWidth).also {
                            it.setImageResource(R.drawable.keyboard_help)
                            it.setOnClickListener { clickSubject.onNext("?") }
                        })
                    }

                    "!" -> {
                        row.addView(getImageView(context, keyWidth).also {
                            it.setImageResource(R.drawable.keyboard_backspace)
                            // Backspace is sent as an empty string, which no letter key can
                            // produce.
                            it.setOnClickListener { clickSubject.onNext("") }
                        })
                    }

                    else -> row.addView(getKey(clickSubject, context, char, keyWidth))
                }
            }
            // The isDisposed check skips emitting if the subscriber disposed while the layout was
            // being built.
            if (!emitter.isDisposed) emitter.onNext(keyboardLayout)
        }
    }

    private fun getKey(
        clickSubject: PublishSubject<String>,
        context: Context,
        s: String,
        keyWidth: Int
    ): MaterialTextView {
        return MaterialTextView(context).apply {
            text = s
            textSize = 18f
            isAllCaps = true
            gravity = Gravity.CENTER
            typeface = getFontCompat(context, R.font.extra_bold)
            setTextColor(getColorCompat(context, R.color.black19))
            setOnClickListener {
                // Locale.ROOT keeps the uppercase letter independent of the device locale;
                // isAllCaps only changes the display, and the text itself stays lowercase.
                clickSubject.onNext(s.uppercase(Locale.ROOT))
            }
            layoutParams = LinearLayout.LayoutParams(keyWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            background = getDrawableCompat(context, R.drawable.keyboard_background_selector)
        }
    }

    private fun getImageView(context: Context, keyWidth: Int): ImageView {
        return ImageView(context).apply {
            setPadding(context.toPx(12))
            background = getDrawableCompat(context, R.drawable.keyboard_black)
            // The width is 1.5 key widths, rounded, e.g. 108 px gives 162 px.
            layoutParams = LinearLayout.LayoutParams(
                (keyWidth * 1.5).roundToInt(),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun getRow(context: Context, rowParams: LinearLayout.LayoutParams): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = rowParams
            orientation = LinearLayout.HORIZONTAL
            // Centering splits leftover width evenly on both sides, both the integer-division
            // remainder and the gap beside the nine-key middle row.
            gravity = Gravity.CENTER
        }
    }
}
