/*
 * Determines what kind of installation a home directory holds by reading the installer inventory.
 * Each public inventory query first points the installer's "oracle.installer.invPtrLoc" system
 * property at a location: a Program Files folder on Windows, otherwise the home's own oraInst.loc
 * if that file exists. It then opens a standard inventory session, looks the home up by path and
 * inspects its components, and calls clearInvSettings to restore the property and end the session.
 * The session and inventory live in static fields shared by every method, so calls must not
 * overlap.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

/**
 * A utility class having method to get type of oracle home.
 * Sometime we required to know the type of oracle home on which curtain operation is
 * required to be performed.
 */
public class OracleHomeTypeUtil {


    /**
     * Top-level component names, compared with case-sensitive equals against inventory names in
     * getOracleHomeType and getTopComponentExternalName.
     */
    private static final String WEBTIER_CD_TOP_LEVEL_COMPONENT_NAME = "oracle.as.webtiercd.top";

    private static final String CLASSIC_TOP_LEVEL_COMPONENT_NAME = "oracle.classicwls.top";
    
    private static final String IDM_TOP_LEVEL_COMPONENT_NAME = "oracle.as.im.top";
    
    private static final String SOA_TOP_LEVEL_COMPONENT_NAME = "oracle.as.soa.top";
    
    private static final String WEBCENTER_TOP_LEVEL_COMPONENT_NAME = "oracle.as.webcenter.top";
    
    private static final String OWLCS_TOP_LEVEL_COMPONENT_NAME = "oracle.communications.top";
    
    private static final String APPDEV_TOP_LEVEL_COMPONENT_NAME = "oracle.as.appdev.top";
    
    private static final String ECM_TOP_LEVEL_COMPONENT_NAME = "oracle.as.ecm.top";
    
    private static final String ATGPF_TOP_LEVEL_COMPONENT_NAME = "oracle.atgpf.top";
    
    private static final String OVAB_TOP_LEVEL_COMPONENT_NAME = "oracle.ovab.top";

