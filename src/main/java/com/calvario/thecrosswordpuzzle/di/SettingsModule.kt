/*
 * Supplies, per ViewModel, a DiffUtil callback that compares Setting items so list updates redraw
 * only the rows that changed.
 */
package com.calvario.thecrosswordpuzzle.di

import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.calvario.thecrosswordpuzzle.ui.home.settings.Setting
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal object SettingsModule {

    @Provides
    fun provideDiffUtil(): ItemCallback<Setting> {
        // Identity is the position, so two different settings at the same position count as the
        // same item. Only switchValue decides whether an item's content changed.
        return object : ItemCallback<Setting>() {
            override fun areItemsTheSame(oldItem: Setting, newItem: Setting): Boolean {
                return oldItem.position == newItem.position
            }

            override fun areContentsTheSame(oldItem: Setting, newItem: Setting): Boolean {
                return oldItem.switchValue == newItem.switchValue
            }
        }
    }
}
