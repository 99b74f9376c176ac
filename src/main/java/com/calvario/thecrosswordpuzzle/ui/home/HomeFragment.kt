/*
 * Runs the home screen: a three-page pager for shop, difficulties and settings, driven by a bottom
 * bar, plus a first-run guide drawn over it. Tab clicks only set a position on the activity-scoped
 * homeBottomNavigator, and that navigator's subscriber is what changes tab selection, the pager
 * page and the bar's motion state. Difficulty picks flow through homeViewModel.navigator, whose
 * subscriber filters crosswords and then opens the levels screen with shared elements. Every Rx
 * subscription goes into one CompositeDisposable, which is cleared with the bindings when the view
 * is destroyed.
 */
package com.calvario.thecrosswordpuzzle.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.ad.AdMan
import com.calvario.thecrosswordpuzzle.databinding.GuideDifficultyBinding
import com.calvario.thecrosswordpuzzle.databinding.GuideHomeBinding
import com.calvario.thecrosswordpuzzle.databinding.HomeBinding
import com.calvario.thecrosswordpuzzle.difficulty.Difficulty
import com.calvario.thecrosswordpuzzle.difficulty.SelectedDifficulty
import com.calvario.thecrosswordpuzzle.extentions.Throttle
import com.calvario.thecrosswordpuzzle.extentions.scaleInfinite
import com.calvario.thecrosswordpuzzle.extentions.setTName
import com.calvario.thecrosswordpuzzle.extentions.throttleClicks
import com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel
import com.calvario.thecrosswordpuzzle.view.BottomNavView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    @Inject lateinit var adMan: AdMan

    private var _binding: HomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding: HomeBinding get() = _binding!!
    private var _guideHome: GuideHomeBinding? = null
    /**
     * Non-null only while the guide is being shown, because it is inflated only when
     * settings.isGuideShown is false, so only guide code paths may read it.
     */
    private val guideHome: GuideHomeBinding get() = _guideHome!!
    private var _guideDifficulty: GuideDifficultyBinding? = null
    private val guideDifficulty: GuideDifficultyBinding get() = _guideDifficulty!!

    /**
     * Scoped to the activity and so shared with other screens, while homeViewModel below is scoped
     * to this fragment.
     */
    private val viewModel: CrosswordViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    private val subscription = CompositeDisposable()
    /**
     * The list index equals the pager page: 0 is shop, 1 is difficulties and 2 is settings, and
     * navigateTo* use the pager's currentItem as an index into it.
     */
    private val bottomNav = mutableListOf<BottomNavView>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HomeBinding.inflate(inflater, container, false)

        // Uses the same flag that onViewCreated checks, so the guide bindings exist exactly when
        // the guide handlers are wired.
        if (!viewModel.settings.isGuideShown) {
            _guideHome = GuideHomeBinding.inflate(inflater)
            _guideDifficulty = GuideDifficultyBinding.inflate(inflater)
            // Each overlay matches its parent's width and height, so it covers the whole screen.
            binding.root.addView(guideHome.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.root.addView(guideDifficulty.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        binding.viewPager.adapter = HomeAdapter(childFragmentManager, lifecycle)
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER
        // Starts on the difficulties page without animation and with swiping disabled, so pages
        // change only through the navigator.
        binding.viewPager.setCurrentItem(1, false)
        binding.viewPager.isUserInputEnabled = false

        // The add(index) calls rely on the list being empty here, which onDestroyView ensures;
        // leftover entries would shift the indices.
        binding.shopNav.apply {
            selectedResId = R.drawable.shop_selected
            deselectedResId = R.drawable.shop_deselected
        }
            .also { bottomNav.add(0, it) }
        binding.difficultiesNav.apply {
            selectedResId = R.drawable.difficulties_selected
            deselectedResId = R.drawable.difficulties_deselected
        }
            .also { bottomNav.add(1, it) }
        binding.settingsNav.apply {
            selectedResId = R.drawable.settings_selected
            deselectedResId = R.drawable.settings_deselected
        }
            .also { bottomNav.add(2, it) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!viewModel.settings.isGuideShown) {

            // Both skip buttons remove both overlays; removing a view that was already removed
            // does nothing, and setting the flag stops the guide from inflating next time.
            guideHome.skip.throttleClicks(Throttle.Long)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.root.removeView(guideHome.root)
                    binding.root.removeView(guideDifficulty.root)
                    viewModel.settings.isGuideShown = true
                }, { it.printStackTrace() })
                .addTo(subscription)
            guideDifficulty.skip.throttleClicks(Throttle.Long)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.root.removeView(guideHome.root)
                    binding.root.removeView(guideDifficulty.root)
                    viewModel.settings.isGuideShown = true
                }, { it.printStackTrace() })
                .addTo(subscription)

            // After 500 ms, plays the home guide's motion transition, then starts the endless
            // scale on the coin layout once it finishes.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    guideHome.root.transitionToEnd {
                        guideHome.coinLayout.scaleInfinite()
                    }
                }, { it.printStackTrace() })
                .addTo(subscription)

            // Tapping the home guide swaps it for the difficulty guide, waits 100 ms on the main
            // thread, then drops the home overlay and plays the difficulty guide's transition.
            guideHome.background.throttleClicks(Throttle.Short)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    guideHome.root.visibility = View.INVISIBLE
                    guideDifficulty.root.visibility = View.VISIBLE
                    Observable.timer(100, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                .subscribe({
                    binding.root.removeView(guideHome.root)
                    // An empty click listener makes the background clickable, so taps on it stop
                    // there instead of reaching the views underneath.
                    guideDifficulty.background.setOnClickListener {}
                    guideDifficulty.root.transitionToEnd()
                }, { it.printStackTrace() })
                .addTo(subscription)

            // Emits a Guide selection at position 0 whose four views become the shared elements
            // that navigateToLevels maps to the levels transition names.
            guideDifficulty.difficulty.throttleClicks(Throttle.VeryLong)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    homeViewModel.navigator.onNext(SelectedDifficulty(
                        difficulty = Difficulty.Guide,
                        position = 0,
                        characterView = guideDifficulty.character.apply { setTName("GuideCharacter") },
                        background = guideDifficulty.diffBack.apply { setTName("GuideBackground") },
                        titleView = guideDifficulty.diffTitle.apply { setTName("GuideTitle") },
                        puzzlesCountView = guideDifficulty.puzzleCount.apply { setTName("GuideDes") }
                    ))
                }, { it.printStackTrace() })
                .addTo(subscription)
        }

        // Each tab only writes its page index; the navigator subscription does the actual switch.
        binding.shopNav.throttleClicks(Throttle.Long)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.homeBottomNavigator.position = 0 }
            .addTo(subscription)
        binding.difficultiesNav.throttleClicks(Throttle.Long)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.homeBottomNavigator.position = 1 }
            .addTo(subscription)
        binding.settingsNav.throttleClicks(Throttle.Long)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.homeBottomNavigator.position = 2 }
            .addTo(subscription)

        // For positions 0 to 2, the matching tab is selected and the bar is elevated or lowered by
        // that tab's own flag; 5 navigates home and any other value is ignored. For example,
        // position 2 with settingsElevated false shows settings on page 2 with the bar lowered.
        viewModel.homeBottomNavigator
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it.position) {
                    0 -> {
                        navigateToShop()
                        if (it.shopElevated) binding.motionLayout
                            .transitionToState(R.id.elevated)
                        else binding.motionLayout.transitionToState(R.id.lowered)
                    }
                    1 -> {
                        navigateToDifficulties()
                        if (it.difficultiesElevated) binding.motionLayout
                            .transitionToState(R.id.elevated)
                        else binding.motionLayout.transitionToState(R.id.lowered)
                    }
                    2 -> {
                        navigateToSettings()
                        if (it.settingsElevated) binding.motionLayout
                            .transitionToState(R.id.elevated)
                        else binding.motionLayout.transitionToState(R.id.lowered)
                    }
                    5 -> navigateToHome()
                }
            }
            .addTo(subscription)

        // Filters the crosswords by the chosen difficulty before navigating, so the filtered list
        // is in place when the levels screen opens.
        homeViewModel.navigator
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.filterCrosswordsByDifficulty(it.difficulty)
                navigateToLevels(it)
            }
            .addTo(subscription)
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the container usable when this fragment instance
        // creates a new view.
        subscription.clear()
        // The next view adds its own three tabs and guides.
        bottomNav.clear()
        super.onDestroyView()
        // The bindings are nulled so the fragment keeps no destroyed views; any later use of the
        // getters throws.
        _binding = null
        _guideHome = null
        _guideDifficulty = null
    }

    private fun navigateToShop() {
        // Reads currentItem before changing it; if the shop is already current, it is deselected
        // and then selected again.
        bottomNav[binding.viewPager.currentItem].deselect()
        bottomNav[0].select()
        binding.viewPager.setCurrentItem(0)
    }

    private fun navigateToDifficulties() {
        bottomNav[binding.viewPager.currentItem].deselect()
        bottomNav[1].select()
        binding.viewPager.setCurrentItem(1)
    }

    private fun navigateToSettings() {
        bottomNav[binding.viewPager.currentItem].deselect()
        bottomNav[2].select()
        binding.viewPager.setCurrentItem(2)
    }

    private fun navigateToLevels(difficulty: SelectedDifficulty) {
        // Builds the levels action from the difficulty's title, character and background colour
        // plus a fixed 120.
        val action = HomeFragmentDirections.actionHomeLevels(
            difficulty.difficulty.title,
            120,
            difficulty.difficulty.character,
            difficulty.difficulty.backgroundColor
        )
        // Each view is paired with the transition name the levels destination expects, so the four
        // views animate across the navigation.
        val extras = FragmentNavigatorExtras(
            difficulty.titleView to "levelsTitle",
            difficulty.puzzlesCountView to "levelsPuzzleCount",
            difficulty.characterView to "levelsCharacter",
            difficulty.background to "levelsBackground"
        )
        findNavController().navigate(action, extras)
    }

    private fun navigateToHome() {
        // Navigates by the actionHomeHome id, which is reached from navigator position 5.
        findNavController().navigate(R.id.actionHomeHome)
    }
}
