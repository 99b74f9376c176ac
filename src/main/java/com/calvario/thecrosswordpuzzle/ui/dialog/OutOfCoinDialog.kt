/*
 * Shows an out-of-coins popup that cannot be cancelled, with a character image chosen by the
 * difficulty text. It sends the user to buying or free coins through callbacks given at
 * construction. Both callbacks default to doing nothing, so without them a choice only closes the
 * dialog. The free-coins label and icon share one listener, so tapping either acts the same.
 */
package com.calvario.thecrosswordpuzzle.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.databinding.DialogOutOfCoinBinding

class OutOfCoinDialog(
    context: Context,
    val difficulty: String,
    val buyCoinsClick: () -> Unit = {},
    val freeCoinsClick: () -> Unit = {}
) : AlertDialog(context) {
    private lateinit var binding: DialogOutOfCoinBinding

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogOutOfCoinBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(false)

        // Values other than exactly Easy, Medium or Hard keep the layout's default image.
        when (difficulty) {
            "Easy" -> binding.character.setImageResource(R.drawable.character_easy_out)
            "Medium" -> binding.character.setImageResource(R.drawable.character_medium_out)
            "Hard" -> binding.character.setImageResource(R.drawable.character_hard_out)
        }

        binding.buyCoins.setOnClickListener {
            dismiss()
            buyCoinsClick.invoke()
        }

        // A single listener object keeps the dismiss-then-callback order identical for both views.
        val freeCoinClickListener = View.OnClickListener {
            dismiss()
            freeCoinsClick.invoke()
        }

        binding.freeCoinsText.setOnClickListener(freeCoinClickListener)
        binding.freeCoinsIcon.setOnClickListener(freeCoinClickListener)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The super call cannot close a non-cancellable dialog, so this dismiss is what closes it,
        // without running either callback.
        dismiss()
    }
}
