/*
 * Room row pairing a unique product id with its coin count.
 */
package com.calvario.thecrosswordpuzzle.database.iap

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "products")
data class Product(@PrimaryKey val productId: String, val coinsAmount: Int)
