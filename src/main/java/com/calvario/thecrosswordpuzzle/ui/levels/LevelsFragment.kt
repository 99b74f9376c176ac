/*
 * Shows the level grid for one crossword category, titled and coloured from the navigation
 * arguments, and opens the puzzle the user picks. onCreateView inflates the layout, lays a
 * first-run guide over it when settings say it has not been shown, and wires the toolbar buttons
 * as throttled Rx click streams. onViewCreated then subscribes to the view model's crossword list
 * and to the adapter's level clicks, and recolours the toolbar as the app bar collapses. Every
 * subscription goes into one CompositeDisposable, which onDestroyView clears before the binding is
 * dropped. Each list emission also caches the first crossword with progress 1, which the floating
 * button and the guide open directly.
 */
package com.calvario.thecrosswordpuzzle.ui.levels

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.TransitionInflater
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.ad.AdMan
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword
import com.calvario.thecrosswordpuzzle.databinding.GuideLevelBinding
import com.calvario.thecrosswordpuzzle.databinding.LevelsBinding
import com.calvario.thecrosswordpuzzle.extentions.Throttle
import com.calvario.thecrosswordpuzzle.extentions.getColorCompat
import com.calvario.thecrosswordpuzzle.extentions.scaleInfinite
import com.calvario.thecrosswordpuzzle.extentions.throttleClicks
import com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jakewharton.rxbinding4.material.offsetChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class LevelsFragment : Hilt_LevelsFragment() {

    private var _binding: LevelsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _guideLevel: GuideLevelBinding? = null
    /**
     * Inflated only when the guide has not been shown yet, so every use sits behind the same
     * isGuideShown check.
     */
    private val guideLevel get() = _guideLevel!!

    @Inject
    lateinit var adapter: LevelsAdapter

    @Inject
    lateinit var adMan: AdMan

    private val args: LevelsFragmentArgs by navArgs()
    private val viewModel: CrosswordViewModel by activityViewModels()
    /**
     * Recomputed on every crossword list emission. It stays null when no crossword has progress 1,
     * and then navigateToNextLevel does nothing.
     */
    private var nextCrossword: Crossword? = null
    /**
     * Holds every subscription so they can be dropped together. Because clear() is used rather
     * than dispose(), the same container still accepts subscriptions when the view is recreated.
     */
    private val subscription = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared element transition pairs views by the transition names set in onViewCreated.
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.shared_elements)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LevelsBinding.inflate(inflater, container, false)
        if (!viewModel.settings.isGuideShown) {
            // The guide is added as a full-size child of the levels root, so it stays until the
            // skip button removes it.
            _guideLevel = GuideLevelBinding.inflate(inflater)
            // The guide matches its parent's width and height, so it covers the whole screen on top
            // of the levels layout.
            binding.root.addView(guideLevel.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        activity?.apply {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // The status bar takes the category's background colour, and onDestroyView puts
                // back the default. statusBarColor only exists from Lollipop, hence the version
                // check.
                window.statusBarColor = getColorCompat(args.background)
            }
        }

        // Each user emission rewrites the coin label, so coins spent elsewhere show up here
        // without a reload.
        viewModel.user.userObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                binding.coinCount.text = it.coins.toString()
            }.addTo(subscription)

        // VeryLong throttling keeps a double tap from pushing the shop destination twice.
        binding.coinLayout.throttleClicks(Throttle.VeryLong).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                findNavController().navigate(R.id.shopFragment)
            }.addTo(subscription)

        binding.filter.throttleClicks(Throttle.Short).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                showFilterMenu(binding.filter)
            }
            .addTo(subscription)

        binding.actionBack.throttleClicks(Throttle.VeryLong)
            .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                activity?.onBackPressed()
            }.addTo(subscription)

        binding.nextCrosswordFab.throttleClicks(Throttle.VeryLong)
            .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigateToNextLevel()
            }.addTo(subscription)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!viewModel.settings.isGuideShown) {
            // Skip removes the overlay and saves the flag, so later onCreateView calls no longer
            // inflate the guide.
            guideLevel.skip.throttleClicks(Throttle.Long)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.root.removeView(guideLevel.root)
                    viewModel.settings.isGuideShown = true
                },{
                    it.printStackTrace()
                }).addTo(subscription)

            // Swallows clicks so they don't reach the views under the guide
            guideLevel.background.setOnClickListener { }
            // Waits 500 ms, then runs the guide's transition to its end state. Once that finishes,
            // the level button starts its endless scale animation.
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    guideLevel.root.transitionToEnd {
                        guideLevel.level.scaleInfinite()
                    }
                }, {
                    it.printStackTrace()
                }).addTo(subscription)

            guideLevel.level.throttleClicks(Throttle.VeryLong)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Opens the next level straight away, without the interstitial ad.
                    navigateToNextLevel(false)
                }, {
                    it.printStackTrace()
                }).addTo(subscription)
        }

        binding.appBarLayout.let {
            // Offsets come as zero or negative values while the bar scrolls up, and
            // distinctUntilChanged drops repeated ones. Only an absolute offset equal to
            // totalScrollRange counts as fully collapsed. With a range of 300, an offset of -300
            // gives dark icons and the filter at the top. An offset of -120 gives white icons and
            // the filter at the bottom.
            it.offsetChanges().distinctUntilChanged().subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe { y ->
                    if (abs(y) == it.totalScrollRange) {
                        context?.let { context ->
                            val primaryColor = context.getColorCompat(R.color.black19)
                            binding.coinAdd.setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY)
                            binding.back.setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY)
                            binding.coinCount.setTextColor(primaryColor)
                            binding.filter.apply {
                                // The filter's params are cast to
                                // CollapsingToolbarLayout.LayoutParams, so the filter must stay a
                                // direct child of that layout.
                                layoutParams = (layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                                    gravity = Gravity.TOP
                                }
                            }
                        }
                    } else {
                        context?.let { context ->
                            val primaryColor = context.getColorCompat(R.color.white)
                            binding.coinAdd.setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY)
                            binding.back.setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY)
                            binding.coinCount.setTextColor(primaryColor)
                            binding.filter.apply {
                                layoutParams = (layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                                    gravity = Gravity.BOTTOM
                                }
                            }
                        }
                    }
                }.addTo(subscription)
        }

        // These names have to match whatever the enter transition pairs with, or the shared
        // element animation has no target.
        ViewCompat.setTransitionName(binding.title, "levelsTitle")
        ViewCompat.setTransitionName(binding.puzzleCount, "levelsPuzzleCount")
        ViewCompat.setTransitionName(binding.character, "levelsCharacter")
        ViewCompat.setTransitionName(binding.background, "levelsBackground")
        binding.apply {
            title.text = args.title
            // Built from the argument, not from the size of the loaded list.
            puzzleCount.text = "${args.puzzlesCount} Puzzles"
            character.setImageResource(args.character)
            context?.let {
                val color = it.getColorCompat(args.background)
                background.setBackgroundColor(color)
                nextCrosswordFab.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            }
            levels.apply {
                adapter = this@LevelsFragment.adapter
                // Three columns per row.
                layoutManager = GridLayoutManager(this@LevelsFragment.context, 3)
            }
            background.invalidate()
        }

        // Each emission replaces the adapter's list and picks the first crossword whose progress
        // is 1. When none matches, the next-level label keeps its previous text.
        viewModel.crosswords.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.submitList(it)
                nextCrossword = it.firstOrNull { crossword -> crossword.progress == 1 }
                nextCrossword?.apply {
                    binding.nextCrosswordNumber.text = "Level $crosswordNumber"
                }
            }.addTo(subscription)

        // throttleFirst lets the first tap through and ignores further taps for the VeryLong
        // window. A progress above 0 opens the crossword, and 0 or below shows the locked toast.
        adapter.levelClickObservable.subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(Throttle.VeryLong.windowDuration, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it.progress > 0) {
                    navigateToCrossword(it)
                } else {
                    Toast.makeText(context, "Complete Previous Level To Unlock This Level", Toast.LENGTH_SHORT).show()
                }
            }.addTo(subscription)
    }

    override fun onDestroyView() {
        // Clearing first stops any pending callback from touching the binding after it is nulled
        // below.
        subscription.clear()
        activity?.apply {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = getColorCompat(R.color.gray75)
            }
        }
        // The adapter outlives the view; detached, it no longer holds the old list.
        binding.levels.adapter = null
        super.onDestroyView()
        // Nulled after super, so the binding is released once the view is gone.
        _binding = null
    }

    /**
     * Maps menu items to filter modes: complete is 1, incomplete is 2, and any other item is 0.
     * The label shows the chosen filter, and returning true marks the click as handled.
     */
    private fun showFilterMenu(anchor: View) {
        context?.let { context ->
            PopupMenu(context, anchor).apply {
                menuInflater.inflate(R.menu.filter, menu)
                setOnMenuItemClickListener {
                    when(it.itemId) {
                        R.id.complete -> {
                            viewModel.filterCrosswordsByMode(args.title, 1)
                            binding.filterMode.text = getString(R.string.filterCompletedLevels)
                        }
                        R.id.incomplete -> {
                            viewModel.filterCrosswordsByMode(args.title, 2)
                            binding.filterMode.text = getString(R.string.filterIncompleteLevels)
                        }
                        else -> {
                            viewModel.filterCrosswordsByMode(args.title, 0)
                            binding.filterMode.text = getString(R.string.filterAllLevels)
                        }
                    }
                    true
                }
                show()
            }
        }
    }

    private fun navigateToNextLevel(showAd: Boolean = true) {
        // The elvis return leaves early when no next crossword is cached.
        navigateToCrossword(crossword = nextCrossword ?: return, showAd)
    }

    private fun navigateToCrossword(crossword: Crossword, showAd: Boolean = true) {
        // Crossword data is loaded into the shared view model before navigating, so the
        // destination reads it from there.
        viewModel.loadCrosswordData(crossword)
        val action = LevelsFragmentDirections.actionLevelsCrossword(
            crosswordSizeColumn = crossword.crosswordColumnCount,
            crosswrodSizeRow = crossword.crosswordRowCount,
            difficultyColorId = crossword.difficultyColorId,
            crosswordNumber = crossword.crosswordNumber,
            crosswordDifficulty = crossword.difficulty,
            crosswordId = crossword.crosswordId
        )
        // With an ad, navigation runs in the callback handed to showInterstitial. If the activity
        // is gone, nothing happens at all.
        if (showAd) {
            activity?.let {
                adMan.showInterstitial(it, {
                    findNavController().navigate(action)
                }, true)
            }
        } else {
            findNavController().navigate(action)
        }
    }
}