   /** 
    * Returns the type of oracle home whose Oracle home path is passes as argument 
    * @param oracleHome
    * @return type of oracle home
    * @throws OiitTargetLockNotAvailableException
    * @throws IOException
    * @throws OiiiInventoryDoesNotExistException
    */
    public static int getOracleHomeType(String oracleHome) throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException {
        
        // A null, empty or whitespace-only home is rejected before any system property is touched,
        // so nothing needs restoring on this path.
        if(oracleHome == null || oracleHome.trim().equalsIgnoreCase("")){
            throw new IllegalArgumentException("Oracle Home can not be null or blank");
        }
        // Stays UNKNOWN (6) when no inventory is obtained, the home is not registered, or no
        // top-level component name matches.
        int retVal = UNKNOWN;
    	File tmpInvPtrLoc = null;
        // Saved so clearInvSettings can put it back afterwards; null means the property was unset
        // and will be cleared instead.
        String originalInvLoc = System.getProperty("oracle.installer.invPtrLoc");
        try {
            // On Windows the pointer ignores the home and goes to a Program Files folder. The
            // ProgramFiles variable is preferred, then SYSTEMDRIVE, then a fixed C: path; for
            // example, with only SYSTEMDRIVE "D:" set, the value becomes "D:\Program
            // Files\Oracle".
            if(System.getProperty("os.name").startsWith("Win")){
                String programFiles = System.getenv("ProgramFiles");
                if(programFiles != null){
                    System.setProperty("oracle.installer.invPtrLoc",  (programFiles + File.separator + "Oracle"));
                } else {
                    String systemDrive = System.getenv("SYSTEMDRIVE");
                    if(systemDrive != null){
                        System.setProperty("oracle.installer.invPtrLoc", (systemDrive + File.separator + "Program Files" + File.separator + "Oracle"));
                    } else {
                        System.setProperty("oracle.installer.invPtrLoc", ("C:\\Program Files\\Oracle"));
                    }
                }
            } else {
                //Check in OracleHome
                String invPtrLoc = oracleHome + File.separator + "oraInst.loc";
                // Elsewhere the property changes only if <home>/oraInst.loc exists; otherwise
                // whatever value was already set is used as is.
                tmpInvPtrLoc = new File(invPtrLoc);
                if (tmpInvPtrLoc.exists())
                    System.setProperty("oracle.installer.invPtrLoc", invPtrLoc);
            }
        // Replaces any session left in the static field; initSession's declared exceptions
        // propagate to the caller after clearInvSettings has run.
        session = new OiicStandardInventorySession("","");     
        session.initSession(0);
        if(session != null && session.getInstallAreaControl() != null){
            inv = session.getInstallAreaControl().getInstallInventory();
        } else{
            System.out.println("session is null");
        }
        if(inv != null){
            // A null result means the inventory has no home at this location, and the type stays
            // UNKNOWN.
            OiiiOracleHomeInfo ohInfo = inv.getHomeWithLocation(oracleHome);
            if(ohInfo != null) {
                Vector topLevelComps = inv.getTopLevelComps(ohInfo.getIndex());
                if(topLevelComps != null){
                    // Every top-level component is checked with no break, so when several
                    // recognised names are present the last one in the vector decides; for
                    // example, SOA followed by WebCenter yields 4.
                    for(int i=0; i<topLevelComps.size(); i++){
                        OiiiCompInvEntry compInvEntry  = inv.getCompInvEntry((OiiiCompInstallID) topLevelComps.get(i), ohInfo.getIndex());
                        String topCompName = compInvEntry.getCompInstallID().getName();
                        if(topCompName != null){
                            if(topCompName.equals(WEBTIER_CD_TOP_LEVEL_COMPONENT_NAME)){
                                retVal = WEBTIER;
                            } else if(topCompName.equals(CLASSIC_TOP_LEVEL_COMPONENT_NAME)){
                                retVal = CLASSIC;
                            } else if(topCompName.equals(IDM_TOP_LEVEL_COMPONENT_NAME)){
                                retVal = IDM;
                            } else if(topCompName.equals(SOA_TOP_LEVEL_COMPONENT_NAME)){
                                retVal = SOA;
                            } else if(topCompName.equals(WEBCENTER_TOP_LEVEL_COMPONENT_NAME)){
                                retVal = WEBCENTER;
                            } else if(topCompName.equals(OWLCS_TOP_LEVEL_COMPONENT_NAME)){
                                retVal = OWLCS;
                            } else if(topCompName.equals(APPDEV_TOP_LEVEL_COMPONENT_NAME)){
                                retVal = APPDEV;
                            } else if(topCompName.equals(ECM_TOP_LEVEL_COMPONENT_NAME)){
                                retVal = ECM;
                            } else if(topCompName.equals(ATGPF_TOP_LEVEL_COMPONENT_NAME)){
                                retVal = ATGPF;
                            } else if(topCompName.equals(OVAB_TOP_LEVEL_COMPONENT_NAME)){
                                retVal = OVAB;
                            }
                        }
                    }
                }
            }
        }
        } finally {
        // The property is restored and the session closed only after all inventory reads are done,
        // since the reads need the session open, and also when one of them throws.
        clearInvSettings(originalInvLoc);
        }
        return retVal;
    }
    
