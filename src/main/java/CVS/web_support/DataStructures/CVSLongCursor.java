/*
 * Gives a read view over positions startPosition up to but not including stopPosition of a
 * CVSLongVector, reading the live vector on each call instead of copying it. Positions outside the
 * range, and failures while reading, come back as NOT_A_NUMBER, the same Long.MIN_VALUE sentinel
 * the vector uses, and release() makes the view empty.
 */
package CVS.web_support.DataStructures;

public class CVSLongCursor {

    public static final long NOT_A_NUMBER = Long.MIN_VALUE;

    private CVSLongVector vector;
    private int startPosition;
    private int stopPosition;

    public CVSLongCursor(CVSLongVector vector) {
        this(vector, 0, vector.size());
    }

    public CVSLongCursor(CVSLongVector vector, int startPosition, int stopPosition) {
        this.vector = vector;
        this.startPosition = startPosition;
        this.stopPosition = stopPosition;
        // Raising stopPosition to startPosition keeps size() from going negative; start 4 and stop
        // 2 give an empty view.
        if (this.stopPosition < startPosition) {
            this.stopPosition = startPosition;
        }

    }

    public void release() {
        vector = null;
        startPosition = -1;
        stopPosition = -1;
    }

    public int size() {
        return this.stopPosition-this.startPosition;
    }

    public long itemAt(int index) {
        int effectiveIndex = this.startPosition + index;
        // The index is relative to startPosition: with start 2 and stop 5, itemAt(1) reads vector
        // index 3, and itemAt(3) is refused because 5 is not below stop.
        if (index < 0 || effectiveIndex >= this.stopPosition) {
            return CVSLongCursor.NOT_A_NUMBER;
        }
        long item = CVSLongCursor.NOT_A_NUMBER;
        // After release() the vector is null, and the exception from this read is caught and
        // turned into NOT_A_NUMBER.
        try {
            item = this.vector.itemAt(this.startPosition+index);
        }
        catch (Throwable exception) {
            item = CVSLongCursor.NOT_A_NUMBER;
        }
        return item;
    }

    public long firstItem() {
        return this.itemAt(0);
    }

    public long lastItem() {
        // Skips positions the vector reports as NOT_A_NUMBER, such as ones past its current size,
        // so a stored Long.MIN_VALUE is skipped as well.
        for (int effectiveIndex = this.stopPosition - 1; effectiveIndex >= this.startPosition; --effectiveIndex) {
            if (this.vector.itemAt(effectiveIndex) != CVSLongCursor.NOT_A_NUMBER) {
                return this.vector.itemAt(effectiveIndex);
            }
        }
        return CVSLongCursor.NOT_A_NUMBER;
    }

    public int indexOf(long item) {
        for (int index = 0; index < this.size(); index++) {
            if (this.itemAt(index) == item) {
                return index;
            }
        }
        return -1;
    }

    @Override
    
    // returns as a string the text content of the cursor
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(this.getClass().getName()).append(':');
        buffer.append('[');
        for (int i = 0; i < this.size(); i++) {
            buffer.append(this.itemAt(i));
            if (i < this.size() - 1) {
                buffer.append(", ");
            }
        }
        buffer.append(']');
        return buffer.toString();
    }

}
