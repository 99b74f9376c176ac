/*
 * Initializes the Mobile Ads SDK and app-open ad handling once at app start, after Hilt injects
 * the ad manager.
 */
package com.calvario.thecrosswordpuzzle

import com.calvario.thecrosswordpuzzle.ad.AdMan
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class CrosswordApplication : Hilt_CrosswordApplication() {

	@Inject lateinit var adMan: AdMan

	override fun onCreate() {
		super.onCreate()

		adMan.initializeAds()
		adMan.initAppOpen(this)
	}
}
