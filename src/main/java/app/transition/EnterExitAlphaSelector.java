package app.transition;

import androidx.compose.animation.EnterExitState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps a visibility phase to its target alpha. Visible is always 1. PreEnter and PostExit take the
 * enter or exit fade alpha, or 1 when that fade is absent, so no fade means no alpha change.
 */
public final class EnterExitAlphaSelector extends Lambda implements Function1 {
    public final EnterEffect enterState;
    public final ExitEffect exitState;

    public EnterExitAlphaSelector(EnterEffect enterState, ExitEffect exitState) {
        super(1);
        this.enterState = enterState;
        this.exitState = exitState;
    }

    @Override
    public final Object invoke(Object obj) {
        EnterExitState state = (EnterExitState) obj;
        float f;
        // A null phase makes this switch throw NullPointerException.
        switch (state) {
            case PreEnter:
                Fade enterFade = this.enterState.getData().fade;

                if (enterFade != null) {
                    f = enterFade.alpha;
                } else {
                    f = 1.0F;
                }
                break;
            case Visible:
                f = 1.0f;
                break;
            case PostExit:
                Fade exitFade = this.exitState.getData().fade;

                if (exitFade != null) {
                    f = exitFade.alpha;
                } else {
                    f = 1.0F;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Float f2 = Float.valueOf(f);
        return f2;
    }
}
