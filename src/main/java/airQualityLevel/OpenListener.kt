package airQualityLevel

// The reload listener of com.zalrinex.StatefulSwipeRefreshLayout, under the nested name its import gives.
class OpenListener {
    class ConsentService {
        interface OpenListener {
            fun onEmptyViewClick()

            fun onErrorViewClick()
        }
    }
}
