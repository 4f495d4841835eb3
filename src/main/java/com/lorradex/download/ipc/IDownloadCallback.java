/*
 * Binder plumbing for download callbacks: asInterface finds a Stub living in this process by the
 * descriptor its constructor attached.
 */
package com.lorradex.download.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Callback registered by IDownloadService.registerCallback. */
public interface IDownloadCallback extends IInterface {
    abstract class Stub extends Binder implements IDownloadCallback {
        public Stub() {
            // Binds this object to the descriptor that asInterface queries; the two strings must
            // match.
            attachInterface(this, "com.lorradex.download.ipc.IDownloadCallback");
        }

        public static IDownloadCallback asInterface(IBinder binder) {
            if (binder == null) {
                // A null binder yields null rather than a wrapper.
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.lorradex.download.ipc.IDownloadCallback");
            return local instanceof IDownloadCallback ? (IDownloadCallback) local : () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
