package com.calvario.thecrosswordpuzzle.ad

/**
 * Number of cooldown-enabled interstitial calls skipped after one is shown.
 */
const val InterstitialCoolDown = 2
/**
 * One hour in milliseconds, added to the current time to set nextReward.
 */
const val RewardedCoolDown = 3600000L
