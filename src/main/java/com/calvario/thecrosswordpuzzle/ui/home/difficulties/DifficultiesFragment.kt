/*
 * Shows the difficulty choices as a swipeable, scaled pager with the user's coin count above it.
 * onCreateView ties the coin counter and coin button to the activity-scoped crossword view model,
 * styles the pager and restores its page once from the parent's home view model. onViewCreated
 * makes a tap on a side page scroll to it, while a tap on the centred page sends that difficulty
 * to the home navigator. Every subscription shares one CompositeDisposable, which onDestroyView
 * clears after saving the current page.
 */
package com.calvario.thecrosswordpuzzle.ui.home.difficulties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.transition.TransitionInflater
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.databinding.DifficultiesBinding
import com.calvario.thecrosswordpuzzle.difficulty.SelectedDifficulty
import com.calvario.thecrosswordpuzzle.extentions.Throttle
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
import kotlin.math.abs

@AndroidEntryPoint
class DifficultiesFragment : Hilt_DifficultiesFragment() {

    private var _binding: DifficultiesBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; checkNotNull throws when it is read
     * outside that window.
     */
    private val binding: DifficultiesBinding
        get() = checkNotNull(_binding)

    @Inject lateinit var adapter: DifficultiesAdapter

    private val crosswordViewModel : CrosswordViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so the last chosen difficulty outlives this fragment's view.
     */
    private val homeViewModel : HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * clear() rather than dispose() is used on it, so the same container keeps accepting
     * subscriptions when the view is recreated.
     */
    private val subscription = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_elements)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DifficultiesBinding.inflate(inflater, container, false)
        crosswordViewModel.user.userObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.coinCount.text = it.coins.toString()
            }.addTo(subscription)


        binding.coinLayout.throttleClicks(Throttle.Long).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io()).subscribe {
                // Tapping the coin area switches the bottom navigation to its first tab.
                crosswordViewModel.homeBottomNavigator.position = 0
            }.addTo(subscription)

        binding.difficulties.run {
            adapter = this@DifficultiesFragment.adapter

            // The pager's first child is its inner scrolling list; turning off its overscroll
            // removes the edge glow.
            this.getChildAt(0)?.run {
                overScrollMode = View.OVER_SCROLL_NEVER
            }

            offscreenPageLimit = 1
            setPageTransformer {page, position ->
                page.run {
                    // A centred page (position 0) keeps full size, a page at position 0.05 gets
                    // 0.95, and any page 0.1 or further away stays at the 0.9 floor.
                    this.scaleX = 0.9f.coerceAtLeast(1 - abs(position))
                    this.scaleY = this.scaleX
                    this.pivotX = this.width * .5f
                    this.pivotY = this.height * .5f

                    val startMargin = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) }?: 0
                    val endMargin = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) }?: 0

                    // Shifts each page against its offset by its own margins. For example, with 16
                    // + 16 margins, the page at position 1 moves by -32 px, so the neighbours
                    // close in on the centre.
                    translationX = (1.0f * (startMargin+endMargin)) * -position
                }
            }

            // take(1) restores the saved page only once per view; later nav emissions do not move
            // the pager.
            homeViewModel.nav.take(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { nav ->
                binding.difficulties.currentItem = nav.difficulty
            }.addTo(subscription)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.itemClickChecker = { position -> //Returns true if item position is same as view pager current item
            if (position == binding.difficulties.currentItem){
                true
            }else{
                binding.difficulties.currentItem = position
                false
            }
        }

        adapter.itemClickSubject
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(Throttle.VeryLong.windowDuration, TimeUnit.MILLISECONDS)
            .subscribe { difficulty ->
                navigateToLevels(difficulty)
            }.addTo(subscription)
    }

    override fun onDestroyView() {
        // Must run before _binding is nulled, since reading binding afterwards throws.
        homeViewModel.setLastDifficulty(binding.difficulties.currentItem)
        subscription.clear()
        super.onDestroyView()
        _binding = null
    }

    private fun navigateToLevels(difficulty: SelectedDifficulty){
        // Emitting on the navigator hands the choice to whatever subscribes to it.
        homeViewModel.navigator.onNext(difficulty)
    }
}
