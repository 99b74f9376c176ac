/*
 * Volley POST request that sends the device id and token as form fields and reads an integer Coin
 * field from the JSON reply, handing it to the success callback.
 */
package com.calvario.thecrosswordpuzzle.auth

import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import org.json.JSONException
import org.json.JSONObject

class UserInfoRequest(
    url: String,
    private val deviceId: String,
    private val token: String,
    private val responseListener: (Int) -> Unit,
    private val errorListener: (Exception) -> Unit
    ) : StringRequest(Method.POST, url, null, null) {

    override fun getParams(): MutableMap<String, String> {
        return mutableMapOf(
            "device_id" to deviceId,
            "token" to token
        )
    }

    override fun deliverResponse(response: String) {
        // Malformed JSON or a missing or non-integer Coin goes to errorListener and skips success.
        // For example, {"Coin": 25} yields 25.
        val coin = try { JSONObject(response).getInt("Coin") } catch (e: JSONException) { return errorListener.invoke(e) }
        responseListener.invoke(coin)
    }

    public override fun deliverError(error: VolleyError) {
        error.printStackTrace()
        errorListener.invoke(error)
    }
}
