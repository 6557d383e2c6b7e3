/*
 * Checks that InstallActionProviderUtility runs each phase's generic actions and then an external
 * provider, taken from the shiphome's install.properties or, when that names none, from a system
 * property. layShiphome compiles a provider at test time, packs it into provider.jar under a
 * scratch ext/jlib, points BOOTSTRAP_DIR there and sets ORACLE_HOME before the singleton is first
 * created. Every provider reports through record into the static calls list, which is cleared
 * before each test, and restore puts the saved properties back after all tests.
 */
package oracle.as.install.engine.modules.util.installaction;

import static oracle.as.install.engine.modules.util.installaction.EngineGenericInstallActionsTest.write;
import static oracle.as.install.engine.modules.util.installaction.EngineGenericInstallActionsTest.writeJar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.ToolProvider;

import oracle.as.install.engine.datamodel.content.DataCenter;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class InstallActionProviderUtilityTest
{
    private static final List<String> ALL = Arrays.asList("beforeCopy", "afterCopy", "beforeConfig", "afterConfig",
        "beforeDeinstall", "afterDeinstall");

    /**
     * The compiled JarProvider calls record by this class's full name, so record and this list
     * must stay public and static.
     */
    static final List<String> calls = new ArrayList<String>();
    /**
     * java.library.path as it stands when beforeConfig reaches the provider, after that phase's
     * generic actions.
     */
    static String libraryPathAtBeforeConfig;

    @TempDir
    static File tmp;
    private static String bootstrapDir;
    private static String libraryPath;

    /** The shiphome: install.properties under BOOTSTRAP_DIR/ext/jlib names a provider in provider.jar. */
    @BeforeAll
    public static void layShiphome() throws Exception
    {
        // Saved for restore, where null means the property was unset.
        bootstrapDir = System.getProperty("BOOTSTRAP_DIR");
        libraryPath = System.getProperty("java.library.path");
        File source = new File(tmp, "src/shiphome/JarProvider.java");
        // Each phase name becomes one method that records it; for example "afterCopy" gives
        // executeAfterCopy() calling record("afterCopy").
        StringBuilder code = new StringBuilder("package shiphome; public class JarProvider implements "
            + InstallActionProvider2.class.getName() + " {");
        for (String phase : ALL)
        {
            code.append(" public void execute").append(Character.toUpperCase(phase.charAt(0))).append(phase.substring(1))
                .append("() { ").append(InstallActionProviderUtilityTest.class.getName()).append(".record(\"")
                .append(phase).append("\"); }");
        }
        write(source, code.append(" }").toString());
        File classes = new File(tmp, "classes");
        classes.mkdirs();
        // Compiled against the test class path so the interface and this class resolve; a result
        // of 0 means success.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.getPath(), "-cp",
            System.getProperty("java.class.path"), source.getPath()));
        File scratch = new File(tmp, "scratch");
        File jlib = new File(scratch, "ext/jlib");
        // The class bytes go through ISO-8859-1 so that writeJar writes them back unchanged.
        writeJar(new File(jlib, "provider.jar"), "shiphome/JarProvider.class",
            new String(Files.readAllBytes(new File(classes, "shiphome/JarProvider.class").toPath()), "ISO-8859-1"));
        // The provider name is padded with spaces, so this test passes only if the name is trimmed
        // before loading.
        write(new File(jlib, "install.properties"), "oracle.install.engine.installaction.provider= shiphome.JarProvider \n"
            + "oracle.install.engine.shiphome.jar=provider.jar\n");
        System.setProperty("BOOTSTRAP_DIR", scratch.getPath());
        new File(tmp, "home").mkdirs();
        DataCenter.getInstance().setValue("ORACLE_HOME", new File(tmp, "home").getPath());
        // The singleton is created now, while BOOTSTRAP_DIR and ORACLE_HOME point at these
        // fixtures.
        InstallActionProviderUtility.getInstance();
    }

    @AfterAll
    public static void restore()
    {
        restore("BOOTSTRAP_DIR", bootstrapDir);
        restore("java.library.path", libraryPath);
        System.clearProperty("oracle.install.engine.installaction.provider");
        DataCenter.getInstance().setValue("ORACLE_HOME", null);
    }

    private static void restore(String key, String value)
    {
        if (value == null)
        {
            System.clearProperty(key);
        }
        else
        {
            System.setProperty(key, value);
        }
    }

    @BeforeEach
    public void clearCalls()
    {
        calls.clear();
    }

    public static void record(String phase)
    {
        calls.add(phase);
        if (phase.equals("beforeConfig"))
        {
            libraryPathAtBeforeConfig = System.getProperty("java.library.path");
        }
    }

    /** Each phase runs the generic actions, then the shiphome jar's provider. */
    @Test
    public void phasesRunGenericActionsThenConfiguredProvider() throws Exception
    {
        invokeAll(InstallActionProviderUtility.getInstance());

        // All six phases in order show that the provider is reached in every phase, in phase
        // order.
        assertEquals(ALL, calls);
        assertTrue(libraryPathAtBeforeConfig.endsWith(File.separator + "jdk" + File.separator + "jre" + File.separator
            + "lib" + File.separator + "i386" + File.separator), libraryPathAtBeforeConfig);
        assertTrue(new File(tmp, "home/inventory/oraclehomeproperties.properties").exists());
    }

    /**
     * The provider named by the system property when the shiphome names none: a V1-only provider
     * misses before copy and before deinstall; a class of none of the interfaces, or none found,
     * leaves only the generic actions.
     */
    @Test
    public void richestInterfaceDecidesWhichPhasesReachTheProvider() throws Exception
    {
        // home has no ext/jlib install.properties, so no shiphome provider is found and the system
        // property decides.
        System.setProperty("BOOTSTRAP_DIR", new File(tmp, "home").getPath());
        try
        {
            assertEquals(Arrays.asList("afterCopy", "beforeConfig", "afterConfig", "afterDeinstall"),
                callsWithProvider(V1Provider.class.getName()));
            assertEquals(ALL, callsWithProvider(NewProvider.class.getName()));
            // Object implements none of the interfaces and the last name names no class; both
            // leave calls empty and throw nothing.
            assertEquals(Arrays.asList(), callsWithProvider(Object.class.getName()));
            assertEquals(Arrays.asList(), callsWithProvider("no.such.Provider"));
        }
        finally
        {
            // Back to scratch, so the other test still sees the shiphome.
            System.setProperty("BOOTSTRAP_DIR", new File(tmp, "scratch").getPath());
        }
    }

    private static List<String> callsWithProvider(String className) throws Exception
    {
        System.setProperty("oracle.install.engine.installaction.provider", className);
        // A fresh instance from the private constructor reads the current property; getInstance
        // would return the one built in layShiphome.
        Constructor<InstallActionProviderUtility> constructor = InstallActionProviderUtility.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        calls.clear();
        invokeAll(constructor.newInstance());
        return new ArrayList<String>(calls);
    }

    private static void invokeAll(InstallActionProviderUtility utility) throws InstallActionException
    {
        utility.invokeExecuteBeforeCopy();
        utility.invokeExecuteAfterCopy();
        utility.invokeExecuteBeforeConfig();
        utility.invokeExecuteAfterConfig();
        utility.invokeExecuteBeforeDeinstall();
        utility.invokeExecuteAfterDeinstall();
    }

    /**
     * Implements only the first interface, so before-copy and before-deinstall never reach it.
     */
    public static class V1Provider implements InstallActionProvider
    {
        public void executeAfterCopy()
        {
            record("afterCopy");
        }

        public void executeBeforeConfig()
        {
            record("beforeConfig");
        }

        public void executeAfterConfig()
        {
            record("afterConfig");
        }

        public void executeAfterDeinstall()
        {
            record("afterDeinstall");
        }
    }

    /**
     * Adds the two methods the newer interface brings, so every phase reaches it.
     */
    public static class NewProvider extends V1Provider implements InstallActionProviderNew
    {
        public void executeBeforeCopy()
        {
            record("beforeCopy");
        }

        public void executeBeforeDeinstall()
        {
            record("beforeDeinstall");
        }
    }
}
