/*
 * Defines a Binder IPC contract for a download service, plus the two halves that carry it between
 * processes. A caller gets an IDownloadService from Stub.asInterface. In the service's own process
 * that is the Stub subclass itself; elsewhere it is a Proxy wrapping the remote IBinder. Each
 * Proxy method writes the interface token and its arguments into a pooled Parcel, sends them under
 * a numeric transaction code, and then reads back an exception marker and any result.
 * Stub.onTransact reverses those steps and calls the abstract method a service supplies, so the
 * TRANSACTION_ codes and each method's field order must stay the same on both sides.
 */
package com.lorradex.download.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.lorradex.annotation.ProtocolCodes;
import com.lorradex.model.DownloadInfo;
import com.lorradex.model.DownloadSegment;

import java.util.List;

/**
 * Every method declares RemoteException. A Proxy raises it when the binder call itself fails, or
 * when readException finds an exception that the Stub side wrote into the reply. Each method here
 * is decoded by one case in Stub.onTransact and encoded by one method in Stub.Proxy.
 */
public interface IDownloadService extends IInterface {
    /**
     * Takes no arguments and returns nothing, so the reply holds only the exception marker.
     * Because the Proxy transacts with flags 0, the caller still waits until the service has
     * finished the call.
     */
    void pauseAll() throws RemoteException;

    /**
     * The boolean result crosses the wire as an int. The Stub writes 1 or 0, and the Proxy takes
     * any nonzero value as true.
     */
    boolean pauseTask(int id) throws RemoteException;

    /**
     * Across processes the caller receives a new DownloadInfo built by DownloadInfo.CREATOR from
     * the reply. In the same process, asInterface returns the Stub itself, so no parcelling
     * happens and the caller gets whatever object the implementation returned.
     */
    DownloadInfo getTaskById(int id) throws RemoteException;

    /**
     * The String argument may be null. Parcel.writeString and readString carry null as a value of
     * its own, so the implementation can be handed null here.
     */
    List<DownloadInfo> queryTasksByName(String name) throws RemoteException;

    /**
     * Like the other list queries, the result is written with writeTypedList and rebuilt with
     * createTypedArrayList. A null list arrives as null, and an empty list arrives as an empty
     * ArrayList.
     */
    List<DownloadInfo> getTasksByUrl(String url) throws RemoteException;

    List<DownloadInfo> queryTasksByTag(String tag) throws RemoteException;

    /**
     * Has the same signature as queryTasksByName but travels under its own code, 7 rather than 4.
     * The Stub sends each code only to its own method, so the two calls never reach each other's
     * implementation.
     */
    List<DownloadInfo> fetchTasksByName(String name) throws RemoteException;

    /**
     * Sends no arguments. The whole result list is copied into one reply Parcel, so a very large
     * list is bounded by the binder transaction buffer and can make the call fail with
     * TransactionTooLargeException.
     */
    List<DownloadInfo> getAllTasks() throws RemoteException;

    /**
     * Elements are DownloadSegment objects rebuilt on the caller's side through
     * DownloadSegment.CREATOR, which is a different element type from the DownloadInfo lists
     * above.
     */
    List<DownloadSegment> getSegments(int taskId) throws RemoteException;

    void resumeTask(int taskId) throws RemoteException;

    /**
     * The segment may be null. The Proxy then sends a 0 flag in place of the object, and the Stub
     * passes null on to the implementation.
     */
    void addSegment(DownloadSegment segment) throws RemoteException;

    /**
     * Across processes the implementation receives a new DownloadSegment rebuilt from the parcel,
     * not the caller's instance. Only the fields that DownloadSegment writes to the parcel survive
     * the trip.
     */
    void removeSegment(DownloadSegment segment) throws RemoteException;

    /**
     * Two ints and a long make up a 4 + 4 + 8 byte payload after the interface token. Unlike the
     * sizes in updateSpeed and updateProgress, size here has the full long range.
     */
    void updateSize(int taskId, int threadId, long size) throws RemoteException;

    /**
     * currentSize is an int while speed is a long. currentSize is therefore limited to
     * Integer.MAX_VALUE, 2147483647, and the caller must narrow any larger value before passing
     * it.
     */
    void updateSpeed(int taskId, int threadId, int currentSize, long speed) throws RemoteException;

    /**
     * All four arguments are ints, so downloadedSize and totalSize each stop at 2147483647. The
     * wire form is four consecutive ints after the token.
     */
    void updateProgress(int taskId, int threadId, int downloadedSize, int totalSize) throws RemoteException;

