package app.adsdk.runtime.status.monitor

/** The ad slot that the SDK reports for a start moment; [SLOT_A] turns the start ad on. */
enum class Slot {
    SLOT_A
}
