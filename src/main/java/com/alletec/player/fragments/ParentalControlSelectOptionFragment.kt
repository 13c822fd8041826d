/*
 * Offers three focusable options and reports the choice only through the view model shared with
 * the activity, keeping no state of its own beyond the binding. Focus lands on `subtitleText` when
 * the view is created. A host can put it back there later with `requestDefaultFocus`.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.alletec.databinding.RowTitleBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CloudAccountViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Each option posts a different step to the activity-shared view model. Subtitle posts 3, title
 * posts 2, and value sets _vpnReady.
 */
class ParentalControlSelectOptionFragment : BaseFragment() , View.OnClickListener {

    private val viewModel : CloudAccountViewModel by activityViewModel()
    lateinit var binding: RowTitleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RowTitleBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitleText.requestFocus()

        bindClickListeners()
    }

    /**
     * Lets a host return focus to the first option. It must run after `onCreateView`, because
     * reading the `lateinit` binding before then throws despite the safe calls.
     */
    fun requestDefaultFocus()
    {
        binding?.subtitleText?.requestFocus()
    }

    private fun bindClickListeners() {
        binding.subtitleText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.valueText.setOnClickListener(this)
    }

    /**
     * The clicked view is matched by equality against the three bound views; clicks from any other
     * view fall through and are ignored.
     */
    override fun onClick(v: View?) {
        when(v)
        {
            binding.subtitleText ->
            {
                viewModel._count.postValue(3)
            }
            binding.titleText -> {
                viewModel._count.postValue(2)
            }
            binding.valueText ->
            {
                viewModel._vpnReady.postValue(true)
            }
        }
    }

    /**
     * Takes no arguments, since the fragment reads nothing from its arguments.
     */
    companion object {
        @JvmStatic
        fun create(): ParentalControlSelectOptionFragment {
            return ParentalControlSelectOptionFragment()
        }
    }
}
