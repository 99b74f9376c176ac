/*
 * Keeps one app-wide instance of each ad kind (banner, interstitial, rewarded) and loads, shows
 * and releases them through the Google Mobile Ads SDK, handing app-open ads to AppOpenManager.
 * Each kind pairs a nullable ad field with a loading flag, so the check and load calls start no
 * second load while one is running. Shown interstitial and rewarded ads are cleared from their
 * fields, and a dismissed interstitial triggers a fresh load. Cooldown state lives on the injected
 * User: a counter of skipped interstitials and a next-reward time for rewarded ads.
 */
package com.calvario.thecrosswordpuzzle.ad

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calvario.thecrosswordpuzzle.CrosswordApplication
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.datastore.user.User
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Number of cooldown-enabled interstitial requests skipped after one is shown: the counter is set
 * to 2, then two calls decrement it to 1 and 0, and the third call shows again.
 */
const val InterstitialCoolDown = 2
/**
 * Rewarded cooldown in milliseconds (one hour), added to the current time to set user.nextReward.
 */
const val RewardedCoolDown = 3600000L

@Singleton
class AdMan @Inject constructor(@ApplicationContext private val context: Context, internal val user: User) {

	private val appOpenManager = AppOpenManager()

	fun initializeAds() { MobileAds.initialize(context) {} }

