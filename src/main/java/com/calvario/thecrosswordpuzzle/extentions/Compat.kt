/*
 * Top-level wrappers, visible to Java as the Compat class, that take the Context as a parameter
 * and forward to the Context extension functions or to ResourcesCompat.
 */
@file:JvmName("Compat")

package com.calvario.thecrosswordpuzzle.extentions

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)

fun getDrawableCompat(context: Context, @DrawableRes id: Int): Drawable? = context.getDrawableCompat(id)

/**
 * Nullable because ResourcesCompat.getFont can return null.
 */
fun getFontCompat(context: Context, @FontRes id: Int): Typeface? = ResourcesCompat.getFont(context, id)

fun toPx(context: Context, dp: Int): Int = context.toPx(dp)
