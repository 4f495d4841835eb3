/*
 * Round-trips calls through the DownloadService Stub and Proxy to check that arguments and results
 * survive marshalling. svc is a Proxy over an anonymous Binder whose onTransact hands each
 * transaction to impl. Each call is therefore written to a Parcel, decoded by the Stub, answered
 * and read back. Impl appends every argument it receives to the shared got list and derives its
 * results from its inputs, so tests compare got and return values with what was sent. One test
 * sets the Proxy's static defaultImpl by reflection, and clearDefault resets it after each test.
 */
package com.lorradex.download;

import static org.junit.Assert.*;
import static java.util.Arrays.asList;

import android.app.Notification;
import android.os.*;

import com.lorradex.core.TaskObserver;
import com.lorradex.download.ipc.IDownloadService;
import com.lorradex.download.ipc2.*;
import com.lorradex.model.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    final List<Object> got = new ArrayList<>();
    final Impl impl = new Impl();
    // Not local: asInterface gives the Proxy, which marshals every call.
    final DownloadService svc = DownloadService.Stub.asInterface(new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return impl.onTransact(code, data, reply, flags);
        }
    });

    @After
    public void clearDefault() throws Exception { setDefault(null); }

    @Test
    public void primitivesAndStringsTravelBothWays() throws Exception {
        // 1L << 40 needs more than 32 bits, so this checks that a long argument is written whole.
        svc.setSpeedLimit(1, 2, 3, 1L << 40);
        svc.setAllowMobile(4, true);
        assertEquals(asList(1, 2, 3, 1L << 40, 4, true), got);
        // Impl returns i << 33, so 7 comes back as 7L << 33, again beyond the int range.
        assertEquals(7L << 33, svc.getDownloadedBytes(7));
        assertTrue(svc.isTaskRunning(1));
        assertFalse(svc.isTaskRunning(0));
        assertEquals(2, svc.createTask("a", null));
        // The Binder runs in-process, so even this one-way transaction reaches impl before the
        // call returns, and got already holds false.
        svc.setWifiOnly(false); // one-way
        // subList(6, 9) skips the six values from the first two calls (four plus two), leaving
        // "a", null and false.
        assertEquals(asList("a", null, false), got.subList(6, 9));
    }

    @Test
    public void parcelablesArriveWholeOrNull() throws Exception {
        DownloadInfo back = svc.getTaskInfo(3);
        // The fields of info(3) are compared one by one: id 3, url u3 and contentLength 300.
        assertEquals(asList(3, "u3", 300L), asList(back.id, back.url, back.contentLength));
        // For id 0 Impl returns null, and the reply must carry that as null rather than as an
        // empty DownloadInfo.
        assertNull(svc.getTaskInfo(0));
        assertTrue(svc.deleteTask(info(5)));
        assertFalse(svc.deleteTask(null));
        // deleteTask records the url it received: u5 for info(5), then null for the null argument.
        assertEquals(asList("u5", null), got);
    }

    @Test
    public void typedListsKeepItemsAndNull() throws Exception {
        DownloadSegment seg = new DownloadSegment();
        seg.threadId = 1;
        seg.downloadedSize = 1L << 40;
        // Passing the same segment twice means both list items must be unparcelled, giving
        // threadId 1 and 1L << 40 twice in got.
        svc.updateSegments(2, asList(seg, seg));
        svc.replaceSegments(3, null);
        svc.pauseTasksByTags(asList("x", "y"));
        // The expected order is 2 and two segment pairs from updateSegments, then 3 and null from
        // replaceSegments, then the tag list.
        assertEquals(asList(2, 1, 1L << 40, 1, 1L << 40, 3, null, asList("x", "y")), got);
        assertNull(svc.queryTasks(null));
        // A non-null query returns a list holding info(8), whose url is u8.
        assertEquals("u8", svc.queryTasks("q").get(0).url);
    }

    @Test
    public void binderCallbacksComeBackAsTheSameObject() throws Exception {
        IDownloadListener2 listener = new IDownloadListener2.Stub() { };
        svc.bindNotifyCallbackWithFlag(1, 2, listener, 3, true, false);
        // An in-process Stub's binder resolves back to its local interface, so impl receives the
        // very listener object that was passed.
        assertEquals(asList(1, 2, listener, 3, true, false), got);
        assertSame(impl.observer, svc.getProgressCallback(5));
        assertNull(svc.getProgressCallback(6));
    }

    @Test
    public void remoteThatLacksTheCodeFallsBackToDefaultImpl() throws Exception {
        setDefault(impl);
        // A bare Binder handles none of the service's codes, so transact returns false. The Proxy
        // then calls defaultImpl, which setDefault made impl.
        DownloadService deaf = DownloadService.Stub.asInterface(new Binder());
        assertEquals(-4, deaf.getTaskState(4));
        deaf.stopTask(8);
        deaf.setWifiOnly(false);
        // Both the two-way stopTask and the one-way setWifiOnly fell back to impl, recording 8 and
        // then false.
        assertEquals(asList(8, false), got);
    }

    static void setDefault(DownloadService d) throws Exception {
        // defaultImpl is a static field on the nested Proxy class, named by its binary name
        // Stub$Proxy; getField finds only public fields.
        Field f = Class.forName(DownloadService.Stub.class.getName() + "$Proxy").getField("defaultImpl");
        f.setAccessible(true);
        f.set(null, d);
    }

    /**
     * Every field is derived from id, so info(5) has url u5 and contentLength 500, and tests can
     * predict both.
     */
    static DownloadInfo info(int id) {
        DownloadInfo i = new DownloadInfo();
        i.id = id; i.url = "u" + id; i.contentLength = id * 100L;
        return i;
    }

    /**
     * Impl extends the Stub, so it must implement every interface method. Those no test calls,
     * from addObserver on, do nothing or return null, false or 0.
     */
    class Impl extends DownloadService.Stub {
        final IDownloadObserver observer = new IDownloadObserver.Stub() { };
        void on(Object... a) { got.addAll(asList(a)); }

        public void setSpeedLimit(int i, int x, int t, long v) { on(i, x, t, v); }
        public void setAllowMobile(int i, boolean a) { on(i, a); }
        /**
         * The cast must come before the shift: an int shifted by 33 uses only the low five bits of
         * the count, so it would shift by 1.
         */
        public long getDownloadedBytes(int i) { return (long) i << 33; }
        public int getTaskState(int i) { return -i; }
        public boolean isTaskRunning(int i) { return i != 0; }
        public int createTask(String a, String b) { on(a, b); return 2; }
        public DownloadInfo getTaskInfo(int i) { return i == 0 ? null : info(i); }
        /**
         * Records the received url, or null when the argument arrived null, and returns true only
         * for a non-null argument.
         */
        public boolean deleteTask(DownloadInfo i) { on(i == null ? null : i.url); return i != null; }
        public void updateSegments(int i, List<DownloadSegment> s) {
            on(i);
            for (DownloadSegment x : s) on(x.threadId, x.downloadedSize);
        }
        public void replaceSegments(int i, List<DownloadSegment> s) { on(i, s); }
        public void pauseTasksByTags(List<String> t) { on(t); }
        public List<DownloadInfo> queryTasks(String q) { return q == null ? null : asList(info(8)); }
        public void bindNotifyCallbackWithFlag(int i, int t, IDownloadListener2 l, int m, boolean e, boolean f) {
            on(i, t, l, m, e, f);
        }
        /**
         * Only id 5 returns the observer; any other id returns null.
         */
        public IDownloadObserver getProgressCallback(int i) { return i == 5 ? observer : null; }
        public void setWifiOnly(boolean e) { on(e); }
        public void stopTask(int i) { on(i); }

        public void addObserver(TaskObserver o) {}
        public void bindNotifyCallback(int i, int t, IDownloadListener2 l, int m, boolean e) {}
        public void bindNotifyCallbackAsync(int i, int t, IDownloadListener2 l, int m, boolean e) {}
        public void setTaskNotify(int i, boolean e) {}
        public void setTaskSilent(int i, boolean s) {}
        public void resumeTasksByTags(List<String> t) {}
        public List<DownloadInfo> getAllTasks() { return null; }
        public List<DownloadInfo> queryTasksByUrl(String u) { return null; }
        public List<DownloadInfo> queryFinishedTasks(String q) { return null; }
        public List<DownloadInfo> queryTasksByTag(String t) { return null; }
        public DownloadInfo findTask(String a, String b) { return null; }
        public void setNotification(int i, Notification n) {}
        public boolean hasActiveTasks() { return false; }
        public List<DownloadInfo> queryTasksByGroup(String g) { return null; }
        public boolean isTaskInQueue(int i) { return false; }
        public void retryTask(int i) {}
        public boolean isNetworkAvailable() { return false; }
        public void setTaskAutoRetry(int i, boolean e) {}
        public void addSegment(DownloadSegment s) {}
        public boolean updateTask(DownloadInfo i) { return false; }
        public boolean isTaskPending(int i) { return false; }
        public void startTask(int i) {}
        public void setProgress(int i, int x, long v) {}
        public void setConnectionLimits(int i, int a, int b, int c) {}
        public void resumeAll() {}
        public void registerMonitor(IRangeListener l) {}
        public void registerProgressCallback(int i, IDownloadObserver o) {}
        public void setMaxThreads(int i, int c) {}
        public IDownloadService getStatusCallback(int i) { return null; }
        public IDownloadUriResolver getTaskSession(int i) { return null; }
        public boolean isServiceActive() { return false; }
        public void setTaskLength(int i, long l) {}
        public boolean isTaskComplete(int i) { return false; }
        public void clearTask(int i) {}
        public void resumeTask(int i) {}
        public void pauseAll() {}
        public int getTaskProgress(int i) { return 0; }
        public boolean isPaused(int i) { return false; }
        public void pauseTask(int i) {}
        public List<DownloadSegment> getSegments(int i) { return null; }
    }
}
