package com.startapp.sdk.eventtracer

import com.startapp.sdk.internal.EventKey
import java.util.regex.Pattern

internal class StopTracingReport(
    private val tracer: EventTracerImpl,
    private val events: List<Pair<EventKey, Long>>,
    private val data: Map<EventKey, List<Pair<CharSequence, Long>>>,
) {

    /**
     * An empty event list reports nothing, even if data holds entries.
     */
    fun run() {
        // we will create report and pass it on only if there were any traced events
        if (events.isNotEmpty()) {
            val sb = StringBuilder()
            // Needs at least four separators, because indexes 0 to 3 are read below and a shorter
            // value throws.
            val separators = tracer.separators
            val timeDeltaSeparator = separators[0]
            val traceSeparator = separators[1]
            val eventSeparator = separators[2]
            val logSeparator = separators[3]
            var prevTime = 0L
            var firstEvent: EventKey? = null
            var firstEventTime = 0L
            // Events at 100, 150 and 400 give deltas 50 and 250, then a total of 300. The first
            // event gets no entry of its own.
            events.forEach { (event, time) ->
                if (firstEvent == null) { // the first event (not necessary start) is the time reference and the report's tag
                    firstEvent = event
                    firstEventTime = time
                } else { // every next event will be reported as time duration since previous time
                    sb.append(event.name)
                    sb.append(timeDeltaSeparator)
                    sb.append(time - prevTime)
                    sb.append(traceSeparator)
                }
                prevTime = time
            }
            if (firstEvent != null) {
                sb.append("total") // summary
                sb.append(timeDeltaSeparator)
                sb.append(prevTime - firstEventTime)
                sb.append(logSeparator)

                // append collected data
                for ((event, itemData) in data) {
                    // The first item of each event follows eventSeparator, and later items follow
                    // traceSeparator.
                    var separator = eventSeparator
                    sb.append(event.name)
                    itemData.forEach { (info, time) ->
                        val logInfo = Pattern.compile(tracer.infoPattern).matcher(info)
                            .replaceAll(tracer.infoReplacement)
                        sb.append(separator)
                        sb.append(logInfo)
                        sb.append(timeDeltaSeparator)
                        // Data times are offsets from the first event, not from the previous item.
                        sb.append(time - firstEventTime)
                        separator = traceSeparator
                    }
                    sb.append(logSeparator)
                }

                // report collected data
                tracer.reportCallback(
                    firstEvent!!.name,
                    sb.toString()
                )
            }
        }
    }
}
