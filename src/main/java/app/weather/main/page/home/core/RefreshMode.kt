package app.weather.main.page.home.core

/** How the station's weather is refreshed: AUTO repeats on the refresh timer. */
enum class RefreshMode {
    AUTO, MANUAL
}
