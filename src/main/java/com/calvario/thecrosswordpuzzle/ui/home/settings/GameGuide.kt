/*
 * Setting object titled Game Guide, position 3, with its switch left false.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings

object GameGuide : Setting("Game Guide",3)
