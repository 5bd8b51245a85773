package app.transition;

/**
 * How content appears: the enter side of a visibility transition.
 */
public final class EnterEffect {
    private final TransitionData data;

    public EnterEffect(TransitionData data) {
        this.data = data;
    }

    public TransitionData getData() {
        return data;
    }
}
