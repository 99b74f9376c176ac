/*
 * Shows shop offers in a RecyclerView using two row layouts, one for regular offers and one for
 * special offers. getItemViewType picks the row type from isSpecialOffer, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder using the same flag. Taps
 * on either row emit the bound IapOffer through productClickObservable. List updates are diffed
 * with the injected DiffUtil callback.
 */
package com.calvario.thecrosswordpuzzle.ui.home.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvario.thecrosswordpuzzle.databinding.ShopOfferBinding
import com.calvario.thecrosswordpuzzle.databinding.ShopSpecialOfferBinding
import com.calvario.thecrosswordpuzzle.extentions.scaleInfiniteOnePoint
import com.calvario.thecrosswordpuzzle.iap.IapOffer
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class ShopAdapter @Inject constructor(diffUtil: DiffUtil.ItemCallback<IapOffer>) :
    ListAdapter<IapOffer, RecyclerView.ViewHolder>(diffUtil) {
    /**
     * Shared by both holder types; a PublishSubject replays nothing, so only observers subscribed
     * at the moment of a tap receive it.
     */
    val productClickObservable: PublishSubject<IapOffer> = PublishSubject.create()

    inner class OfferViewHolder(private val binding: ShopOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(offer: IapOffer) {
            // While loading, the shimmer stays visible and the content and button are INVISIBLE,
            // so they keep their layout space.
            if (offer.isLoading) {
                binding.shimmer.startShimmer()
                binding.shimmer.visibility = View.VISIBLE
                binding.layout.visibility = View.INVISIBLE
                binding.fab.visibility = View.INVISIBLE
            } else {
                binding.shimmer.stopShimmer()
                binding.shimmer.visibility = View.GONE
                // Once loaded, the shimmer is detached from the root as well as hidden.
                binding.root.removeView(binding.shimmer)
                binding.layout.visibility = View.VISIBLE
                binding.fab.visibility = View.VISIBLE

                binding.coins.text = offer.coinsAmount.toString()
                binding.coinsText.text = " Coins"
                // Uses the price from skuDetails when it is present; otherwise falls back to the
                // offer's own price field.
                binding.price.text = if (offer.skuDetails != null) offer.skuDetails?.price
                else offer.price
                Glide.with(binding.logo).load(offer.iconLink).into(binding.logo)

                binding.root.setOnClickListener {
                    // adapterPosition is NO_POSITION while the holder is being removed or not yet
                    // laid out, so taps in that window are ignored.
                    if (adapterPosition != RecyclerView.NO_POSITION)
                        productClickObservable.onNext(offer)
                }
            }
        }
    }

    inner class SpecialOfferViewHolder(private val binding: ShopSpecialOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(offer: IapOffer) {
            binding.logo.scaleInfiniteOnePoint()

            // A negative remainingTime shows the offer and its button; zero or more starts the
            // countdown and hides the button.
            if (offer.remainingTime < 0) {
                binding.coins.text = "${offer.coinsAmount}"
                binding.price.text = offer.price
                binding.description.text = offer.description
                binding.coinsText.text = " Coins"
                binding.fab.show()
            } else {
                binding.countDownTimer.initTimer(offer.remainingTime)
                binding.countDownText.text = "Remaining Time"
                binding.coinsText.text = ""
                binding.fab.hide()
            }


            binding.root.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    productClickObservable.onNext(offer)
            }
        }
    }

    /**
     * Special offers use type 2 and regular offers use type 1.
     */
    override fun getItemViewType(position: Int) =
        when (getItem(position).isSpecialOffer){
            true -> 2
            false -> 1
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 is treated as a special offer.
        return if (viewType == 1) {
            val binding = ShopOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            OfferViewHolder(binding)
        } else {
            val binding = ShopSpecialOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SpecialOfferViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // The cast holds because getItemViewType chose the holder from this same flag.
        if (data.isSpecialOffer)
            (holder as SpecialOfferViewHolder).bindData(data)
        else
            (holder as OfferViewHolder).bindData(data)
    }
}
