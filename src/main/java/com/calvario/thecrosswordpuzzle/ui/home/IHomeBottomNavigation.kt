/*
 * Four mutable properties describing bottom navigation position and elevation flags.
 */
package com.calvario.thecrosswordpuzzle.ui.home

interface IHomeBottomNavigation {
    var difficultiesElevated : Boolean
    var position : Int
    var shopElevated : Boolean
    var settingsElevated : Boolean
}
