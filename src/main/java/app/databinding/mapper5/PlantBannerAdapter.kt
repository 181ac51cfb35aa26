/*
 * Feeds a banner carousel with PlantEntity pages. onCreateHolder inflates the R.layout.ymq page
 * through data binding and keeps that binding in the holder. onBindView later writes a plant's
 * name and description into it. The plant list defaults to empty.
 */
package app.databinding.mapper5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.mapper5.binding.BannerBinding2
import com.dlsj.ydqxz.R
import com.youth.banner.adapter.BannerAdapter

class PlantBannerAdapter(plantData: List<PlantEntity> = listOf()) :
    BannerAdapter<PlantEntity, PlantBannerAdapter.BannerViewHolder>(plantData) {

    /**
     * Holding the binding lets onBindView set views without looking them up again.
     */
    inner class BannerViewHolder(
        itemView: View,
        val binding: BannerBinding2
    ) : RecyclerView.ViewHolder(itemView)

    override fun onBindView(holder: BannerViewHolder, data: PlantEntity, position: Int, size: Int) {
        holder.binding.title.text = data.name
        holder.binding.description.text = data.description
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the banner's RecyclerView adds the page itself.
        val databinding = DataBindingUtil.inflate<BannerBinding2>(layoutInflater, R.layout.ymq, parent, false)
        val itemView: View = databinding.root

        return BannerViewHolder(itemView, databinding)
    }
}
