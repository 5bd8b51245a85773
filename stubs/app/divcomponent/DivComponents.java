package app.divcomponent;

import android.renderscript.RenderScript;

import app.divload.LoadReferenceFactory;

import javax.inject.Provider;

/** Stands in for DivKit's Div2Component (the per-view dependency graph). */
public interface DivComponents {

    /** Stands in for the built Div2Component: hands out the parts the views ask for. */
    final class Impl implements DivComponents {
        public final Component component;
        public final Provider<RenderScript> i0;

        public Impl(Component component, Provider<RenderScript> i0) {
            this.component = component;
            this.i0 = i0;
        }
    }

    /** Stands in for DivKit's DivKitComponent: the parts shared by every view. */
    final class Component {
        public final LoadReferenceFactory loadReferenceFactory;

        public Component(LoadReferenceFactory loadReferenceFactory) {
            this.loadReferenceFactory = loadReferenceFactory;
        }
    }
}