    /** 
     * Returns name and version of the top level components installed in the Oracle home passed as argument
     * @param oracleHome
     * @return list of top level components, or null if none was found
     * @throws OiitTargetLockNotAvailableException
     * @throws IOException
     * @throws OiiiInventoryDoesNotExistException
     */
     public static List<OUIComponentEntity> getTopLevelComponentDetails(String oracleHome) throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException {
    	 if(oracleHome == null || oracleHome.trim().equalsIgnoreCase("")){
             throw new IllegalArgumentException("Oracle Home can not be null or blank");
         }
         // Receives one entity per top-level component, holding its name and version string, in
         // the inventory vector's order.
         List<OUIComponentEntity> retVal = new ArrayList<OUIComponentEntity>();
         File tmpInvPtrLoc = null;
         String originalInvLoc = System.getProperty("oracle.installer.invPtrLoc");
         try {
             if(System.getProperty("os.name").startsWith("Win")){
                 String programFiles = System.getenv("ProgramFiles");
                 if(programFiles != null){
                     System.setProperty("oracle.installer.invPtrLoc",  (programFiles + File.separator + "Oracle"));
                 } else {
                     String systemDrive = System.getenv("SYSTEMDRIVE");
                     if(systemDrive != null){
                         System.setProperty("oracle.installer.invPtrLoc", (systemDrive + File.separator + "Program Files" + File.separator + "Oracle"));
                     } else {
                         System.setProperty("oracle.installer.invPtrLoc", ("C:\\Program Files\\Oracle"));
                     }
                 }
             } else {
			 //Check in OracleHome
                String invPtrLoc = oracleHome + File.separator + "oraInst.loc";
             	tmpInvPtrLoc = new File(invPtrLoc);
                 if (tmpInvPtrLoc.exists())
                    System.setProperty("oracle.installer.invPtrLoc", invPtrLoc);
             }
         // Same session setup as getOracleHomeType; exceptions from initSession propagate after
         // clearInvSettings runs.
         session = new OiicStandardInventorySession("","");     
         session.initSession(0);
         if(session != null && session.getInstallAreaControl() != null){
             inv = session.getInstallAreaControl().getInstallInventory();
         } else{
             System.out.println("session is null");
         }
         if(inv != null){
             // If the home is not registered, the list stays empty and the method returns null.
             OiiiOracleHomeInfo ohInfo = inv.getHomeWithLocation(oracleHome);
             if(ohInfo != null) {
                 Vector topLevelComps = inv.getTopLevelComps(ohInfo.getIndex());
                 for(int i=0; topLevelComps != null && i<topLevelComps.size(); i++){
                     OiiiCompInvEntry compInvEntry  = inv.getCompInvEntry((OiiiCompInstallID) topLevelComps.get(i), ohInfo.getIndex());
                     OUIComponentEntity entity = new OUIComponentEntity();
                     entity.setName(compInvEntry.getCompInstallID().getName());
                     entity.setVersion(compInvEntry.getCompInstallID().getVersion().getVerString());                     
                     retVal.add(entity);
                 }
             }
         }
         } finally {
         clearInvSettings(originalInvLoc);
         }
         // An empty list is turned into null, so callers must test for null rather than for an
         // empty list.
         if(retVal.size() == 0)
        	 return null;
         else
        	 return retVal;
     }

