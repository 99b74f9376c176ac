/*
 * Rx helpers for views and streams: throttled click streams, scheduler pairs that choose the
 * thread for subscription and for delivery, and subscribeBy wrappers that take Kotlin lambdas.
 */
package com.calvario.thecrosswordpuzzle.extentions

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Click throttling windows in milliseconds: only the first tap inside a window goes through.
 */
enum class Throttle(val windowDuration: Long) {
    VeryShort(150),
    Short(300),
    Long(600),
    VeryLong(1000)
}

/**
 * throttleFirst passes the first click and drops the rest until the window ends. With Short, taps
 * at 0, 100 and 350 ms emit at 0 and 350.
 */
fun View.throttleClicks(throttle: Throttle): Observable<Unit> =
    clicks().throttleFirst(throttle.windowDuration, TimeUnit.MILLISECONDS)

fun Disposable.addToUnit(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

/**
 * Both the work and the results stay on the io pool.
 */
fun <T : Any> Observable<T>.ioIO(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

/**
 * Subscribes on the io pool and delivers results on the Android main thread.
 */
fun <T : Any> Observable<T>.ioMain(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.mainMain(): Observable<T> =
    subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.subscribeKotlin(onNext: (T) -> Unit): Disposable = subscribeBy(onNext = onNext)

/**
 * subscribeBy takes onError, onComplete and onNext in that order, so the arguments are reordered
 * when passed on.
 */
fun <T : Any> Observable<T>.subscribeKotlin(
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit = {}
): Disposable = subscribeBy(onError, onComplete, onNext)

fun <T : Any> subscribeKotlin(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    single.subscribeBy(onError, onSuccess)
