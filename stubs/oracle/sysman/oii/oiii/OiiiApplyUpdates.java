/*
 * Stand-in for the installer library's patch tool: applies a one-off by copying the files under
 * <downloadLocation>/OneOffs/<bug>/files into the home (same relative paths) and adding a line
 * "<bug> <version>" to <home>/applied_oneoffs.txt.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;

public class OiiiApplyUpdates {

    /** The caller's installer session, which this stand-in does not need. */
    public OiiiApplyUpdates(Object session) {
    }

    /**
     * Applies each OiiiPatchMetadata of the list in order; false, with nothing applied, when a
     * one-off folder is missing, and false when copying fails. The tool location is not used.
     */
    public boolean applyOneOffs(String toolLocation, String downloadLocation, String home, List list) {
        for (Object patch : list) {
            if (!oneoffDir(downloadLocation, (OiiiPatchMetadata)patch).isDirectory()) {
                return false;
            }
        }
        try {
            for (Object item : list) {
                OiiiPatchMetadata patch = (OiiiPatchMetadata)item;
                final Path from = new File(oneoffDir(downloadLocation, patch), "files").toPath();
                final Path to = new File(home).toPath();
                if (Files.isDirectory(from)) {
                    Files.walkFileTree(from, new SimpleFileVisitor<Path>() {
                        public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes a) throws IOException {
                            Files.createDirectories(to.resolve(from.relativize(dir).toString()));
                            return FileVisitResult.CONTINUE;
                        }

                        public FileVisitResult visitFile(Path file, BasicFileAttributes a) throws IOException {
                            Files.copy(file, to.resolve(from.relativize(file).toString()),
                                       StandardCopyOption.REPLACE_EXISTING);
                            return FileVisitResult.CONTINUE;
                        }
                    });
                }
                FileWriter log = new FileWriter(new File(home, "applied_oneoffs.txt"), true);
                log.write(patch.getPatchBugNumber() + " " + patch.getVersion() + "\n");
                log.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private static File oneoffDir(String downloadLocation, OiiiPatchMetadata patch) {
        return new File(downloadLocation + File.separator + "OneOffs" + File.separator +
                        patch.getPatchBugNumber());
    }
}
