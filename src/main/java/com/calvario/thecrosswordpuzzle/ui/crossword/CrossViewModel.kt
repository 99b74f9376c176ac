/*
 * Holds the in-game state stream and the coin rules for one crossword screen. States go out
 * through crosswordState, which replays the latest one to new observers. nextState moves along
 * each state's successor chain, and repeatState re-emits the current state after a delay.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword

import androidx.lifecycle.ViewModel
import com.calvario.thecrosswordpuzzle.datastore.user.User
import com.calvario.thecrosswordpuzzle.extentions.ioIO
import com.calvario.thecrosswordpuzzle.extentions.subscribeKotlin
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CrossViewModel @Inject constructor(private val user: User) : ViewModel() {

    val crosswordState: BehaviorSubject<CrosswordState> = BehaviorSubject.create()

    /**
     * A hint costs 50 coins. With 120 coins the user drops to 70 and gets true. With 40 coins
     * nothing changes and the result is false.
     */
    fun tryUsingHint(): Boolean =
        if (user.coins >= 50) {
            user.coins -= 50
            true
        } else false

    fun claimLevelCoin() {
        user.coins += 100
    }

    fun setUIElements(difficulty: String, levelNumber: Int, difficultyColor: Int) {
        crosswordState.onNext(SetUIElementsData(difficulty, levelNumber, difficultyColor))
    }

    /**
     * Re-emits the same state after 100 ms. The caller must dispose of the returned Disposable to
     * cancel a pending re-emit.
     */
    fun repeatState(currentState: CrosswordState): Disposable =
        Observable.timer(100L, TimeUnit.MILLISECONDS)
            .serialize()
            .ioIO()
            .subscribeKotlin({
                crosswordState.onNext(currentState)
            })

    /**
     * For example, InitializeKeyboard emits InitializeCrossword, and InitializeCrossword emits
     * Playing.
     */
    fun nextState(currentState: CrosswordState) {
        crosswordState.onNext(currentState.nextState)
    }
}
