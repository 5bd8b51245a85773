package app.transition;

/**
 * How content disappears: the exit side of a visibility transition.
 */
public final class ExitEffect {
    private final TransitionData data;

    public ExitEffect(TransitionData data) {
        this.data = data;
    }

    public TransitionData getData() {
        return data;
    }
}
