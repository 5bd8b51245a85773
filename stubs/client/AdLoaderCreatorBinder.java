package client;

import android.os.IBinder;
import android.os.IInterface;

/** Stands in for the Google Mobile Ads IAdLoaderBuilderCreator proxy: wraps a remote binder. */
public class AdLoaderCreatorBinder implements IInterface {
    private final IBinder binder;

    public AdLoaderCreatorBinder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
