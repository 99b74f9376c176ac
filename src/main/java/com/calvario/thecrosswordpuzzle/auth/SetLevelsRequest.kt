/*
 * Volley POST request that posts the device id, token and three level counts as form fields, with
 * success and failure passed to plain callbacks.
 */
package com.calvario.thecrosswordpuzzle.auth

import android.util.Log
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

class SetLevelsRequest(
    url: String,
    private val deviceId: String,
    private val token: String,
    private val progress: Array<String>,
    private val responseListener: () -> Unit,
    private val errorListener: (Exception) -> Unit
) : StringRequest(Method.POST, url, null, null)  {

    /**
     * Progress needs at least three entries: 0 becomes easy_level, 1 normal_level and 2
     * hard_level. A shorter array throws ArrayIndexOutOfBoundsException.
     */
    override fun getParams(): MutableMap<String, String> {
        val params = mutableMapOf(
            "device_id" to deviceId,
            "token" to token,
            "easy_level" to progress[0],
            "normal_level" to progress[1],
            "hard_level" to progress[2]
        )
        // The token stays out of the log
        Log.d("AppTag", "SetLevels: getParams: Params: ${params - "token"}")
        // Only the logged copy drops the token, so the returned map still sends it.
        return params
    }

    override fun deliverResponse(response: String) {
        responseListener.invoke()
    }

    public override fun deliverError(error: VolleyError) {
        error.printStackTrace()
        errorListener.invoke(error)
    }
}
