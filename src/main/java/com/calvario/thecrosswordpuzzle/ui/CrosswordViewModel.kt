/*
 * Gives the crossword screens one view model over the crossword repository. It takes the list of
 * crosswords and the current crossword data as BehaviorSubjects from the repository once, at
 * construction, so a new observer gets the latest value at once. The methods pass work on to the
 * repository. loadCrosswordData emits a crossword into the repository's getCrossword() stream, and
 * clearLevelData pushes CrosswordData.EMPTY into the same data subject that crosswordData exposes.
 * user, settings and homeBottomNavigator are held only so the UI can reach them.
 */
package com.calvario.thecrosswordpuzzle.ui

import androidx.lifecycle.ViewModel
import com.calvario.thecrosswordpuzzle.database.crossword.CrosswordRepository
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Cell
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword
import com.calvario.thecrosswordpuzzle.datastore.settings.UserSettings
import com.calvario.thecrosswordpuzzle.datastore.user.User
import com.calvario.thecrosswordpuzzle.difficulty.Difficulty
import com.calvario.thecrosswordpuzzle.game.CrosswordData
import com.calvario.thecrosswordpuzzle.ui.home.HomeBottomNavigationObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class CrosswordViewModel @Inject constructor(
    private val crosswordRepo: CrosswordRepository,
    val user: User,
    val settings: UserSettings,
    val homeBottomNavigator: HomeBottomNavigationObservable
) : ViewModel() {

    private val subscription = CompositeDisposable()
    /**
     * Both subjects are fetched when the view model is built, so every observer shares the
     * repository's own stream instead of a copy.
     */
    val crosswords: BehaviorSubject<List<Crossword>> = crosswordRepo.getCrosswordsByDifficulty()
    val crosswordData: BehaviorSubject<CrosswordData> = crosswordRepo.getCrosswordData()

    fun getCrossword(crosswordId: Int): Single<CrosswordData> {
        return crosswordRepo.getCrossword(crosswordId)
    }

    /**
     * The caller owns the returned Disposable and must dispose of it, because this class does not
     * add it to subscription.
     */
    fun filterCrosswordsByDifficulty(difficulty: Difficulty): Disposable {
        return crosswordRepo.filterCrosswordsByDifficulty(difficulty)
    }

    fun filterCrosswordsByMode(difficulty: String, mode: Int) : Disposable {
        return crosswordRepo.filterCrosswordsByMode(difficulty, mode)
    }

    fun loadCrosswordData(crossword: Crossword) {
        crosswordRepo.getCrossword().onNext(crossword)
    }

    fun loadNextCrossword(): Observable<Boolean> {
        return crosswordRepo.loadNextCrossword()
    }

    fun clearLevelData() {
        // Observers of crosswordData get EMPTY as the latest value, so a screen that subscribes
        // later sees no stale level.
        crosswordRepo.getCrosswordData().onNext(CrosswordData.EMPTY)
    }

    fun saveCrosswordData(cells: List<List<Cell>>) {
        crosswordRepo.saveCrosswordData(cells)
    }

    fun saveCrossword(crossword: Crossword) {
        crosswordRepo.updateCrossword(crossword)
    }

    /**
     * Disposes of anything held in subscription before the ViewModel is torn down.
     */
    override fun onCleared() {
        subscription.clear()
        super.onCleared()
    }

}
