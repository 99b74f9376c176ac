/*
 * Shows the shop screen: a grid of offers from ShopViewModel, with the user's coin count in the
 * collapsing toolbar. Subscriptions made in onCreateView and onViewCreated all go into one
 * CompositeDisposable. onDestroyView clears it before nulling the binding, so no callback reaches
 * a released view. Tapping an offer either plays a rewarded ad, for a special offer once the
 * reward time has passed, or opens the billing purchase flow with the offer's skuDetails.
 */
package com.calvario.thecrosswordpuzzle.ui.home.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment() {

    private val crosswordViewModel: CrosswordViewModel by activityViewModels()
    private val viewModel: ShopViewModel by viewModels()

    @Inject
    lateinit var crosswordBilling: CrosswordBilling

    @Inject
    lateinit var adMan: AdMan

    @Inject
    lateinit var adapter: ShopAdapter

    private var _binding: ShopBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance, but cleared rather than disposed, so it stays usable
     * when the view is recreated.
     */
    private val subscription = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ShopBinding.inflate(inflater, container, false)

        crosswordViewModel.user.userObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs on the main thread, so the toolbar is updated safely each time the user's
                // coin total changes.
                binding.collapsingToolbar.coinCount.updateCoinsCount(it.coins)
            }.addTo(subscription)

        binding.collapsingToolbar.description.text = getString(R.string.shopDescription)

        binding.offers.let {
            it.adapter = adapter
            GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Items of view type 1 take one of the two columns, so they sit two per row;
                    // every other view type spans the whole row.
                    override fun getSpanSize(position: Int): Int {
                        return when (adapter.getItemViewType(position)) {
                            1 -> 1
                            else -> 2
                        }
                    }
                }
                it.layoutManager = this
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.shopItemsObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The spinner is hidden on the first emission; the view model's subject replays
                // its latest list, so a recreated view fills at once.
                binding.loading.visibility = View.GONE
                adapter.submitList(it)
            }.addTo(subscription)

        adapter.productClickObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ iapOffer ->
                activity?.let { activity ->
                    if (iapOffer.isSpecialOffer) { //Shows Reward Video Ad
                        showAd()
                    } else {  // Product In Play Store (Purchase Screen)
                        // Assumes every non-special offer carries skuDetails; the assertion throws
                        // if it is null.
                        crosswordBilling.launchPurchaseFlow(
                            activity, iapOffer.skuDetails!!
                        )
                    }
                }
            }, { it.printStackTrace() }).addTo(subscription)
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the binding is nulled, so no queued emission can reach
        // binding after the view is gone.
        subscription.clear()
        super.onDestroyView()
        _binding = null
    }

    private fun showAd() {
        // Compares the current time with the user's nextReward timestamp in milliseconds; if
        // nextReward is 5000 ms ahead, the difference is -5000 and the tap does nothing.
        val isAvailable =
            System.currentTimeMillis() - crosswordViewModel.user.nextReward > 0
        if (isAvailable) {
            // The dialog's callback cancels the pending rewarded load.
            RewardedLoadingDialog {
                adMan.cancelRewarded()
            }.let {
                it.show(parentFragmentManager, "ExitDialogFragment")
                // The dialog is shown before loading starts, and both outcomes dismiss it.
                adMan.loadRewarded(object : RewardedListener {
                    override fun onAdLoaded() {
                        it.dismiss()
                        // If the fragment has lost its activity by load time, the ad is not shown.
                        adMan.showRewarded(activity ?: return, true)
                    }

                    override fun onAdFailedToLoad() {
                        it.dismiss()
                        Toast.makeText(
                            context,
                            "Ad Failed To Show :( Please Try Again Later.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
            }
        }
    }
}
