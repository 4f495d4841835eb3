/*
 * A Robolectric test that inflates eight view bindings from the application context and checks
 * that each root has at least one child. A layout that fails to inflate, or that inflates to an
 * empty root, makes the test fail.
 */
package com.example.module_hzd_host

import android.view.LayoutInflater
import com.example.module_hzd_host.databinding.ItemZhunxinStyle1Binding
import com.example.module_hzd_host.databinding.ItemZhunxinStyle2Binding
import com.example.module_hzd_host.databinding.ItemZhunxinStyle3Binding
import com.example.module_hzd_host.databinding.ItemZxStyle1Binding
import com.example.module_hzd_host.databinding.ItemZxStyle2Binding
import com.example.module_hzd_host.databinding.ItemZxStyle3Binding
import com.example.module_hzd_host.databinding.LayoutZhunxinDialogBinding
import com.example.module_hzd_host.databinding.ToolFloatLayoutBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyGivenBindingInflatesItsLayout() {
        val inf = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // The one-argument inflate is used, so no parent is involved and every root stays
        // detached.
        val roots = listOf(
            ItemZhunxinStyle1Binding.inflate(inf).root, ItemZhunxinStyle2Binding.inflate(inf).root,
            ItemZhunxinStyle3Binding.inflate(inf).root, ItemZxStyle1Binding.inflate(inf).root,
            ItemZxStyle2Binding.inflate(inf).root, ItemZxStyle3Binding.inflate(inf).root,
            LayoutZhunxinDialogBinding.inflate(inf).root, ToolFloatLayoutBinding.inflate(inf).root,
        )
        // childCount exists only on ViewGroup, so every root in this list must be a ViewGroup for
        // the test to compile. The first empty root stops the loop and is the only one reported.
        roots.forEach { assertTrue(it.childCount > 0) }
    }
}
