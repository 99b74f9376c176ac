package com.calvario.thecrosswordpuzzle.datastore.user

import com.calvario.thecrosswordpuzzle.extentions.isNull
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Singleton
class User @Inject constructor(private val dataStore: UserDataStore) {
    var deviceId: String = ""
        get() {
            var data = ""
            try {
                // An empty field falls back to the last emitted Info; before any emission, the
                // failed lookup leaves "" as the result.
                data = if (field != "") field else userObservable.value!!.deviceId
            } catch (_: Exception) {}

            return data
        }
        set(value) {
            if (!value.isNull()) scope.launch { dataStore.setDeviceId(value) }
            field = value
        }

    var token: String = ""
        get() {
            var data = ""
            try {
                data = if (field != "") field else userObservable.value!!.token
            } catch (_: Exception) {}

            return data
        }
        set(value) {
            if (!value.isNull()) scope.launch { dataStore.setToken(value) }
            field = value
        }

    var userId: String = ""
        get() {
            var data = ""
            try {
                data = if (field != "") field else userObservable.value!!.userId
            } catch (_: Exception) {}

            return data
        }
        set(value) {
            if (!value.isNull()) scope.launch { dataStore.setUserId(value) }
            field = value
        }

    var coins: Int = -1
        get() {
            var data = -1
            try {
                // -1 marks coins as unset; without an emitted Info the getter returns -1.
                data = if (field != -1) field else userObservable.value!!.coins
            } catch (_: Exception) {}

            return data
        }
        set(value) {
            // Set before the write: the store's echo of it emits this field to the coin counts.
            field = value
            scope.launch { dataStore.setCoins(value) }
        }

    var nextReward: Long = -1
        set(value) {
            // Persists only when the new time exceeds the old by more than 1000; smaller changes
            // stay in memory.
            val persist = value - field > 1000
            field = value
            if (persist) scope.launch { dataStore.setNextReward(value) }
        }

    var interstitialCoolDown: Int = 0
        set(value) {
            // Writes only when the cooldown actually changes.
            if(field != value) scope.launch { dataStore.setInterstitialCoolDown(value) }
            field = value
        }

    private var scope : CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        get() {
            // Once close() cancels the scope, the next access builds a fresh one, so setters keep
            // persisting.
            if (!field.isActive) field = CoroutineScope(Dispatchers.IO + SupervisorJob())
            return field
        }

    val userObservable: BehaviorSubject<Info> = BehaviorSubject.create()

    fun close(){
        try {
            scope.cancel()
        } catch (_: IllegalStateException){}
    }

    init {
        scope.launch {
            dataStore.userInfo.collect {
                if(it.isDataInitialized) {
                    // The setters keep the newest values in memory, so a stored one is taken only
                    // where none is set yet; an older store write arriving late can't undo them.
                    if (deviceId.isNull()) deviceId = it.deviceId
                    if (token.isNull()) token = it.token
                    if (userId.isNull()) userId = it.userId
                    // The counts too are taken only on the first load: later emissions echo this
                    // User's own writes, and one arriving late would undo a newer count.
                    if (!userObservable.hasValue()) {
                        // Assigning only on change avoids an extra store write, since the coins
                        // setter always persists.
                        if (coins != it.coins) coins = it.coins
                        nextReward = it.nextReward
                        interstitialCoolDown = it.interstitialCoolDown
                    }

                    // Emitted after the fields are updated, so getters and subscribers agree.
                    userObservable.onNext(Info(deviceId, token, userId, coins, nextReward, interstitialCoolDown))
                } else {
                    // First run: seed the starting coins and mark the store as initialized
                    dataStore.setCoins(500)
                    dataStore.dataInitialized()
                }
            }
        }
    }
}
