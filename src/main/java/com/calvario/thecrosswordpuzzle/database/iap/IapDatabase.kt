/*
 * Room database holding only the products table, in the file named by NAME at schema version 1.
 */
package com.calvario.thecrosswordpuzzle.database.iap

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Product::class], version = 1, exportSchema = false)
abstract class IapDatabase : RoomDatabase() {

    companion object {
        const val NAME = "iap.db"
    }

    abstract fun iapDao(): IapDao

}
