/*
 * Provides a single app-wide Room database for in-app purchase records and a DAO taken from it,
 * built with the application context.
 */
package com.calvario.thecrosswordpuzzle.di

import android.content.Context
import androidx.room.Room
import com.calvario.thecrosswordpuzzle.database.iap.IapDao
import com.calvario.thecrosswordpuzzle.database.iap.IapDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object IapDatabaseModule {

    /**
     * Unlike the crossword database, no asset is given here, so Room creates this database empty
     * on first use.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): IapDatabase {
        return Room
            .databaseBuilder(context, IapDatabase::class.java, IapDatabase.NAME)
            .build()
    }

    @Provides
    fun provideDao(database: IapDatabase): IapDao = database.iapDao()
}
