/*
 * Exposes streams for the home screen: a navigator subject that carries selected difficulties, and
 * the navigation state taken from Navigation. It also passes the last chosen difficulty back to
 * Navigation.
 */
package com.calvario.thecrosswordpuzzle.ui.home

import androidx.lifecycle.ViewModel

import com.calvario.thecrosswordpuzzle.datastore.navigation.Nav
import com.calvario.thecrosswordpuzzle.datastore.navigation.Navigation
import com.calvario.thecrosswordpuzzle.difficulty.SelectedDifficulty

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

class HomeViewModel @Inject constructor(
        private val navigation : Navigation
):ViewModel() {

    /**
     * A PublishSubject holds no value, so a late subscriber misses selections published before it
     * subscribed.
     */
    val navigator: PublishSubject<SelectedDifficulty> = PublishSubject.create<SelectedDifficulty>()
    val nav: BehaviorSubject<Nav> = navigation.navigationObservable


    fun setLastDifficulty(lastDifficulty: Int) = navigation.setLastDifficulty(lastDifficulty)

}
