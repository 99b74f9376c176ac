/*
 * Volley POST request that sends the device id, token and coin count as form fields and reports
 * the outcome through two plain callbacks instead of a Volley listener.
 */
package com.calvario.thecrosswordpuzzle.auth

import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

class SetCoinRequest(
    url: String,
    private val deviceId: String,
    private val token: String,
    private val newCoinCount: String,
    private val responseListener: () -> Unit,
    private val errorListener: (Exception) -> Unit
) : StringRequest(Method.POST, url, null, null)  {

    /**
     * Volley form-encodes this map as the POST body.
     */
    override fun getParams(): MutableMap<String, String> {
        return mutableMapOf(
            "device_id" to deviceId,
            "token" to token,
            "current_coin" to newCoinCount
        )
    }

    /**
     * Any successful reply counts as done, and its body is never read.
     */
    override fun deliverResponse(response: String) {
        responseListener.invoke()
    }

    public override fun deliverError(error: VolleyError) {
        error.printStackTrace()
        errorListener.invoke(error)
    }
}
