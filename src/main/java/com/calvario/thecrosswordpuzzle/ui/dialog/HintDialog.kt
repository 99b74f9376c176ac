/*
 * Hint dialog whose only button, gotIt, dismisses it. The window background is made transparent at
 * construction, and the layout is inflated in onCreate.
 */
package com.calvario.thecrosswordpuzzle.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.calvario.thecrosswordpuzzle.databinding.DialogHintBinding

class HintDialog(context: Context) : AlertDialog(context) {

    private lateinit var binding: DialogHintBinding

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable, so back presses and outside touches don't close it on their own;
        // onBackPressed dismisses it explicitly.
        setCancelable(false)
        binding = DialogHintBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.gotIt.setOnClickListener {
            dismiss()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }
}
