/*
 * Shows the injected DifficultiesAdapter in the difficulties pager, with a shared-element enter
 * transition and a page transformer that shrinks and slides the side pages. onCreateView builds
 * the binding and pager, then onViewCreated wires the adapter: a tap on a page that is not current
 * scrolls to it, and taps from itemClickSubject are throttled on the main thread. Subscriptions go
 * into one CompositeDisposable, which onDestroyView clears before the binding is dropped.
 */
package com.calvario.thecrosswordpuzzle.ui.home.difficulties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.transition.TransitionInflater
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.databinding.HomicultiesBinding
import com.calvario.thecrosswordpuzzle.extentions.Throttle
import com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel
import com.calvario.thecrosswordpuzzle.ui.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max

@AndroidEntryPoint
class Homiculties : Hilt_Homiculties() {

    @Inject
    lateinit var adapter: DifficultiesAdapter

    private var _binding: HomicultiesBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private val viewModel by activityViewModels<CrosswordViewModel>()
    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is not
     * nested.
     */
    private val homeViewModel by viewModels<HomeViewModel>(ownerProducer = { requireParentFragment() })
    private val subscription = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_elements)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = HomicultiesBinding.inflate(inflater, container, false)
        binding.difficulties.apply {
            adapter = this@Homiculties.adapter
            // The ?. skips this when the pager has no child yet.
            getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
            offscreenPageLimit = 1

            // Shrinks neighbouring pages and shifts them by their margins
            setPageTransformer { page, position ->
                val scale = max(0.9f, (1f - abs(position)))
                page.scaleX = scale
                page.scaleY = scale
                page.pivotX = page.width * 0.5f
                page.pivotY = page.height * 0.5f
                // Example: margins of 16 and 16 at position 1 shift the page by -32 px, pulling it
                // back toward the centre.
                page.translationX = (page.marginStart + page.marginEnd) * 1f * -position
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns true only for a tap on the current page; any other tap moves the pager there and
        // returns false.
        adapter.itemClickChecker = { position ->
            if (position == binding.difficulties.currentItem) true else {
                binding.difficulties.currentItem = position
                false
            }
        }
        adapter.itemClickSubject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(Throttle.VeryLong.windowDuration, TimeUnit.MILLISECONDS).subscribe {
            }.addTo(subscription)
    }

    override fun onDestroyView() {
        // Uses clear rather than dispose so the same container still accepts subscriptions when
        // the view is created again.
        subscription.clear()
        super.onDestroyView()
        _binding = null
    }

}
