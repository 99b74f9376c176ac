/*
 * Holds the base server address and supplies an app-wide Volley request queue plus the device's
 * Android ID.
 */
package com.calvario.thecrosswordpuzzle.di

import android.content.Context
import android.provider.Settings
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

const val BaseUrl = "http://puzzle-server.example/api"

@Module
@InstallIn(SingletonComponent::class)
internal object VolleyModule {

    @Provides
    @Singleton
    fun provideRequestQueue(@ApplicationContext context: Context): RequestQueue {
        return Volley.newRequestQueue(context)
    }

    /**
     * Unscoped and unqualified, so Hilt calls this on each injection. It also serves any
     * unqualified String dependency in this component and its children.
     */
    @Provides
    fun provideAndroidId(@ApplicationContext context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
