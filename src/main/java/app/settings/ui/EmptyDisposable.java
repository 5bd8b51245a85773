package app.settings.ui;

import s0.g0_2;

/** A disposable effect result that does nothing when disposed. */
public final class EmptyDisposable implements g0_2 {
    /**
     * Nothing to release on disposal; whatever the effect applied stays in place.
     */
    @Override
    public final void a() {
    }
}
