package app.event;

/**
 * The sub-question at position, of size, was answered; pageTurn moves on to the next one.
 */
public class SubjectPageEvent {
    private final boolean pageTurn;
    private final int position;
    private final int size;

    public SubjectPageEvent(boolean pageTurn, int position, int size) {
        this.pageTurn = pageTurn;
        this.position = position;
        this.size = size;
    }

    public boolean isPageTurn() {
        return pageTurn;
    }

    public int getPosition() {
        return position;
    }

    public int getSize() {
        return size;
    }
}
