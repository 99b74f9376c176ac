/*
 * Holds the bottom navigation state of the home screen and pushes itself to a single subscriber
 * whenever one of its four properties changes value. Because it is a singleton, every injection
 * point shares the same state. A new subscription replaces the previous observer rather than
 * adding a second one. Writes made before any subscription, or after disposal, only update the
 * fields. A later subscriber sees those values only when the next change emits, because
 * subscribing sends nothing.
 */
package com.calvario.thecrosswordpuzzle.ui.home

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeBottomNavigationObservable @Inject constructor():Observable<HomeBottomNavigationObservable>(),Disposable, IHomeBottomNavigation {

    // Set on the subscribing thread and read by the setters on the main thread.
    @Volatile private var observer: Observer<in HomeBottomNavigationObservable>? = null
    /**
     * Together with a null observer, this flag makes isDisposed true, and that stops every setter
     * from calling onNext.
     */
    @Volatile private var disposed :Boolean = false

    override var difficultiesElevated: Boolean = false
        set(value) {
            // Assigning the value a property already holds does nothing, so repeated writes emit
            // nothing.
            if (field != value) {
                field = value
                if (!isDisposed) {
                    observer?.onNext(this)
                }
            }
        }

    override var position: Int = 1
        set(value) {
            if (field != value) {
                field = value
                if (!isDisposed) {
                    observer?.onNext(this)
                }
            }
        }

    override var shopElevated: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                if (!isDisposed) {
                    observer?.onNext(this)
                }
            }
        }

    override var settingsElevated: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                if (!isDisposed) {
                    observer?.onNext(this)
                }
            }
        }

    /**
     * Each subscriber's handle detaches only that subscriber, so an older home screen that clears
     * its subscriptions after a newer one subscribed leaves the newer one attached.
     */
    override fun subscribeActual(observer: Observer<in HomeBottomNavigationObservable>) {
        // Clearing the flag lets a recreated screen subscribe again after an earlier dispose.
        disposed = false
        this.observer = observer
        observer.onSubscribe(Disposable.fromAction { if (this.observer === observer) dispose() })
    }

    override fun isDisposed(): Boolean  = disposed || observer == null

    override fun dispose() {
        observer = null
        disposed = true
    }

}
