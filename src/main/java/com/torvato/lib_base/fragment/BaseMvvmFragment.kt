/*
 * Base fragment that reads its binding and ViewModel classes from the subclass's type arguments,
 * builds both in onCreateView, and calls initView from onViewCreated once the view exists.
 */
package com.torvato.lib_base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.torvato.lib_base.model.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Inflates initLayout(), binds it to VB through the binding's static bind(View) and creates VM.
 */
abstract class BaseMvvmFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: VB
    lateinit var viewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        // The container supplies layout params, while attachToRoot false leaves adding the view to
        // the fragment manager.
        val root = inflater.inflate(initLayout(), container, false)
        binding = (types[0] as Class<*>).getMethod("bind", View::class.java).invoke(null, root) as VB
        // Scoped to the fragment, not its activity; the binding is rebuilt on each onCreateView
        // while the ViewModel is kept.
        viewModel = ViewModelProvider(this)[types[1] as Class<VM>]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    abstract fun initLayout(): Int

    abstract fun initBR(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)
}
