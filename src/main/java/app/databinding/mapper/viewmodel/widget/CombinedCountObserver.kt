/*
 * Reacts to any change by rereading the repository's entry, list and detail states, storing them
 * in the shared states array and counting how many succeeded, are loading or failed. It logs a
 * summary of the counts and then pushes one combined Optional into the mediator.
 */
package app.databinding.mapper.viewmodel.widget

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.base.AppContext
import app.geo.log.Logger2
import app.core.feature.weather.location.ContentRepository
import app.schedule.worker.WorkScheduler
import app.startup.result.Optional
import app.util.text.OpenListener
import com.app.util.StringDecoder

/**
 * Tallies the entry, list and detail states of the repository and publishes the combined result.
 */
class CombinedCountObserver(
    private val states: Array<Optional<*>>,
    private val liveData: MediatorLiveData<Optional<Any>>
) : Observer<Optional<*>> {

    override fun onChanged(value: Optional<*>) {
        // The incoming value is ignored; each slot is refilled from the repository, and a missing
        // state becomes a Named placeholder that counts only by the flags it reports.
        val entryState = ContentRepository.entryLiveData.value ?: Optional.Named(StringDecoder.decodeString(byteArrayOf(), 250))
        val listState = ContentRepository.listLiveData.value ?: Optional.Named(StringDecoder.decodeString(byteArrayOf(), 123))
        val detailState = ContentRepository.detailLiveData.value ?: Optional.Named(StringDecoder.decodeString(byteArrayOf(), 44))
        // Slots 0 to 2 are overwritten on every call, so the array needs at least three entries;
        // any further entries keep their old states yet are still counted.
        states[0] = entryState
        states[1] = listState
        states[2] = detailState

        var successCount = 0
        var pendingCount = 0
        var errorCount = 0

        // Success is checked first, so a state flagged both ways counts once, as success; a state
        // with none of the three flags is not counted.
        for (state in states) {
            when {
                state.isSuccess -> successCount++
                state.isLoading -> pendingCount++
                state.isError -> errorCount++
            }
        }

        val summary = StringBuilder()
        OpenListener.appendFirstCount(byteArrayOf(), 137, summary, successCount)
        OpenListener.appendSecondCount(byteArrayOf(), 122, summary, pendingCount)
        summary.append(StringDecoder.decodeString(byteArrayOf(), 232)).append(errorCount).append(')')

        Logger2.logSummary(summary.toString())

        // All entries must succeed: 3 of 3 gives Present(3) and reschedules work, 2 successes plus
        // 1 error give Empty(1), and 2 successes plus 1 loading give Named with 1.
        if (successCount == states.size) {
            liveData.value = Optional.Present(successCount)
            WorkScheduler.rescheduleWork(AppContext.application, 3L)
        } else if (errorCount > 0) {
            liveData.value = Optional.Empty(errorCount)
        } else {
            liveData.value = Optional.Named(StringDecoder.decodeString(byteArrayOf(), 71), pendingCount)
        }
    }
}
