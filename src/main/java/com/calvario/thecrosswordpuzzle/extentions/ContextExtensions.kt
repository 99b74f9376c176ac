/*
 * Declares the app's three Proto DataStore files as Context properties and wraps the ContextCompat
 * lookups for colors and drawables.
 */
package com.calvario.thecrosswordpuzzle.extentions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.calvario.thecrosswordpuzzle.NavigationData
import com.calvario.thecrosswordpuzzle.SettingsData
import com.calvario.thecrosswordpuzzle.UserData
import com.calvario.thecrosswordpuzzle.datastore.navigation.NavigationSerializer
import com.calvario.thecrosswordpuzzle.datastore.settings.SettingsSerializer
import com.calvario.thecrosswordpuzzle.datastore.user.UserInfoSerializer
import kotlin.math.roundToInt

/**
 * Each delegate is a top-level property, so every property yields one DataStore per process,
 * whatever Context it is read from. The file name picks the file under the app's datastore
 * directory.
 */
val Context.userInfoDataStore: DataStore<UserData> by dataStore("user_info.pb", UserInfoSerializer)
val Context.settingsDataStore: DataStore<SettingsData> by dataStore("settings.pb", SettingsSerializer)
val Context.navigationDataStore: DataStore<NavigationData> by dataStore("navigation.pb", NavigationSerializer)

/**
 * On API 23 and later the color is resolved against the context's theme.
 */
fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/** Density-independent pixels to pixels. */
fun Context.toPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
