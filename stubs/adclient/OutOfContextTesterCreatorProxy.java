package adclient;

import android.os.IBinder;
import android.os.IInterface;

/** Stands in for the Google Mobile Ads IOutOfContextTesterCreator proxy: wraps a remote binder. */
public class OutOfContextTesterCreatorProxy implements IInterface {
    private final IBinder binder;

    public OutOfContextTesterCreatorProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
