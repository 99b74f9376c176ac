/*
 * Shows a dialog fragment that cannot be cancelled, so its cancel button is the only way out. That
 * button runs the caller's callback and then dismisses the fragment.
 */
package com.calvario.thecrosswordpuzzle.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calvario.thecrosswordpuzzle.databinding.DialogRewardedBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RewardedLoadingDialog(var onCancelClicked: () -> Unit = {}) : DialogFragment() {

    companion object{
        const val TAG = "DialogFragment"
    }

    private val subscription = CompositeDisposable()
    private var _binding: DialogRewardedBinding? = null
    // This is valid only between onCreateView and onDestroyView; reading it outside that window
    // throws.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogRewardedBinding.inflate(inflater, container, false)
        setCancelable(false)

        binding.cancel.setOnClickListener {
            onCancelClicked()
            dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        subscription.clear()
        super.onDestroyView()
        // Dropping the binding once the view is destroyed stops the fragment from holding the old
        // view hierarchy.
        _binding = null
    }
}
