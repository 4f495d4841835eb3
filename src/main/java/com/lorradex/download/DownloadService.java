/*
 * Declares a download-task interface and carries its calls across processes over Android Binder.
 * Stub.asInterface returns the local Stub itself when the binder lives in this process and
 * otherwise wraps it in a Proxy. Each Proxy method writes the interface token and its arguments
 * into a Parcel and sends them under a fixed code from 1 to 56. Stub.onTransact switches on that
 * code, checks the token, reads the arguments back in the same order, calls the abstract method
 * and writes the result. Proxy writes and Stub reads must match field by field, so a signature
 * change means editing both sides the same way.
 */
package com.lorradex.download;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.lorradex.annotation.ProtocolCodes;
import com.lorradex.model.DownloadInfo;
import com.lorradex.model.DownloadSegment;
import com.lorradex.core.TaskObserver;
import com.lorradex.download.ipc2.IDownloadListener2;
import com.lorradex.download.ipc2.IDownloadObserver;
import com.lorradex.download.ipc.IDownloadService;
import com.lorradex.download.ipc2.IDownloadUriResolver;
import com.lorradex.download.ipc2.IRangeListener;

import java.util.List;

public interface DownloadService extends IInterface {
    /**
     * Transaction 1; the observer travels as a binder, or as a null binder when observer is null,
     * and the Stub wraps it with TaskObserver.Stub.asInterface before the call.
     */
    void addObserver(TaskObserver observer) throws RemoteException;

    /**
     * Transaction 25; written as id, type, listener binder, mode and enabled as 1 or 0, and read
     * back in exactly that order by the Stub.
     */
    void bindNotifyCallback(int id, int type, IDownloadListener2 listener, int mode, boolean enabled) throws RemoteException;

    /**
     * Transaction 26, with the same wire layout as code 25; it is still sent with flags 0, so the
     * caller waits for the reply like any other two-way call.
     */
    void bindNotifyCallbackAsync(int id, int type, IDownloadListener2 listener, int mode, boolean enabled) throws RemoteException;

    /**
     * Transaction 27: the layout of code 25 plus a trailing int for flag, so the Stub reads six
     * values where code 25 reads five.
     */
    void bindNotifyCallbackWithFlag(int id, int type, IDownloadListener2 listener, int mode, boolean enabled, boolean flag) throws RemoteException;

    /**
     * Transaction 14; both strings are written in parameter order and the int result comes back
     * after the no-exception header.
     */
    int createTask(String first, String second) throws RemoteException;

    /**
     * Transaction 24; only the id is sent and only the exception header comes back.
     */
    void stopTask(int id) throws RemoteException;

    /**
     * Transaction 23; enabled goes over as an int, and the Stub treats any non-zero value as true.
     */
    void setTaskNotify(int id, boolean enabled) throws RemoteException;

    /**
     * Transaction 22; silent is encoded as 1 or 0 after the id.
     */
    void setTaskSilent(int id, boolean silent) throws RemoteException;

    /**
     * Transaction 20; tags go over as a string list, and a null list arrives as null through
     * createStringArrayList on the Stub side.
     */
    void pauseTasksByTags(List<String> tags) throws RemoteException;

    /**
     * Transaction 21, with the same string-list encoding as code 20.
     */
    void resumeTasksByTags(List<String> tags) throws RemoteException;

    /**
     * Transaction 19; sends only the token and returns a typed list rebuilt with
     * DownloadInfo.CREATOR, which is null when the implementation returned null.
     */
    List<DownloadInfo> getAllTasks() throws RemoteException;

    /**
     * Transaction 18; the url string is the only argument and the result is a typed DownloadInfo
     * list.
     */
    List<DownloadInfo> queryTasksByUrl(String url) throws RemoteException;

    /**
     * Transaction 17; one string argument, a typed DownloadInfo list back.
     */
    List<DownloadInfo> queryFinishedTasks(String query) throws RemoteException;

    /**
     * Transaction 16; one string argument, a typed DownloadInfo list back.
     */
    List<DownloadInfo> queryTasksByTag(String tag) throws RemoteException;

    /**
     * Transaction 15; like createTask it sends two strings in order, but the reply holds a 1 or 0
     * presence marker and, only after a 1, the DownloadInfo, so a null result survives the trip.
     */
    DownloadInfo findTask(String first, String second) throws RemoteException;

    /**
     * Transaction 28; info is preceded by a 1 or 0 marker so a null argument reaches the
     * implementation as null, and the boolean result comes back as 1 or 0.
     */
    boolean deleteTask(DownloadInfo info) throws RemoteException;

    /**
     * Transaction 29, one-way: the Proxy sends no reply parcel, does not wait, and gets no
     * exception back; the Notification carries the same 1 or 0 presence marker as other parcelable
     * arguments.
     */
    void setNotification(int id, Notification notification) throws RemoteException;

    /**
     * Transaction 30, one-way like code 29, so the call returns to the caller before the other
     * side has run it.
     */
    void setWifiOnly(boolean enabled) throws RemoteException;

