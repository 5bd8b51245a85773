package app.divkit;

/** Stands in for DivKit's DivViewFacade: the view-side face that action handlers receive. */
public interface DivViewFacade {
}
