/*
 * Collects trace times in call order, and logged info per event in the order of each event's first
 * log. stop hands both collections to StopTracingReport and then empties them, so each report
 * covers only what came after the previous stop.
 */
package com.startapp.sdk.eventtracer

import com.startapp.sdk.internal.EventKey

/**
 * Keeps traced events with their times and the data logged per event; stop reports them through
 * reportCallback(tag, report).
 */
class EventTracerImpl(
    val separators: String,
    val infoPattern: String,
    val infoReplacement: String,
    val reportCallback: (String, String) -> Unit,
) {
    private val events = mutableListOf<Pair<EventKey, Long>>()
    private val data = linkedMapOf<EventKey, MutableList<Pair<CharSequence, Long>>>()

    fun trace(event: EventKey, time: Long = System.currentTimeMillis()) {
        events.add(event to time)
    }

    fun log(event: EventKey, info: CharSequence, time: Long = System.currentTimeMillis()) {
        data.getOrPut(event) { mutableListOf() }.add(info to time)
    }

    fun stop() {
        // The report is given these same collections, so clearing must wait until run returns.
        StopTracingReport(this, events, data).run()
        events.clear()
        data.clear()
    }
}
