/*
 * File helpers shared by the engine's modules.
 */
package oracle.as.install.engine.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtilities {

    /**
     * The whole text of the file read as UTF-8, or null (with the trace printed) when it cannot be
     * read.
     */
    public static String readFileContent(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
