package com.calvario.thecrosswordpuzzle.auth

import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.calvario.thecrosswordpuzzle.extentions.isNull
import org.json.JSONObject

class RegisterDeviceRequest(
    url : String,
    private val deviceId : String,
    private val responseListener: (String, String) -> Unit,
    private val errorListener: (Exception) -> Unit
) : StringRequest(Method.POST, url, null, null) {
    override fun getParams(): MutableMap<String, String>? {
        return mutableMapOf(Pair("device_id", deviceId))
    }

    override fun deliverResponse(response: String) {
        // getString throws JSONException when a key is absent. If UserId or Token is absent,
        // nothing reaches either listener from here.
        val obj = JSONObject(response)
        val userId = obj.getString("UserId")
        val token = obj.getString("Token")

        // If either value fails isNull, the ErrorText field becomes the exception message.
        if (!userId.isNull() && !token.isNull())
            responseListener.invoke(userId, token)
        else
            errorListener.invoke(Exception(obj.getString("ErrorText")))
    }

    override fun deliverError(error: VolleyError) {
        error.printStackTrace()
        errorListener.invoke(error)
    }
}
