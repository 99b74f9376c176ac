/*
 * Caches crossword data from the DAO in Rx subjects so that screens can observe lists, the current
 * crossword and its parsed level data. The constructor wires three pipelines. The DAO list stream
 * feeds allCrosswords. Each crossword pushed into crossword triggers a level-data load whose
 * questions are split into vertical and horizontal lists before reaching crosswordData. Grids
 * passed to saveCrosswordData are flattened and written as cells. The filter methods read
 * allCrosswords to refill crosswordsByDifficulty, and loadNextCrossword advances crossword, which
 * in turn reloads crosswordData.
 */
package com.calvario.thecrosswordpuzzle.database.crossword

import com.calvario.thecrosswordpuzzle.database.crossword.entities.Cell
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword
import com.calvario.thecrosswordpuzzle.difficulty.Difficulty
import com.calvario.thecrosswordpuzzle.extentions.ioIO
import com.calvario.thecrosswordpuzzle.game.CrosswordData
import com.calvario.thecrosswordpuzzle.game.HorizontalQuestion
import com.calvario.thecrosswordpuzzle.game.VerticalQuestion

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrosswordRepository @Inject constructor(
    private val dao: CrosswordDao
) {

    // Crossword list
    private val allCrosswords: BehaviorSubject<List<Crossword>> = BehaviorSubject.create()
    /**
     * Both filter methods write here, and a BehaviorSubject replays only its latest value, so
     * whichever filter subscription emitted last decides what observers see.
     */
    private val crosswordsByDifficulty: BehaviorSubject<List<Crossword>> = BehaviorSubject.create()

    /**
     * The current crossword: every value pushed here starts a getLevelData load for its
     * crosswordId.
     */
    private val crossword: BehaviorSubject<Crossword> = BehaviorSubject.create()
    private val crosswordData: BehaviorSubject<CrosswordData> = BehaviorSubject.create()

    // cells to update
    private val cellsToUpdate: PublishSubject<List<List<Cell>>> = PublishSubject.create()

    init {

        // This subscription lasts for the repository's lifetime. Each table change re-emits the
        // full list, and any filter subscription still active re-filters it.
        dao.getAllCrosswords()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { crosswords -> allCrosswords.onNext(crosswords) }

        crossword.ioIO().flatMap { level ->
            dao.getLevelData(level.crosswordId).toObservable()
        }.subscribe { data ->
            data.questions.forEach {
                // Vertical questions keep their column and horizontal ones their row. For example,
                // a vertical question 3 at column 5 becomes VerticalQuestion(3, 5, text).
                if (it.isVertical)
                    data.verticalQuestions.add(VerticalQuestion(it.questionNumber, it.column, it.question))
                else
                    data.horizontalQuestions.add(HorizontalQuestion(it.questionNumber, it.row, it.question))
            }
            // Emitted only after the split, so observers never receive a CrosswordData whose
            // direction lists are still unfilled.
            crosswordData.onNext(data)
        }

        // Each grid is flattened row by row and its null cells are dropped, so a 2x2 grid holding
        // one null yields three cell updates. The returned row count is ignored.
        cellsToUpdate.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { cells ->
                dao.updateCells(cells.flatMap { it.filterNotNull() }).toObservable()
            }
            .subscribe { count -> }
    }

    /**
     * These getters return the subjects themselves, so callers can also push into them. Pushing
     * into getCrossword() loads that crossword's level data.
     */
    fun getCrosswordsByDifficulty() = crosswordsByDifficulty

    fun getCrossword() = crossword

    fun getCrosswordData() = crosswordData

    /**
     * Splits questions the same way as the init pipeline, but for one id, and leaves crosswordData
     * untouched. A failed query, such as a missing row, ends the Single in that error.
     */
    fun getCrossword(crosswordId: Int): Single<CrosswordData> {
        // The split runs on the io scheduler before onSuccess, so subscribers receive the
        // direction lists already filled.
        return Single.create { emitter ->
            dao.getLevelData(crosswordId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ data ->
                data.questions.forEach {
                    if (it.isVertical)
                        data.verticalQuestions.add(VerticalQuestion(it.questionNumber, it.column, it.question))
                    else
                        data.horizontalQuestions.add(HorizontalQuestion(it.questionNumber, it.row, it.question))
                }
                emitter.onSuccess(data)
            }, { emitter.onError(it) })
        }
    }

    /**
     * The filter keeps the same Crossword instances held in allCrosswords, so the color and icon
     * ids stamped here also stay on the cached objects. The returned Disposable must be disposed
     * to stop refilling.
     */
    fun filterCrosswordsByDifficulty(difficulty: Difficulty): Disposable {
        return allCrosswords
            .subscribeOn(Schedulers.io())
            .map {
                it.filter {
                    it.difficulty == difficulty.title
                }
            }
            .map {
                it.map {
                    it.difficultyColorId = difficulty.backgroundColor
                    it.completeIconId = difficulty.completeIcon
                    it
                }
            }
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    crosswordsByDifficulty.onNext(it)
                },
                {
                    // An error publishes an empty list and ends this subscription, so later table
                    // changes are no longer filtered.
                    crosswordsByDifficulty.onNext(emptyList())
                }
            )
    }

    /**
     * Unlike filterCrosswordsByDifficulty, this method does not stamp color or icon ids onto the
     * entities.
     */
    fun filterCrosswordsByMode(difficulty: String, mode: Int): Disposable {
        return allCrosswords
            .subscribeOn(Schedulers.io())
            .map {
                it.filter {
                    it.difficulty == difficulty
                }
            }
            .map {
                // Any mode other than 1 or 2 keeps rows whose progress is 0 or more, so negative
                // progress values never pass in any mode.
                it.filter {
                    // mode 1: solved only, mode 2: progress 0 only, otherwise all
                    when (mode) {
                        1 -> it.progress == 2
                        2 -> it.progress == 0
                        else -> it.progress >= 0
                    }
                }
            }
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    crosswordsByDifficulty.onNext(it)
                },
                {
                    crosswordsByDifficulty.onNext(emptyList())
                }
            )
    }

    /**
     * take(1) reads only the latest cached list. The Observable emits false when no crossword is
     * current, when nextCrosswordId is -1, or when no listed crossword has that id. It emits true
     * after pushing the next crossword, and that push also reloads crosswordData.
     */
    fun loadNextCrossword(): Observable<Boolean> {
        return Observable.create { emitter ->
            allCrosswords
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe { crosswords ->

                    if (crossword.value == null || crossword.value!!.nextCrosswordId == -1) {
                        if (!emitter.isDisposed)
                            emitter.onNext(false)
                        return@subscribe
                    }

                    val nextCrossword = crosswords.firstOrNull { it.crosswordId == crossword.value!!.nextCrosswordId }

                    if (nextCrossword != null) {
                        crossword.onNext(nextCrossword)
                        if (!emitter.isDisposed)
                            emitter.onNext(true)
                    } else {
                        if (!emitter.isDisposed)
                            emitter.onNext(false)
                    }
                }
        }
    }

    /**
     * The write happens later on the io scheduler, and neither failure nor completion is reported
     * to the caller.
     */
    fun saveCrosswordData(cells: List<List<Cell>>) {
        cellsToUpdate.onNext(cells)
    }

    /**
     * Saves the crossword, then reads the crossword with the same difficulty and id, sets its
     * progress to 1 and saves it again. If that read finds no row, the Single errors and the
     * second update is skipped. Results and errors are both discarded.
     */
    fun updateCrossword(crossword: Crossword) {
        dao.updateCrossword(crossword)
            .subscribeOn(Schedulers.io())
            .flatMap {
                dao.getFirstLockCrossword(crossword.difficulty, crossword.crosswordId)
            }
            .map {
                it.progress = 1 // unlock level
                it
            }
            .observeOn(Schedulers.io())
            .flatMap { toUpdateCrossword ->
                dao.updateCrossword(toUpdateCrossword)
            }
            .subscribe(
                {},
                {}
            )
    }

}
