/*
 * Checks the enter/exit transition helpers: the alpha each EnterExitState gets, the fade animation
 * spec a state change uses, the round trip between PackedPoint and AnimationVector2D, and
 * TransitionData's default mask, value equality and toString. enter and exit wrap a Fade in
 * TransitionData with mask 32. segment builds a minimal Transition.Segment from just two states.
 */
package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import app.graphics.PackedPoint;
import java.util.LinkedHashMap;
import org.junit.Test;

public class TransitionTest {
    /**
     * A spring with its own damping and stiffness, so assertSame can tell it apart from the
     * default fadeSpec.
     */
    private static final FiniteAnimationSpec<Float> OWN_SPEC = AnimationSpecKt.spring(0.5f, 50f, null);

    private static EnterEffect enter(Fade fade) {
        return new EnterEffect(new TransitionData(fade, null, false, null, 32));
    }

    private static ExitEffect exit(Fade fade) {
        return new ExitEffect(new TransitionData(fade, null, false, null, 32));
    }

    /**
     * Only the initial and target states are supplied; the selectors choose by that pair.
     */
    private static Transition.Segment<EnterExitState> segment(EnterExitState from, EnterExitState to) {
        return new Transition.Segment<EnterExitState>() {
            @Override public EnterExitState getInitialState() { return from; }
            @Override public EnterExitState getTargetState() { return to; }
        };
    }

    @Test
    public void alphaIsTheFadeAlphaOnlyWhereThatSideFades() {
        // The enter fade's 0.2 applies before entering, the exit fade's 0.7 after exiting, and
        // Visible gets 1.
        EnterExitAlphaSelector withFades = new EnterExitAlphaSelector(enter(new Fade(0.2f, null)), exit(new Fade(0.7f, null)));
        assertEquals(0.2f, withFades.invoke(EnterExitState.PreEnter));
        assertEquals(1f, withFades.invoke(EnterExitState.Visible));
        assertEquals(0.7f, withFades.invoke(EnterExitState.PostExit));
        // With no Fade on either side, both edge states fall back to full alpha 1.
        EnterExitAlphaSelector noFades = new EnterExitAlphaSelector(enter(null), exit(null));
        assertEquals(1f, noFades.invoke(EnterExitState.PreEnter));
        assertEquals(1f, noFades.invoke(EnterExitState.PostExit));
    }

    @Test
    public void fadeSpecFollowsTheSegmentAndFallsBackToTheDefaultSpring() {
        EnterFadeSelector own = new EnterFadeSelector(enter(new Fade(0f, OWN_SPEC)), exit(new Fade(0f, OWN_SPEC)));
        // PreEnter to Visible takes the enter fade's spec and Visible to PostExit takes the exit
        // fade's. Any other pair, such as PostExit to Visible, gets the default fadeSpec.
        assertSame(OWN_SPEC, own.invoke(segment(EnterExitState.PreEnter, EnterExitState.Visible)));
        assertSame(OWN_SPEC, own.invoke(segment(EnterExitState.Visible, EnterExitState.PostExit)));
        assertSame(TransitionSpecs.fadeSpec, own.invoke(segment(EnterExitState.PostExit, EnterExitState.Visible)));
        // A Fade with no spec, or no Fade at all, also falls back to fadeSpec, whose spring has
        // stiffness 400 and damping ratio 1.
        EnterFadeSelector none = new EnterFadeSelector(enter(new Fade(0f, null)), exit(null));
        assertSame(TransitionSpecs.fadeSpec, none.invoke(segment(EnterExitState.PreEnter, EnterExitState.Visible)));
        assertSame(TransitionSpecs.fadeSpec, none.invoke(segment(EnterExitState.Visible, EnterExitState.PostExit)));
        assertEquals(400f, TransitionSpecs.fadeSpec.getStiffness(), 0f);
        assertEquals(1f, TransitionSpecs.fadeSpec.getDampingRatio(), 0f);
    }

    @Test
    public void packedConvertersRoundTrip() {
        // The packed value gives v1 = 1 and v2 = 2. The negative, fractional pair then makes the
        // round trip unchanged, so sign and fraction survive packing.
        AnimationVector2D v = (AnimationVector2D) PackedToVector2Converter.INSTANCE.invoke(new PackedPoint(0x3F80000040000000L));
        assertEquals(1f, v.getV1(), 0f);
        assertEquals(2f, v.getV2(), 0f);
        PackedPoint back = (PackedPoint) Vector2ToPackedConverter.INSTANCE.invoke(new AnimationVector2D(-1f, -2.5f));
        AnimationVector2D again = (AnimationVector2D) PackedToVector2Converter.INSTANCE.invoke(back);
        assertEquals(-1f, again.getV1(), 0f);
        assertEquals(-2.5f, again.getV2(), 0f);
    }

    @Test
    public void transitionDataMaskAppliesDefaultsAndEqualityIsByValue() {
        Fade fade = new Fade(0.5f, null);
        ChangeSize changeSize = new ChangeSize();
        // With mask 1|4|16|32, the passed fade, changeSize and true are all replaced by defaults.
        // The object equals new TransitionData(), and its toString shows nulls, false and an empty
        // map.
        TransitionData allDefaults = new TransitionData(fade, changeSize, true, null, 1 | 4 | 16 | 32);
        assertEquals(new TransitionData(), allDefaults);
        // The default effectsMap equals an empty LinkedHashMap, because equality compares by
        // value.
        assertEquals(new TransitionData(null, null, false, new LinkedHashMap()), allDefaults);
        assertEquals(new TransitionData().hashCode(), allDefaults.hashCode());
        // Mask 0 keeps every argument. A separate but equal Fade still compares equal, while
        // flipping hold breaks equality.
        TransitionData kept = new TransitionData(fade, changeSize, true, new LinkedHashMap(), 0);
        assertEquals(new TransitionData(new Fade(0.5f, null), changeSize, true, new LinkedHashMap()), kept);
        assertNotEquals(allDefaults, kept);
        assertNotEquals(kept, new TransitionData(fade, changeSize, false, new LinkedHashMap()));
        assertEquals("TransitionData(fade=null, slide=null, changeSize=null, scale=null, hold=false, effectsMap={})", allDefaults.toString());
    }
}
