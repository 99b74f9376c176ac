/*
 * Setting object titled Privacy & Policy at position 5, with the default switch value.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings

object PrivacyPolicy : Setting("Privacy & Policy",5)
