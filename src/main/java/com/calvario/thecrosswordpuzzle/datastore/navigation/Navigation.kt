/*
 * Turns the stored last difficulty into an RxJava stream. A coroutine launched at construction
 * collects the DataStore flow and pushes each value into a BehaviorSubject as a Nav. Writes go
 * back through the DataStore, so a new difficulty reaches subscribers by the same path.
 */
package com.calvario.thecrosswordpuzzle.datastore.navigation

import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Singleton
class Navigation @Inject constructor(private val dataStore: NavigationDataStore) {

    /**
     * The getter swaps in a fresh scope once the old one is no longer active, so later launches
     * still run.
     */
    private var scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        get() {
            if (!field.isActive) {
                field = CoroutineScope(Dispatchers.IO + SupervisorJob())
            }
            return field
        }

    /**
     * Replays the latest Nav to each new subscriber.
     */
    val navigationObservable: BehaviorSubject<Nav> = BehaviorSubject.create()

    init {
        scope.launch {
            dataStore.navigation.collect {
                navigationObservable.onNext(Nav(it.lastDifficulty))
            }
        }
    }

    fun setLastDifficulty(lastDifficulty: Int) {
        scope.launch {
            dataStore.setLastDifficulty(lastDifficulty = lastDifficulty)
        }
    }
}
