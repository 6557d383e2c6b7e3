/*
 * Stand-in for the host's Windows shell link (.lnk) call: instead of a shell link it writes a
 * small text file naming the target, its arguments, working directory and icon, and deletes it
 * on removal.
 */
package windows.shell;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class ShellLink {

    public static void createLink(File link, String target, String arguments, String workingDirectory,
            String iconFile) throws IOException {
        PrintWriter out = new PrintWriter(new FileWriter(link));
        try {
            out.println("target=" + target);
            out.println("arguments=" + arguments);
            out.println("workingDirectory=" + workingDirectory);
            out.println("icon=" + iconFile);
        } finally {
            out.close();
        }
    }

    /** True when the link is gone afterwards. */
    public static boolean deleteLink(File link) {
        return link.delete() || !link.exists();
    }
}
