package com.calvario.thecrosswordpuzzle.auth

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.calvario.thecrosswordpuzzle.CrosswordApplication_HiltComponents
import dagger.hilt.EntryPoints
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class BackupWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject lateinit var setcoin: SetCoin
    @Inject lateinit var setLevels: SetLevels
    init { EntryPoints.get(applicationContext, CrosswordApplication_HiltComponents.SingletonC::class.java).injectBackupWorker(this) }

    companion object{
        const val WorkerName = "Backup Worker"
    }

    /**
     * Both uploads run at once on the io scheduler and the work waits for them; an error in either
     * is printed and the work is retried.
     */
    override fun doWork(): Result {
        val coins = setcoin.setCoin().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        val levels = setLevels.setLevels().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

        return try { coins.mergeWith(levels).blockingAwait(); Result.success() } catch (e: Exception) { e.printStackTrace(); Result.retry() }
    }
}
