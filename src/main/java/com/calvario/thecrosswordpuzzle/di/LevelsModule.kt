/*
 * Supplies, per ViewModel, the DiffUtil callback that compares Crossword items so list updates can
 * tell moved, added and changed levels apart.
 */
package com.calvario.thecrosswordpuzzle.di

import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal object LevelsModule {

    @Provides
    fun provideDiffUtil(): ItemCallback<Crossword> {
        // Items match by crosswordId and count as changed only when progress differs. A change to
        // any other Crossword field, with the same id and progress, is treated as no change.
        return object : ItemCallback<Crossword>() {
            override fun areItemsTheSame(oldItem: Crossword, newItem: Crossword): Boolean {
                return oldItem.crosswordId == newItem.crosswordId
            }

            override fun areContentsTheSame(oldItem: Crossword, newItem: Crossword): Boolean {
                return oldItem.progress == newItem.progress
            }
        }
    }
}
