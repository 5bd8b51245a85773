package app.divload;

/**
 * Stands in for DivKit's default downloader: nothing is fetched here, so each load it starts is
 * already done and its reference has nothing to cancel.
 */
public class LoadReferenceFactory {
    public LoadReference create() {
        return new LoadReference() {
            @Override
            public void cancel() {
            }
        };
    }
}
