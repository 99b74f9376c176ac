/*
 * Runs the start-up sequence as a state machine driven by state. Each pushed state is handled on
 * an io thread, and each handler pushes the next state on success or a SplashError on failure. The
 * order is Preparing, RegisteringDevice, CheckingUserInfo, AuthComplete, PrepareShop. The first
 * two steps skip their call when the stored user already has the values they check. All
 * subscriptions share one CompositeDisposable, which is cleared in onCleared.
 */
package com.calvario.thecrosswordpuzzle.ui.splash

import androidx.lifecycle.ViewModel
import com.calvario.thecrosswordpuzzle.auth.Prepare
import com.calvario.thecrosswordpuzzle.auth.RegisterDevice
import com.calvario.thecrosswordpuzzle.auth.UserInfo
import com.calvario.thecrosswordpuzzle.datastore.user.User
import com.calvario.thecrosswordpuzzle.extentions.addToUnit
import com.calvario.thecrosswordpuzzle.extentions.exhausting
import com.calvario.thecrosswordpuzzle.extentions.isNull
import com.calvario.thecrosswordpuzzle.iap.ShopRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val prepare: Prepare,
    private val registerDevice: RegisterDevice,
    private val userInfo: UserInfo,
    private val user: User,
    private val shop: ShopRepository
) : ViewModel() {
    private val subscription = CompositeDisposable()
    /**
     * A BehaviorSubject replays the latest state, so the fragment's later subscription still sees
     * the current step. Serialized, as the steps push states from several threads: a state pushed
     * while another is still being delivered follows it to every observer.
     */
    var state: Subject<SplashState> = BehaviorSubject.create<SplashState>().toSerialized()

    init {
        // Subscribed in init, before the fragment can push Preparing, so the first state is not
        // missed. Each handler's onNext feeds this same observer with the next step.
        state.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe {
            when (it) {
                Preparing -> prepare()
                RegisteringDevice -> registerDevice()
                CheckingUserInfo -> checkUserInfo()
                AuthComplete -> authComplete()
                PrepareShop -> prepareShop()
                SplashComplete -> splashComplete()
                is SplashError -> Unit
            }.exhausting
        }.addTo(subscription)
    }

    /*
        Device registration
     */
    private fun prepare() {
        // Example: with deviceId null, prepare runs first and then RegisteringDevice follows. With
        // deviceId set, the chain moves straight to RegisteringDevice.
        if (user.deviceId.isNull()) {
            prepare.prepare()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { state.onNext(RegisteringDevice) },
                    { state.onNext(SplashError(it)) })
                .addTo(subscription)
        } else {
            state.onNext(RegisteringDevice)
        }
    }


    private fun registerDevice() {
        // Registration runs if either value is null, so the chain moves on directly only when both
        // token and deviceId are set.
        if (user.token.isNull() || user.deviceId.isNull()) {
            registerDevice.registerDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { state.onNext(CheckingUserInfo) },
                    { state.onNext(SplashError(it)) })
                .addTo(subscription)
        } else {
            state.onNext(CheckingUserInfo)
        }
    }

    /*
        User info
     */
    private fun checkUserInfo() {
        // Unlike the two earlier steps, this call runs on every pass; success moves to
        // AuthComplete.
        userInfo.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { state.onNext(AuthComplete) },
                { state.onNext(SplashError(it)) })
            .addToUnit(subscription)
    }

    /*
        Auth complete
     */
    private fun authComplete() {
        // This step only forwards to shop preparation.
        state.onNext(PrepareShop)
    }

    private fun prepareShop() {
        shop.getProducts()
    }

    override fun onCleared() {
        // Disposes in-flight step calls, so none of them pushes a state after the view model is
        // gone.
        subscription.clear()
        super.onCleared()
    }

    private fun splashComplete() {

    }
}
