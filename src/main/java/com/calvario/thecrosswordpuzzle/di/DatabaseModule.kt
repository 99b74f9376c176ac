/*
 * Gives Hilt one app-wide Room database for crossword data, seeded from a bundled asset, and hands
 * out its DAO from that single instance.
 */
package com.calvario.thecrosswordpuzzle.di

import android.content.Context
import androidx.room.Room
import com.calvario.thecrosswordpuzzle.database.crossword.CrosswordDao
import com.calvario.thecrosswordpuzzle.database.crossword.CrosswordDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object DatabaseModule {

    /**
     * Marked singleton so every DAO comes from the same database. Room copies the asset only when
     * it creates the database file, so a file already on the device is kept as it is.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): CrosswordDatabase {
        // The database is pre-populated from the copy bundled in the assets
        return Room.databaseBuilder(
            context,
            CrosswordDatabase::class.java,
            CrosswordDatabase.NAME
        ).createFromAsset("crossword.db").build()
    }

    @Provides
    fun provideDao(database: CrosswordDatabase): CrosswordDao = database.crosswordDao()
}
