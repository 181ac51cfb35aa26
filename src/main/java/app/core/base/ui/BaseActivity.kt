package app.core.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The plain activity base: after the start it runs the views, the data, the listeners and the observers in that order. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun initListener()

    abstract fun initObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        initData()
        initListener()
        initObserver()
    }
}
