/*
 * DialogFragment version of the exit prompt: submit dismisses and then runs onSubmitClick, while
 * later only dismisses. The view binding lives from onCreateView until onDestroyView, where it is
 * dropped.
 */
package com.calvario.thecrosswordpuzzle.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calvario.thecrosswordpuzzle.databinding.DialogExitBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ExitDialogFragment(
    var onSubmitClick: () -> Unit = {}
) : DialogFragment() {
    private var _binding: DialogExitBinding? = null
    // Throws if read outside that window, when _binding is null.
    private val binding get() = _binding!!
    private val subscription = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogExitBinding.inflate(inflater, container, false)
        // Gives the window behind the inflated layout a transparent background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.submit.setOnClickListener {
            this.dismiss()
            onSubmitClick.invoke()
        }
        binding.later.setOnClickListener {
            this.dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the held subscriptions before the view is torn down; _binding is released last.
        subscription.clear()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "ExitDialogFragment"
    }

}
