/*
 * Exercises the generic install actions on real folder trees under a JUnit temporary folder. Two
 * tests run code in a child JVM through run(), using the test class path and a chosen working
 * folder. The other tests call the phases in this JVM and share DataCenter's ORACLE_HOME and
 * several system properties, which clearProperties resets after each test. shiphome() lays out an
 * ext/jlib with install.properties and two jars, and assertJarRewritten compares a jar's roadmap
 * entry with the resource of the same name on the class path of EngineGenericInstallActions.
 */
package oracle.as.install.engine.modules.util.installaction;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.presentation.util.finish.GenericFinishUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class EngineGenericInstallActionsTest
{
    /**
     * Entry path inside a shiphome jar: fixtures seed it with "<old/>", and a rewritten jar must
     * hold the class path resource found under the same name.
     */
    private static final String ROADMAP = "oracle/as/install/engine/modules/deinstall/config/roadmap_deinstall.xml";

    /**
     * A fresh folder for each test, filled in by JUnit before each test method.
     */
    @TempDir
    File tmp;

    /** The main rewrites the shiphome jar of oracle_common beside the fixed home C:\Test4\1. */
    @Test
    public void mainReplacesDeinstallRoadmapInShiphomeJar() throws Exception
    {
        // tmp is also the child JVM's working folder; where backslash is not a separator this name
        // is one folder whose parent is tmp, so its oracle_common sibling is tmp/oracle_common.
        new File(tmp, "C:\\Test4\\1").mkdirs();
        File jlib = shiphome(new File(tmp, "oracle_common"));
        // other.jar is listed in install.properties but has no roadmap entry; its bytes are saved
        // here to show it is left exactly as it was.
        byte[] other = Files.readAllBytes(new File(jlib, "other.jar").toPath());

        run(tmp, EngineGenericInstallActions.class.getName());

        assertJarRewritten(new File(jlib, "shiphome.jar"));
        assertArrayEquals(other, Files.readAllBytes(new File(jlib, "other.jar").toPath()));
        // Only install.properties and the two jars remain, so no temporary or backup file is left
        // in jlib.
        assertEquals(3, jlib.list().length);
    }

    /** A patch-set install's phases on a home with oracle_common beside it, after copy run twice. */
    @Test
    public void patchSetInstallAdjustsHomeAndOracleCommon() throws Exception
    {
        // Passed to the child as BOOTSTRAP_DIR: its prereq and ext/jlib end up under the homes'
        // inventory/Scripts, and its install.properties turns on patch-set mode.
        File scratch = new File(tmp, "scratch");
        write(new File(scratch, "prereq/p.xml"), "<prereq/>");
        write(new File(scratch, "ext/jlib/install.properties"), "oracle.install.engine.patchset.install=true\n");
        File home = new File(tmp, "mw/home");
        File common = new File(tmp, "mw/oracle_common");
        // The home's oraparam.ini has UMASK only commented out and no PREREQ_CONFIG_LOCATION; the
        // expected text below shows both added.
        write(new File(home, "oui/oraparam.ini"), "[Oracle]\nEXT_JLIB=x\n#UMASK=022\n");
        // An empty file at jdk/jre/bin/java is enough for oracle_common's JRE_LOCATION to be
        // pointed at home/jdk/jre, unlike oraparamKeepsWhatIsAlreadySet, where only the bin folder
        // exists.
        write(new File(home, "jdk/jre/bin/java"), "");
        write(new File(common, "oui/oraparam.ini"), "[Oracle]\nJRE_LOCATION=old\nEXT_JLIB=x\n");
        File homeJlib = shiphome(home);
        // oracle_common's oraInst.loc points at an inventory whose single home entry is
        // oracle_common itself.
        write(new File(common, "oraInst.loc"), "inventory_loc=" + new File(tmp, "inv").getAbsolutePath() + "\n");
        write(new File(tmp, "inv/inventory.properties"), "home.1.name=OH1\nhome.1.location=" + common.getAbsolutePath() + "\n");
        File cwd = new File(tmp, "cwd");
        cwd.mkdirs();

        // The child runs in cwd, so shortcut folders created relative to its working folder land
        // there and can be counted.
        String out = run(cwd, "-DBOOTSTRAP_DIR=" + scratch, Install.class.getName(), home.getPath());

        // Both homes get ARU_ID, and both ext/jlib folders end as the scratch copy; copied.txt,
        // which Install puts there between the phases, is gone.
        for (File h : new File[] { home, common })
        {
            String properties = read(new File(h, "inventory/oraclehomeproperties.properties"));
            assertTrue(properties.contains("ARU_ID="), properties);
            File jlib = new File(h, "inventory/Scripts/ext/jlib");
            assertTrue(new File(jlib, "install.properties").exists());
            assertFalse(new File(jlib, "copied.txt").exists());
        }
        assertEquals(Arrays.asList("ext", "prereq"), sorted(new File(home, "inventory/Scripts").list()));
        assertTrue(new File(home, "inventory/Scripts/prereq/p.xml").exists());
        // PREREQ_CONFIG_LOCATION is appended as a relative path with platform separators, then a
        // blank line and UMASK=027; trim drops the trailing newline before comparing.
        assertEquals("[Oracle]\nEXT_JLIB=x\nPREREQ_CONFIG_LOCATION=.." + File.separator + ".." + File.separator + "inventory"
            + File.separator + "Scripts" + File.separator + "prereq\n\nUMASK=027",
            read(new File(home, "oui/oraparam.ini")).trim());
        // In oracle_common the existing JRE_LOCATION line is replaced in place and INSTALL_CLASS
        // is appended after EXT_JLIB.
        assertEquals("[Oracle]\nJRE_LOCATION=" + new File(home, "jdk/jre").getPath()
            + "\nEXT_JLIB=x\nINSTALL_CLASS=oracle.sysman.oio.oioc.OiocOneClickInstaller",
            read(new File(common, "oui/oraparam.ini")).trim());
        assertJarRewritten(new File(common, "inventory/Scripts/ext/jlib/shiphome.jar"));
        // The home's own shiphome.jar keeps "<old/>"; only oracle_common's copy is rewritten.
        assertEquals("<old/>", entry(new File(homeJlib, "shiphome.jar"), ROADMAP));
        assertTrue(new File(common, ".shortcut").exists());
        // Joined with backslashes, so where backslash is not a separator this names a single file
        // beside oracle_common whose name begins with that folder's name.
        String list = read(new File(common.getCanonicalPath() + "\\install\\config\\shortcutList.xml"));
        assertTrue(list.contains("<itemName>Uninstall</itemName>") && list.contains("<parameters>-deinstall</parameters>"), list);
        File[] folders = cwd.listFiles(File::isDirectory);
        assertEquals(1, folders.length);
        assertEquals(Arrays.asList("Configure Application Server.lnk", "Uninstall.lnk"), sorted(folders[0].list()));
        // The child's output must contain home's lib folder, with a trailing separator, right
        // after a path separator, as an entry of a printed path list.
        assertTrue(out.contains(File.pathSeparator + home.getPath() + File.separator + "lib" + File.separator), out);
    }

    /** Runs the phases as the install does; the copy replaces ext/jlib between before and after copy. */
    public static class Install
    {
        /**
         * ORACLE_HOME is set before getInstance so the phases see the home; after-copy runs twice,
         * so the exact oraparam.ini texts checked above also show that a second run adds no
         * duplicate keys.
         */
        public static void main(String[] args) throws Exception
        {
            DataCenter.getInstance().setValue("ORACLE_HOME", args[0]);
            InstallActionProviderUtility phases = InstallActionProviderUtility.getInstance();
            phases.invokeExecuteBeforeCopy();
            File jlib = new File(args[0], "inventory/Scripts/ext/jlib");
            GenericFinishUtilities.removeDirRecursively(jlib);
            write(new File(jlib, "copied.txt"), "");
            phases.invokeExecuteAfterCopy();
            phases.invokeExecuteAfterCopy();
            phases.invokeExecuteBeforeConfig();
        }
    }

    @AfterEach
    public void clearProperties()
    {
        // These are JVM-wide; left set, patch-set mode or a home would carry into later tests in
        // the same JVM.
        DataCenter.getInstance().setValue("ORACLE_HOME", null);
        System.clearProperty("oracle.install.engine.patchset.install");
        System.clearProperty("oracle.install.engine.patchset.install.update.oracle.common");
        System.clearProperty("oracle.install.engine.patchset.checkin.relative.dir");
        System.clearProperty("oracle.installer.scratchPath");
    }

    /** Keys already set are not added again; without a usable jdk, JRE_LOCATION stays; comments stay. */
    @Test
    public void oraparamKeepsWhatIsAlreadySet() throws Exception
    {
        File home = new File(tmp, "home");
        File common = new File(tmp, "oracle_common");
        String homeIni = "[Oracle]\nEXT_JLIB=x\nPREREQ_CONFIG_LOCATION=mine\n";
        String commonIni = "[Oracle]\n#JRE_LOCATION=a\nJRE_LOCATION=b\nEXT_JLIB=x\nINSTALL_CLASS=mine\n";
        write(new File(home, "oui/oraparam.ini"), homeIni);
        // Only the bin folder, with no java file in it, so the jdk is not usable and
        // JRE_LOCATION=b stays.
        new File(home, "jdk/jre/bin").mkdirs();
        write(new File(common, "oui/oraparam.ini"), commonIni);
        write(new File(common, ".shortcut"), "");
        DataCenter.getInstance().setValue("ORACLE_HOME", home.getPath());

        new EngineGenericInstallActions().executeAfterCopy();

        // trim plus "\n" puts back the single trailing newline, so each file must equal its input
        // apart from trailing whitespace, including the commented #JRE_LOCATION line.
        assertEquals(homeIni, read(new File(home, "oui/oraparam.ini")).trim() + "\n");
        assertEquals(commonIni, read(new File(common, "oui/oraparam.ini")).trim() + "\n");
    }

    /** Patch set: oracle_common kept when update.oracle.common is false; checked-in jars go on top. */
    @Test
    public void patchSetRestoreFollowsItsSettings() throws Exception
    {
        File home = new File(tmp, "home");
        File common = new File(tmp, "oracle_common");
        // old.jar is in the home's jlib and new.jar in oracle_common's; fix.jar lies under
        // scratch/ext/jlib/ps1, ps1 being the checkin relative dir set below.
        write(new File(home, "inventory/Scripts/ext/jlib/old.jar"), "old");
        write(new File(common, "inventory/Scripts/ext/jlib/new.jar"), "new");
        write(new File(common, ".shortcut"), "");
        write(new File(tmp, "scratch/ext/jlib/ps1/fix.jar"), "fix");
        DataCenter.getInstance().setValue("ORACLE_HOME", home.getPath());
        System.setProperty("oracle.install.engine.patchset.install.update.oracle.common", "false");
        System.setProperty("oracle.install.engine.patchset.checkin.relative.dir", "ps1");
        System.setProperty("oracle.installer.scratchPath", new File(tmp, "scratch").getPath());
        EngineGenericInstallActions actions = new EngineGenericInstallActions();

        // Without the patch-set property, before-copy leaves home's inventory/Scripts holding only
        // ext.
        actions.executeBeforeCopy();
        assertEquals(Arrays.asList("ext"), Arrays.asList(new File(home, "inventory/Scripts").list()));

        // Set as "TRUE" in capitals, and the second before-copy still acts in patch-set mode.
        System.setProperty("oracle.install.engine.patchset.install", "TRUE");
        actions.executeBeforeCopy();
        // Acts as the copy overwriting old.jar; after-copy must bring back the saved content "old"
        // and add fix.jar from the checkin folder.
        write(new File(home, "inventory/Scripts/ext/jlib/old.jar"), "copied");
        actions.executeAfterCopy();

        assertEquals(Arrays.asList("fix.jar", "old.jar"), sorted(new File(home, "inventory/Scripts/ext/jlib").list()));
        assertEquals("old", read(new File(home, "inventory/Scripts/ext/jlib/old.jar")));
        // With update.oracle.common false, oracle_common's jlib still holds only new.jar.
        assertEquals(Arrays.asList("new.jar"), sorted(new File(common, "inventory/Scripts/ext/jlib").list()));
        // No extra folder is left in inventory/Scripts after the restore.
        assertEquals(Arrays.asList("ext"), Arrays.asList(new File(home, "inventory/Scripts").list()));
    }

    /** A shiphome ext/jlib: install.properties naming other.jar (no roadmap) and shiphome.jar (old roadmap). */
    private static File shiphome(File home) throws IOException
    {
        File jlib = new File(home, "inventory/Scripts/ext/jlib");
        // A semicolon-separated list of jar names in ext/jlib.
        write(new File(jlib, "install.properties"), "oracle.install.engine.shiphome.jar=other.jar;shiphome.jar\n");
        writeJar(new File(jlib, "other.jar"), "a.txt", "a");
        writeJar(new File(jlib, "shiphome.jar"), "b.txt", "b", ROADMAP, "<old/>");
        return jlib;
    }

    private static void assertJarRewritten(File jar) throws IOException
    {
        // A leading slash makes the resource name absolute rather than relative to the class's
        // package.
        InputStream expected = EngineGenericInstallActions.class.getResourceAsStream("/" + ROADMAP);
        assertEquals(new String(readAll(expected), StandardCharsets.UTF_8), entry(jar, ROADMAP));
        // b.txt shows that the other entries are carried over into the rewritten jar.
        assertEquals("b", entry(jar, "b.txt"));
    }

    private static String entry(File jar, String name) throws IOException
    {
        ZipFile zip = new ZipFile(jar);
        try
        {
            // The file is closed in finally even when reading the entry fails.
            return new String(readAll(zip.getInputStream(zip.getEntry(name))), StandardCharsets.UTF_8);
        }
        finally
        {
            zip.close();
        }
    }

    /** Each content is written as ISO-8859-1, one byte a char. */
    static void writeJar(File jar, String... namesAndContents) throws IOException
    {
        jar.getParentFile().mkdirs();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar));
        // Arguments come in name, content pairs, so the count must be even; i steps by 2.
        for (int i = 0; i < namesAndContents.length; i += 2)
        {
            out.putNextEntry(new ZipEntry(namesAndContents[i]));
            // ISO-8859-1 maps each char 0 to 255 to one byte, which lets
            // InstallActionProviderUtilityTest pass class file bytes through a String unchanged.
            out.write(namesAndContents[i + 1].getBytes(StandardCharsets.ISO_8859_1));
            out.closeEntry();
        }
        out.close();
    }

    /** Runs java with the test class path in the folder; fails unless it ends with 0; returns its output. */
    static String run(File dir, String... arguments) throws Exception
    {
        StringBuilder classPath = new StringBuilder();
        // Entries are made absolute because the child runs in another working folder, where
        // relative entries would resolve elsewhere.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
        {
            classPath.append(new File(entry).getAbsolutePath()).append(File.pathSeparator);
        }
        List<String> command = new ArrayList<String>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", classPath.toString()));
        command.addAll(Arrays.asList(arguments));
        File output = File.createTempFile("run", ".txt");
        try
        {
            // stderr is merged into stdout and sent to a file, so the child cannot block on a full
            // pipe and its output can serve as the failure message.
            int exit = new ProcessBuilder(command).directory(dir).redirectErrorStream(true)
                .redirectOutput(output).start().waitFor();
            String text = read(output);
            assertEquals(0, exit, text);
            return text;
        }
        finally
        {
            // The output file is removed even when the exit code assertion fails.
            output.delete();
        }
    }

    static void write(File file, String text) throws IOException
    {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static String read(File file) throws IOException
    {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Copies until read returns -1, then closes the stream itself.
        for (int n; (n = in.read(buffer)) != -1;)
        {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }

    private static List<String> sorted(String[] names)
    {
        // File.list() gives no order, so names are sorted before lists are compared.
        List<String> list = new ArrayList<String>(Arrays.asList(names));
        java.util.Collections.sort(list);
        return list;
    }
}
