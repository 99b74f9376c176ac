/*
 * Full-screen confirmation dialog with two buttons, later and submit. Each button dismisses the
 * dialog and then runs its own callback, and both callbacks do nothing by default. The window is
 * styled at construction, and the view is inflated and wired in onCreate.
 */
package com.calvario.thecrosswordpuzzle.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.calvario.thecrosswordpuzzle.databinding.DialogExitBinding

class ExitDialog(
    context: Context,
    val laterClick: () -> (Unit) = {},
    val submitClick: () -> (Unit) = {}
) : AlertDialog(context) {

    init {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Setting the fullscreen flag hides the status bar while the dialog is showing.
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }
    private lateinit var binding: DialogExitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches can't cancel the dialog, so onBackPressed closes it
        // explicitly without running either callback.
        setCancelable(false)
        binding = DialogExitBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.later.setOnClickListener {
            dismiss()
            laterClick()
        }
        binding.submit.setOnClickListener {
            dismiss()
            submitClick()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }
}
