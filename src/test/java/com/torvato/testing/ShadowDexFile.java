/*
 * Robolectric shadow for DexFile, consulted when ARouter looks for its route tables. loadDex
 * returns a DexFile whose constructor is skipped. entries builds route-table class names from the
 * directories named ROUTES on the test class path, and the constructor and close do nothing.
 */
package com.torvato.testing;

import dalvik.system.DexFile;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Robolectric can't open the APK's dex files that ARouter scans for its route tables: this DexFile
 * lists the route-table classes on the test class path instead.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    /**
     * Resource path form; entries turns it into a dotted package name.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) {
        // newInstanceOf creates the DexFile without running the real constructor, which would try
        // to open the file.
        return Shadow.newInstanceOf(DexFile.class);
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        List<String> names = new ArrayList<>();
        // getResources returns one URL for each class-path root that has this directory.
        Enumeration<URL> dirs = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only file: URLs are listed; a jar URL gives null and adds nothing.
            String[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith(".class")) {
                    // Strips the 6-character ".class" suffix: "Foo.class" becomes
                    // "com.alibaba.android.arouter.routes.Foo".
                    names.add(ROUTES.replace('/', '.') + "." + file.substring(0, file.length() - 6));
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
