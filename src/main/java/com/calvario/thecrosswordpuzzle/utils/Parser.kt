/*
 * Turns a JSON array of product records into IapOffer objects, one per element and in array order;
 * parseProducts loops over the array and hands each object to parseProduct, which reads five
 * required keys.
 */
package com.calvario.thecrosswordpuzzle.utils

import com.calvario.thecrosswordpuzzle.iap.IapOffer
import org.json.JSONArray
import org.json.JSONObject

fun parseProducts(jsonArray: JSONArray): List<IapOffer> {
    val offers = mutableListOf<IapOffer>()
    for (i in 0 until jsonArray.length()) {
        val offerJson = jsonArray.getJSONObject(i)
        val offer = parseProduct(offerJson)
        offers.add(offer)
    }
    return offers
}

fun parseProduct(jsonObject: JSONObject): IapOffer {
    // org.json getString and getInt throw JSONException when a key is missing or not convertible,
    // so one bad record makes the whole parseProducts call fail.
    val storePID = jsonObject.getString("PlaystoreProductId")
    val productId = jsonObject.getInt("ProductId")
    val coinCount = jsonObject.getInt("CoinCount")
    val productIcon = jsonObject.getString("ProductIcon")
    val productPriceInDollar = jsonObject.getString("ProductPriceInDollar")
    return IapOffer(
        storePID,
        productId,
        coinsAmount = coinCount,
        price = productPriceInDollar,
        iconLink = productIcon
    )
}
