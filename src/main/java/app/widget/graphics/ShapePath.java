/*
 * Holds a path as only its start and end points plus the arc's start angle and sweep; reset sets
 * the start, then each lineTo moves the end.
 */
package app.widget.graphics;

/** A path of straight lines from a start point, with the angles of the arc it stands for. */
public class ShapePath {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float startAngle;
    public float sweepAngle;

    /** Starts a new path at (0, startY), its end back at the start. */
    public void reset(float startY, float startAngle, float sweepAngle) {
        this.startX = 0.0F;
        this.startY = startY;
        this.endX = 0.0F;
        this.endY = startY;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    /** A straight line from the current end to (x, y), which becomes the end. */
    public void lineTo(float x, float y) {
        // Only the last point is kept, so each call overwrites the end that the previous lineTo
        // set.
        this.endX = x;
        this.endY = y;
    }
}
