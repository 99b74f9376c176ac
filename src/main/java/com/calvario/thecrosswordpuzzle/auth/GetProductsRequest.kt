/*
 * Volley POST request that sends the device id and token as form parameters and turns the reply
 * into a list of offers. The superclass gets null listeners, and deliverResponse and deliverError
 * are overridden to call the two Kotlin callbacks instead.
 */
package com.calvario.thecrosswordpuzzle.auth

import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.calvario.thecrosswordpuzzle.iap.IapOffer
import com.calvario.thecrosswordpuzzle.utils.parseProducts
import org.json.JSONArray
import org.json.JSONException

class GetProductsRequest(
    url : String,
    private val deviceId: String,
    private val token: String,
    private val responseListener : (List<IapOffer>) -> Unit,
    private val errorListener : (Exception) -> Unit
) : StringRequest(Method.POST, url, null, null) {
    /**
     * Volley form-encodes these pairs as the POST body.
     */
    override fun getParams(): MutableMap<String, String>? {
        return mutableMapOf(Pair("device_id", deviceId), Pair("token", token))
    }

    override fun deliverResponse(response: String) {
        // The response body must be a JSON array of offers; its parsed offers go to
        // responseListener, anything else to errorListener.
        val offers = try { parseProducts(JSONArray(response)) } catch (e: JSONException) { return errorListener.invoke(e) }
        // This line is reached only when parsing succeeded, because the catch returns early.
        responseListener.invoke(offers)
    }

    /**
     * Network failures and error status codes both arrive here, so callers receive the VolleyError
     * through errorListener.
     */
    override fun deliverError(error: VolleyError) {
        error.printStackTrace()
        errorListener.invoke(error)
    }
}
