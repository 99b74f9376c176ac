/*
 * Shows one card for each Difficulty in a RecyclerView and turns a permitted tap into a
 * SelectedDifficulty event. Each bound card gets transition names built from its title, and the
 * event carries the tapped card's views, so a listener can use them as shared elements. A click
 * passes only if itemClickChecker is set and returns true for that position. Accepted clicks are
 * emitted through itemClickSubject.
 */
package com.calvario.thecrosswordpuzzle.ui.home.difficulties

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.calvario.thecrosswordpuzzle.databinding.DifficultyBinding
import com.calvario.thecrosswordpuzzle.difficulty.Difficulty
import com.calvario.thecrosswordpuzzle.difficulty.SelectedDifficulty
import com.calvario.thecrosswordpuzzle.extentions.getColorCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

class DifficultiesAdapter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val difficulties: List<Difficulty>
) : RecyclerView.Adapter<DifficultiesAdapter.DifficultyViewHolder>() {

    inner class DifficultyViewHolder(private val binding: DifficultyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // NO_POSITION appears when the item has been removed or a layout is pending. A
                // null checker makes the comparison false, so taps are ignored until a checker is
                // assigned.
                if (adapterPosition != RecyclerView.NO_POSITION &&
                    itemClickChecker?.invoke(adapterPosition) == true
                )
                    itemClickSubject.onNext(
                        SelectedDifficulty(
                            difficulties[adapterPosition],
                            adapterPosition,
                            binding.character,
                            binding.background,
                            binding.title,
                            binding.puzzleCount
                        )
                    )
            }
        }

        fun bindData(difficulty: Difficulty) {
            binding.apply {
                // The names are unique for each difficulty only if the titles differ; for example,
                // the title "Easy" gives "EasyTitle".
                ViewCompat.setTransitionName(title, "${difficulty.title}Title")
                ViewCompat.setTransitionName(puzzleCount, "${difficulty.title}PuzzleCounts")
                ViewCompat.setTransitionName(character, "${difficulty.title}Character")
                ViewCompat.setTransitionName(background, "${difficulty.title}Background")
                title.text = difficulty.title
                background.setBackgroundColor(context.getColorCompat(difficulty.backgroundColor))
                puzzleCount.text = "120 Puzzles"
                character.setImageResource(difficulty.character)
            }
        }
    }

    /**
     * Set by the owner of the adapter; it receives the adapter position and decides whether that
     * tap is published.
     */
    var itemClickChecker: ((Int) -> Boolean)? = null

    val itemClickSubject: PublishSubject<SelectedDifficulty> = PublishSubject.create<SelectedDifficulty>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DifficultyViewHolder {
        return DifficultyViewHolder(
            DifficultyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DifficultyViewHolder, position: Int) {
        holder.bindData(difficulties[position])

    }

    /**
     * This size also bounds the positions used to index difficulties in the click handler and in
     * onBindViewHolder.
     */
    override fun getItemCount() = difficulties.size


}
