package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A [SwipeRefreshLayout] that also loads more: when its list is scrolled to the end while the state is
 * [LoadState.NORMAL] and no refresh runs, the state turns to [LoadState.LOADING] and the [OnLoadListener] is told.
 * The owner sets [LoadState.NORMAL] again when the page came, or [LoadState.NO_MORE] when none is left.
 */
class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    var loadState: LoadState = LoadState.NORMAL
        private set

    private var loadListener: OnLoadListener? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                loadMore()
            }
        }
    }

    fun setOnLoadListener(listener: OnLoadListener?) {
        loadListener = listener
    }

    fun setLoadState(state: LoadState) {
        loadState = state
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is RecyclerView) {
            child.removeOnScrollListener(scrollListener)
            child.addOnScrollListener(scrollListener)
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        // a refresh starts the list again, so more pages may follow
        if (refreshing) loadState = LoadState.NORMAL
    }

    /** The same for a refresh the user pulls (the layout starts it without [setRefreshing]). */
    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        super.setOnRefreshListener(if (listener == null) null else OnRefreshListener {
            loadState = LoadState.NORMAL
            listener.onRefresh()
        })
    }

    private fun loadMore() {
        if (loadState != LoadState.NORMAL || isRefreshing) return
        loadState = LoadState.LOADING
        loadListener?.onLoad()
    }
}
