/*
 * Hosts a TabLayout paired with a ViewPager2 from a data-binding layout, builds one icon-and-text
 * tab per page and forwards tab events to an optional listener. The constructor reads a text size,
 * registers the tab listener and prepares a TabLayoutMediator and the pager adapter, but no tabs
 * appear until loadTabs runs. loadTabs takes the visible tabs from TabRegistry, passes them
 * through TabFragments and hands the result to setAdapter, which installs the adapter and attaches
 * the mediator once. Detaching from the window detaches the mediator and drops the listener, so
 * attachListener must be called again to reload tabs and receive events.
 */
package com.norvivel.analytics

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.common.base.util.logging.impl.Logger
import app.tabs.TabFragments
import app.tabs.TabRegistry
import app.tabs.adapter.TabPagerAdapter
import app.ui.tabs.binding.FragmentTabsBinding
import app.databinding.tabs.main.model.TabPage
import app.ui.badge.IconTextView
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ViewPagerTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: FragmentTabsBinding
    private lateinit var adapter: TabPagerAdapter
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Guards against attaching the mediator twice; onDetachedFromWindow resets it so the next
     * setAdapter attaches it again.
     */
    private var tabMediatorAttached = false
    private var tabSelectionListener: TabSelectionListener? = null
    /**
     * Written only by onTabSelected and read by currentTab; it stays 0 until a selection event
     * arrives.
     */
    private var selectedPosition: Int = 0

    /**
     * Each callback indexes adapter.list by tab position, which holds because the mediator creates
     * one tab per adapter item, in the same order.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            selectedPosition = tab.position
            tabSelectionListener?.onTabSelected2(selectedPosition, adapter.list[selectedPosition])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab ?: return
            val position = tab.position
            val tabData = adapter.list[position]
            tabSelectionListener?.onTabUnselected2(position, tabData)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab ?: return
            val position = tab.position
            val tabData = adapter.list[position]
            tabSelectionListener?.onTabReselected2(position, tabData)
        }
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.v4u,
            this,
            true
        )
        // Only the first requested attribute is read, and the array is recycled right after, so
        // textSize must be taken out before recycle.
        val attr = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                android.R.attr.textSize, R.attr.edc, R.attr.s_i, R.attr.kwm, R.attr.jqw, R.attr.sj2,
                R.attr.yr_, R.attr.mmv, R.attr.wit, R.attr.e7f, R.attr.nky, R.attr.v04, R.attr.ekl, R.attr.byx,
                R.attr.wk3, R.attr.jkz, R.attr.bvq, R.attr.rho, R.attr.o5, R.attr.y_m, R.attr.k_m, R.attr.eeu,
                R.attr.eni, R.attr.vlu, R.attr.ky1, R.attr.ecz, R.attr.gq9
            ),
            defStyleAttr, 0
        )

        // Index 0 is android:textSize
        val textSize = attr.getDimension(0, 0f)

        attr.recycle()

        binding.tabLayout.addOnTabSelectedListener(tabListener)

        // The hosting context must be a FragmentActivity, since the adapter needs its fragment
        // manager and lifecycle; any other context makes this cast throw ClassCastException.
        val ctx = context as FragmentActivity
        // The lambda reads adapter, which is assigned only at the end of init; this works because
        // the lambda runs only after attach(), called from setAdapter. autoRefresh and
        // smoothScroll are both true, so tabs are rebuilt whenever the adapter data changes.
        tabMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager, true, true
        ) { tab, position ->
            val tabData = adapter.list[position]
            val tabIcon = IconTextView(ctx).apply {
                setTextColors(R.color.z1a)
                setTextSize(textSize)
                setText(tabData.title)
                // titleRes is passed as the default image and iconRes as the selected one, tinted
                // with R.color.ma2 when selected and R.color.y7t otherwise.
                setImageResource(
                    createTabIcon(
                        context, tabData.titleRes, tabData.iconRes,
                        R.color.ma2,
                        R.color.y7t
                    )
                )
            }

            with(tab) {
                text = tabData.title
                customView = tabIcon
            }
        }

        adapter = TabPagerAdapter(ctx.supportFragmentManager, ctx.lifecycle) // Initialize the adapter once
    }

    private fun setAdapter(dataList: List<TabPage>?) {
        Logger.i(
            StringDecoder.decodeString(byteArrayOf(), 167),
            "${StringDecoder.decodeString(byteArrayOf(), 65)}${dataList?.size}"
        )
        // The pager is set up only on the first call; later calls go straight to adapter.update.
        // The off-screen limit equals the number of visible tabs, so those pages stay alive when
        // off screen, and saving is turned off so the pager does not restore its own state.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.offscreenPageLimit = TabRegistry.getInstanceLazy().visibleTabs.size
            binding.viewPager.isSaveEnabled = false
            binding.viewPager.adapter = adapter
        }

        if (!tabMediatorAttached) {
            tabMediator?.attach()
            tabMediatorAttached = true
        }

        // Runs after the mediator is attached, so its autoRefresh rebuilds the tabs from the new
        // list.
        adapter.update(dataList) // Use the adapter instance to update the data
    }

    fun loadTabs() {
        Logger.i(StringDecoder.decodeString(byteArrayOf(), 86), StringDecoder.decodeString(byteArrayOf(), 62))
        val list = TabRegistry.getInstanceLazy().visibleTabs
        // An empty registry ends the load here, so setAdapter is never reached and onAdapterReady
        // is not sent.
        if (list.isEmpty()) {
            Logger.w(StringDecoder.decodeString(byteArrayOf(), 58), StringDecoder.decodeString(byteArrayOf(), 2))
            return
        }
        TabFragments.attachFragments(list)
        val dataList = TabFragments.retainEnabled(list)
        setAdapter(dataList)

        tabSelectionListener?.onAdapterReady()
        Logger.i(StringDecoder.decodeString(byteArrayOf(), 251), StringDecoder.decodeString(byteArrayOf(), 243))
    }

    /**
     * Indexes the adapter's current list with selectedPosition, so loadTabs must first have filled
     * the adapter with at least selectedPosition + 1 items.
     */
    val currentTab: TabPage get() {
        return adapter.list[selectedPosition]
    }

    /**
     * The listener is stored before loadTabs so that the onAdapterReady call reaches it; passing
     * null reloads the tabs with no listener.
     */
    fun attachListener(li: TabSelectionListener? = null) {
        this.tabSelectionListener = li
        loadTabs()
    }

    /**
     * Creates a selector drawable that changes based on various states of a view.
     *
     * @param context The Context used to access resources.
     * @param defaultRes Resource ID of the default drawable.
     * @param selectedRes Resource ID of the drawable to use when view is selected,
     *                    pressed, or focused.
     * @param selectedColor Resource ID of the color to use for the selected tint.
     * @param defaultColor Resource ID of the color to use for the default tint.
     * @return A Drawable that represents the state list for the tab icon.
     */
    fun createTabIcon(
        context: Context,
        @DrawableRes defaultRes: Int,
        @DrawableRes selectedRes: Int,
        @ColorRes selectedColor: Int? = null,
        @ColorRes defaultColor: Int? = null
    ): Drawable {
        // If either resource yields no drawable, the result is an empty StateListDrawable with no
        // states added.
        val selectedDrawable = ResourcesCompat.getDrawable(context.resources, selectedRes, null)
            ?: return StateListDrawable()

        val defaultDrawable = ResourcesCompat.getDrawable(context.resources, defaultRes, null)
            ?: return StateListDrawable()

        // mutate() gives each drawable its own state, so the color filter does not spread to other
        // drawables loaded from the same resource.
        val wrappedSelected = DrawableCompat.wrap(selectedDrawable.mutate())

        val wrappedDefault = DrawableCompat.wrap(defaultDrawable.mutate())

        selectedColor?.let {
            wrappedSelected.setColorFilter(
                ContextCompat.getColor(context, it),
                PorterDuff.Mode.SRC_IN
            )
        }

        defaultColor?.let {
            wrappedDefault.setColorFilter(
                ContextCompat.getColor(context, it),
                PorterDuff.Mode.SRC_IN
            )
        }

        // States are matched in insertion order, and the empty state set matches anything, so it
        // must go last. For a tab that is selected but not pressed or focused, the first two
        // entries fail and the third picks wrappedSelected; an idle tab falls through to
        // wrappedDefault.
        return StateListDrawable().apply {
            listOf(
                android.R.attr.state_pressed,
                android.R.attr.state_focused,
                android.R.attr.state_selected,
            ).forEach { state ->
                addState(intArrayOf(state), wrappedSelected)
            }

            addState(intArrayOf(), wrappedDefault)
        }
    }

    /**
     * The three tab callbacks receive the position together with the TabPage at that index in the
     * adapter's list; onAdapterReady fires after each loadTabs that finds visible tabs.
     */
    interface TabSelectionListener {
        fun onTabSelected2(position: Int, tabData: TabPage)
        fun onTabReselected2(position: Int, tabData: TabPage)
        fun onTabUnselected2(position: Int, tabData: TabPage)
        fun onAdapterReady()
    }

    /**
     * Clearing tabMediatorAttached lets a later setAdapter attach the mediator again; the pager
     * keeps its adapter, so only the mediator is redone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tabMediator?.detach()
        tabMediatorAttached = false
        tabSelectionListener = null
    }

    companion object {
        private val TAG = StringDecoder.decodeString(byteArrayOf(), 235)
    }
}
