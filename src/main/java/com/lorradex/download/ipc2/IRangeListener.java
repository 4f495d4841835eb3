/*
 * Binder plumbing for range monitors: Stub attaches itself under a descriptor, and asInterface
 * turns an IBinder back into an IRangeListener.
 */
package com.lorradex.download.ipc2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Monitor registered by DownloadService.registerMonitor. */
public interface IRangeListener extends IInterface {
    abstract class Stub extends Binder implements IRangeListener {
        public Stub() {
            attachInterface(this, "com.lorradex.download.ipc2.IRangeListener");
        }

        public static IRangeListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Non-null only for a Stub in this process registered with this same descriptor;
            // otherwise the binder gets a wrapper.
            IInterface local = binder.queryLocalInterface("com.lorradex.download.ipc2.IRangeListener");
            return local instanceof IRangeListener ? (IRangeListener) local : () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