    /**
     * Transaction 31; no arguments, boolean back as 1 or 0.
     */
    boolean hasActiveTasks() throws RemoteException;

    /**
     * Transaction 32; one string argument, a typed DownloadInfo list back.
     */
    List<DownloadInfo> queryTasksByGroup(String group) throws RemoteException;

    /**
     * Transaction 33; id in, boolean back as 1 or 0.
     */
    boolean isTaskInQueue(int id) throws RemoteException;

    /**
     * Transaction 34; id in, only the exception header back.
     */
    void retryTask(int id) throws RemoteException;

    /**
     * Transaction 35; no arguments, boolean back as 1 or 0.
     */
    boolean isNetworkAvailable() throws RemoteException;

    /**
     * Transaction 36; id then enabled as 1 or 0.
     */
    void setTaskAutoRetry(int id, boolean enabled) throws RemoteException;

    /**
     * Transaction 37; id in, a plain int back, passed through without any decoding.
     */
    int getTaskState(int id) throws RemoteException;

    /**
     * Transaction 38; segment is written after a presence marker, and the Stub passes null when
     * that marker is 0.
     */
    void addSegment(DownloadSegment segment) throws RemoteException;

    /**
     * Transaction 39; same nullable DownloadInfo encoding as deleteTask, boolean back.
     */
    boolean updateTask(DownloadInfo info) throws RemoteException;

    /**
     * Transaction 40; id in, boolean back as 1 or 0.
     */
    boolean isTaskPending(int id) throws RemoteException;

    /**
     * Transaction 41; id in, only the exception header back.
     */
    void startTask(int id) throws RemoteException;

    /**
     * Transaction 42; written as int, int, long, so for setProgress(7, 2, 1024) the Stub reads 7,
     * then 2, then 1024 as an eight-byte long.
     */
    void setProgress(int id, int index, long value) throws RemoteException;

    /**
     * Transaction 43; three ints then a long, in parameter order.
     */
    void setSpeedLimit(int id, int index, int type, long value) throws RemoteException;

    /**
     * Transaction 44; four ints in parameter order, id first.
     */
    void setConnectionLimits(int id, int first, int second, int third) throws RemoteException;

    /**
     * Transaction 45; id in, boolean back as 1 or 0.
     */
    boolean isTaskRunning(int id) throws RemoteException;

    /**
     * Transaction 46; token only, exception header back.
     */
    void resumeAll() throws RemoteException;

    /**
     * Transaction 47; id followed by a typed segment list, which the Stub rebuilds with
     * DownloadSegment.CREATOR.
     */
    void updateSegments(int id, List<DownloadSegment> segments) throws RemoteException;

    /**
     * Transaction 48; same layout as code 47 and only the code differs, so swapping the two codes
     * would swap which method runs.
     */
    void replaceSegments(int id, List<DownloadSegment> segments) throws RemoteException;

    /**
     * Transaction 49; the listener travels as a binder and is wrapped by
     * IRangeListener.Stub.asInterface on the receiving side.
     */
    void registerMonitor(IRangeListener listener) throws RemoteException;

    /**
     * Transaction 50; id then count, both as ints.
     */
    void setMaxThreads(int id, int count) throws RemoteException;

    /**
     * Transaction 51; the reply carries the observer's binder, a null binder when the
     * implementation returns null, and the Proxy wraps it with IDownloadObserver.Stub.asInterface.
     */
    IDownloadObserver getProgressCallback(int id) throws RemoteException;

    /**
     * Transaction 52; returns another interface as a binder in the reply, wrapped on arrival by
     * IDownloadService.Stub.asInterface.
     */
    IDownloadService getStatusCallback(int id) throws RemoteException;

    /**
     * Transaction 53; id then the observer's binder.
     */
    void registerProgressCallback(int id, IDownloadObserver observer) throws RemoteException;

    /**
     * Transaction 54; id in, a binder back that is wrapped by
     * IDownloadUriResolver.Stub.asInterface.
     */
    IDownloadUriResolver getTaskSession(int id) throws RemoteException;

    /**
     * Transaction 55; token only, boolean back as 1 or 0.
     */
    boolean isServiceActive() throws RemoteException;

    /**
     * Transaction 56; id as an int, length as a long.
     */
    void setTaskLength(int id, long length) throws RemoteException;

    /**
     * Transaction 3; id then allowed as 1 or 0.
     */
    void setAllowMobile(int id, boolean allowed) throws RemoteException;

    /**
     * Transaction 4; id in, boolean back as 1 or 0.
     */
    boolean isTaskComplete(int id) throws RemoteException;

    /**
     * Transaction 5; id in, exception header back.
     */
    void clearTask(int id) throws RemoteException;

    /**
     * Transaction 6; id in, exception header back.
     */
    void resumeTask(int id) throws RemoteException;

    /**
     * Transaction 7; token only, exception header back.
     */
    void pauseAll() throws RemoteException;

