/*
 * Binder plumbing for download-task observers: Stub tags itself with a descriptor, and asInterface
 * maps an IBinder back to a TaskObserver.
 */
package com.lorradex.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Observer of download tasks, handed to DownloadService.addObserver. */
public interface TaskObserver extends IInterface {
    abstract class Stub extends Binder implements TaskObserver {
        public Stub() {
            attachInterface(this, "com.lorradex.core.TaskObserver");
        }

        public static TaskObserver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.lorradex.core.TaskObserver");
            // In-process this returns the Stub itself; for any other binder it returns a lambda
            // wrapper whose asBinder hands back that binder.
            return local instanceof TaskObserver ? (TaskObserver) local : () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
