/*
 * Two callbacks: results carry an int code and Serializable data, while diagnostics carry nothing.
 */
package profile;

import java.io.Serializable;

/** Hears the results and diagnostics of a profile install. */
public interface DiagnosticsListener {
    void onResultReceived(int code, Serializable data);

    void onDiagnosticReceived();
}