    /**
     * Takes two ints in the order taskId, threadId. The result is a nullable DownloadInfo, carried
     * with the same flag-then-object form as getTaskById.
     */
    DownloadInfo queryTask(int taskId, int threadId) throws RemoteException;

    /**
     * The DownloadInfo argument may be null and is then sent as a 0 flag. The boolean result uses
     * the same 1/0 int encoding as pauseTask.
     */
    boolean addTask(DownloadInfo downloadInfo) throws RemoteException;

    boolean isResumable(int taskId) throws RemoteException;

    boolean removeTask(int id) throws RemoteException;

    void resumeAll() throws RemoteException;

    DownloadInfo getTask(int id) throws RemoteException;

    /**
     * The four arguments travel as int, long, String, String, and either String may be null. The
     * two Strings sit next to each other on the wire with nothing to tell them apart except their
     * position.
     */
    DownloadInfo queryTaskByUrl(int network, long contentLength, String url, String name) throws RemoteException;

    /**
     * queryTaskBySize, getTaskByTime, getTaskByKey, fetchTask and findTask all share the (int,
     * long) wire shape and return a nullable DownloadInfo. Only their transaction codes, 23, 24,
     * 26, 27 and 28, tell them apart.
     */
    DownloadInfo queryTaskBySize(int network, long key) throws RemoteException;

    DownloadInfo getTaskByTime(int network, long timeStamp) throws RemoteException;

    /**
     * getTaskById, getTask, getTaskInfo, getTaskByIndex and getTaskByPosition all send one int and
     * return a nullable DownloadInfo. They travel under codes 3, 21, 25, 29 and 30.
     */
    DownloadInfo getTaskInfo(int id) throws RemoteException;

    DownloadInfo getTaskByKey(int network, long key) throws RemoteException;

    DownloadInfo fetchTask(int network, long key) throws RemoteException;

    DownloadInfo findTask(int network, long key) throws RemoteException;

    DownloadInfo getTaskByIndex(int index) throws RemoteException;

    DownloadInfo getTaskByPosition(int position) throws RemoteException;

    /**
     * isAllFinished and hasActiveTasks take no arguments. Their answer comes back as a 1/0 int
     * that the Proxy turns back into a boolean.
     */
    boolean isAllFinished() throws RemoteException;

    boolean hasActiveTasks() throws RemoteException;

    /**
     * The info argument may be null, using the same leading flag int as addTask. The method
     * returns nothing, so only the exception marker comes back.
     */
    void updateTask(DownloadInfo info) throws RemoteException;

    /**
     * The task id is written first and the list second, with writeTypedList. The Stub rebuilds the
     * list with createTypedArrayList, so a null list reaches the implementation as null.
     */
    void addSegments(int taskId, List<DownloadSegment> segments) throws RemoteException;

    /**
     * Has the same wire shape as addSegments, an int followed by a typed DownloadSegment list, but
     * uses code 35 instead of 34.
     */
    void setSegments(int taskId, List<DownloadSegment> segments) throws RemoteException;

    /**
     * The callback crosses as a binder reference, not as a copy. Across processes the service side
     * gets an object whose calls travel back to the caller through the callback's own binder.
     */
    void registerCallback(IDownloadCallback cb) throws RemoteException;


