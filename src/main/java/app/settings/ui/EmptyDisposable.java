package app.settings.ui;

import androidx.compose.runtime.DisposableEffectResult;

/** A disposable effect result that does nothing when disposed. */
public final class EmptyDisposable implements DisposableEffectResult {
    /**
     * Nothing to release on disposal; whatever the effect applied stays in place.
     */
    @Override
    public final void dispose() {
    }
}
