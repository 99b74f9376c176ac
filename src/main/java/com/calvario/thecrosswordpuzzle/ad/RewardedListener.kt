/*
 * Receives the success or failure of a rewarded-ad load passed to AdMan.loadRewarded.
 */
package com.calvario.thecrosswordpuzzle.ad

interface RewardedListener {

	fun onAdLoaded()
	fun onAdFailedToLoad()
}
