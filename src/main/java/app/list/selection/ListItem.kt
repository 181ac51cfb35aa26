/*
 * Binds city rows for a list with a normal and an edit mode. convert shows the plain name or, for
 * capital rows, a separate name view with a translucent location marker, fills the icon and the
 * population line, then shows the delete button and slides the row out while editing or back
 * otherwise. listState, set from outside through state, drives both choices on every rebind, and
 * isEditing, isEditMode and isLoading all read it.
 */
package app.list.selection

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.city.model.CityInfo
import app.databinding.BaseBindingAdapter
import app.fragment.util.FragmentHelper
import app.ui.mapper.item.ItemBinding
import app.weather.binding.DrawableUtils
import app.weather.binding.WeatherIconAdapter
import com.app.util.StringDecoder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dlsj.ydqxz.R
import kotlin.math.roundToInt

class ListItem : BaseBindingAdapter(R.layout.s1y) {

    // 1 and 0 animate the row offset in either direction; any other value resets it
    var listState = 0

    /** The list's state as the fragment sets it: 0 listed, 1 editing, 2 just loaded (rows reset). */
    var state: Int
        get() = listState
        set(value) {
            listState = value
        }

    /** While the list is edited, rows show their delete button and clicks don't select a city. */
    fun isEditMode(): Boolean = isEditing

    /** The location marker ignores clicks while the list is edited. */
    fun isLoading(): Boolean = isEditMode()

    /** The row of the city just removed leaves the list. */
    fun setSelectedPosition(position: Int) {
        // An out-of-range position is ignored instead of throwing.
        if (position in data.indices) removeAt(position)
    }
    init {
        // Clicks on these two child views are passed to the adapter's child-click listener.
        addChildClickViewIds(R.id.kxc)
        addChildClickViewIds(R.id.tkx)
    }

    fun animateOffset(viewCopy: View, isSelected: Boolean) {
        // 36dp rounded to whole pixels: at density 2.75 this is 99 + 0.5 = 99.5, truncated to 99.
        val px = (FragmentHelper.getApplication().resources.displayMetrics.density * 36.0f + 0.5f).toInt().toFloat()
        // Selected rows animate from 0 to the offset, unselected ones from the offset back to 0,
        // each over 200 ms.
        val f3 = if (isSelected) 0.0f else px
        val f5 = if (!isSelected) 0.0f else px
        animate(viewCopy, 200, f3, f5)
    }

    override fun convert(holder: BaseViewHolder, data: Any) {
        val visible: Boolean
        var capitalSelected: Boolean
        // The holder must be a data binding holder and the item a CityInfo, or these casts throw.
        val holderCopy: BaseDataBindingHolder<*> = holder as BaseDataBindingHolder<*>
        val cityInfo: CityInfo = data as CityInfo
        // A row view without a binding is left as it is.
        var itemBinding: ItemBinding? = DataBindingUtil.getBinding<ItemBinding>(holderCopy.itemView)
        if (itemBinding != null) {
            if (cityInfo.capital == 1) {
                visible = true
            } else {
                visible = false
            }
            if (visible) {
                capitalSelected = true
            } else {
                capitalSelected = false
            }
            // 0 and 8 are View.VISIBLE and View.GONE; a capital row shows the location name and
            // marker and hides the plain name, any other row the reverse.
            itemBinding!!.locationNameText.visibility = if (capitalSelected) 0 else 8
            itemBinding!!.nameText.visibility = if (!visible) 0 else 8
            itemBinding!!.locationMarker.visibility = if (visible) 0 else 8
            // An alpha of 76.5 rounds to 77, about 30% of full opacity.
            val drawableWithAlpha: Drawable? = DrawableUtils.getDrawableWithAlpha(
                R.drawable.u3o,
                (76.5.roundToInt())
            )
            itemBinding!!.locationMarker.background = drawableWithAlpha
            WeatherIconAdapter.setWeatherIcon(itemBinding!!.iconImage, cityInfo.timezone)

            val populationText: TextView = itemBinding!!.populationText
            // The population line is the population, a fixed separator and the area code.
            val append: String = StringBuilder().append(cityInfo.population).append(StringDecoder.decodeString(byteArrayOf(), 153)).append(cityInfo.areaCode).toString()
            populationText.text = append
            itemBinding!!.locationNameText.setText(cityInfo.name)
            itemBinding!!.nameText.setText(cityInfo.name)
            run {
                // The delete button is shown only in edit mode.
                if (this.isEditing) {
                    capitalSelected = true
                } else {
                    capitalSelected = false
                }
                itemBinding!!.deleteButton.visibility = if (capitalSelected) 0 else 8
            }
            run {
                // Because this runs on every bind, rebinding a row replays its animation; any
                // state other than 0 or 1 snaps it to 0 in 50 ms.
                if (listState == 1) {
                    animateOffset(itemBinding!!.rootLayout, true)
                } else {
                    if (listState == 0) {
                        animateOffset(itemBinding!!.rootLayout, false)
                    } else {
                        animate(itemBinding!!.rootLayout, 50, 0.0f, 0.0f)
                    }
                }
            }
        }
    }

    fun animate(viewCopy: View, j: Long, vararg f: Float) {
        // The animator drives the view's float property with that name through the given values in
        // order.
        val ofFloat = ObjectAnimator.ofFloat(viewCopy, StringDecoder.decodeString(byteArrayOf(), 130), *f)
        // setDuration returns the animator, so the linear interpolator is set on the same object.
        ofFloat.setDuration(j).setInterpolator(LinearInterpolator())
        ofFloat.start()
    }

    /**
     * Edit mode is derived from listState alone, so setting state to 1 is what turns it on.
     */
    val isEditing: Boolean
        get() = listState == 1
}
