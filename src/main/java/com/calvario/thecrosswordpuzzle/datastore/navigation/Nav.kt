/*
 * Immutable navigation state given to observers: the last chosen difficulty.
 */
package com.calvario.thecrosswordpuzzle.datastore.navigation

data class Nav(val difficulty: Int)
