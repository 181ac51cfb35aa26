package i1Il1I1ili.iLLiliL1L.I11LllILLI.I11LllILLI.i1Il1I1ili

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** ARouter under the names that the main screen calls: the router instance and build(path). */
object I11LllILLI {
    @JvmStatic
    fun iIi1LlllLI(): I11LllILLI = this

    fun I11LllILLI(path: String): Postcard = ARouter.getInstance().build(path)
}
