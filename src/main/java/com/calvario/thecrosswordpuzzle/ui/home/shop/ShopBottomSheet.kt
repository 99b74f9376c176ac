/*
 * A bottom sheet shop that shows a two-column grid of offers and the user's coin count, and turns
 * a tapped offer into either a rewarded ad or a billing purchase flow. onCreateView inflates the
 * binding, starts a rewarded-ad check and sets up the grid. onViewCreated then subscribes to the
 * item list and to product clicks. Every Rx subscription goes into one CompositeDisposable, which
 * onDestroyView clears before dropping the binding. onCreateDialog makes the sheet open fully
 * expanded.
 */
package com.calvario.thecrosswordpuzzle.ui.home.shop

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.ad.AdMan
import com.calvario.thecrosswordpuzzle.ad.RewardedListener
import com.calvario.thecrosswordpuzzle.databinding.ShopBinding
import com.calvario.thecrosswordpuzzle.iap.CrosswordBilling
import com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel
import com.calvario.thecrosswordpuzzle.ui.dialog.RewardedLoadingDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class ShopBottomSheet : Hilt_ShopBottomSheet() {
    private val crosswordViewModel by activityViewModels<CrosswordViewModel>()

    @Inject
    lateinit var adMan: AdMan

    @Inject
    lateinit var crosswordBilling: CrosswordBilling

    @Inject
    lateinit var adapter: ShopAdapter

    private val viewModel by viewModels<ShopViewModel>()

    private var _binding: ShopBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Cleared rather than disposed in onDestroyView, so it can still accept subscriptions if the
     * view is created again.
     */
    private val subscription = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ShopBinding.inflate(inflater, container, false)

        adMan.checkRewarded()

        // The coin layout is hidden and capped at zero height, so the shop header takes no space
        // for it.
        with(binding.collapsingToolbar.coinLayout) {
            visibility = View.GONE
            setMaxHeight(0)
        }

        crosswordViewModel.user.userObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.collapsingToolbar.coinCount.updateCoinsCount(it.coins)
            }
            .addTo(subscription)

        binding.collapsingToolbar.description.setText(getString(R.string.shopDescription))

        with(binding.offers) {
            adapter = this@ShopBottomSheet.adapter
            layoutManager = GridLayoutManager(this@ShopBottomSheet.context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // View type 1 takes one of the two spans, so two such items share a row;
                        // any other type takes both spans. For example, a type 0 item at position
                        // 0 fills the first row alone.
                        return if (this@ShopBottomSheet.adapter.getItemViewType(position) == 1) 1 else 2
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.shopItemsObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { items ->
                binding.loading.visibility = View.GONE
                // The loading indicator is hidden on the first emission, even when that list is
                // empty.
                adapter.submitList(items)
            }
            .addTo(subscription)

        adapter.productClickObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clicks are ignored while the fragment has no activity. Special offers start the
                // rewarded-ad path. Other products need non-null skuDetails to launch billing.
                activity?.let { act ->
                    if (it.isSpecialOffer) {
                        showAd()
                    } else {
                        crosswordBilling.launchPurchaseFlow(act, it.skuDetails!!)
                    }
                }
            }, {
                // An error ends this subscription, so later clicks are no longer handled.
                it.printStackTrace()
            })
            .addTo(subscription)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener {
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun showAd() {
        // Runs only once the current time is past nextReward. If nextReward is 1000 ms in the
        // future, the difference is negative and the tap does nothing.
        if (System.currentTimeMillis() - crosswordViewModel.user.nextReward > 0) {
            val loadingDialog = RewardedLoadingDialog {
                // Cancelling the loading dialog also cancels the pending rewarded load.
                adMan.cancelRewarded()
            }
            loadingDialog.show(parentFragmentManager, "ExitDialogFragment")

            val listener = object : RewardedListener {
                override fun onAdLoaded() {
                    loadingDialog.dismiss()
                    activity?.let {
                        adMan.showRewarded(it, true)
                    }
                }

                override fun onAdFailedToLoad() {
                    loadingDialog.dismiss()
                    Toast.makeText(context, "Ad Failed To Show :( Please Try Again Later.", Toast.LENGTH_SHORT).show()
                }
            }

            // The load starts only after the loading dialog is shown and the listener is built, so
            // either callback can dismiss that dialog.
            adMan.loadRewarded(listener)
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before _binding is nulled, so no queued callback reaches a
        // released binding.
        subscription.clear()
        super.onDestroyView()
        _binding = null
    }
}
