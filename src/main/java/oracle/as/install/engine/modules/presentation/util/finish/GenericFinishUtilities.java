package oracle.as.install.engine.modules.presentation.util.finish;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File work done when an install finishes.
 */
public class GenericFinishUtilities
{
    /**
     * Copies a file or a folder with all it holds into destDir under its own name, creating
     * destDir when missing.
     */
    public static void copyDirRecursively(File src, File destDir) throws IOException
    {
        File dest = new File(destDir, src.getName());
        if (src.isDirectory())
        {
            if (!dest.isDirectory() && !dest.mkdirs())
            {
                throw new IOException("Cannot create " + dest);
            }
            File[] children = src.listFiles();
            if (children == null)
            {
                throw new IOException("Cannot list " + src);
            }
            for (File child : children)
            {
                copyDirRecursively(child, dest);
            }
            return;
        }
        if (!destDir.isDirectory() && !destDir.mkdirs())
        {
            throw new IOException("Cannot create " + destDir);
        }
        Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Deletes a file or a folder with all it holds; true when nothing is left of it. */
    public static boolean removeDirRecursively(File dir)
    {
        File[] children = dir.listFiles();
        if (children != null)
        {
            for (File child : children)
            {
                removeDirRecursively(child);
            }
        }
        return dir.delete() || !dir.exists();
    }
}
