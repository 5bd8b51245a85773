/*
 * Chooses the animation spec for the fade part of an enter/exit transition from the segment it
 * runs through. The PreEnter to Visible segment uses the enter effect's fade spec, and Visible to
 * PostExit uses the exit effect's. Any other segment, a missing fade, or a fade whose spec is null
 * falls back to the shared TransitionSpecs.fadeSpec.
 */
package app.transition;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnterFadeSelector extends Lambda implements Function1 {
    public final EnterEffect enterEffect;
    public final ExitEffect exitEffect;

    public EnterFadeSelector(EnterEffect enterEffect, ExitEffect exitEffect) {
        super(1);
        this.enterEffect = enterEffect;
        this.exitEffect = exitEffect;
    }

    @Override
    public final Object invoke(Object obj) {
        Transition.Segment segment = (Transition.Segment) obj;
        EnterExitState preEnter = EnterExitState.PreEnter;
        EnterExitState visible = EnterExitState.Visible;
        FiniteAnimationSpec fadeSpec;
        // Only the forward direction matches here; a segment from Visible back to PreEnter falls
        // through to the default branch.
        if (segment.isTransitioningTo(preEnter, visible)) {
            Fade fade = this.enterEffect.getData().fade;
            if (fade != null) {
                fadeSpec = fade.animationSpec;
                if (fadeSpec != null) {
                    return fadeSpec;
                }
            }
            fadeSpec = TransitionSpecs.fadeSpec;
        } else if (segment.isTransitioningTo(visible, EnterExitState.PostExit)) {
            Fade fade = this.exitEffect.getData().fade;
            if (fade != null) {
                fadeSpec = fade.animationSpec;
                if (fadeSpec != null) {
                    return fadeSpec;
                }
            }
            fadeSpec = TransitionSpecs.fadeSpec;
        } else {
            fadeSpec = TransitionSpecs.fadeSpec;
        }
        return fadeSpec;
    }

}
