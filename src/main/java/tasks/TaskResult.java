/*
 * An immutable outcome whose two fields are set once by the constructor.
 */
package tasks;

/** A finished task: its result, or the exception it failed with. */
public class TaskResult {
    private final Object result;
    private final Exception exception;

    public TaskResult(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /**
     * Success depends only on a null exception, so a null result still counts as success.
     */
    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
