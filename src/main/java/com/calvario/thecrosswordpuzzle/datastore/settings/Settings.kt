/*
 * Groups mutable flags for sound effects, music, guide display and rating, plus an integer rate
 * cool-down.
 */
package com.calvario.thecrosswordpuzzle.datastore.settings

data class Settings(
    var soundEffects: Boolean,
    var music: Boolean,
    var isGuideShown: Boolean,
    var hasUserRated: Boolean,
    var rateCoolDown: Int
)
