/*
 * Shows the splash screen and starts the view model's start-up chain by pushing Preparing when the
 * view is created. It also observes those states on the main thread. Separately, once the view is
 * laid out, it plays the root layout's transition and then fills a loading bar from a timer. When
 * the bar finishes, or its timer fails, it shows an app-open ad and then navigates home. Every Rx
 * subscription it makes goes into one CompositeDisposable. That disposable is cleared in
 * onDestroyView before the binding is dropped.
 */
package com.calvario.thecrosswordpuzzle.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.ad.AdMan
import com.calvario.thecrosswordpuzzle.databinding.SplashBinding
import com.calvario.thecrosswordpuzzle.extentions.exhausting
import com.calvario.thecrosswordpuzzle.extentions.subscribeKotlin
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    private var _binding: SplashBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private val viewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var adapter: ShopAdapter

    /**
     * Shows the app-open ad that must finish before the splash navigates home.
     */
    @Inject
    lateinit var adMan: AdMan

    private val subscription = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SplashBinding.inflate(inflater, container, false)
        // The view model's BehaviorSubject keeps this state, so the subscription made later in
        // onViewCreated still receives it.
        viewModel.state.onNext(Preparing)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the when as an expression makes the compiler require a branch for every
        // SplashState subclass, so a new state will not build until it is handled here.
        viewModel.state.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    CheckingUserInfo -> {
                    }
                    Preparing -> {
                    }
                    PrepareShop -> {
                    }
                    RegisteringDevice -> {
                    }
                    AuthComplete -> {
                    }
                    SplashComplete -> {
                    }
                    is SplashError -> {
                    }
                }.exhausting
            }.addTo(subscription)

        // Posting defers the transition to a later main-thread message, after the freshly created
        // view has been attached and laid out.
        view.post {
            binding.root.transitionToEnd {
                // The interval emits 0, 1, … 99 at 50 ms steps and then completes, so the bar goes
                // from 0 to 99 in about 100 × 50 = 5000 ms.
                val interval = Observable.interval(50, TimeUnit.MILLISECONDS).take(100)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                // Both the error and completion paths navigate home, so a failed ticker still
                // leaves the splash screen.
                interval.subscribeKotlin(
                    onNext = {
                        binding.loading.progress = it.toInt()
                    },
                    onError = { error ->
                        error.printStackTrace()
                        navigateToHome()
                    },
                    onComplete = {
                        navigateToHome()
                    }
                ).addTo(subscription)
            }
        }
    }

    override fun onDestroyView() {
        // Clearing first disposes any pending tick or navigation callbacks before the binding is
        // nulled. Using clear rather than dispose keeps the container usable if this fragment
        // instance creates a new view.
        subscription.clear()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Navigation waits for the ad callback, then for a 100 ms timer delivered on the main thread.
     * The timer emits a single value, so navigate runs once per call.
     */
    private fun navigateToHome() {
        adMan.showAppOpen {
            val timer = Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            timer.subscribeKotlin(
                onNext = {
                    findNavController().navigate(R.id.actionSplashHome)
                },
                onError = { error ->
                    error.printStackTrace()
                }
            ).addTo(subscription)
        }

    }
}