    /**
     * Transaction 8; the result travels as a long, read with readLong to match writeLong in the
     * Stub.
     */
    long getDownloadedBytes(int id) throws RemoteException;

    /**
     * Transaction 9; id in, int back.
     */
    int getTaskProgress(int id) throws RemoteException;

    /**
     * Transaction 10; id in, boolean back as 1 or 0.
     */
    boolean isPaused(int id) throws RemoteException;

    /**
     * Transaction 11; the reply holds a presence marker and then the DownloadInfo only when the
     * marker is 1.
     */
    DownloadInfo getTaskInfo(int id) throws RemoteException;

    /**
     * Transaction 12; one string argument, a typed DownloadInfo list back.
     */
    List<DownloadInfo> queryTasks(String query) throws RemoteException;

    /**
     * Transaction 13; id in, a typed DownloadSegment list back.
     */
    List<DownloadSegment> getSegments(int id) throws RemoteException;

    /**
     * Transaction 2; id in, exception header back.
     */
    void pauseTask(int id) throws RemoteException;

    /**
     * Server side: a Binder that registers itself under the interface descriptor and turns
     * incoming transactions into calls on the abstract methods a subclass supplies. The same
     * descriptor string appears in attachInterface, queryLocalInterface, enforceInterface,
     * writeInterfaceToken and the interface-transaction reply; all of them must stay identical, or
     * the token check throws and the in-process lookup misses.
     */
    @ProtocolCodes(value = {0, 1, 92, 81})
    abstract class Stub extends Binder implements DownloadService {
        // Registers this object with its descriptor so that queryLocalInterface on this binder,
        // within the same process, returns the object itself.
        public Stub() {
            attachInterface(this, "");
        }

        // Turns a binder from a connection into a DownloadService. Null gives null; a binder whose
        // registered local interface is a DownloadService is used directly with no parceling; any
        // other binder, such as one from another process, is wrapped in a new Proxy, so each such
        // call creates a fresh wrapper.
        public static DownloadService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("");
            return local instanceof DownloadService ? (DownloadService) local : new Proxy(binder);
        }

        // Returns the static fallback that every Proxy consults when the remote side does not
        // handle a transaction code; it stays null unless code assigns Proxy.defaultImpl.
        public static DownloadService getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        // The Stub is itself the binder, so passing it through a parcel sends this object.
        @Override
        public IBinder asBinder() {
            return this;
        }