     /**
      * Check whether the particular component with given name or versionis installed in given oracle home
      * @param oracleHome
      * @param compName
      * @param compVersion
      * @return true if component is installed
      * @throws OiitTargetLockNotAvailableException
      * @throws IOException
      * @throws OiiiInventoryDoesNotExistException
      */
     public static boolean isComponentInstalled(String oracleHome, String compName, String compVersion ) throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException {
    	 if(oracleHome == null || oracleHome.trim().equalsIgnoreCase("")){
             throw new IllegalArgumentException("Oracle Home can not be null or blank");
         }
         File tmpInvPtrLoc = null;
         String originalInvLoc = System.getProperty("oracle.installer.invPtrLoc");
         try {
             if(System.getProperty("os.name").startsWith("Win")){
                 String programFiles = System.getenv("ProgramFiles");
                 if(programFiles != null){
                     System.setProperty("oracle.installer.invPtrLoc",  (programFiles + File.separator + "Oracle"));
                 } else {
                     String systemDrive = System.getenv("SYSTEMDRIVE");
                     if(systemDrive != null){
                         System.setProperty("oracle.installer.invPtrLoc", (systemDrive + File.separator + "Program Files" + File.separator + "Oracle"));
                     } else {
                         System.setProperty("oracle.installer.invPtrLoc", ("C:\\Program Files\\Oracle"));
                     }
                 }
             } else {
			 //Check in OracleHome
                String invPtrLoc = oracleHome + File.separator + "oraInst.loc";
             	tmpInvPtrLoc = new File(invPtrLoc);
                 if (tmpInvPtrLoc.exists())
                    System.setProperty("oracle.installer.invPtrLoc", invPtrLoc);
             }
         session = new OiicStandardInventorySession("","");     
         session.initSession(0);
         if(session != null && session.getInstallAreaControl() != null){
             inv = session.getInstallAreaControl().getInstallInventory();
         } else{
             System.out.println("session is null");
         }
         // Stays false unless one component matches both name and version.
         boolean bRetVal = false;
         if(inv != null){
             OiiiOracleHomeInfo ohInfo = inv.getHomeWithLocation(oracleHome);
             if(ohInfo != null) {
                 // Scans every component of the home, not just top-level ones. Only
                 // OiiiInstallCompInvEntry elements are compared, and any other element type is
                 // skipped.
                 Vector allPatchSets = inv.getAllCompsVect(ohInfo.getIndex());
                 for(int i=0; i<allPatchSets.size(); i++){
                	 if(allPatchSets.get(i) instanceof OiiiInstallCompInvEntry){
                		 OiiiInstallCompInvEntry compInv = (OiiiInstallCompInvEntry) allPatchSets.get(i);
                		 // Name and version string must both match exactly, so a null compName or
                		 // null compVersion never matches. For example, asking for version "1.0"
                		 // does not match an installed "1.0.0". The loop stops at the first hit.
                		 if(compName != null && compName.equals(compInv.getCompInstallID().getName()) && compInv.getVersion().getVerString().equals(compVersion)){
                			 bRetVal = true;
                			 break;
                		 }
                	 }
                 }
             }
         }
         return bRetVal;
         } finally {
         // Cleanup runs whether or not a match was found, and also when an exception occurred
         // earlier.
         clearInvSettings(originalInvLoc);
         }
     }

     
     
    /**
     * Restores or clears the pointer property first, so the fresh session opened next reads the
     * inventory under the caller's original setting. It then closes that session too, leaving the
     * static session and inv fields referring to it. Every exception is swallowed so the query's
     * result is still returned.
     */
    private static void clearInvSettings(String originalInvLoc){
        try {
            if(originalInvLoc != null)
                System.setProperty("oracle.installer.invPtrLoc", originalInvLoc);
            else
                System.clearProperty("oracle.installer.invPtrLoc");
            // Ends the session used by the query before a new one replaces it in the field.
            closeInventorySession();
            session = new OiicStandardInventorySession("","");     
            // initSession failures are ignored here; if the session is unusable, any exception
            // from the next line is caught by the outer catch.
            try {
                session.initSession(0);
            } catch (OiiiInventoryDoesNotExistException e) {
            } catch (OiitTargetLockNotAvailableException e) {
            } catch (IOException e) {
            } 
            inv = session.getInstallAreaControl().getInstallInventory();
            closeInventorySession();
        } catch(Exception e){
            
        }
    }
    
    /**
     * Closes the inventory session
     */
    private static void closeInventorySession() {
        // Failures from endSession are discarded so cleanup never throws.
        try {
            if (session != null) {
                session.endSession();
            }
        } catch (Exception e) {
         //Will be ignored in any case.
        }
    }
    
