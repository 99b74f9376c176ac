/*
 * Builds the settings screen: a header showing the user's coin count, and a list of settings whose
 * rows come from SettingsViewModel and are shown by SettingsAdapter. Taps on a row toggle sound or
 * music in the view model, reset the game guide, or open an external page. Taps on the coin area
 * move the shared bottom navigator. Every Rx subscription made here goes into one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.databinding.SettingsBinding
import com.calvario.thecrosswordpuzzle.extentions.Throttle
import com.calvario.thecrosswordpuzzle.extentions.exhausting
import com.calvario.thecrosswordpuzzle.extentions.throttleClicks
import com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel
import com.calvario.thecrosswordpuzzle.ui.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject lateinit var adapter: SettingsAdapter
    private var _binding: SettingsBinding? = null
    /**
     * Non-null only from onCreateView until onDestroyView nulls _binding; reading it outside that
     * span throws.
     */
    private val binding get() = _binding!!
    private val crosswordViewModel: CrosswordViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Fields outlive the view, so onDestroyView uses clear rather than dispose: the container can
     * still take new subscriptions when the view is recreated.
     */
    private val subscription = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsBinding.inflate(inflater, container, false)

        // Each user emission rewrites the coin label, so results are switched to the main thread
        // before touching views.
        crosswordViewModel.user.userObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.collapsingToolbar.coinCount.text = it.coins.toString()
            }.addTo(subscription)

        binding.collapsingToolbar.description.setText(getString(R.string.settingsDescription))

        // Throttled clicks on the coin area switch the activity-scoped bottom navigator to
        // position 0.
        binding.collapsingToolbar.coinLayout.throttleClicks(Throttle.Long)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .subscribe {
                crosswordViewModel.homeBottomNavigator.position = 0
            }.addTo(subscription)

        binding.settings.apply {
            adapter = this@SettingsFragment.adapter
            layoutManager = LinearLayoutManager(this@SettingsFragment.context)
        }

        // throttleFirst lets through the first tap in each Throttle.Short window and drops the
        // rest, so a double tap cannot toggle a switch twice.
        adapter.settingClickObservable.subscribeOn(Schedulers.io()).throttleFirst(Throttle.Short.windowDuration, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .subscribe {
                when (it) {
                    is SoundEffects -> {
                        // Passes the opposite of the row's shown value, so each tap flips it; the
                        // list changes only if UserSettings then emits new values.
                        viewModel.setSoundEffects(!it.switchValue)
                    }
                    is Music -> {
                        viewModel.setMusic(!it.switchValue)
                    }
                    GameGuide -> {
                        resetGameGuide()
                    }
                    RateUs -> {
                        rate()
                    }
                    PrivacyPolicy -> {
                        openPrivacyPolicy()
                    }
                }.exhausting
            }.addTo(subscription)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A BehaviorSubject replays its latest list on subscribe, so a recreated view is filled at
        // once without waiting for a new emission.
        viewModel.settingsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.submitList(it)
            }.addTo(subscription)
    }

    override fun onDestroyView() {
        // Subscriptions stop before the binding is nulled, so no callback can reach a released
        // view.
        subscription.clear()
        super.onDestroyView()
        _binding = null
    }

    private fun resetGameGuide() {
        // Marks the guide as not shown, then moves the navigator to position 5.
        crosswordViewModel.settings.isGuideShown = false
        crosswordViewModel.homeBottomNavigator.position = 5
    }

    private fun rate() {
        // Builds the store page URL from the application's own package name.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().applicationContext.packageName}")
            )
        )
    }

    private fun openPrivacyPolicy() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacyPolicy))))
    }
}