    /**
     * A service subclasses this and implements the IDownloadService methods. Binder delivers each
     * incoming transaction to onTransact, which decodes it into one of those calls. Because
     * asBinder returns the object itself, handing it to a client hands over the binder that the
     * client's asInterface will wrap.
     */
    @ProtocolCodes(codes = {0, 1, 517, 67})
    public static abstract class Stub extends Binder implements IDownloadService {
        // These codes are the wire contract between the Proxy and the Stub, and both use these
        // constants. A peer built against the old numbering would reach a different method, or
        // none at all, if one changed.
        static final int TRANSACTION_addSegment = 11;
        // The codes run from 1 to 36 with no gaps or repeats. Each one follows the interface's
        // declaration order, from pauseAll at 1 to registerCallback at 36, which the alphabetical
        // listing here hides. All of them lie in the user range that starts at
        // IBinder.FIRST_CALL_TRANSACTION, so none clashes with system codes such as
        // INTERFACE_TRANSACTION.
        static final int TRANSACTION_addSegments = 34;
        static final int TRANSACTION_addTask = 17;
        static final int TRANSACTION_fetchTask = 27;
        static final int TRANSACTION_fetchTasksByName = 7;
        static final int TRANSACTION_findTask = 28;
        static final int TRANSACTION_getAllTasks = 8;
        static final int TRANSACTION_getSegments = 9;
        static final int TRANSACTION_getTask = 21;
        static final int TRANSACTION_getTaskById = 3;
        static final int TRANSACTION_getTaskByIndex = 29;
        static final int TRANSACTION_getTaskByKey = 26;
        static final int TRANSACTION_getTaskByPosition = 30;
        static final int TRANSACTION_getTaskByTime = 24;
        static final int TRANSACTION_getTaskInfo = 25;
        static final int TRANSACTION_getTasksByUrl = 5;
        static final int TRANSACTION_hasActiveTasks = 32;
        static final int TRANSACTION_isAllFinished = 31;
        static final int TRANSACTION_isResumable = 18;
        static final int TRANSACTION_pauseAll = 1;
        static final int TRANSACTION_pauseTask = 2;
        static final int TRANSACTION_queryTask = 16;
        static final int TRANSACTION_queryTaskByUrl = 22;
        static final int TRANSACTION_queryTaskBySize = 23;
        static final int TRANSACTION_queryTasksByName = 4;
        static final int TRANSACTION_queryTasksByTag = 6;
        static final int TRANSACTION_registerCallback = 36;
        static final int TRANSACTION_removeSegment = 12;
        static final int TRANSACTION_removeTask = 19;
        static final int TRANSACTION_resumeAll = 20;
        static final int TRANSACTION_resumeTask = 10;
        static final int TRANSACTION_setSegments = 35;
        static final int TRANSACTION_updateProgress = 15;
        static final int TRANSACTION_updateSize = 13;
        static final int TRANSACTION_updateSpeed = 14;
        static final int TRANSACTION_updateTask = 33;

        // attachInterface records this object together with the descriptor, so a later
        // queryLocalInterface with the same descriptor returns it. That is what lets asInterface
        // skip the Proxy inside the service's own process.
        public Stub() {
            attachInterface(this, "");
        }

        // Turns a raw IBinder into an IDownloadService, and returns null for a null binder. For a
        // remote binder it builds a new Proxy on every call, so two calls give two Proxy objects
        // over the same binder.
        public static IDownloadService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // For a local Stub this returns the object attached in the constructor. For a binder
            // from another process it returns null, which fails the instanceof test below and
            // leads to a Proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("");
            // Anything attached under this descriptor that is not an IDownloadService is wrapped
            // in a Proxy rather than cast, so the cast below cannot throw ClassCastException.
            if (!(queryLocalInterface instanceof IDownloadService)) {
                return new Proxy(iBinder);
            }
            return (IDownloadService) queryLocalInterface;
        }

