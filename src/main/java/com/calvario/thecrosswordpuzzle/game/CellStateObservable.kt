/*
 * A hand-built RxJava Observable that emits itself each time its cellState is assigned. It sends
 * updates to the latest subscriber only.
 */
package com.calvario.thecrosswordpuzzle.game

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class CellStateObservable(
    private var observer: Observer<in CellStateObservable>? = null,
    private var disposed: Boolean = false
) : Observable<CellStateObservable>(), Disposable, ICellState {

    override var cellState: CellState = Idle
        set(value) {
            field = value

            // Emits after the new value is stored, so the observer reads the updated state; with
            // no subscriber the change is silent.
            observer?.onNext(this)
        }


    override fun dispose() {
        // Clearing the observer stops further emissions; onComplete is never sent.
        observer = null
        disposed = true
    }

    override fun isDisposed(): Boolean = disposed

    override fun subscribeActual(observer: Observer<in CellStateObservable>) {
        // A new subscription replaces any earlier observer, so only one receives updates.
        this.observer = observer
        this.observer!!.onSubscribe(this)
    }
}