        // Dispatch for incoming calls. Every two-way case checks the token, reads arguments in the
        // exact order the Proxy wrote them, calls the abstract method, writes the no-exception
        // header and then the result, and returns true to mark the code as handled. Because Java
        // evaluates call arguments left to right, the chained data.readInt() calls in one argument
        // list consume the values in parameter order.
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's descriptor query; it skips the switch and
            // is answered at the end.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case 1:
                        // Checks the token the Proxy wrote first; Parcel.enforceInterface throws
                        // SecurityException on a mismatch, before any argument is read.
                        data.enforceInterface("");
                        // The observer arrives as a raw binder and is wrapped by
                        // TaskObserver.Stub.asInterface before the call.
                        addObserver(TaskObserver.Stub.asInterface(data.readStrongBinder()));
                        // Void calls still write the header so the Proxy's readException has
                        // something to read and the caller knows the call finished.
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface("");
                        pauseTask(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface("");
                        // Two reads in order, the id and then the flag: setAllowMobile(5, true)
                        // arrives as 5 then 1, and 1 != 0 gives true.
                        setAllowMobile(data.readInt(), data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface("");
                        boolean complete = isTaskComplete(data.readInt());
                        reply.writeNoException();
                        // The header goes before the result because the Proxy calls readException
                        // first and only then readInt.
                        reply.writeInt(complete ? 1 : 0);
                        return true;
                    case 5:
                        data.enforceInterface("");
                        clearTask(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface("");
                        resumeTask(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 7:
                        data.enforceInterface("");
                        pauseAll();
                        reply.writeNoException();
                        return true;
                    case 8:
                        data.enforceInterface("");
                        // Read back with readLong on the Proxy side; readInt there would take only
                        // four of the eight bytes written.
                        long downloadedBytes = getDownloadedBytes(data.readInt());
                        reply.writeNoException();
                        reply.writeLong(downloadedBytes);
                        return true;
                    case 9:
                        data.enforceInterface("");
                        int progress = getTaskProgress(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(progress);
                        return true;
                    case 10:
                        data.enforceInterface("");
                        boolean paused = isPaused(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(paused ? 1 : 0);
                        return true;
                    case 11:
                        data.enforceInterface("");
                        DownloadInfo taskInfo = getTaskInfo(data.readInt());
                        reply.writeNoException();
                        // Nullable parcelable result: a 1 marker followed by the object, or a lone
                        // 0, which the Proxy reads as a null return.
                        if (taskInfo != null) {
                            reply.writeInt(1);
                            // The return-value write flag is used because this object is a reply.
                            // Arguments in the Proxy are written with flag 0.
                            taskInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 12:
                        data.enforceInterface("");
                        List<DownloadInfo> tasks = queryTasks(data.readString());
                        reply.writeNoException();
                        // writeTypedList writes a count and then the elements; a null list is
                        // written as -1, and the Proxy's createTypedArrayList turns that back into
                        // null.
                        reply.writeTypedList(tasks);
                        return true;
                    case 13:
                        data.enforceInterface("");
                        List<DownloadSegment> segments = getSegments(data.readInt());
                        reply.writeNoException();
                        reply.writeTypedList(segments);
                        return true;
                    case 14:
                        data.enforceInterface("");
                        // The two strings are read in the order written, first then second.
                        int createdId = createTask(data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(createdId);
                        return true;
                    case 15:
                        data.enforceInterface("");
                        // Same presence-marker reply layout as code 11.
                        DownloadInfo foundTask = findTask(data.readString(), data.readString());
                        reply.writeNoException();
                        if (foundTask != null) {
                            reply.writeInt(1);
                            foundTask.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 16:
                        data.enforceInterface("");
                        List<DownloadInfo> tasksByTag = queryTasksByTag(data.readString());
                        reply.writeNoException();
                        reply.writeTypedList(tasksByTag);
                        return true;
                    case 17:
                        data.enforceInterface("");
                        List<DownloadInfo> finishedTasks = queryFinishedTasks(data.readString());
                        reply.writeNoException();
                        reply.writeTypedList(finishedTasks);
                        return true;
                    case 18:
                        data.enforceInterface("");
                        List<DownloadInfo> tasksByUrl = queryTasksByUrl(data.readString());
                        reply.writeNoException();
                        reply.writeTypedList(tasksByUrl);
                        return true;
                    case 19:
                        data.enforceInterface("");
                        List<DownloadInfo> allTasks = getAllTasks();
                        reply.writeNoException();
                        reply.writeTypedList(allTasks);
                        return true;
                    case 20:
                        data.enforceInterface("");
                        // createStringArrayList rebuilds the list the Proxy wrote with
                        // writeStringList, giving null when a null list was sent.
                        pauseTasksByTags(data.createStringArrayList());
                        reply.writeNoException();
                        return true;
                    case 21:
                        data.enforceInterface("");
                        resumeTasksByTags(data.createStringArrayList());
                        reply.writeNoException();
                        return true;
                    case 22:
                        data.enforceInterface("");
                        setTaskSilent(data.readInt(), data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 23:
                        data.enforceInterface("");
                        setTaskNotify(data.readInt(), data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 24:
                        data.enforceInterface("");
                        stopTask(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 25:
                        data.enforceInterface("");
                        // Five values in order: id, type, listener binder, mode, enabled; the
                        // binder sits in the middle, so adding a field means updating both sides
                        // at the same position.
                        bindNotifyCallback(data.readInt(), data.readInt(), IDownloadListener2.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 26:
                        data.enforceInterface("");
                        // Same reads as code 25; only the target method differs.
                        bindNotifyCallbackAsync(data.readInt(), data.readInt(), IDownloadListener2.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 27:
                        data.enforceInterface("");
                        // Six values: the code-25 layout followed by one more int for the final
                        // flag.
                        bindNotifyCallbackWithFlag(data.readInt(), data.readInt(), IDownloadListener2.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0, data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 28:
                        data.enforceInterface("");
                        // The marker is read first, since the ternary's condition runs before
                        // createFromParcel, so a 0 passes null and no object bytes are read.
                        boolean deleted = deleteTask(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        reply.writeInt(deleted ? 1 : 0);
                        return true;
                    case 29:
                        // one-way call, no reply is written
                        data.enforceInterface("");
                        // Nothing would read a reply for this code, because the Proxy passes a
                        // null reply with FLAG_ONEWAY; the Notification follows its own presence
                        // marker.
                        setNotification(data.readInt(), data.readInt() != 0 ? Notification.CREATOR.createFromParcel(data) : null);
                        return true;
                    case 30:
                        // one-way call, no reply is written
                        data.enforceInterface("");
                        // A single int decodes the flag; any non-zero value counts as true.
                        setWifiOnly(data.readInt() != 0);
                        return true;
                    case 31:
                        data.enforceInterface("");
                        boolean hasActive = hasActiveTasks();
                        reply.writeNoException();
                        reply.writeInt(hasActive ? 1 : 0);
                        return true;
                    case 32:
                        data.enforceInterface("");
                        List<DownloadInfo> tasksByGroup = queryTasksByGroup(data.readString());
                        reply.writeNoException();
                        reply.writeTypedList(tasksByGroup);
                        return true;
                    case 33:
                        data.enforceInterface("");
                        boolean inQueue = isTaskInQueue(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(inQueue ? 1 : 0);
                        return true;
                    case 34:
                        data.enforceInterface("");
                        retryTask(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 35:
                        data.enforceInterface("");
                        boolean networkAvailable = isNetworkAvailable();
                        reply.writeNoException();
                        reply.writeInt(networkAvailable ? 1 : 0);
                        return true;
                    case 36:
                        data.enforceInterface("");
                        setTaskAutoRetry(data.readInt(), data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 37:
                        data.enforceInterface("");
                        int state = getTaskState(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(state);
                        return true;
                    case 38:
                        data.enforceInterface("");
                        // Starts as null and is replaced only when the marker is non-zero, the
                        // same rule the other nullable parcelable reads express with a ternary.
                        DownloadSegment segment = null;
                        if (data.readInt() != 0) {
                            segment = DownloadSegment.CREATOR.createFromParcel(data);
                        }
                        addSegment(segment);
                        reply.writeNoException();
                        return true;
                    case 39:
                        data.enforceInterface("");
                        // Same marker-then-object read as deleteTask in code 28.
                        boolean updated = updateTask(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        reply.writeInt(updated ? 1 : 0);
                        return true;
                    case 40:
                        data.enforceInterface("");
                        boolean pending = isTaskPending(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(pending ? 1 : 0);
                        return true;
                    case 41:
                        data.enforceInterface("");
                        startTask(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 42:
                        data.enforceInterface("");
                        // Reads int, int, long; for setProgress(7, 2, 1024) that is 7, 2 and then
                        // 1024 as an eight-byte value, matching the Proxy's writeInt, writeInt,
                        // writeLong.
                        setProgress(data.readInt(), data.readInt(), data.readLong());
                        reply.writeNoException();
                        return true;
                    case 43:
                        data.enforceInterface("");
                        // Three ints then a long, in parameter order.
                        setSpeedLimit(data.readInt(), data.readInt(), data.readInt(), data.readLong());
                        reply.writeNoException();
                        return true;
                    case 44:
                        data.enforceInterface("");
                        // Four ints, id first.
                        setConnectionLimits(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case 45:
                        data.enforceInterface("");
                        boolean running = isTaskRunning(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(running ? 1 : 0);
                        return true;
                    case 46:
                        data.enforceInterface("");
                        resumeAll();
                        reply.writeNoException();
                        return true;
                    case 47:
                        data.enforceInterface("");
                        // Rebuilt with DownloadSegment.CREATOR; a count of -1 gives a null list.
                        updateSegments(data.readInt(), data.createTypedArrayList(DownloadSegment.CREATOR));
                        reply.writeNoException();
                        return true;
                    case 48:
                        data.enforceInterface("");
                        // Identical layout to code 47, so only the code decides between
                        // updateSegments and replaceSegments.
                        replaceSegments(data.readInt(), data.createTypedArrayList(DownloadSegment.CREATOR));
                        reply.writeNoException();
                        return true;
                    case 49:
                        data.enforceInterface("");
                        // The listener arrives as a binder and is wrapped before the call.
                        registerMonitor(IRangeListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 50:
                        data.enforceInterface("");
                        setMaxThreads(data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case 51:
                        data.enforceInterface("");
                        IDownloadObserver progressCallback = getProgressCallback(data.readInt());
                        reply.writeNoException();
                        // Interface results go back as their binder; a null result becomes a null
                        // binder instead of calling asBinder on null.
                        reply.writeStrongBinder(progressCallback != null ? progressCallback.asBinder() : null);
                        return true;
                    case 52:
                        data.enforceInterface("");
                        // Same binder-or-null reply as code 51.
                        IDownloadService statusCallback = getStatusCallback(data.readInt());
                        reply.writeNoException();
                        reply.writeStrongBinder(statusCallback != null ? statusCallback.asBinder() : null);
                        return true;
                    case 53:
                        data.enforceInterface("");
                        registerProgressCallback(data.readInt(), IDownloadObserver.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 54:
                        data.enforceInterface("");
                        // Same binder-or-null reply as code 51.
                        IDownloadUriResolver session = getTaskSession(data.readInt());
                        reply.writeNoException();
                        reply.writeStrongBinder(session != null ? session.asBinder() : null);
                        return true;
                    case 55:
                        data.enforceInterface("");
                        boolean serviceActive = isServiceActive();
                        reply.writeNoException();
                        reply.writeInt(serviceActive ? 1 : 0);
                        return true;
                    case 56:
                        data.enforceInterface("");
                        // An int then a long, matching the Proxy's writeInt and writeLong.
                        setTaskLength(data.readInt(), data.readLong());
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes this switch does not list go to Binder.onTransact, which handles
                        // the framework's own codes and otherwise returns false; a false result is
                        // what leads a Proxy to try the default implementation.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // Answers the interface query with the descriptor, the same string used for the token,
            // so a caller can check which interface this binder implements.
            reply.writeString("");
            return true;
        }

        // Client side used when the binder belongs to another process: every method packs its
        // arguments into a Parcel, calls transact with the code the Stub expects, and unpacks the
        // reply. Parcels come from the Parcel.obtain pool and are returned in finally blocks, so
        // they are recycled even when transact or readException throws.
        @ProtocolCodes(value = {0, 1, 92, 454})
        private static class Proxy implements DownloadService {
            // Shared by every Proxy and read through Stub.getDefaultImpl; consulted only when
            // transact returns false, meaning the remote side did not handle the code.
            public static DownloadService defaultImpl;
            // The binder every call goes to; asBinder returns it so the Proxy can be sent on in
            // another parcel as the same remote object.
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            // Returns the wrapped remote binder rather than this, since the Proxy is not itself a
            // Binder.
            @Override
            public IBinder asBinder() {
                return remote;
            }

            // Two-way void call on code 1. The condition reads the reply when transact succeeds,
            // and also when it fails with no default set; only a failed transact with a default
            // set reroutes the call, passing the original observer object rather than its binder.
            @Override
            public void addObserver(TaskObserver observer) throws RemoteException {
                // One parcel for the request and one for the reply, both from the shared pool and
                // both handed back in finally.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first because the Stub's enforceInterface reads it
                    // before any argument.
                    data.writeInterfaceToken("");
                    // Null is sent as a null binder rather than calling asBinder on null.
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    // transact returns false when the receiving side does not handle code 1; that,
                    // together with a default being set, is the only case that skips
                    // readException.
                    if (remote.transact(1, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        // Rethrows an exception the Stub side reported in the reply; when the
                        // header says no exception, it just moves past it.
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().addObserver(observer);
                    }
                } finally {
                    // Recycled in finally so the pooled parcels go back even when transact or
                    // readException throws; neither may be used afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            // Sends code 2 with only the id; same fallback rule as addObserver.
            @Override
            public void pauseTask(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (remote.transact(2, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().pauseTask(id);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 3; the boolean is written as 1 or 0 because the Stub decodes it with readInt()
            // != 0.
            @Override
            public void setAllowMobile(int id, boolean allowed) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeInt(allowed ? 1 : 0);
                    if (remote.transact(3, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().setAllowMobile(id, allowed);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // First call that returns a value: the fallback check is inverted, so a failed
            // transact with a default set returns the default's answer directly, and every other
            // path reads the header and then the result.
            @Override
            public boolean isTaskComplete(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (!remote.transact(4, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().isTaskComplete(id);
                    }
                    reply.readException();
                    // The return expression runs before the finally block, so the int is read
                    // while the reply is still valid and the parcel is recycled afterwards.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 5 with the id; void pattern as in pauseTask.
            @Override
            public void clearTask(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (remote.transact(5, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().clearTask(id);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 6 with the id; void pattern as in pauseTask.
            @Override
            public void resumeTask(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (remote.transact(6, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().resumeTask(id);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 7 sends only the token, so the Stub reads nothing after enforceInterface.
            @Override
            public void pauseAll() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    if (remote.transact(7, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().pauseAll();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 8; readLong pairs with the Stub's writeLong, keeping the eight-byte result
            // intact.
            @Override
            public long getDownloadedBytes(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (!remote.transact(8, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().getDownloadedBytes(id);
                    }
                    reply.readException();
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 9; the int result is returned as sent.
            @Override
            public int getTaskProgress(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (!remote.transact(9, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().getTaskProgress(id);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 10; 1 or 0 in the reply becomes the boolean.
            @Override
            public boolean isPaused(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (!remote.transact(10, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().isPaused(id);
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 11; a leading 0 in the reply means the implementation returned null.
            @Override
            public DownloadInfo getTaskInfo(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (!remote.transact(11, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().getTaskInfo(id);
                    }
                    reply.readException();
                    // Reads the marker first and only then the object; skipping the marker would
                    // make createFromParcel start four bytes early.
                    return reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 12; the query string may be null, which writeString encodes and the Stub's
            // readString restores as null.
            @Override
            public List<DownloadInfo> queryTasks(String query) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeString(query);
                    if (!remote.transact(12, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().queryTasks(query);
                    }
                    reply.readException();
                    // createTypedArrayList returns null for the -1 count a null list produces,
                    // otherwise a new list of rebuilt DownloadInfo objects.
                    return reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 13; the list is rebuilt with DownloadSegment.CREATOR, not the DownloadInfo one.
            @Override
            public List<DownloadSegment> getSegments(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (!remote.transact(13, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().getSegments(id);
                    }
                    reply.readException();
                    return reply.createTypedArrayList(DownloadSegment.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 14; the strings are written first then second, the order the Stub reads them,
            // and the int result is returned.
            @Override
            public int createTask(String first, String second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeString(first);
                    data.writeString(second);
                    if (!remote.transact(14, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().createTask(first, second);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 15; sends the same two strings as createTask and reads a nullable DownloadInfo
            // the way getTaskInfo does.
            @Override
            public DownloadInfo findTask(String first, String second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeString(first);
                    data.writeString(second);
                    if (!remote.transact(15, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().findTask(first, second);
                    }
                    reply.readException();
                    return reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 16; one string out, a typed DownloadInfo list back.
            @Override
            public List<DownloadInfo> queryTasksByTag(String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeString(tag);
                    if (!remote.transact(16, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().queryTasksByTag(tag);
                    }
                    reply.readException();
                    return reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 17; one string out, a typed DownloadInfo list back.
            @Override
            public List<DownloadInfo> queryFinishedTasks(String query) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeString(query);
                    if (!remote.transact(17, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().queryFinishedTasks(query);
                    }
                    reply.readException();
                    return reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 18; one string out, a typed DownloadInfo list back.
            @Override
            public List<DownloadInfo> queryTasksByUrl(String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeString(url);
                    if (!remote.transact(18, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().queryTasksByUrl(url);
                    }
                    reply.readException();
                    return reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 19; token only, typed DownloadInfo list back.
            @Override
            public List<DownloadInfo> getAllTasks() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    if (!remote.transact(19, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().getAllTasks();
                    }
                    reply.readException();
                    return reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 20; writeStringList writes a count then each string, or -1 for a null list,
            // matching createStringArrayList on the Stub.
            @Override
            public void pauseTasksByTags(List<String> tags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeStringList(tags);
                    if (remote.transact(20, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().pauseTasksByTags(tags);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 21; same string-list encoding as pauseTasksByTags.
            @Override
            public void resumeTasksByTags(List<String> tags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeStringList(tags);
                    if (remote.transact(21, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().resumeTasksByTags(tags);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 22; id then silent as 1 or 0.
            @Override
            public void setTaskSilent(int id, boolean silent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeInt(silent ? 1 : 0);
                    if (remote.transact(22, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().setTaskSilent(id, silent);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 23; id then enabled as 1 or 0.
            @Override
            public void setTaskNotify(int id, boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeInt(enabled ? 1 : 0);
                    if (remote.transact(23, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().setTaskNotify(id, enabled);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 24; id only, void reply.
            @Override
            public void stopTask(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (remote.transact(24, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().stopTask(id);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 25; the write order id, type, listener binder, mode, enabled must equal the
            // Stub's read order.
            @Override
            public void bindNotifyCallback(int id, int type, IDownloadListener2 listener, int mode, boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeInt(type);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    data.writeInt(mode);
                    data.writeInt(enabled ? 1 : 0);
                    if (remote.transact(25, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().bindNotifyCallback(id, type, listener, mode, enabled);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 26; same bytes as bindNotifyCallback and the same flags 0, so it also blocks
            // for the reply; only the code sent differs.
            @Override
            public void bindNotifyCallbackAsync(int id, int type, IDownloadListener2 listener, int mode, boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeInt(type);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    data.writeInt(mode);
                    data.writeInt(enabled ? 1 : 0);
                    if (remote.transact(26, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().bindNotifyCallbackAsync(id, type, listener, mode, enabled);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 27; the code-25 layout plus the final flag as 1 or 0.
            @Override
            public void bindNotifyCallbackWithFlag(int id, int type, IDownloadListener2 listener, int mode, boolean enabled, boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeInt(type);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    data.writeInt(mode);
                    data.writeInt(enabled ? 1 : 0);
                    data.writeInt(flag ? 1 : 0);
                    if (remote.transact(27, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().bindNotifyCallbackWithFlag(id, type, listener, mode, enabled, flag);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 28; a nullable parcelable argument is preceded by 1 or 0 so the Stub knows
            // whether object bytes follow.
            @Override
            public boolean deleteTask(DownloadInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The boolean result comes back as 1 or 0 and is read only after the exception
                    // header.
                    if (!remote.transact(28, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().deleteTask(info);
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 29 sent one-way: only a request parcel is obtained, transact gets a null reply
            // and FLAG_ONEWAY, and the call returns without waiting, so no result and no remote
            // exception reach the caller.
            @Override
            public void setNotification(int id, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (notification != null) {
                        data.writeInt(1);
                        notification.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // With FLAG_ONEWAY, a false from transact still routes to the default
                    // implementation when one is set; otherwise nothing further happens.
                    if (!remote.transact(29, data, null, IBinder.FLAG_ONEWAY) && DownloadService.Stub.getDefaultImpl() != null) {
                        DownloadService.Stub.getDefaultImpl().setNotification(id, notification);
                    }
                } finally {
                    // Only the request parcel exists here, so only it is recycled.
                    data.recycle();
                }
            }

            // Code 30, one-way like setNotification; enabled goes as 1 or 0.
            @Override
            public void setWifiOnly(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(enabled ? 1 : 0);
                    if (!remote.transact(30, data, null, IBinder.FLAG_ONEWAY) && DownloadService.Stub.getDefaultImpl() != null) {
                        DownloadService.Stub.getDefaultImpl().setWifiOnly(enabled);
                    }
                } finally {
                    data.recycle();
                }
            }

            // Code 31; token only, boolean back.
            @Override
            public boolean hasActiveTasks() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    if (!remote.transact(31, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().hasActiveTasks();
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 32; one string out, typed DownloadInfo list back.
            @Override
            public List<DownloadInfo> queryTasksByGroup(String group) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeString(group);
                    if (!remote.transact(32, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().queryTasksByGroup(group);
                    }
                    reply.readException();
                    return reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 33; id out, boolean back.
            @Override
            public boolean isTaskInQueue(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (!remote.transact(33, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().isTaskInQueue(id);
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 34; id out, void reply.
            @Override
            public void retryTask(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (remote.transact(34, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().retryTask(id);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 35; token only, boolean back.
            @Override
            public boolean isNetworkAvailable() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    if (!remote.transact(35, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().isNetworkAvailable();
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 36; id then enabled as 1 or 0.
            @Override
            public void setTaskAutoRetry(int id, boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeInt(enabled ? 1 : 0);
                    if (remote.transact(36, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().setTaskAutoRetry(id, enabled);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 37; id out, the int returned exactly as the implementation produced it.
            @Override
            public int getTaskState(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (!remote.transact(37, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().getTaskState(id);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 38; the segment follows a 1 marker, or a lone 0 stands for null.
            @Override
            public void addSegment(DownloadSegment segment) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    if (segment != null) {
                        data.writeInt(1);
                        segment.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (remote.transact(38, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().addSegment(segment);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 39; nullable DownloadInfo out as in deleteTask, boolean back.
            @Override
            public boolean updateTask(DownloadInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!remote.transact(39, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().updateTask(info);
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 40; id out, boolean back.
            @Override
            public boolean isTaskPending(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (!remote.transact(40, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().isTaskPending(id);
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 41; id out, void reply.
            @Override
            public void startTask(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (remote.transact(41, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().startTask(id);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 42; writes int, int, long, so the Stub must read in that order; setProgress(7,
            // 2, 1024) puts 7, 2 and then 1024 as an eight-byte value after the token.
            @Override
            public void setProgress(int id, int index, long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeInt(index);
                    data.writeLong(value);
                    if (remote.transact(42, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().setProgress(id, index, value);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 43; three ints then the long value.
            @Override
            public void setSpeedLimit(int id, int index, int type, long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeInt(index);
                    data.writeInt(type);
                    data.writeLong(value);
                    if (remote.transact(43, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().setSpeedLimit(id, index, type, value);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 44; four ints, id first.
            @Override
            public void setConnectionLimits(int id, int first, int second, int third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeInt(third);
                    if (remote.transact(44, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().setConnectionLimits(id, first, second, third);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 45; id out, boolean back.
            @Override
            public boolean isTaskRunning(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (!remote.transact(45, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().isTaskRunning(id);
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 46; token only, void reply.
            @Override
            public void resumeAll() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    if (remote.transact(46, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().resumeAll();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 47; id then a typed segment list, with a null list written as -1.
            @Override
            public void updateSegments(int id, List<DownloadSegment> segments) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeTypedList(segments);
                    if (remote.transact(47, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().updateSegments(id, segments);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 48; same bytes as updateSegments under a different code.
            @Override
            public void replaceSegments(int id, List<DownloadSegment> segments) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeTypedList(segments);
                    if (remote.transact(48, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().replaceSegments(id, segments);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 49; the listener's binder, or a null binder for a null listener.
            @Override
            public void registerMonitor(IRangeListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (remote.transact(49, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().registerMonitor(listener);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 50; id then count.
            @Override
            public void setMaxThreads(int id, int count) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeInt(count);
                    if (remote.transact(50, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().setMaxThreads(id, count);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 51; the reply carries a binder, which IDownloadObserver.Stub.asInterface wraps
            // before it is returned.
            @Override
            public IDownloadObserver getProgressCallback(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (!remote.transact(51, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().getProgressCallback(id);
                    }
                    reply.readException();
                    return IDownloadObserver.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 52; binder back, wrapped by IDownloadService.Stub.asInterface from the ipc
            // package, a different type from this DownloadService.
            @Override
            public IDownloadService getStatusCallback(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (!remote.transact(52, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().getStatusCallback(id);
                    }
                    reply.readException();
                    return IDownloadService.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 53; id then the observer's binder, or a null binder for a null observer.
            @Override
            public void registerProgressCallback(int id, IDownloadObserver observer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    if (remote.transact(53, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().registerProgressCallback(id, observer);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 54; binder back, wrapped by IDownloadUriResolver.Stub.asInterface.
            @Override
            public IDownloadUriResolver getTaskSession(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    if (!remote.transact(54, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().getTaskSession(id);
                    }
                    reply.readException();
                    return IDownloadUriResolver.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 55; token only, boolean back.
            @Override
            public boolean isServiceActive() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    if (!remote.transact(55, data, reply, 0) && DownloadService.Stub.getDefaultImpl() != null) {
                        return DownloadService.Stub.getDefaultImpl().isServiceActive();
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Code 56; id as an int then length as a long, the highest code the Stub's switch
            // handles.
            @Override
            public void setTaskLength(int id, long length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeInt(id);
                    data.writeLong(length);
                    if (remote.transact(56, data, reply, 0) || DownloadService.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        DownloadService.Stub.getDefaultImpl().setTaskLength(id, length);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
