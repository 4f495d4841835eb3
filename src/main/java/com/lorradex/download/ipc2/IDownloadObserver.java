/*
 * Binder plumbing for per-task progress observers, pairing a Stub that attaches its descriptor
 * with asInterface, which resolves an IBinder.
 */
package com.lorradex.download.ipc2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Progress callback of one task (DownloadService.registerProgressCallback). */
public interface IDownloadObserver extends IInterface {
    abstract class Stub extends Binder implements IDownloadObserver {
        public Stub() {
            attachInterface(this, "com.lorradex.download.ipc2.IDownloadObserver");
        }

        public static IDownloadObserver asInterface(IBinder binder) {
            // Null in, null out.
            if (binder == null) {
                return null;
            }
            // Matches only when the binder is a Stub in this process attached with this exact
            // descriptor.
            IInterface local = binder.queryLocalInterface("com.lorradex.download.ipc2.IDownloadObserver");
            return local instanceof IDownloadObserver ? (IDownloadObserver) local : () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
