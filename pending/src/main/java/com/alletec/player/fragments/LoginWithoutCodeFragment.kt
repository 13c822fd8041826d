/*
 * A login screen that inflates GeneratedBindingBase and returns its root as the fragment's view.
 * It gets LoginViewModel scoped to the host activity, so it shares one instance with other
 * fragments in that activity.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.alletec.databinding.GeneratedBindingBase
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LoginWithoutCodeFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): LoginWithoutCodeFragment {
            return LoginWithoutCodeFragment()
        }
    }

    /**
     * Resolved lazily through Koin on first access; it then lives as long as the activity, not
     * this fragment.
     */
    private val viewModel: LoginViewModel by activityViewModel()
    lateinit var binding: GeneratedBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GeneratedBindingBase.inflate(inflater, container, false)
        return binding.root
    }
}
