// Part of the ARouter stand-in: the @Route paths and @Interceptor classes of the app's package, found
// without annotation processing by reading the class files under the package on the class path (the
// class-loader's resources for the package's folder, or else each entry of java.class.path); a class
// whose bytes name one of the two annotations is loaded (not initialised) and its annotation read.
// On a device (classes in dex, not in files) it finds nothing.
package com.alibaba.android.arouter.launcher;

import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * ARouter itself registers routes and interceptors from classes that its annotation processor
 * generates and that it finds in the app's dex files. This table instead reads the annotations off
 * the app's own class files, so a class is found only when its class file lies under the package's
 * folder on the class path.
 */
final class RouteTable {
    private static final String TAG = "ARouter";
    private static final byte[] ROUTE = descriptor(Route.class);
    private static final byte[] INTERCEPTOR = descriptor(Interceptor.class);

    final Map<String, Class<?>> routes = new HashMap<>();
    final List<Class<?>> interceptors = new ArrayList<>();

    private final ClassLoader mLoader;
    private final String mDir;

    private RouteTable(ClassLoader loader, String packageName) {
        this.mLoader = loader;
        this.mDir = packageName.replace('.', '/') + "/";
    }

    static RouteTable scan(ClassLoader loader, String packageName) {
        RouteTable table = new RouteTable(loader, packageName);
        TreeSet<String> classFiles = new TreeSet<>();
        try {
            Enumeration<URL> roots = loader.getResources(table.mDir);
            while (roots.hasMoreElements()) {
                table.list(roots.nextElement(), classFiles);
            }
            if (classFiles.isEmpty()) {
                for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
                    File file = new File(entry);
                    if (file.isDirectory()) {
                        table.listDir(new File(file, table.mDir).toPath(), table.mDir, classFiles);
                    } else if (file.isFile() && entry.endsWith(".jar")) {
                        try (JarFile jar = new JarFile(file)) {
                            table.listJar(jar, classFiles);
                        }
                    }
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot read the class path for routes", e);
        }
        for (String classFile : classFiles) {
            table.read(classFile);
        }
        return table;
    }

    private void list(URL root, TreeSet<String> out) throws IOException {
        if ("file".equals(root.getProtocol())) {
            try {
                listDir(Paths.get(root.toURI()), mDir, out);
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
        } else if ("jar".equals(root.getProtocol())) {
            URLConnection connection = root.openConnection();
            connection.setUseCaches(false);
            try (JarFile jar = ((JarURLConnection) connection).getJarFile()) {
                listJar(jar, out);
            }
        }
    }

    private static void listDir(Path dir, String prefix, TreeSet<String> out) throws IOException {
        if (!Files.isDirectory(dir)) {
            return;
        }
        try (Stream<Path> files = Files.walk(dir)) {
            files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                String relative = dir.relativize(p).toString().replace(File.separatorChar, '/');
                out.add(prefix + relative);
            });
        }
    }

    private void listJar(JarFile jar, TreeSet<String> out) {
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
            String name = entries.nextElement().getName();
            if (name.startsWith(mDir) && name.endsWith(".class")) {
                out.add(name);
            }
        }
    }

    private void read(String classFile) {
        byte[] bytes;
        try (InputStream in = mLoader.getResourceAsStream(classFile)) {
            if (in == null) {
                return;
            }
            bytes = in.readAllBytes();
        } catch (IOException e) {
            return;
        }
        boolean route = contains(bytes, ROUTE);
        boolean interceptor = contains(bytes, INTERCEPTOR);
        if (!route && !interceptor) {
            return;
        }
        String className = classFile.substring(0, classFile.length() - ".class".length()).replace('/', '.');
        Class<?> cls;
        try {
            cls = Class.forName(className, false, mLoader);
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w(TAG, "Cannot load " + className, e);
            return;
        }
        Route r = cls.getAnnotation(Route.class);
        if (r != null) {
            Class<?> old = routes.put(r.path(), cls);
            if (old != null && old != cls) {
                Log.w(TAG, "Path " + r.path() + " is taken by both " + old.getName() + " and " + className);
            }
        }
        if (cls.getAnnotation(Interceptor.class) != null) {
            interceptors.add(cls);
        }
    }

    private static byte[] descriptor(Class<?> annotation) {
        return ("L" + annotation.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);
    }

    private static boolean contains(byte[] bytes, byte[] part) {
        outer:
        for (int i = 0; i <= bytes.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
