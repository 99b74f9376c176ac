/*
 * Shows a level-complete popup that cannot be cancelled, with a character image chosen by the
 * difficulty text. It passes the home and next-level choices back to the caller through two
 * optional callbacks, which should be set before a button is pressed. Each button closes the
 * dialog first and then runs its callback, so an unset callback only closes it.
 */
package com.calvario.thecrosswordpuzzle.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.databinding.DialogCompletionBinding

class LevelCompletionDialog(context: Context, private val difficulty: String) : AlertDialog(context) {

    private lateinit var binding: DialogCompletionBinding
    var homeClick: (() -> Unit)? = null
    var nextLevelClick: (() -> Unit)? = null

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCompletionBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(false)

        // Matching is exact and case-sensitive; any other text leaves the layout's default image.
        when (difficulty) {
            "Easy" -> binding.character.setImageResource(R.drawable.character_easy_complete)
            "Medium" -> binding.character.setImageResource(R.drawable.character_medium_complete)
            "Hard" -> binding.character.setImageResource(R.drawable.character_hard_complete)
        }

        binding.home.setOnClickListener {
            dismiss()
            homeClick?.invoke()
        }

        binding.nextLevel.setOnClickListener {
            dismiss()
            nextLevelClick?.invoke()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Because the dialog is not cancellable, the super call does not close it; this dismiss
        // does, and neither callback runs.
        dismiss()
    }
}
