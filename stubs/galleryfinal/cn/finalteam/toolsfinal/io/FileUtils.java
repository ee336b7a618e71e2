// Stand-in for ToolsFinal (not the real library): file helpers.
package cn.finalteam.toolsfinal.io;

import java.io.File;
import java.io.IOException;

public class FileUtils {
    public static void deleteDirectory(File directory) throws IOException {
        if (!directory.exists()) return;
        File[] files = directory.listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (f.isDirectory()) deleteDirectory(f);
            else if (!f.delete()) throw new IOException("Unable to delete file: " + f);
        }
        if (!directory.delete()) throw new IOException("Unable to delete directory " + directory);
    }
}
