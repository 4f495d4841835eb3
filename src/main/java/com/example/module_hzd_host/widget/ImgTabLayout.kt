package com.example.module_hzd_host.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.torvato.lib_base.R

/**
 * A row of text tabs, one per page title of the ViewPager it is bound to; the selected tab takes
 * the select colour and size.
 * Its attrs are read through aapt's generated R: aapt v1 numbers attrs itself (attr must be its
 * first type), so the ids of the hand-written module R's attr/styleable can't be pinned.
 */
class ImgTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val colorDef: Int
    private val colorSelect: Int
    private val sizeDef: Float
    private val sizeSelect: Float
    private var textGravity = Gravity.CENTER

    init {
        orientation = HORIZONTAL
        // Unset attrs fall back to the defaults below: gray, black, and 15sp.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ImgTabLayout)
        colorDef = a.getColor(R.styleable.ImgTabLayout_mTextColorDef, Color.GRAY)
        colorSelect = a.getColor(R.styleable.ImgTabLayout_mTextColorSelect, Color.BLACK)
        // getDimension returns pixels, so the 15sp default is converted to pixels as well.
        sizeDef = a.getDimension(R.styleable.ImgTabLayout_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, resources.displayMetrics))
        // The selected size defaults to the normal size, so by default only the colour changes.
        sizeSelect = a.getDimension(R.styleable.ImgTabLayout_textSizeSel, sizeDef)
        a.recycle()
    }

    fun setTextGravity(gravity: Int) {
        textGravity = gravity
        // The cast holds because setViewPager adds only TextViews as children.
        for (i in 0 until childCount) (getChildAt(i) as TextView).gravity = gravity
    }

    fun setViewPager(viewPager: ViewPager) {
        // Rebinding starts from an empty row, and a pager without an adapter leaves the row empty.
        removeAllViews()
        val adapter = viewPager.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = TextView(context)
            tab.text = adapter.getPageTitle(i)
            tab.gravity = textGravity
            tab.setOnClickListener { viewPager.currentItem = i }
            // Width 0 with weight 1 makes all tabs share the row width equally.
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // onPageSelected does not fire for the page already shown, so it is marked here.
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            tab.isSelected = i == position
            tab.setTextColor(if (tab.isSelected) colorSelect else colorDef)
            // Both sizes are already in pixels, so COMPLEX_UNIT_PX keeps them from being scaled
            // again.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (tab.isSelected) sizeSelect else sizeDef)
        }
    }
}