	private var banner: AdView? = null
	/**
	 * Covers the gap before the load result arrives, so repeated checks during that time do not
	 * build another banner.
	 */
	private var isBannerLoading = false
	fun checkBanner(activity: Activity, adLayout: FrameLayout) {
		// Only one banner exists at a time; a failed load removes and destroys it, so the next check
		// retries.
		if (banner == null && !isBannerLoading) { createBanner(activity, adLayout) }
	}
	private fun createBanner(activity: Activity, adLayout: FrameLayout) {
		isBannerLoading = true
		val display = activity.windowManager.defaultDisplay
		val outMetrics = DisplayMetrics()
		display?.getMetrics(outMetrics)
		val density = outMetrics.density
		// Uses the layout's width once it is laid out, otherwise the full screen width; for
		// example, 1080 px at density 2.625 gives 411 dp after truncation.
		val adWidthPixels = if (adLayout.width != 0) { adLayout.width.toFloat() } else { outMetrics.widthPixels.toFloat() }
		val adWidth = (adWidthPixels / density).toInt()
		val adView = AdView(context)
		adView.adUnitId = adView.context.getString(R.string.bannerId)
		val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
		adView.setAdSize(adSize)
		adView.adListener = object : AdListener() {
			override fun onAdFailedToLoad(adError: LoadAdError) {
				isBannerLoading = false
				destroyBanner()
				super.onAdFailedToLoad(adError)
			}
			override fun onAdLoaded() {
				isBannerLoading = false
				super.onAdLoaded()
			}
		}
		val adRequest = AdRequest.Builder().build()
		adView.loadAd(adRequest)
		// The banner is stored right after the request, so checkBanner sees it and skips creating
		// another even once isBannerLoading resets on success.
		banner = adView
		adLayout.addView(adView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
	}

	/**
	 * Removes every child of the banner's parent, not only the banner, then destroys it; the null
	 * reset lets a later checkBanner create a new one.
	 */
	fun destroyBanner() {
		(banner?.parent as? ViewGroup)?.removeAllViews(); banner?.destroy(); banner = null
	}

	fun initAppOpen(application: CrosswordApplication) { appOpenManager.initAppOpen(application) }
	fun showAppOpen(callback: (() -> Unit)?) { appOpenManager.showAdIfAvailable { callback?.invoke() } }

	internal var interstitial: InterstitialAd? = null
	private var isInterstitialLoading = false
	fun initInterstitial() { loadInterstitial() }
	fun checkInterstitial() { if (interstitial == null && !isInterstitialLoading) loadInterstitial() }
	internal fun loadInterstitial() {
		// Guards direct internal calls as well as checkInterstitial, so overlapping loads never
		// start.
		if (isInterstitialLoading) return
		isInterstitialLoading = true
		val adRequest = AdRequest.Builder().build()
		InterstitialAd.load(context, context.getString(R.string.interstitialId), adRequest, object: InterstitialAdLoadCallback() {
			override fun onAdLoaded(interstitialAd: InterstitialAd) {
				this@AdMan.interstitial = interstitialAd
				isInterstitialLoading = false
			}
			override fun onAdFailedToLoad(adError: LoadAdError) {
				interstitial = null; isInterstitialLoading = false
			}
		})
	}
	/**
	 * The callback runs after a cooldown skip, a failed show, a dismissal, or when no ad is ready,
	 * so the caller's flow continues in each of these cases.
	 */
	fun showInterstitial(activity: Activity, callback: (() -> Unit)?, useCoolDown: Boolean = false) {
		// cooldown check
		if (useCoolDown && user.interstitialCoolDown > 0) {
			user.interstitialCoolDown--
			callback?.invoke(); return
		}
		interstitial?.run {
			fullScreenContentCallback = object : FullScreenContentCallback() {
				override fun onAdFailedToShowFullScreenContent(e: AdError) { callback?.invoke() }
				override fun onAdShowedFullScreenContent() {
					// The counter is reset only when it has reached 0, which starts a new cooldown
					// of InterstitialCoolDown skips.
					if (useCoolDown && user.interstitialCoolDown == 0) user.interstitialCoolDown = InterstitialCoolDown
					// Cleared once shown so a later call cannot reuse this ad; the next load waits
					// until dismissal.
					this@AdMan.interstitial = null
				}
				override fun onAdDismissedFullScreenContent() { callback?.invoke(); loadInterstitial() }
			}
			show(activity)
		} ?: run { callback?.invoke(); loadInterstitial() }
	}

	internal var rewarded: RewardedAd? = null
	private var isRewardedLoading = false
	private var rewardedListener: RewardedListener? = null
	fun initRewarded() = loadRewarded()
	fun checkRewarded() = if (rewarded == null && !isRewardedLoading) loadRewarded() else Unit
	/**
	 * If an ad is ready, the listener is notified at once. If a load is running, the listener
	 * replaces any earlier one and receives that load's result. Otherwise a new load starts.
	 */
	fun loadRewarded(listener: RewardedListener? = null): Unit? =
		if (rewarded != null) { listener?.onAdLoaded() }
		else if (isRewardedLoading) { rewardedListener = listener; Unit }
		else {
			isRewardedLoading = true
			rewardedListener = listener
			val adRequest = AdRequest.Builder().build()
			RewardedAd.load(context, context.getString(R.string.rewardedId), adRequest, object : RewardedAdLoadCallback() {
				override fun onAdLoaded(ad: RewardedAd) {
					rewarded = ad; isRewardedLoading = false
					rewardedListener?.onAdLoaded()
				}
				override fun onAdFailedToLoad(adError: LoadAdError) {
					rewarded = null; isRewardedLoading = false
					rewardedListener?.onAdFailedToLoad()
				}
			})
		}
	/**
	 * callback(true) comes only from the reward handler, which adds 50 coins and, with
	 * useCoolDown, sets the next reward time. A failed show or a missing ad gives callback(false),
	 * and a dismissal without a reward calls nothing.
	 */
	fun showRewarded(activity: Activity, useCoolDown: Boolean = false, callback: (Boolean) -> Unit = {}) {
		rewarded?.run {
			fullScreenContentCallback = object : FullScreenContentCallback() {
				override fun onAdFailedToShowFullScreenContent(e: AdError) { callback(false) }
				override fun onAdShowedFullScreenContent() {
					// The listener is dropped when the ad shows, so load notifications stop
					// reaching whoever asked for this ad.
					cancelRewarded(); rewarded = null
				}
				override fun onAdDismissedFullScreenContent() {}
			}
			show(activity) {
				user.coins += 50
				if (useCoolDown) user.nextReward = System.currentTimeMillis() + RewardedCoolDown
				callback(true)
			}
		} ?: run { callback(false) }
	}
	/**
	 * Only detaches the listener; a load that is running still completes and stores its ad.
	 */
	fun cancelRewarded() { rewardedListener = null }
}
