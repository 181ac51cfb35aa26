package app.search.ui

import androidx.activity.OnBackPressedCallback

internal class BackPressedCallback : OnBackPressedCallback(true) {
    // Swallows back presses while enabled.
    override fun handleOnBackPressed() {

    }
}