        // Returns the static Proxy.sDefaultImpl, which may be null. Each Proxy method consults it
        // only when transact returns false.
        public static IDownloadService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // These two locals are declared once for the whole switch and start as null. A case
            // whose flag int is 0 therefore passes null on without assigning anything.
            DownloadInfo downloadInfo = null;
            DownloadSegment downloadSegment = null;
            // INTERFACE_TRANSACTION is a system code that asks the binder for its descriptor. It
            // is answered in the else branch at the bottom, and every other code goes through the
            // switch.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case TRANSACTION_pauseAll:
                        // enforceInterface reads the token the Proxy wrote with
                        // writeInterfaceToken and throws SecurityException if it does not match. A
                        // parcel meant for another interface is thus rejected before any argument
                        // is read.
                        data.enforceInterface("");
                        pauseAll();
                        // writeNoException goes first in every reply, because the Proxy's
                        // readException consumes that marker before it reads any result. A result
                        // written ahead of the marker would be misread as the marker.
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_pauseTask:
                        data.enforceInterface("");
                        // The id the Proxy wrote is the only int in the parcel after the token, so
                        // a single readInt supplies pauseTask's argument.
                        boolean pauseTask = pauseTask(data.readInt());
                        reply.writeNoException();
                        // The boolean is written as 1 or 0 because the reply uses writeInt. The
                        // Proxy decodes any nonzero value as true.
                        reply.writeInt(pauseTask ? 1 : 0);
                        return true;
                    case TRANSACTION_getTaskById:
                        data.enforceInterface("");
                        DownloadInfo taskById = getTaskById(data.readInt());
                        reply.writeNoException();
                        if (taskById != null) {
                            reply.writeInt(1);
                            // A flag of 1 marks a non-null result, and it is followed by the
                            // object. PARCELABLE_WRITE_RETURN_VALUE marks the write as a return
                            // value. A null result is sent as a lone 0, which the Proxy turns back
                            // into null.
                            taskById.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_queryTasksByName:
                        data.enforceInterface("");
                        // readString returns null when the Proxy wrote a null String, so
                        // queryTasksByName can be handed null.
                        List<DownloadInfo> queryTasksByName = queryTasksByName(data.readString());
                        reply.writeNoException();
                        // writeTypedList writes the element count and then each element behind its
                        // own null flag. A null list is written as a count of -1, which the
                        // Proxy's createTypedArrayList turns back into null.
                        reply.writeTypedList(queryTasksByName);
                        return true;
                    case TRANSACTION_getTasksByUrl:
                        data.enforceInterface("");
                        List<DownloadInfo> tasksByUrl = getTasksByUrl(data.readString());
                        reply.writeNoException();
                        reply.writeTypedList(tasksByUrl);
                        return true;
                    case TRANSACTION_queryTasksByTag:
                        data.enforceInterface("");
                        List<DownloadInfo> queryTasksByTag = queryTasksByTag(data.readString());
                        reply.writeNoException();
                        reply.writeTypedList(queryTasksByTag);
                        return true;
                    case TRANSACTION_fetchTasksByName:
                        data.enforceInterface("");
                        List<DownloadInfo> fetchTasksByName = fetchTasksByName(data.readString());
                        reply.writeNoException();
                        reply.writeTypedList(fetchTasksByName);
                        return true;
                    case TRANSACTION_getAllTasks:
                        data.enforceInterface("");
                        List<DownloadInfo> allTasks = getAllTasks();
                        reply.writeNoException();
                        reply.writeTypedList(allTasks);
                        return true;
                    case TRANSACTION_getSegments:
                        data.enforceInterface("");
                        // The int read here is the task id, and the reply is a typed list of
                        // DownloadSegment rather than DownloadInfo. The Proxy must rebuild it with
                        // the matching CREATOR.
                        List<DownloadSegment> segments = getSegments(data.readInt());
                        reply.writeNoException();
                        reply.writeTypedList(segments);
                        return true;
                    case TRANSACTION_resumeTask:
                        data.enforceInterface("");
                        resumeTask(data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_addSegment:
                        data.enforceInterface("");
                        // The flag int comes first. Only when it is nonzero is a DownloadSegment
                        // read from the data that follows; with 0, nothing more is consumed and
                        // downloadSegment stays null.
                        if (data.readInt() != 0) {
                            // createFromParcel reads the fields that DownloadSegment.writeToParcel
                            // wrote on the Proxy side and builds a new object from them.
                            downloadSegment = DownloadSegment.CREATOR.createFromParcel(data);
                        }
                        addSegment(downloadSegment);
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_removeSegment:
                        data.enforceInterface("");
                        if (data.readInt() != 0) {
                            downloadSegment = DownloadSegment.CREATOR.createFromParcel(data);
                        }
                        removeSegment(downloadSegment);
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_updateSize:
                        data.enforceInterface("");
                        // Java evaluates arguments left to right, so readInt, readInt and readLong
                        // take taskId, threadId and size in the order they were written. For
                        // example, updateSize(5, 2, 4096L) arrives as readInt 5, readInt 2,
                        // readLong 4096.
                        updateSize(data.readInt(), data.readInt(), data.readLong());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_updateSpeed:
                        data.enforceInterface("");
                        // The read order is int, int, int, long, matching the writes in the
                        // Proxy's updateSpeed. A call updateSpeed(5, 2, 300, 1200L) is read back
                        // as 5, 2, 300 and then 1200.
                        updateSpeed(data.readInt(), data.readInt(), data.readInt(), data.readLong());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_updateProgress:
                        data.enforceInterface("");
                        // All four values are ints, read in parameter order: taskId, threadId,
                        // downloadedSize, totalSize.
                        updateProgress(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_queryTask:
                        data.enforceInterface("");
                        // Reads taskId and then threadId. The result uses the same
                        // flag-then-object reply form as the single-id lookups.
                        DownloadInfo queryTask = queryTask(data.readInt(), data.readInt());
                        reply.writeNoException();
                        if (queryTask != null) {
                            reply.writeInt(1);
                            queryTask.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_addTask:
                        data.enforceInterface("");
                        if (data.readInt() != 0) {
                            downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                        }
                        // addTask may receive null when the flag was 0. Its boolean answer is sent
                        // back as 1 or 0.
                        boolean addTask = addTask(downloadInfo);
                        reply.writeNoException();
                        reply.writeInt(addTask ? 1 : 0);
                        return true;
                    case TRANSACTION_isResumable:
                        data.enforceInterface("");
                        boolean isResumable = isResumable(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(isResumable ? 1 : 0);
                        return true;
                    case TRANSACTION_removeTask:
                        data.enforceInterface("");
                        // removeTask gets the single int id, and its success flag returns as a 1/0
                        // int.
                        boolean removeTask = removeTask(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(removeTask ? 1 : 0);
                        return true;
                    case TRANSACTION_resumeAll:
                        data.enforceInterface("");
                        resumeAll();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getTask:
                        data.enforceInterface("");
                        DownloadInfo task = getTask(data.readInt());
                        reply.writeNoException();
                        if (task != null) {
                            reply.writeInt(1);
                            task.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_queryTaskByUrl:
                        data.enforceInterface("");
                        // Reads int, long, String, String in that order. Swapping the two
                        // readString calls would quietly swap url and name, because both are
                        // Strings and nothing on the wire marks which is which.
                        DownloadInfo queryTaskByUrl = queryTaskByUrl(data.readInt(), data.readLong(), data.readString(), data.readString());
                        reply.writeNoException();
                        if (queryTaskByUrl != null) {
                            reply.writeInt(1);
                            queryTaskByUrl.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_queryTaskBySize:
                        data.enforceInterface("");
                        // This case and those for getTaskByTime, getTaskByKey, fetchTask and
                        // findTask read the same int-then-long pair. Only the code chosen by the
                        // Proxy decides which implementation method receives it.
                        DownloadInfo queryTaskBySize = queryTaskBySize(data.readInt(), data.readLong());
                        reply.writeNoException();
                        if (queryTaskBySize != null) {
                            reply.writeInt(1);
                            queryTaskBySize.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_getTaskByTime:
                        data.enforceInterface("");
                        DownloadInfo taskByTime = getTaskByTime(data.readInt(), data.readLong());
                        reply.writeNoException();
                        if (taskByTime != null) {
                            reply.writeInt(1);
                            taskByTime.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_getTaskInfo:
                        data.enforceInterface("");
                        DownloadInfo taskInfo = getTaskInfo(data.readInt());
                        reply.writeNoException();
                        if (taskInfo != null) {
                            reply.writeInt(1);
                            taskInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_getTaskByKey:
                        data.enforceInterface("");
                        DownloadInfo taskByKey = getTaskByKey(data.readInt(), data.readLong());
                        reply.writeNoException();
                        if (taskByKey != null) {
                            reply.writeInt(1);
                            taskByKey.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_fetchTask:
                        data.enforceInterface("");
                        DownloadInfo fetchTask = fetchTask(data.readInt(), data.readLong());
                        reply.writeNoException();
                        if (fetchTask != null) {
                            reply.writeInt(1);
                            fetchTask.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_findTask:
                        data.enforceInterface("");
                        DownloadInfo findTask = findTask(data.readInt(), data.readLong());
                        reply.writeNoException();
                        if (findTask != null) {
                            reply.writeInt(1);
                            findTask.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_getTaskByIndex:
                        data.enforceInterface("");
                        // getTaskByIndex and getTaskByPosition, in the next case, read the same
                        // single int. Their codes, 29 and 30, are the only thing that keeps them
                        // apart.
                        DownloadInfo taskByIndex = getTaskByIndex(data.readInt());
                        reply.writeNoException();
                        if (taskByIndex != null) {
                            reply.writeInt(1);
                            taskByIndex.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_getTaskByPosition:
                        data.enforceInterface("");
                        DownloadInfo taskByPosition = getTaskByPosition(data.readInt());
                        reply.writeNoException();
                        if (taskByPosition != null) {
                            reply.writeInt(1);
                            taskByPosition.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_isAllFinished:
                        data.enforceInterface("");
                        // Takes no arguments, so nothing is read after the token. The answer goes
                        // back as a 1/0 int.
                        boolean isAllFinished = isAllFinished();
                        reply.writeNoException();
                        reply.writeInt(isAllFinished ? 1 : 0);
                        return true;
                    case TRANSACTION_hasActiveTasks:
                        data.enforceInterface("");
                        boolean hasActiveTasks = hasActiveTasks();
                        reply.writeNoException();
                        reply.writeInt(hasActiveTasks ? 1 : 0);
                        return true;
                    case TRANSACTION_updateTask:
                        data.enforceInterface("");
                        // updateTask receives null when the flag is 0. The local variable is
                        // shared with the addTask case, but only one case runs per call, so the
                        // two never mix.
                        if (data.readInt() != 0) {
                            downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                        }
                        updateTask(downloadInfo);
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_addSegments:
                        data.enforceInterface("");
                        // The id is read before the list because the Proxy writes it first.
                        // createTypedArrayList rebuilds each DownloadSegment through its CREATOR
                        // into a new ArrayList, or yields null for a null list.
                        addSegments(data.readInt(), data.createTypedArrayList(DownloadSegment.CREATOR));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setSegments:
                        data.enforceInterface("");
                        setSegments(data.readInt(), data.createTypedArrayList(DownloadSegment.CREATOR));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_registerCallback:
                        data.enforceInterface("");
                        // readStrongBinder returns the callback's binder: the callback object
                        // itself when it lives in this process, or a proxy for it when it lives in
                        // the caller's. IDownloadCallback.Stub.asInterface then converts that
                        // binder into the IDownloadCallback that registerCallback receives.
                        registerCallback(IDownloadCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    default:
                        // Unknown codes go to Binder.onTransact, which handles the system codes it
                        // knows and otherwise returns false. The caller's transact then returns
                        // false, and that is the only case in which a Proxy turns to its default
                        // implementation.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Answers the system's descriptor query by writing this interface's descriptor
                // string into the reply. The exception marker is not written first here.
                reply.writeString("");
                return true;
            }
        }

        // Client-side implementation used when the IBinder belongs to another process. Every
        // method obtains two Parcels, writes the token and arguments, transacts with flags 0,
        // reads the exception marker and any result, and recycles both Parcels in finally. Each
        // call obtains its own Parcels; the only state shared between calls is mRemote and the
        // static sDefaultImpl.
        @ProtocolCodes(codes = {0, 1, 517, 351})
        private static class Proxy implements IDownloadService {
            // Public and static, so it is shared by every Proxy and any code can set it. While it
            // is null, the Proxy methods never delegate and always read the reply.
            public static IDownloadService sDefaultImpl;
            // Holds the binder passed to asInterface. Every transaction is sent through it, and
            // asBinder returns it so the Proxy can itself be passed over binder again.
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, not the Proxy. Passing it on to another
                // process therefore hands over the original service binder.
                return this.mRemote;
            }

            @Override
            public void pauseAll() throws RemoteException {
                // Parcel.obtain takes Parcels from a pool. The finally block below returns both of
                // them on every path, including early returns and exceptions.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must be written first, because the Stub's enforceInterface reads
                    // it before any argument.
                    _data.writeInterfaceToken("");
                    // With flags 0, transact blocks until the Stub has replied. The reply is read
                    // when transact succeeded, or when it failed and no default is set. Only a
                    // false return with a default set sends the call to sDefaultImpl instead.
                    if (this.mRemote.transact(Stub.TRANSACTION_pauseAll, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().pauseAll();
                    }
                } finally {
                    // The reply is recycled first, then the data. After recycling, neither Parcel
                    // may be touched again, so every value must already have been read out of
                    // them.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean pauseTask(int id) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(id);
                    // This test is the inverse of the form the void methods use. A false transact
                    // with a default set returns the default's answer at once; every other case
                    // falls through and reads the reply.
                    if (!this.mRemote.transact(Stub.TRANSACTION_pauseTask, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().pauseTask(id);
                    }
                    _reply.readException();
                    // Any nonzero int counts as true. The Stub itself only ever writes 1 or 0.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo getTaskById(int id) throws RemoteException {
                DownloadInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(id);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getTaskById, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTaskById(id);
                    }
                    _reply.readException();
                    // The flag has to be consumed before the object, because createFromParcel
                    // starts reading directly after it. With a 0 flag, _result keeps its initial
                    // null.
                    if (_reply.readInt() != 0) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<DownloadInfo> queryTasksByName(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeString(name);
                    if (!this.mRemote.transact(Stub.TRANSACTION_queryTasksByName, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryTasksByName(name);
                    }
                    _reply.readException();
                    // The return expression builds the list before the finally block runs.
                    // Recycling _reply afterwards therefore cannot affect the list that is
                    // returned.
                    return _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getTasksByUrl(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeString(url);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getTasksByUrl, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTasksByUrl(url);
                    }
                    _reply.readException();
                    return _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<DownloadInfo> queryTasksByTag(String tag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeString(tag);
                    if (!this.mRemote.transact(Stub.TRANSACTION_queryTasksByTag, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryTasksByTag(tag);
                    }
                    _reply.readException();
                    return _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<DownloadInfo> fetchTasksByName(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeString(name);
                    if (!this.mRemote.transact(Stub.TRANSACTION_fetchTasksByName, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().fetchTasksByName(name);
                    }
                    _reply.readException();
                    return _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getAllTasks() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    if (!this.mRemote.transact(Stub.TRANSACTION_getAllTasks, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAllTasks();
                    }
                    _reply.readException();
                    return _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<DownloadSegment> getSegments(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(taskId);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSegments, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSegments(taskId);
                    }
                    _reply.readException();
                    // Uses DownloadSegment.CREATOR rather than DownloadInfo's. The element type
                    // must match what the Stub's writeTypedList wrote for getSegments.
                    return _reply.createTypedArrayList(DownloadSegment.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void resumeTask(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(taskId);
                    // Unlike pauseAll, this void method returns inside the if. The default call
                    // after the if therefore runs only when transact returned false and a default
                    // is set.
                    if (this.mRemote.transact(Stub.TRANSACTION_resumeTask, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().resumeTask(taskId);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addSegment(DownloadSegment segment) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    // The 1/0 flag tells the Stub whether a segment follows. Without it, the Stub
                    // could not tell a null argument from the first field of a real segment.
                    if (segment != null) {
                        _data.writeInt(1);
                        // Uses flags 0 rather than PARCELABLE_WRITE_RETURN_VALUE, because this
                        // object is an argument rather than a return value.
                        segment.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.mRemote.transact(Stub.TRANSACTION_addSegment, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    // The default receives the caller's original segment object, not a parcelled
                    // copy. The data Parcel already written is simply discarded.
                    Stub.getDefaultImpl().addSegment(segment);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeSegment(DownloadSegment segment) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    if (segment != null) {
                        _data.writeInt(1);
                        segment.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.mRemote.transact(Stub.TRANSACTION_removeSegment, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().removeSegment(segment);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateSize(int taskId, int threadId, long size) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(taskId);
                    _data.writeInt(threadId);
                    // The write order int, int, long must match the Stub's reads for updateSize.
                    _data.writeLong(size);
                    // Uses the same one-branch pattern as resumeTask. The reply is read only to
                    // surface an exception, since updateSize returns nothing.
                    if (this.mRemote.transact(Stub.TRANSACTION_updateSize, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().updateSize(taskId, threadId, size);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateSpeed(int taskId, int threadId, int currentSize, long speed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(taskId);
                    _data.writeInt(threadId);
                    _data.writeInt(currentSize);
                    _data.writeLong(speed);
                    if (this.mRemote.transact(Stub.TRANSACTION_updateSpeed, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().updateSpeed(taskId, threadId, currentSize, speed);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateProgress(int taskId, int threadId, int downloadedSize, int totalSize) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(taskId);
                    _data.writeInt(threadId);
                    _data.writeInt(downloadedSize);
                    _data.writeInt(totalSize);
                    if (this.mRemote.transact(Stub.TRANSACTION_updateProgress, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().updateProgress(taskId, threadId, downloadedSize, totalSize);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo queryTask(int taskId, int threadId) throws RemoteException {
                DownloadInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(taskId);
                    _data.writeInt(threadId);
                    // If transact reports false and a default is set, the two ids go straight to
                    // the default. Otherwise the reply is read as a flag followed, when the flag
                    // is nonzero, by a DownloadInfo.
                    if (!this.mRemote.transact(Stub.TRANSACTION_queryTask, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryTask(taskId, threadId);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean addTask(DownloadInfo downloadInfo) throws RemoteException {
                // Starts as true and is cleared only when the reply int is 0. That gives the same
                // mapping as the other boolean methods, which start as false and become true on a
                // nonzero int.
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(Stub.TRANSACTION_addTask, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        // The default implementation gets the original downloadInfo object,
                        // including when it is null.
                        return Stub.getDefaultImpl().addTask(downloadInfo);
                    }
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isResumable(int taskId) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(taskId);
                    if (!this.mRemote.transact(Stub.TRANSACTION_isResumable, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isResumable(taskId);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean removeTask(int id) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(id);
                    if (!this.mRemote.transact(Stub.TRANSACTION_removeTask, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().removeTask(id);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void resumeAll() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    if (this.mRemote.transact(Stub.TRANSACTION_resumeAll, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().resumeAll();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo getTask(int id) throws RemoteException {
                DownloadInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(id);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getTask, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTask(id);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo queryTaskByUrl(int network, long contentLength, String url, String name) throws RemoteException {
                DownloadInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(network);
                    // The write order is int, long, String, String, and it must stay aligned with
                    // the four reads in the Stub's queryTaskByUrl case.
                    _data.writeLong(contentLength);
                    _data.writeString(url);
                    _data.writeString(name);
                    if (!this.mRemote.transact(Stub.TRANSACTION_queryTaskByUrl, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryTaskByUrl(network, contentLength, url, name);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo queryTaskBySize(int network, long key) throws RemoteException {
                DownloadInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(network);
                    // The key is sent as a long after the int network value. The Stub for
                    // queryTaskBySize reads the same pair.
                    _data.writeLong(key);
                    if (!this.mRemote.transact(Stub.TRANSACTION_queryTaskBySize, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryTaskBySize(network, key);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo getTaskByTime(int network, long timeStamp) throws RemoteException {
                DownloadInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(network);
                    _data.writeLong(timeStamp);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getTaskByTime, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTaskByTime(network, timeStamp);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo getTaskInfo(int id) throws RemoteException {
                DownloadInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(id);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getTaskInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTaskInfo(id);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo getTaskByKey(int network, long key) throws RemoteException {
                DownloadInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(network);
                    // Uses the same int-then-long layout as queryTaskBySize; code 26 is the only
                    // difference.
                    _data.writeLong(key);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getTaskByKey, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTaskByKey(network, key);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo fetchTask(int network, long key) throws RemoteException {
                DownloadInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(network);
                    _data.writeLong(key);
                    // fetchTask writes the same pair as getTaskByKey but sends it under code 27.
                    if (!this.mRemote.transact(Stub.TRANSACTION_fetchTask, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().fetchTask(network, key);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo findTask(int network, long key) throws RemoteException {
                DownloadInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(network);
                    _data.writeLong(key);
                    // findTask completes the group of int-then-long lookups, using code 28.
                    if (!this.mRemote.transact(Stub.TRANSACTION_findTask, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().findTask(network, key);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo getTaskByIndex(int index) throws RemoteException {
                DownloadInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    // getTaskByIndex and getTaskByPosition write identical payloads of one int.
                    // Code 29 here and code 30 below are what route them.
                    _data.writeInt(index);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getTaskByIndex, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTaskByIndex(index);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo getTaskByPosition(int position) throws RemoteException {
                DownloadInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(position);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getTaskByPosition, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTaskByPosition(position);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAllFinished() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    // Only the token is written before transact; the result is read back as a 1/0
                    // int.
                    if (!this.mRemote.transact(Stub.TRANSACTION_isAllFinished, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isAllFinished();
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean hasActiveTasks() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    if (!this.mRemote.transact(Stub.TRANSACTION_hasActiveTasks, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().hasActiveTasks();
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateTask(DownloadInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    if (info != null) {
                        _data.writeInt(1);
                        // info is written as an argument with flags 0, behind a 1 flag. The Stub's
                        // updateTask case reads the flag and then the object.
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.mRemote.transact(Stub.TRANSACTION_updateTask, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().updateTask(info);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addSegments(int taskId, List<DownloadSegment> segments) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(taskId);
                    // writeTypedList accepts null and writes -1 in place of the count. For a
                    // non-null list, each element follows the count behind its own null flag.
                    _data.writeTypedList(segments);
                    if (this.mRemote.transact(Stub.TRANSACTION_addSegments, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().addSegments(taskId, segments);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSegments(int taskId, List<DownloadSegment> segments) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    _data.writeInt(taskId);
                    // setSegments uses the same id-then-list encoding as addSegments, so the two
                    // differ on the wire only by code 35 versus 34.
                    _data.writeTypedList(segments);
                    if (this.mRemote.transact(Stub.TRANSACTION_setSegments, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().setSegments(taskId, segments);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallback(IDownloadCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("");
                    // Only the callback's binder is sent. A local callback goes out as its own
                    // Binder, and the service side talks back to it through that binder; a null
                    // callback sends a null binder.
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    // The default implementation gets the callback object itself, not its binder.
                    Stub.getDefaultImpl().registerCallback(cb);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
