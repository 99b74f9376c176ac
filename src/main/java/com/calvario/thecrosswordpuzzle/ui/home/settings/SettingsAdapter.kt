/*
 * Adapts a list of Setting items to two row layouts: switch rows for SoundEffects and Music, and
 * action rows for GameGuide, RateUs and PrivacyPolicy. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder to that
 * class and binds the setting. Each row's click sends its bound Setting into
 * settingClickObservable, which callers subscribe to.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.calvario.thecrosswordpuzzle.databinding.SettingActionBinding
import com.calvario.thecrosswordpuzzle.databinding.SettingSwitchBinding
import com.calvario.thecrosswordpuzzle.extentions.exhausting
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class SettingsAdapter @Inject constructor(diffUtil: DiffUtil.ItemCallback<Setting>) :
    ListAdapter<Setting, ViewHolder>(
        diffUtil
    ) {

    /**
     * A PublishSubject passes clicks only to observers already subscribed; earlier clicks are not
     * replayed.
     */
    val settingClickObservable = PublishSubject.create<Setting>()

    /**
     * Type 1 marks switch rows and type 2 marks action rows; onCreateViewHolder and
     * onBindViewHolder depend on this pairing.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is SoundEffects,
        is Music -> 1

        is GameGuide,
        is RateUs,
        is PrivacyPolicy -> 2
    }.exhausting

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than 1 gets an action row.
        return if (viewType == 1) {
            SwitchSettingViewHolder(
                SettingSwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ActionSettingViewHolder(
                SettingActionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The casts hold only while this mapping matches getItemViewType; a mismatch throws
        // ClassCastException.
        when (val setting = getItem(position)) {
            is SoundEffects -> (holder as SwitchSettingViewHolder).bindData(setting)
            is Music -> (holder as SwitchSettingViewHolder).bindData(setting)
            is GameGuide -> (holder as ActionSettingViewHolder).bindData(setting)
            is RateUs -> (holder as ActionSettingViewHolder).bindData(setting)
            is PrivacyPolicy -> (holder as ActionSettingViewHolder).bindData(setting)
        }.exhausting
    }

    inner class SwitchSettingViewHolder(private val binding: SettingSwitchBinding) :
        ViewHolder(binding.root) {
        fun bindData(setting: Setting) {
            binding.apply {
                title.text = setting.title
                // The switch shows the setting's stored value as it was when bound.
                switchView.setSwitch(setting.switchValue)
                root.setOnClickListener {
                    // NO_POSITION means the row no longer has an adapter position, so the tap is
                    // ignored.
                    if (this@SwitchSettingViewHolder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Emits the Setting captured at bind time, so a rebind replaces the listener
                    // with the new item.
                    settingClickObservable.onNext(setting)
                }
            }
        }
    }

    inner class ActionSettingViewHolder(private val binding: SettingActionBinding) :
        ViewHolder(binding.root) {
        fun bindData(setting: Setting) {
            binding.apply {
                title.text = setting.title
                root.setOnClickListener {
                    if (this@ActionSettingViewHolder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    settingClickObservable.onNext(setting)
                }
            }
        }
    }

}
