/*
 * A text view that counts down a remaining time in milliseconds, once per second, as minutes and
 * seconds. initTimer builds a tick stream that formats the text off the main thread and sets it on
 * the main thread. The composite disposable holds that stream so a later call can cancel it.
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

class TimerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    private val subscription = CompositeDisposable()

    fun initTimer(remainingTime: Long) {
        // Disposes any earlier countdown first, so only the newest one writes to the text.
        subscription.clear()
        // Integer division drops any partial second; for example, 90500 ms gives 90 ticks.
        val remainingTimeInSeconds = remainingTime / 1000
        // Ticks start at 0 one second after the call, so 90 seconds show "1 : 30" first and "0 :
        // 1" last, with no zero padding.
        Observable.interval(1, TimeUnit.SECONDS)
            .take(remainingTimeInSeconds)
            .subscribeOn(Schedulers.io())
            .map { "${(remainingTimeInSeconds - it) / 60} : ${(remainingTimeInSeconds - it) % 60}" }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ text = it }, { it.printStackTrace() })
            .addTo(subscription)
    }
}
