/*
 * Supplies, per ViewModel, a DiffUtil callback for IapOffer items, keyed by offerId and compared
 * on four of their fields.
 */
package com.calvario.thecrosswordpuzzle.di

import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.calvario.thecrosswordpuzzle.iap.IapOffer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal object ShopModule {

    @Provides
    fun provideDiffUtil(): ItemCallback<IapOffer> {
        return object : ItemCallback<IapOffer>() {
            override fun areItemsTheSame(oldItem: IapOffer, newItem: IapOffer): Boolean {
                return oldItem.offerId == newItem.offerId
            }

            /**
             * An offer counts as changed when its position, coin amount, price or remainingTime
             * differs. So any new remainingTime value, for example 60 becoming 59, makes DiffUtil
             * report that offer as changed even when nothing else moved.
             */
            override fun areContentsTheSame(oldItem: IapOffer, newItem: IapOffer): Boolean {
                return oldItem.position == newItem.position &&
                        oldItem.coinsAmount == newItem.coinsAmount &&
                        oldItem.price == newItem.price &&
                        oldItem.remainingTime == newItem.remainingTime
            }
        }
    }
}
