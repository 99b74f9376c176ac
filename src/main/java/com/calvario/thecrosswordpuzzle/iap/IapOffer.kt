/*
 * Holds one in-app coin offer shown to the user, with skuDetails and isLoading filled in by
 * CrosswordBilling.querySkuDetails.
 */
package com.calvario.thecrosswordpuzzle.iap

import com.android.billingclient.api.SkuDetails
import kotlin.math.abs

data class IapOffer(var offerId: String = "",
                    var position : Int = 0,
                    var isSpecialOffer : Boolean = false,
                    var coinsAmount : Int = 0,
                    var description : String = "",
                    var logoResId : Int = 0,
                    var iconLink: String = "",
                    var price : String = "",
                    var skuDetails: SkuDetails? = null,
                    var isLoading : Boolean = true){
    /**
     * Copies every primary field and then sets remainingTime. Because remainingTime is not in the
     * primary constructor, it is left out of equals, hashCode, copy and toString. This body runs
     * after the property initializer, and with the default -1 the setter stores 1, since -1 is not
     * positive, whereas the initializer assigns -1 directly without the setter.
     */
    constructor(iapOffer: IapOffer, remainingTime: Long = -1): this(
        iapOffer.offerId,
        iapOffer.position,
        iapOffer.isSpecialOffer,
        iapOffer.coinsAmount,
        iapOffer.description,
        iapOffer.logoResId,
        iapOffer.iconLink,
        iapOffer.price,
        iapOffer.skuDetails,
        iapOffer.isLoading
    ){
        this.remainingTime = remainingTime
    }
    // Positive values are stored as -1; other values are stored as their absolute value
    var remainingTime : Long = -1L
    set(value) {
        // For example, 0 stays 0 and -90 becomes 90.
        field = if (value > 0)
            -1
        else
            abs(value)
    }
}
