package oracle.as.install.engine.modules.presentation.util.finish;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
        InputStream in = new FileInputStream(src);
        try
        {
            OutputStream out = new FileOutputStream(dest);
            try
            {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1)
                {
                    out.write(buffer, 0, read);
                }
            }
            finally
            {
                out.close();
            }
        }
        finally
        {
            in.close();
        }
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
