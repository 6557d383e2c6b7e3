/*
 * Checks getLatestVersionOfTheJar, which looks in a folder for jars named prefix, version and
 * ".jar" and returns the name with the highest version. latest creates empty files with the given
 * names in the per-test folder and asks with prefix "foo_". Names without a numeric version are
 * ignored, and a null or missing folder raises IllegalArgumentException with the bundle's text.
 */
package oracle.as.install.engine.modules.util.patch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PatchUtilsTest {

    @TempDir
    File dir;

    private String latest(String... files) throws Exception {
        for (String file : files)
            new File(dir, file).createNewFile();
        return PatchUtils.getLatestVersionOfTheJar(dir.getPath(), "foo_");
    }

    @Test
    void picksHighestVersionedJar() throws Exception {
        // foo_10.0 beats foo_1.2 because 10 > 1; foo_bar has no version and other_99 has the wrong
        // prefix.
        assertEquals("foo_10.0.jar", latest("foo_1.2.jar", "foo_10.0.jar", "foo_bar.jar", "other_99.jar"));
    }

    @Test
    void versionsCompareNumericallyPartByPart() throws Exception {
        // 1.10 beats both 1.9 and 1.9.9 because 10 > 9 compared as numbers, not as text.
        assertEquals("foo_1.10.jar", latest("foo_1.9.jar", "foo_1.10.jar", "foo_1.9.9.jar"));
        assertEquals("foo_2.jar", latest("foo_2.jar", "foo_1.99.9.jar"));
        // Files from the earlier calls stay in the folder, so foo_2.0.1.jar wins over foo_2.jar:
        // with equal leading parts, the longer version ranks higher.
        assertEquals("foo_2.0.1.jar", latest("foo_2.0.1.jar"));
    }

    @Test
    void noMatchingJarOrBlankPrefix() throws Exception {
        // An empty version, a version that is not numeric, and a .zip file: no match gives null.
        assertNull(latest("foo_.jar", "foo_bar.jar", "foo_1.zip"));
        // With a blank prefix the call returns the prefix itself rather than null.
        assertEquals(" ", PatchUtils.getLatestVersionOfTheJar(dir.getPath(), " "));
    }

    @Test
    void refusesNullOrMissingFolderWithBundleText() {
        ResourceBundle bundle = ResourceBundle.getBundle("oracle.as.install.engine.resources.EngineResourceBundle");
        assertEquals(bundle.getString("BASE_LOCATION_CANNOT_BE_NULL"), assertThrows(IllegalArgumentException.class,
                () -> PatchUtils.getLatestVersionOfTheJar(null, "foo_")).getMessage());
        assertEquals(bundle.getString("BASE_LOCATION_DOES_NOT_EXIST"), assertThrows(IllegalArgumentException.class,
                () -> PatchUtils.getLatestVersionOfTheJar(new File(dir, "missing").getPath(), "foo_")).getMessage());
    }
}
