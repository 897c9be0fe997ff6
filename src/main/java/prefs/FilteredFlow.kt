/*
 * Adapts a Preferences flow to KeyValueEntry items. For each snapshot, the value at key m4_2.m
 * (null when unset) is wrapped and emitted downstream.
 */
package prefs

import androidx.datastore.preferences.core.Preferences
import com.google.android.gms.internal.measurement.m4_2
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(
    private val downstream: FlowCollector<KeyValueEntry>,
    private val store: PrefsStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val item = KeyValueEntry(value[m4_2.m])
        downstream.emit(item)
    }
}
