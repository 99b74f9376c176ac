package com.calvario.thecrosswordpuzzle.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.calvario.thecrosswordpuzzle.CrosswordApplication
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

private const val AppOpenId = "appOpenId"

/**
 * Keeps one app open ad loaded and tracks the activity in front, so the ad can be shown over it.
 */
class AppOpenManager : Application.ActivityLifecycleCallbacks {

	private var application: CrosswordApplication? = null
	private var currentActivity: Activity? = null
	private var appOpenAd: AppOpenAd? = null
	private var isLoading = false
	private var isShowing = false

	fun initAppOpen(application: CrosswordApplication) {
		this.application = application
		application.registerActivityLifecycleCallbacks(this)
		loadAd()
	}

	private fun loadAd() {
		val app = application ?: return
		if (isLoading || appOpenAd != null) return
		isLoading = true
		AppOpenAd.load(app, AppOpenId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
			override fun onAdLoaded(ad: AppOpenAd) { appOpenAd = ad; isLoading = false }
			override fun onAdFailedToLoad(adError: LoadAdError) { isLoading = false }
		})
	}

	/**
	 * Shows the loaded ad over the activity in front and calls back once it is closed; without an
	 * ad or an activity (or while one is showing) it calls back at once.
	 */
	fun showAdIfAvailable(callback: () -> Unit) {
		val ad = appOpenAd
		val activity = currentActivity
		if (isShowing || ad == null || activity == null) { callback(); loadAd(); return }
		ad.fullScreenContentCallback = object : FullScreenContentCallback() {
			override fun onAdShowedFullScreenContent() { isShowing = true; appOpenAd = null }
			override fun onAdDismissedFullScreenContent() { isShowing = false; callback(); loadAd() }
			override fun onAdFailedToShowFullScreenContent(e: AdError) { isShowing = false; appOpenAd = null; callback(); loadAd() }
		}
		ad.show(activity)
	}

	override fun onActivityStarted(activity: Activity) { currentActivity = activity }
	override fun onActivityResumed(activity: Activity) { currentActivity = activity }
	override fun onActivityStopped(activity: Activity) { if (currentActivity == activity) currentActivity = null }
	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
	override fun onActivityPaused(activity: Activity) {}
	override fun onActivityDestroyed(activity: Activity) {}
	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
