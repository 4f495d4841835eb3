/*
 * Exercises the generated IDownloadService binder interface end to end, so that each call is
 * marshalled by the proxy and unmarshalled by the stub. The test's Binder forwards onTransact to
 * an Impl instance. Impl appends what it receives to the shared list got, and the tests compare
 * that list with the expected arguments in call order. The second test reflectively installs Impl
 * as the proxy's static default implementation. It then calls through a bare Binder that handles
 * no codes, and the @After hook resets that static to null so it cannot leak into other tests.
 */
package com.lorradex.download.ipc;

import static org.junit.Assert.*;
import static java.util.Arrays.asList;

import android.os.*;

import com.lorradex.model.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class IDownloadServiceTest {
    /**
     * Records arguments in arrival order. Impl is an inner class, so every Impl call appends to
     * this test instance's list.
     */
    final List<Object> got = new ArrayList<>();
    final Impl impl = new Impl();
    /**
     * The anonymous Binder has no attached interface, so asInterface wraps it in the generated
     * proxy rather than returning impl. Each call is therefore written into a Parcel and read back
     * by impl's onTransact.
     */
    final IDownloadService svc = IDownloadService.Stub.asInterface(new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return impl.onTransact(code, data, reply, flags);
        }
    });

    /**
     * sDefaultImpl is static and outlives the test instance, so it is cleared after every test.
     */
    @After
    public void clearDefault() throws Exception { setDefault(null); }

    @Test
    public void argumentsAndResultsCrossInOrder() throws Exception {
        // 1L << 35 is 34359738368, which is outside int range, so the assert checks that the long
        // crosses in full. The null name checks that a null String survives the Parcel.
        DownloadInfo back = svc.queryTaskByUrl(7, 1L << 35, "u", null);
        assertEquals(asList(7, 1L << 35, "u", null), asList(back.id, back.contentLength, back.url, back.name));
        // Equality in the final assert requires the callback to come back out of the Parcel as
        // this same object.
        IDownloadCallback cb = new IDownloadCallback.Stub() { };
        svc.registerCallback(cb);
        assertTrue(svc.addTask(back));
        // Impl records null and returns false, so the proxy must pass a null DownloadInfo through
        // rather than fail.
        assertFalse(svc.addTask(null));
        // Expected order: registerCallback records cb, the first addTask records "u", the second
        // records null.
        assertEquals(asList(cb, "u", null), got);
    }

    @Test
    public void remoteThatLacksTheCodeFallsBackToDefaultImpl() throws Exception {
        setDefault(impl);
        // A plain Binder answers false for every transaction code, so the generated proxy calls
        // sDefaultImpl instead. pauseTask(2) is true because 2 != 0, and resumeTask(9) records 9.
        IDownloadService deaf = IDownloadService.Stub.asInterface(new Binder());
        assertTrue(deaf.pauseTask(2));
        deaf.resumeTask(9);
        assertEquals(asList(9), got);
    }

    static void setDefault(IDownloadService d) throws Exception {
        // The proxy class is nested in Stub as Stub$Proxy, and getField finds its public static
        // sDefaultImpl.
        Field f = Class.forName(IDownloadService.Stub.class.getName() + "$Proxy").getField("sDefaultImpl");
        f.setAccessible(true);
        f.set(null, d);
    }

    /**
     * Only the five methods above the blank line have behaviour; the rest return null, false or
     * nothing to satisfy the interface.
     */
    class Impl extends IDownloadService.Stub {
        /**
         * A lone null argument typed as String is wrapped as one vararg element, so null is
         * recorded as an entry, as addTask(null) needs.
         */
        void on(Object... a) { got.addAll(asList(a)); }

        public void registerCallback(IDownloadCallback cb) { on(cb); }
        public DownloadInfo queryTaskByUrl(int n, long l, String u, String m) {
            DownloadInfo i = new DownloadInfo();
            i.id = n; i.contentLength = l; i.url = u; i.name = m;
            return i;
        }
        public boolean pauseTask(int id) { return id != 0; }
        public boolean addTask(DownloadInfo i) { on(i == null ? null : i.url); return i != null; }
        public void resumeTask(int t) { on(t); }

        public void pauseAll() {}
        public DownloadInfo getTaskById(int i) { return null; }
        public List<DownloadInfo> queryTasksByName(String n) { return null; }
        public List<DownloadInfo> getTasksByUrl(String u) { return null; }
        public List<DownloadInfo> queryTasksByTag(String t) { return null; }
        public List<DownloadInfo> fetchTasksByName(String n) { return null; }
        public List<DownloadInfo> getAllTasks() { return null; }
        public List<DownloadSegment> getSegments(int t) { return null; }
        public void addSegment(DownloadSegment s) {}
        public void removeSegment(DownloadSegment s) {}
        public void updateSize(int t, int th, long s) {}
        public void updateProgress(int t, int th, int d, int s) {}
        public void updateSpeed(int t, int th, int c, long s) {}
        public void setSegments(int t, List<DownloadSegment> s) {}
        public DownloadInfo queryTask(int t, int th) { return null; }
        public boolean isResumable(int t) { return false; }
        public boolean removeTask(int i) { return false; }
        public void resumeAll() {}
        public DownloadInfo getTask(int i) { return null; }
        public DownloadInfo queryTaskBySize(int n, long k) { return null; }
        public DownloadInfo getTaskByTime(int n, long t) { return null; }
        public DownloadInfo getTaskInfo(int i) { return null; }
        public DownloadInfo getTaskByKey(int n, long k) { return null; }
        public DownloadInfo fetchTask(int n, long k) { return null; }
        public DownloadInfo findTask(int n, long k) { return null; }
        public DownloadInfo getTaskByIndex(int i) { return null; }
        public DownloadInfo getTaskByPosition(int p) { return null; }
        public boolean isAllFinished() { return false; }
        public boolean hasActiveTasks() { return false; }
        public void updateTask(DownloadInfo i) {}
        public void addSegments(int t, List<DownloadSegment> s) {}
    }
}