    /**
     * Returns the display name of the given top level component
     * @param topCompName
     * @return display name, or null if the component is not known
     */
    public static String getTopComponentExternalName(String topCompName){
        // Only eight names have display strings; OWLCS, OVAB and any other name fall through and
        // return null.
        if(topCompName != null){
            if(topCompName.equals(WEBTIER_CD_TOP_LEVEL_COMPONENT_NAME)){
                return "Oracle Webtier Utilites";
            } else if(topCompName.equals(CLASSIC_TOP_LEVEL_COMPONENT_NAME)){
                return "Oracle Portals, Forms, Reports & Discover";
            } else if(topCompName.equals(IDM_TOP_LEVEL_COMPONENT_NAME)){
                return "Oracle Identity Manager";
            } else if(topCompName.equals(SOA_TOP_LEVEL_COMPONENT_NAME)){
                return "Oracle SOA";
            } else if(topCompName.equals(WEBCENTER_TOP_LEVEL_COMPONENT_NAME)){
                return "Oracle WebCenter Portal";
            } else if(topCompName.equals(APPDEV_TOP_LEVEL_COMPONENT_NAME)){
                return "Oracle Appdev";
            } else if(topCompName.equals(ECM_TOP_LEVEL_COMPONENT_NAME)){
                return "Oracle Enterprise Content Management";
            } else if(topCompName.equals(ATGPF_TOP_LEVEL_COMPONENT_NAME)){
                return "Oracle ATGPF";
            } 
        }
        return null;
    }
    
    /**
     * @param args
     * @throws OiitTargetLockNotAvailableException
     * @throws IOException
     * @throws OiiiInventoryDoesNotExistException
     */
    public static void main(String[] args) throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException {
        // Requires at least one argument, and a missing args[0] throws
        // ArrayIndexOutOfBoundsException. Only the first five types and UNKNOWN have their own
        // message; OWLCS, APPDEV, ECM, ATGPF and OVAB reach default and print the same text as
        // UNKNOWN.
        int oracleHomeType = getOracleHomeType(args[0]);
        switch(oracleHomeType){
        case OracleHomeTypeUtil.WEBTIER:
            System.out.println("Webtier Oracle Home");
            break; 
        case OracleHomeTypeUtil.CLASSIC:
            System.out.println("Classic Oracle Home");
            break; 
        case OracleHomeTypeUtil.IDM:
            System.out.println("IdM Oracle Home");
            break;
        case OracleHomeTypeUtil.SOA:
            System.out.println("SOA Oracle Home");
            break;
        case OracleHomeTypeUtil.WEBCENTER:
            System.out.println("Webcenter Oracle Home");
            break;
        case OracleHomeTypeUtil.UNKNOWN:
            System.out.println("Unknown Oracle Home");
            break;
        default :
            System.out.println("Unknown Oracle Home");
            break;
        }
    }
    /**
     *  Constant that represents Webtier Oracle Home type. 
     */
    public final static int WEBTIER = 0;
    /**
     *  Constant that represents Classic Oracle Home type. 
     */
    public final static int CLASSIC = 1;
    /**
     *  Constant that represents IDM Oracle Home type. 
     */
    public final static int IDM = 2;
    /**
     *  Constant that represents SOA Oracle Home type. 
     */
    public final static int SOA = 3;
    /**
     *  Constant that represents Webcenter Oracle Home type. 
     */
    public final static int WEBCENTER = 4;
    
    /**
     *  Constant that represents OWLCS Oracle Home type. 
     */
    public final static int OWLCS = 5;
    /**
     *  Constant that represents an unknown Oracle Home type. 
     */
    public final static int UNKNOWN = 6;
    
    /**
     *  Constant that represents APPDEV Oracle Home type. 
     */
    public final static int APPDEV = 7;
    
    /**
     *  Constant that represents ECM Oracle Home type. 
     */
    public final static int ECM = 8;
    
    /**
     *  Constant that represents ATG PF Oracle Home type. 
     */
    public final static int ATGPF = 9;
    
    /**
     *  Constant that represents OVAB Oracle Home type. 
     */
    public final static int OVAB = 10;

    /**
     * Oracle Inventory Integration Controller used to connect to the Inventory.
     */
    private static OiicStandardInventorySession session = null;  
    /**
     *  Instance variable that represents the Installer Inventory.
     */
    private static OiiiInstallInventory inv = null;  
}
