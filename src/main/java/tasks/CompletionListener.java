/*
 * Receives the TaskResult, which holds either the result or the exception.
 */
package tasks;

/** Hears when a task finishes. */
public interface CompletionListener {
    void onComplete(TaskResult task);
}
