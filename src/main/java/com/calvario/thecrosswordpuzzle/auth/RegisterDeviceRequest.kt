/*
 * POST request that exchanges a device id for a user id and token read from a JSON reply. Every
 * failure goes to errorListener.
 */
package com.calvario.thecrosswordpuzzle.auth

import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.calvario.thecrosswordpuzzle.extentions.isNull
import org.json.JSONException
import org.json.JSONObject

class RegisterDeviceRequest(
    url : String,
    private val deviceId : String,
    private val responseListener: (String, String) -> Unit,
    private val errorListener: (Exception) -> Unit
) : StringRequest(Method.POST, url, null, null) {
    /**
     * Only the device id is posted, and the token comes back in the reply.
     */
    override fun getParams(): MutableMap<String, String>? {
        return mutableMapOf(Pair("device_id", deviceId))
    }

    override fun deliverResponse(response: String) {
        // A body that is not JSON goes to errorListener; an absent UserId or Token reads as "".
        val obj = try { JSONObject(response) } catch (e: JSONException) { return errorListener.invoke(e) }
        val userId = obj.optString("UserId")
        val token = obj.optString("Token")

        // Both values must pass isNull for success. Otherwise the server's ErrorText becomes the
        // exception message, and an absent ErrorText gives an empty message.
        if (!userId.isNull() && !token.isNull())
            responseListener.invoke(userId, token)
        else
            errorListener.invoke(Exception(obj.optString("ErrorText")))
    }

    /**
     * Network errors and error status codes reach errorListener as the VolleyError itself.
     */
    override fun deliverError(error: VolleyError) {
        error.printStackTrace()
        errorListener.invoke(error)
    }
}
