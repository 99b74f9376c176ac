/*
 * Shows a coin total and animates each change by enlarging the text and counting to the new value.
 * The first value is written directly. Later calls clear any running count in the shared
 * CompositeDisposable, so only the latest target animates. Ticks come from a timer on the io
 * scheduler, and the text is written on the main thread.
 */
package com.calvario.thecrosswordpuzzle.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CoinTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attributeSet, defStyleAttr) {

    private val subscription = CompositeDisposable()

    fun updateCoinsCount(newCoinsCount: Int) {
        if (text.isNullOrBlank()) {
            text = newCoinsCount.toString()
            return
        }
        // The text stays enlarged while the count runs; the completion and error handlers set the
        // scale back to 1.
        scaleX = 1.5f
        scaleY = 1.5f
        subscription.clear()
        // Reads the number on screen, which can be a mid-count value if an earlier animation was
        // cut off. The text must hold a plain integer or toInt throws.
        val oldCoinsCount =
            if (text.isNullOrBlank().not()) text.toString().toInt()
            else 0
        // Counts from the old to the new value in 50 steps of 10 ms each
        Observable.interval(10, TimeUnit.MILLISECONDS)
            .take(51)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    var newValue: Long = 0
                    try {
                        // The step uses integer division, so it truncates. From 100 to 175 the
                        // step is 75/50 = 1, so tick 50 shows 150. The completion handler then
                        // jumps to 175.
                        newValue =
                            oldCoinsCount + (it * ((newCoinsCount - oldCoinsCount) / 50))
                    } catch (e: Exception) {
                        // falls back to 0
                    }
                    text = newValue.toString()
                },
                {
                    // Error and completion both write the exact target and reset the scale, so the
                    // view never stays on a truncated value.
                    text = newCoinsCount.toString()
                    scaleX = 1f
                    scaleY = 1f
                },
                {
                    text = newCoinsCount.toString()
                    scaleX = 1f
                    scaleY = 1f
                })
            .addTo(subscription)
    }
}
