/*
 * Binder plumbing for notification listeners: Stub registers under a descriptor, and asInterface
 * converts an incoming IBinder into a listener.
 */
package com.lorradex.download.ipc2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Notification listener bound by DownloadService.bindNotifyCallback*. */
public interface IDownloadListener2 extends IInterface {
    abstract class Stub extends Binder implements IDownloadListener2 {
        public Stub() {
            attachInterface(this, "com.lorradex.download.ipc2.IDownloadListener2");
        }

        public static IDownloadListener2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.lorradex.download.ipc2.IDownloadListener2");
            // A local Stub is returned as is, with no binder hop; a remote binder is wrapped so
            // that asBinder returns it.
            return local instanceof IDownloadListener2 ? (IDownloadListener2) local : () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
