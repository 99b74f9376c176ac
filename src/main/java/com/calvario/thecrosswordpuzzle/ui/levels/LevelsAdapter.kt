/*
 * Shows a list of Crossword levels in a RecyclerView and styles each row by its progress value. It
 * also reports which level was tapped. The ListAdapter holds the current list and compares items
 * with the injected DiffUtil callback. onCreateViewHolder inflates a LevelBinding, and
 * onBindViewHolder passes the item at the position to bindData. Each holder's click listener is
 * set once, when the holder is created. On a tap it looks up the item at the holder's current
 * position and emits it on levelClickObservable.
 */
package com.calvario.thecrosswordpuzzle.ui.levels

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword
import com.calvario.thecrosswordpuzzle.databinding.LevelBinding
import com.calvario.thecrosswordpuzzle.extentions.getColorCompat
import com.calvario.thecrosswordpuzzle.extentions.getDrawableCompat
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class LevelsAdapter @Inject constructor(diffCallback: DiffUtil.ItemCallback<Crossword>) : ListAdapter<Crossword, LevelsAdapter.LevelViewHolder>(diffCallback) {
    /**
     * One subject is shared by every holder. A PublishSubject sends only to current subscribers,
     * so taps made before anyone subscribes are lost.
     */
    val levelClickObservable: PublishSubject<Crossword> = PublishSubject.create()

    inner class LevelViewHolder(private val binding: LevelBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, not on each bind. It reads adapterPosition
            // at tap time, so a recycled holder always emits the item it currently shows.
            binding.root.setOnClickListener {
                // The position is NO_POSITION while the item is being removed or before layout
                // finishes, so a tap in that window emits nothing.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    levelClickObservable.onNext(getItem(adapterPosition))
                }
            }
        }

        fun bindData(crossword: Crossword) {
            with(binding) {
                // The title text is the difficulty string, not a level number.
                title.text = crossword.difficulty
                logo.setImageResource(R.drawable.level_incomplete)
                // Columns come first, so a crossword with 10 columns and 8 rows shows "10x8".
                levelSize.text = crossword.crosswordColumnCount.toString() + "x" + crossword.crosswordRowCount.toString()
                // Progress 0 draws gray, 1 uses the difficulty colour on the outlined background,
                // and 2 fills the row with the difficulty colour. Holders are reused, so each
                // branch sets every styled property again. For any other value no branch runs, and
                // the colours from the holder's previous item stay.
                when (crossword.progress) {
                    0 -> {
                        val disableColor = root.context.getColorCompat(R.color.gray75)
                        layout.background = layout.context.getDrawableCompat(R.drawable.level_background)
                        logo.setImageDrawable(logo.context.getDrawableCompat(R.drawable.level_incomplete))
                        title.setTextColor(disableColor)
                        levelSize.setTextColor(disableColor)
                        logo.setColorFilter(disableColor)
                        arrow.setColorFilter(disableColor)
                    }
                    1 -> {
                        val levelColor = root.context.getColorCompat(crossword.difficultyColorId)
                        layout.background = layout.context.getDrawableCompat(R.drawable.level_background)
                        logo.setImageDrawable(logo.context.getDrawableCompat(R.drawable.level_incomplete))
                        title.setTextColor(levelColor)
                        levelSize.setTextColor(levelColor)
                        logo.setColorFilter(levelColor)
                        arrow.setColorFilter(levelColor)
                    }
                    2 -> {
                        // A solid colour replaces the outlined drawable that branches 0 and 1 set.
                        layout.setBackgroundColor(layout.context.getColorCompat(crossword.difficultyColorId))
                        logo.setImageResource(crossword.completeIconId)
                        title.setTextColor(title.context.getColorCompat(R.color.white))
                        levelSize.setTextColor(levelSize.context.getColorCompat(R.color.white))
                        // imageTintList is only available from API 21 (Lollipop).
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            logo.imageTintList = null
                        }
                        // Clearing the tint and the filter keeps a colour filter from an earlier
                        // bind off the completion icon.
                        logo.clearColorFilter()
                        arrow.setColorFilter(arrow.context.getColorCompat(R.color.white))
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val binding: LevelBinding =
            LevelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LevelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

}
