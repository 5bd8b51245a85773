/*
 * A javax.inject Provider that builds a new GalleryBinder on each get call. At that moment it
 * pulls a LayoutBinder, PageFactory and PatchCache from their providers. The StateBinder provider
 * is passed on itself, so the binder can ask it for a StateBinder later.
 */
package app.keyboard.layout;

import lf.PageFactory;
import lf.StateBinder;

import of.LayoutBinder;

import ve.PatchCache;

import javax.inject.Provider;

public final class GalleryBinderFactory implements Provider {
    public final Provider<LayoutBinder> layoutProvider;
    public final Provider<PageFactory> pageProvider;
    public final Provider<StateBinder> stateProvider;
    public final Provider<PatchCache> cacheProvider;

    public GalleryBinderFactory(Provider<LayoutBinder> layoutProvider, Provider<PageFactory> pageProvider, Provider<StateBinder> stateProvider, Provider<PatchCache> cacheProvider) {
        this.layoutProvider = layoutProvider;
        this.pageProvider = pageProvider;
        this.stateProvider = stateProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        LayoutBinder layoutBinder = this.layoutProvider.get();
        PageFactory pageFactory = this.pageProvider.get();
        PatchCache patchCache = this.cacheProvider.get();
        // Each call returns a distinct GalleryBinder, and nothing is cached here.
        return new GalleryBinder(layoutBinder, pageFactory, this.stateProvider, patchCache);
    }
}
