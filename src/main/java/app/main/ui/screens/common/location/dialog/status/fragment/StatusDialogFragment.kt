/*
 * Loads the device's location when the dialog's activity is created, saves it and marks it
 * selected in LocationRepository, shows a toast and closes itself. Callers open it with
 * showForResult or observeLoadResult, which return an Observable of Int built by a BaseLogger kept
 * in resultHolder. setResultCode sends -1 on success or -2 on failure to that holder just before
 * dismissal. The subscription from startLoadSubscription is kept in disposable and disposed in
 * onDestroyView. The type given at construction controls whether the dialog is cancellable and
 * whether a failed load opens another page.
 */
package app.main.ui.screens.common.location.dialog.status.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.main.base.lib.log.debug.DebugLogger
import app.main.base.lib.result.BaseLogger
import app.cache.memory.MemoryCache
import app.base.BaseDialogFragment
import app.base.util.ToastUtils
import app.core.feature.weather.location.LocationRepository
import app.main.ui.screens.common.databinding.StatusDialogBinding
import app.tracking.EventTracker
import app.ads.splash.RouteNavigator
import com.app.util.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * type is compared only with TYPE_FORCED, so any other value behaves like TYPE_DEFAULT.
 */
class StatusDialogFragment @JvmOverloads constructor(val type: Int = TYPE_DEFAULT) :
    BaseDialogFragment() {
    /**
     * Created lazily by showForResult; while it is null, setResultCode does nothing, so a dialog
     * shown any other way reports no result.
     */
    private var resultHolder: BaseLogger? = null
    /**
     * Holds only the subscription started by startLoadSubscription, so that onDestroyView can stop
     * it.
     */
    private var disposable: Disposable? = null

    //region 生成布局
    private lateinit var binding: StatusDialogBinding

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StatusDialogBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    /**
     * Same flow as startLoadSubscription, but the locations come from loadLiveLocations. Every
     * emitted location is saved, selected and announced with its name, then reported as -1. An
     * error shows a message, opens a page and reports -2.
     */
    fun loadAndDismiss() {
        val locationRepo = LocationRepository.instance
        locationRepo.loadLiveLocations(this.requireContext())
            .compose(getViewModel<app.weather.model.LocationInfo>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ToastUtils.showFragmentMessage(this, StringDecoder.decodeString(byteArrayOf(), 233));
                    RouteNavigator.openPage(this.requireContext(), StringDecoder.decodeString(byteArrayOf(), 78));
                    this.setResultCode(-2);
                    this.dismissAllowingStateLoss()
                },
                onNext = { location ->
                    locationRepo.saveLocation(location)
                    locationRepo.setSelected(location)
                    ToastUtils.showFragmentMessage(this, StringDecoder.decodeString(byteArrayOf(), 105) + location.name);
                    this.setResultCode(-1);
                    this.dismissAllowingStateLoss()
                }
            );
    }

    /**
     * start is used only on failure, where the elapsed milliseconds are written to the debug log.
     */
    fun startLoadSubscription() {
        val start = System.currentTimeMillis();
        val locationRepository = LocationRepository.instance;
        disposable = locationRepository.loadLocationsByMode(this.requireContext())
            .compose(getViewModel<app.weather.model.LocationInfo>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ToastUtils.showFragmentMessage(this, StringDecoder.decodeString(byteArrayOf(), 61))

                    val duration = System.currentTimeMillis() - start;

                    DebugLogger.log(
                        StringDecoder.decodeString(byteArrayOf(), 73),
                        StringDecoder.decodeString(byteArrayOf(), 120) + duration
                    );

                    if (type == TYPE_FORCED) {
                        // Only a forced dialog opens another page on failure, before it reports -2
                        // and closes.
                        prepareAndShow()
                    }
                    this.setResultCode(-2);
                    this.dismissAllowingStateLoss()
                    EventTracker.instance.reportLocationFailed()
                },
                onNext = { loc ->
                    locationRepository.saveLocation(loc)
                    locationRepository.setSelected(loc)

                    val messagePrefix = StringDecoder.decodeString(byteArrayOf(), 62);
                    ToastUtils.showFragmentMessage(
                        this,
                        messagePrefix + loc.name
                    )

                    this.setResultCode(-1)
                    this.dismissAllowingStateLoss()
                    EventTracker.instance.reportLocationLoaded()
                }
            );
    }

    /**
     * Repeated calls reuse the same BaseLogger, so every result goes to the holder created by the
     * first call.
     */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        if (resultHolder == null) {
            resultHolder = BaseLogger(this)
        }
        return resultHolder!!.fetch(manager, tag, this)
    }

    // Passes the result on to the observer of showForResult: -1 loaded, -2 failed
    fun setResultCode(i: Int) {
        if (resultHolder != null) {
            resultHolder!!.setResultCode(i)
        }
    }

    // Emits -3 when a current location is already available, otherwise shows this dialog
    fun observeLoadResult(manager: FragmentManager): Observable<Int> {
        // The value from loadSingleFlow is ignored, and any success becomes -3. Only an error
        // leads to showForResult, so the dialog appears only when that flow fails.
        return LocationRepository.instance.loadSingleFlow()
            .toObservable()
            .flatMap { Observable.just<Int>(-3) }
            .onErrorResumeNext { throwable -> showForResult(manager, StringDecoder.decodeString(byteArrayOf(), 155)) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading starts here, so callers only need to show the dialog. Each call stores a new
        // subscription in disposable.
        this.startLoadSubscription();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built in onCreateDialog, which is why it is
        // called in onCreate.
        this.setStyle(STYLE_NORMAL, com.dlsj.ydqxz.R.style.igu)
        EventTracker.instance.reportCreate()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // TYPE_DEFAULT dialogs can be cancelled, while TYPE_FORCED dialogs can only be closed by
        // the load callbacks.
        this.setCancelable(type != TYPE_FORCED);
        return dialog;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a pending load from saving, toasting or dismissing after the view
        // is destroyed.
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    /**
     * The cache entry is written before the page is opened.
     */
    private fun prepareAndShow() {
        MemoryCache.obtain().put(
            StringDecoder.decodeString(byteArrayOf(), 204),
            StringDecoder.decodeString(byteArrayOf(), 31)
        );
        RouteNavigator.openPage(this@StatusDialogFragment.requireContext(), StringDecoder.decodeString(byteArrayOf(), 177))
    }

    companion object {
        // The dialog can't be cancelled with this type
        const val TYPE_FORCED = 1001
        const val TYPE_DEFAULT = 1002
    }
}
