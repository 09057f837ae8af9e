// Build step: rewrites the android.support classes that ARouter's compiled classes name to their
// AndroidX classes, as Jetifier would in a Gradle build. Usage: java -cp asm.jar:asm-commons.jar Jetify.java in.jar outDir
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Copies every file entry of the jar named by the first argument into the directory named by the
 * second, under the same path. Class files pass through the renames below on the way; other files
 * are written unchanged.
 */
public class Jetify {
    /**
     * Keys ending in a slash rename a whole package prefix; other keys must equal a class name
     * exactly. No key may be a prefix of another, since Map.of gives no iteration order.
     */
    static final Map<String, String> MAP = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/annotation/", "androidx/annotation/");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : MAP.entrySet()) {
                    String k = e.getKey();
                    // Example: android/support/annotation/NonNull matches the prefix key and
                    // becomes androidx/annotation/NonNull. An exact key leaves an empty suffix, so
                    // only its value is returned.
                    if (k.endsWith("/") ? name.startsWith(k) : name.equals(k)) {
                        return e.getValue() + name.substring(k.length());
                    }
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(w, remapper), 0);
                    bytes = w.toByteArray();
                }
                Path out = Paths.get(args[1], e.getName());
                Files.createDirectories(out.getParent());
                Files.write(out, bytes);
            }
        }
    }
}
