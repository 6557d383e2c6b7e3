/*
 * Reads a home's registration from the installer inventory. getReadLocOnInventory opens a
 * session on the inventory (through the home's own oraInst.loc when it has one, else through
 * oracle.installer.invPtrLoc as set), getOracleHomeInfoFromInventory looks a home up in it and
 * releaseInventoryLoc ends the session and puts the pointer property back.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class InventoryComponentUtilities {

    private static final String INV_PTR_LOC = "oracle.installer.invPtrLoc";

    private static OiicStandardInventorySession session = null;

    private static String originalInvLoc = null;

    public static void getReadLocOnInventory(String oracleHome)
            throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException {
        originalInvLoc = System.getProperty(INV_PTR_LOC);
        File invPtrLoc = new File(oracleHome, "oraInst.loc");
        if (invPtrLoc.exists())
            System.setProperty(INV_PTR_LOC, invPtrLoc.getPath());
        session = new OiicStandardInventorySession("", "");
        try {
            session.initSession(0);
        } catch (OiiiInventoryDoesNotExistException e) {
            releaseInventoryLoc();
            throw e;
        }
    }

    /**
     * Returns the home registered at this location in the inventory opened by
     * getReadLocOnInventory, or null when it is not registered.
     */
    public static OiiiOracleHomeInfo getOracleHomeInfoFromInventory(String oracleHome) throws IOException {
        return session.getInstallAreaControl().getInstallInventory().getHomeWithLocation(oracleHome);
    }

    public static void releaseInventoryLoc() {
        if (session != null)
            session.endSession();
        session = null;
        if (originalInvLoc != null)
            System.setProperty(INV_PTR_LOC, originalInvLoc);
        else
            System.clearProperty(INV_PTR_LOC);
    }
}
