/*
 * Base activity that resolves its binding and ViewModel classes from the subclass's type
 * arguments, inflates the layout, binds it, and calls initView once both are ready.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.torvato.lib_base.model.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Inflates initLayout(), binds it to VB through the binding's static bind(View) and creates VM.
 */
abstract class BaseMvvmActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var viewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the concrete activity to extend this class directly with concrete types; an
        // intermediate subclass makes this cast throw ClassCastException.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        val root = layoutInflater.inflate(initLayout(), null)
        binding = (types[0] as Class<*>).getMethod("bind", View::class.java).invoke(null, root) as VB
        setContentView(binding.root)
        // Scoped to this activity, so it survives configuration changes.
        viewModel = ViewModelProvider(this)[types[1] as Class<VM>]
        initView()
    }

    abstract fun initLayout(): Int

    abstract fun initBR(): Int

    protected abstract fun initView()
}
