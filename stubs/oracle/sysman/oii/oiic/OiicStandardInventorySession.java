/*
 * Stand-in for the installer library: a session on the inventory. initSession finds the
 * inventory through the system property oracle.installer.invPtrLoc (a pointer file whose
 * inventory_loc= line names the inventory folder, or the folder itself) and reads the folder's
 * inventory.properties (format in OiiiInstallInventory).
 */
package oracle.sysman.oii.oiic;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class OiicStandardInventorySession {

    private InstallAreaControl installAreaControl = null;

    public OiicStandardInventorySession(String homeName, String homeLocation) {
    }

    public void initSession(int mode) throws OiiiInventoryDoesNotExistException,
            OiitTargetLockNotAvailableException, IOException {
        String pointer = System.getProperty("oracle.installer.invPtrLoc");
        if (pointer == null) {
            throw new OiiiInventoryDoesNotExistException("oracle.installer.invPtrLoc is not set");
        }
        String inventoryLoc = pointer;
        if (new File(pointer).isFile()) {
            inventoryLoc = null;
            BufferedReader reader = new BufferedReader(new FileReader(pointer));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().startsWith("inventory_loc=")) {
                        inventoryLoc = line.trim().substring("inventory_loc=".length()).trim();
                    }
                }
            } finally {
                reader.close();
            }
        }
        File inventoryFile = new File(String.valueOf(inventoryLoc), "inventory.properties");
        if (inventoryLoc == null || !inventoryFile.isFile()) {
            throw new OiiiInventoryDoesNotExistException("No inventory found through " + pointer);
        }
        Properties entries = new Properties();
        InputStream in = new FileInputStream(inventoryFile);
        try {
            entries.load(in);
        } finally {
            in.close();
        }
        installAreaControl = new InstallAreaControl(new OiiiInstallInventory(entries));
    }

    public InstallAreaControl getInstallAreaControl() {
        return installAreaControl;
    }

    public void endSession() {
        installAreaControl = null;
    }

    /** Gives the inventory read by the session. */
    public static class InstallAreaControl {

        private final OiiiInstallInventory installInventory;

        InstallAreaControl(OiiiInstallInventory installInventory) {
            this.installInventory = installInventory;
        }

        public OiiiInstallInventory getInstallInventory() {
            return installInventory;
        }
    }
}
