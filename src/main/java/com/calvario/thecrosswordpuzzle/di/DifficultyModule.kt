/*
 * Supplies the ordered list of difficulty levels, Easy, Medium and Hard, each with its colour,
 * images, completion icon and a square grid size.
 */
package com.calvario.thecrosswordpuzzle.di

import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.difficulty.Difficulty
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object DifficultyModule {

    /**
     * This binding is unscoped, so each injection builds a fresh list with new Difficulty objects.
     * Because columns, rows and completeIcon are var, changing one injected copy leaves the others
     * untouched. Grid sides grow by two per level: 7x7, 9x9 and 11x11.
     */
    @Provides
    fun provideDifficulties() = listOf(
        Difficulty(
            title = "Easy",
            backgroundColor = R.color.green,
            character = R.drawable.character_easy,
            columns = 7,
            rows = 7,
            completeIcon = R.drawable.level_complete_easy
        ),
        Difficulty(
            title = "Medium",
            backgroundColor = R.color.yellow,
            character = R.drawable.character_medium,
            columns = 9,
            rows = 9,
            completeIcon = R.drawable.level_complete_medium
        ),
        Difficulty(
            title = "Hard",
            backgroundColor = R.color.red,
            character = R.drawable.character_hard,
            columns = 11,
            rows = 11,
            completeIcon = R.drawable.level_complete_hard
        )
    )
}
