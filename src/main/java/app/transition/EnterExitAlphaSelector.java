/*
 * Maps an EnterExitState to an alpha, boxed as a Float: before entry it uses the enter effect's
 * fade alpha, while visible it uses full opacity, and after exit it uses the exit effect's fade
 * alpha.
 */
package app.transition;

import androidx.compose.animation.EnterExitState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

public final class EnterExitAlphaSelector extends Lambda implements Function1 {
    public final EnterEffect enterEffect;
    public final ExitEffect exitEffect;

    public EnterExitAlphaSelector(EnterEffect enterEffect, ExitEffect exitEffect) {
        super(1);
        this.enterEffect = enterEffect;
        this.exitEffect = exitEffect;
    }

    @Override
    public final Object invoke(Object obj) {
        EnterExitState state = (EnterExitState) obj;
        float alpha;
        switch (state) {
            case PreEnter:
                Fade enterFade = this.enterEffect.getData().fade;

                // Without a fade the alpha stays 1, the same value as Visible, so this state and
                // Visible look alike.
                if (enterFade != null) {
                    alpha = enterFade.alpha;
                } else {
                    alpha = 1.0F;
                }
                break;
            case Visible:
                alpha = 1.0f;
                break;
            case PostExit:
                Fade exitFade = this.exitEffect.getData().fade;

                if (exitFade != null) {
                    alpha = exitFade.alpha;
                } else {
                    alpha = 1.0F;
                }
                break;
            // Reached for any other constant; a null state fails earlier with NullPointerException
            // from the enum switch.
            default:
                throw new NoWhenBranchMatchedException();
        }

        Float boxed = Float.valueOf(alpha);
        return boxed;
    }
}
