/*
 * Tests OracleHomeTypeUtil against an inventory written by hand as inventory.properties in a
 * temporary folder. Each home gets an oraInst.loc that points at the inventory. Before each test
 * the oracle.installer.invPtrLoc property is set to a known value, and the tests check that every
 * call, including one that fails, leaves it at that value. Other checks cover how top-level
 * components decide the home type, exact name and version matching, and which inputs raise which
 * exceptions.
 */
package oracle.as.install.engine.modules.install.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OracleHomeTypeUtilTest {

    /**
     * System property that names the inventory pointer; the calls under test may change it while
     * they run.
     */
    private static final String INV_PTR_LOC = "oracle.installer.invPtrLoc";

    @TempDir
    File dir;

    private String savedInvPtrLoc;

    private File inventory;

    @BeforeEach
    void saveProperty() {
        savedInvPtrLoc = System.getProperty(INV_PTR_LOC);
        // A known value, so each test can check the property is back to it once a call has
        // returned or thrown.
        System.setProperty(INV_PTR_LOC, "/caller/oraInst.loc");
        inventory = new File(dir, "inventory");
        inventory.mkdirs();
    }

    @AfterEach
    void restoreProperty() {
        // Clears rather than sets when the property was unset at first, since a null value cannot
        // be set.
        if (savedInvPtrLoc == null)
            System.clearProperty(INV_PTR_LOC);
        else
            System.setProperty(INV_PTR_LOC, savedInvPtrLoc);
    }

    private static void write(File file, String text) throws IOException {
        FileWriter writer = new FileWriter(file);
        writer.write(text);
        writer.close();
    }

    /** A home with an oraInst.loc pointing at the inventory, registered with the given components. */
    private String home(String name, int index, String... comps) throws IOException {
        File home = new File(dir, name);
        home.mkdirs();
        // Points this home at the shared test inventory, the way a real oraInst.loc does.
        write(new File(home, "oraInst.loc"), "inventory_loc=" + inventory.getPath() + "\ninst_group=dba\n");
        StringBuilder entries = new StringBuilder();
        entries.append("home.").append(index).append(".name=").append(name).append('\n');
        // Forward slashes keep backslashes out of the entry, since the properties format reads
        // them as escapes.
        entries.append("home.").append(index).append(".location=").append(home.getPath().replace('\\', '/')).append('\n');
        // Components are numbered from 1; each string is "name,version", plus ",top" for a
        // top-level one.
        for (int i = 0; i < comps.length; i++)
            entries.append("home.").append(index).append(".comp.").append(i + 1).append('=').append(comps[i]).append('\n');
        // Opened in append mode, so several homes can share one inventory file; each home needs
        // its own index.
        FileWriter writer = new FileWriter(new File(inventory, "inventory.properties"), true);
        writer.write(entries.toString());
        writer.close();
        return home.getPath();
    }

    @Test
    void reportsHomeTypeFromInventoryAndRestoresPointer() throws Exception {
        String soa = home("soa", 1, "oracle.as.soa.top,11.1.1.7.0,top", "oracle.jdk,1.6.0");
        String webtier = home("webtier", 2, "oracle.as.webtiercd.top,11.1.1.7.0,top");
        String other = home("other", 3, "some.product.top,1.0,top");

        assertEquals(OracleHomeTypeUtil.SOA, OracleHomeTypeUtil.getOracleHomeType(soa));
        assertEquals(OracleHomeTypeUtil.WEBTIER, OracleHomeTypeUtil.getOracleHomeType(webtier));
        assertEquals(OracleHomeTypeUtil.UNKNOWN, OracleHomeTypeUtil.getOracleHomeType(other));
        // The pointer still holds the caller's value after three lookups.
        assertEquals("/caller/oraInst.loc", System.getProperty(INV_PTR_LOC));
    }

    @Test
    void lastRecognisedTopLevelComponentDecidesAndOthersAreIgnored() throws Exception {
        // Two top-level components and a third without the top flag; the test expects the last
        // recognised top-level one, webcenter, to decide the type.
        String home = home("mixed", 4, "oracle.as.soa.top,1.0,top", "oracle.as.webcenter.top,1.0,top",
                "oracle.as.im.top,1.0");
        assertEquals(OracleHomeTypeUtil.WEBCENTER, OracleHomeTypeUtil.getOracleHomeType(home));
    }

    @Test
    void listsTopLevelComponentsOrNullForUnregisteredHome() throws Exception {
        String home = home("soa", 1, "oracle.as.soa.top,11.1.1.7.0,top", "oracle.jdk,1.6.0",
                "oracle.as.webcenter.top,11.1.1.6.0,top");
        // The jdk entry has no top flag, so it is left out, and the other two keep their
        // registered order.
        List<OUIComponentEntity> top = OracleHomeTypeUtil.getTopLevelComponentDetails(home);
        assertEquals(2, top.size());
        assertEquals("oracle.as.soa.top", top.get(0).getName());
        assertEquals("11.1.1.7.0", top.get(0).getVersion());
        assertEquals("oracle.as.webcenter.top", top.get(1).getName());
        assertEquals("11.1.1.6.0", top.get(1).getVersion());

        File unregistered = new File(dir, "unregistered");
        unregistered.mkdirs();
        // This home points at the inventory but is not listed in it, so null is expected rather
        // than an empty list.
        write(new File(unregistered, "oraInst.loc"), "inventory_loc=" + inventory.getPath() + "\n");
        assertNull(OracleHomeTypeUtil.getTopLevelComponentDetails(unregistered.getPath()));
        assertEquals("/caller/oraInst.loc", System.getProperty(INV_PTR_LOC));
    }

    @Test
    void componentMustMatchNameAndExactVersion() throws Exception {
        String home = home("soa", 1, "oracle.as.soa.top,11.1.1.7.0,top", "oracle.jdk,1.6.0");
        assertTrue(OracleHomeTypeUtil.isComponentInstalled(home, "oracle.jdk", "1.6.0"));
        // Versions compare as exact text, so "1.6" does not match "1.6.0".
        assertFalse(OracleHomeTypeUtil.isComponentInstalled(home, "oracle.jdk", "1.6"));
        assertFalse(OracleHomeTypeUtil.isComponentInstalled(home, "oracle.jdk2", "1.6.0"));
        // A null component name is expected to give false, not an exception.
        assertFalse(OracleHomeTypeUtil.isComponentInstalled(home, null, "1.6.0"));
    }

    @Test
    void pointerIsRestoredWhenReadingTheInventoryFails() throws Exception {
        String home = home("soa", 1, "oracle.as.soa.top,1.0,top");
        // a home listed under an index that is not a number fails once the session is open
        write(new File(inventory, "inventory.properties"), "home.first.location=" + home.replace('\\', '/') + "\n");
        assertThrows(RuntimeException.class, () -> OracleHomeTypeUtil.getOracleHomeType(home));
        assertEquals("/caller/oraInst.loc", System.getProperty(INV_PTR_LOC));
        assertThrows(RuntimeException.class, () -> OracleHomeTypeUtil.getTopLevelComponentDetails(home));
        assertEquals("/caller/oraInst.loc", System.getProperty(INV_PTR_LOC));
        assertThrows(RuntimeException.class, () -> OracleHomeTypeUtil.isComponentInstalled(home, "oracle.jdk", "1.6.0"));
        assertEquals("/caller/oraInst.loc", System.getProperty(INV_PTR_LOC));
    }

    @Test
    void pointerPropertyMayNameTheInventoryFolderItself() throws Exception {
        String home = home("soa", 1, "oracle.as.soa.top,1.0,top");
        new File(home, "oraInst.loc").delete();
        // With no oraInst.loc in the home, the property itself names the inventory folder and is
        // expected to keep that value.
        System.setProperty(INV_PTR_LOC, inventory.getPath());
        assertEquals(OracleHomeTypeUtil.SOA, OracleHomeTypeUtil.getOracleHomeType(home));
        assertEquals(inventory.getPath(), System.getProperty(INV_PTR_LOC));
    }

    @Test
    void blankHomeIsRefusedAndMissingInventoryRaises() {
        // A blank, null or empty home path is refused before the inventory is read.
        assertThrows(IllegalArgumentException.class, () -> OracleHomeTypeUtil.getOracleHomeType(" "));
        assertThrows(IllegalArgumentException.class, () -> OracleHomeTypeUtil.getTopLevelComponentDetails(null));
        assertThrows(IllegalArgumentException.class, () -> OracleHomeTypeUtil.isComponentInstalled("", "a", "1"));
        // A pointer to a folder that does not exist is expected to raise the inventory exception
        // rather than return a type.
        System.setProperty(INV_PTR_LOC, new File(dir, "noInventory").getPath());
        assertThrows(OiiiInventoryDoesNotExistException.class,
                () -> OracleHomeTypeUtil.getOracleHomeType(dir.getPath()));
    }

    @Test
    void externalNamesOnlyForKnownTopLevelComponents() {
        assertEquals("Oracle SOA", OracleHomeTypeUtil.getTopComponentExternalName("oracle.as.soa.top"));
        // Only known top-level names have an external name; an unknown name and null both give
        // null.
        assertNull(OracleHomeTypeUtil.getTopComponentExternalName("oracle.communications.top"));
        assertNull(OracleHomeTypeUtil.getTopComponentExternalName(null));
    }
}
