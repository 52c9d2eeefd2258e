/*
 * Drives EventTracerImpl through stop and records each report callback as the tag, a space, then
 * the report.
 */
package com.startapp.sdk.eventtracer;

import static org.junit.Assert.*;

import com.startapp.sdk.internal.EventKey;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;

public class EventTracerTest {
    private final List<String> reports = new ArrayList<>();
    private final EventTracerImpl tracer = new EventTracerImpl("=,;|", "\\d+", "#", (tag, report) -> {
        reports.add(tag + " " + report);
        return Unit.INSTANCE;
    });

    @Test
    public void stopReportsDeltasTotalAndData() {
        EventKey start = new EventKey("start");
        EventKey load = new EventKey("load");
        tracer.trace(start, 100);
        tracer.trace(load, 150);
        tracer.log(load, "id 42", 160);
        tracer.log(load, "done", 390);
        tracer.trace(new EventKey("show"), 400);
        tracer.stop();
        // The first event is the tag. The later events show the time since the previous trace (50,
        // 250) and a total of 300. load's logs show the time since the first trace, 160 - 100 = 60
        // and 390 - 100 = 290, with each run of digits replaced by #.
        assertEquals(List.of("start load=50,show=250,total=300|load;id #=60,done=290|"), reports);
    }

    @Test
    public void noEventsReportNothing() {
        // No report is sent when there are no traced events, even though data was logged.
        tracer.log(new EventKey("load"), "lost", 1);
        tracer.stop();
        assertTrue(reports.isEmpty());
    }
}
