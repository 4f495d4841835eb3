/*
 * Binder plumbing for task sessions: Stub is both the Binder and the interface, so asBinder
 * returns itself and asInterface can recover it locally.
 */
package com.lorradex.download.ipc2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Session of one task (DownloadService.getTaskSession). */
public interface IDownloadUriResolver extends IInterface {
    abstract class Stub extends Binder implements IDownloadUriResolver {
        public Stub() {
            attachInterface(this, "com.lorradex.download.ipc2.IDownloadUriResolver");
        }

        public static IDownloadUriResolver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.lorradex.download.ipc2.IDownloadUriResolver");
            // Other binders, such as proxies from another process, are wrapped in a lambda whose
            // asBinder returns them.
            return local instanceof IDownloadUriResolver ? (IDownloadUriResolver) local : () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
