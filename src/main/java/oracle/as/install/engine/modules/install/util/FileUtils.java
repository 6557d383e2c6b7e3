/*
 * File system checks used by the install modules.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.File;

public class FileUtils {

    /**
     * True when the path names an existing directory.
     */
    public static boolean doesDirectoryExist(String path) {
        return path != null && new File(path).isDirectory();
    }
}
