package app.event;

/**
 * A question was answered; pageTurn moves the exam on to the next question.
 */
public class RefreshEvent {
    public final boolean pageTurn;

    public RefreshEvent(boolean pageTurn) {
        this.pageTurn = pageTurn;
    }
}
