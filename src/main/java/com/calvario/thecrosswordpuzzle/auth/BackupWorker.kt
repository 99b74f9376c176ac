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
     * Both uploads are started independently on the io scheduler; neither waits for the other, and
     * an error in either is only printed.
     */
    override fun doWork(): Result {
        setcoin.setCoin().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })
        setLevels.setLevels().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })

        return Result.success()
    }
}
