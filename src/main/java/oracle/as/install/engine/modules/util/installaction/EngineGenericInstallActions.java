/*
 * Installer lifecycle hooks that adjust an Oracle home and the oracle_common directory beside it
 * around the copy and configuration phases. In patch set mode, executeBeforeCopy backs up
 * inventory/Scripts/ext/jlib into a timestamped directory and keeps its path in the static
 * backupDirLocn. executeAfterCopy later reads that field to restore the backup, so the two must
 * run in that order within one JVM. executeAfterCopy also installs the prereq folder from the
 * bootstrap directory, rewrites oraparam.ini in both homes, swaps the deinstall roadmap into a
 * shiphome jar and replaces Start Menu shortcuts. executeBeforeConfig extends java.library.path.
 * Most steps catch and print or log their own exceptions, so one failure does not stop the later
 * steps.
 */
package oracle.as.install.engine.modules.util.installaction;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.util.InstallUtils;
import oracle.as.install.engine.modules.install.util.InventoryComponentUtilities;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.finish.GenericFinishUtilities;
import oracle.as.install.engine.modules.util.fileutils.INIFileReaderUtilities;
import oracle.as.install.engine.modules.util.shortcututil.ShortcutUtilities;
import oracle.as.install.engine.modules.util.shortcututil.xml.CreationList;
import oracle.as.install.engine.modules.util.shortcututil.xml.RemovalList;
import oracle.as.install.engine.modules.util.shortcututil.xml.RemoveShortcutItem;
import oracle.as.install.engine.modules.util.shortcututil.xml.ShortcutItem;
import oracle.as.install.engine.modules.util.shortcututil.xml.ShortcutList;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

/**
 * Only executeBeforeCopy, executeAfterCopy and executeBeforeConfig do work; the other hooks are
 * empty.
 */
public class EngineGenericInstallActions implements InstallActionProviderNew {
  Logger logger =
      Logger.getLogger("oracle.as.install.engine.modules.util.installaction.EngineGenericInstallActions");
  /**
   * A complete key=value line. It is written verbatim after the EXT_JLIB line of oracle_common's
   * oraparam.ini when the [Oracle] section has no INSTALL_CLASS value.
   */
  private static final String INSTALL_CLASS =
      "INSTALL_CLASS=oracle.sysman.oio.oioc.OiocOneClickInstaller";
  private static final String PREREQ_FOLDER_NAME = "prereq";

    private static String OH_PREREQ_DIR_LOCATION =
        "inventory" + File.separator + "Scripts";

    /**
     * A complete key=value line inserted into the home's oraparam.ini. On a Unix separator it
     * reads PREREQ_CONFIG_LOCATION=../../inventory/Scripts/prereq, which is the same folder
     * executeAfterCopy copies the prereqs into.
     */
    private static String PREREQ_CONFIG_LOCATION =
        "PREREQ_CONFIG_LOCATION=.." + File.separator + ".." +
        File.separator + OH_PREREQ_DIR_LOCATION + File.separator +
        PREREQ_FOLDER_NAME;

    /**
     * Set only by executeBeforeCopy in patch set mode and read by the restore methods. It stays
     * null unless that hook has run first in the same JVM.
     */
    private static String backupDirLocn = null;
    private static final String SHORTCUT_RESOURCE = 
  "oracle.as.install.engine.modules.util.installaction.resources.CommonShortcutResources"; 

    /**
     * Calls InstallUtils.setARUIDandDescription on the canonical path of the home and of its
     * oracle_common sibling, each only if it exists. Each call has its own try, so a failure on
     * the home still lets oracle_common be processed.
     */
    private void updateARUID(String oracleHome) {
        File oracleHomeDir = new File(oracleHome);
        File oracleCommonDir = new File(oracleHome + "/../oracle_common");

        if (oracleHomeDir.exists()) {
            try {
               InstallUtils.setARUIDandDescription(oracleHomeDir.getCanonicalPath());
            } catch (Exception e) {
                logger.log(ODLLevel.ERROR, e.getMessage(), e);
            }
        }

        if (oracleCommonDir.exists()) {
            try {
               InstallUtils.setARUIDandDescription(oracleCommonDir.getCanonicalPath());
            } catch (Exception e) {
                logger.log(ODLLevel.ERROR, e.getMessage(), e);
            }
        }
    }
    @Override
	public void executeAfterCopy() {
		// The home is resolved the same way here, in restoreExtJlibForPatchSet and in
		// executeBeforeCopy: the InstallManager value first, then ORACLE_HOME from DataCenter.
		// Keeping these identical makes the backup and the restore point at the same directory.
		String oracleHomeLocation =
            InstallManager.getOracleHomeForCreatingRootFile();
        if (oracleHomeLocation == null) {
            oracleHomeLocation =
                    DataCenter.getInstance().getValue("ORACLE_HOME");

        }

        updateARUID(oracleHomeLocation);

        // If BOOTSTRAP_DIR is unset, File(null, "prereq") resolves to a plain relative "prereq".
        // That folder is then looked up in the working directory.
        String scratchPath = System.getProperty("BOOTSTRAP_DIR");
        File prereqFolderScratch =
            new File(scratchPath, PREREQ_FOLDER_NAME);
        // If the source directory is not found ----nothing to copy
        if (prereqFolderScratch.isDirectory() == false) {
            logger.log(ODLLevel.WARNING, "Source Directory Does not exist: " +
                       prereqFolderScratch.getAbsolutePath());
        } else // isDirectory==true
        {
            // The target is <home>/inventory/Scripts/prereq. An existing one is removed first so
            // that files from an earlier install do not survive alongside the new set. The copy
            // itself is given the parent inventory/Scripts, not prereqFolderOH.
            File prereqFolderOH =
                new File(oracleHomeLocation + File.separator +
                         OH_PREREQ_DIR_LOCATION, PREREQ_FOLDER_NAME);
            // If the destination is already present---remove it
            if (prereqFolderOH.isDirectory() == true) {
                logger.log(ODLLevel.INFO, "Removing Old Prereqs: " +
                           prereqFolderOH.getAbsolutePath());
                GenericFinishUtilities.removeDirRecursively(prereqFolderOH);
            }
            // A copy failure is only logged; the oraparam, restore, jar and shortcut steps still
            // run.
            try {
                // Copy!!
                GenericFinishUtilities.copyDirRecursively(prereqFolderScratch,
                                                          new File(oracleHomeLocation +
                                                                   File.separator +
                                                                   OH_PREREQ_DIR_LOCATION));
            } catch (IOException e) {
                //Not Fatal
                //Just log an error
                logger.log(ODLLevel.ERROR,
                           "Error while copying the prereq folder: " +
                           e.getMessage(), e);
            }
        }
        // Order matters. restoreExtJlibForPatchSet may replace oracle_common's ext/jlib from the
        // backup, and createDeinstallJar then patches a jar inside that same directory. Reversing
        // them would overwrite the patched jar with the backup copy.
        modifyOraParamIni(new File(oracleHomeLocation + File.separator +
                                   "oui" + File.separator + "oraparam.ini"));
        modifyOraparamForCommonHome(oracleHomeLocation);
        restoreExtJlibForPatchSet();//Restoring of previous ext/jlib for patch set
        // Separate try blocks mean that a failed jar rewrite still lets the shortcuts be updated.
        try {
            createDeinstallJar(oracleHomeLocation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            modifyCommonHomeShortcut(oracleHomeLocation);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	@Override
	public void executeAfterConfig() {

	}

	@Override
	public void executeAfterDeinstall() {

	}

	@Override
	public void executeBeforeConfig() {
        // Uses DataCenter's ORACLE_HOME directly, without the InstallManager lookup used by the
        // other hooks.
        addOracleHomeLibAndJREToLibraryPath(DataCenter.getInstance().getValue("ORACLE_HOME"));

	}

	/**
	 * Buffers the whole file in memory with edits applied, then overwrites it in place. A missing
	 * file is left alone, and any exception is printed and leaves the rest of executeAfterCopy
	 * running.
	 */
	private void modifyOraParamIni(File oraparamFile) {
        if (oraparamFile.exists()) {
            try {

                BufferedReader in =
                    new BufferedReader(new FileReader(oraparamFile));
                StringBuilder sBuilder = new StringBuilder();
                String sTemp = null;
                while ((sTemp = in.readLine()) != null) {
                    // Substring match, so any line containing EXT_JLIB qualifies. The lookup reads
                    // the file on disk, which is not rewritten until the loop ends, and the prereq
                    // line is added only when PREREQ_CONFIG_LOCATION is absent or empty in
                    // [Oracle].
                    if (sTemp.indexOf("EXT_JLIB") != -1) {
                        sBuilder.append(sTemp);
                        sBuilder.append("\n");

                        INIFileReaderUtilities iniFileReaderUtil =
                            new INIFileReaderUtilities(oraparamFile);
                        String value =
                            iniFileReaderUtil.getPropertyValueForSection("Oracle",
                                                                         "PREREQ_CONFIG_LOCATION");
                        if (value == null || value.length() == 0) {
                            sBuilder.append(PREREQ_CONFIG_LOCATION);
                            sBuilder.append("\n");
                            sBuilder.append("\n");
                        }
                    } else if (sTemp.indexOf("UMASK") != -1) {
                        // Every line containing UMASK anywhere, including one such as
                        // "#UMASK=022", is replaced by the single line UMASK=027.
                        sBuilder.append("UMASK=027");
                        sBuilder.append("\n");
                    } else {
                        sBuilder.append(sTemp);
                        sBuilder.append("\n");
                    }
                }
                // The reader is closed before FileWriter truncates the same file; the content
                // already lives in sBuilder.
                in.close();
                in = null;

                PrintWriter out =
                    new PrintWriter(new FileWriter(oraparamFile));
                out.print(sBuilder.toString());
                // println adds one more line separator after the rebuilt content, which already
                // ends in "\n".
                out.println();
                out.flush();
                out.close();
                out = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Runs only when oracle_common exists beside the home. It first picks a JDK from the home,
     * then rewrites oracle_common/oui/oraparam.ini so JRE_LOCATION points at it, and adds
     * INSTALL_CLASS after the EXT_JLIB line when that key is missing.
     */
    private void modifyOraparamForCommonHome(String oracleHome){
        if (oracleHome != null){
            // Only when oracle_common exists next to ORACLE_HOME
            File commonHome = new File(oracleHome + "/../oracle_common");
            if (commonHome.exists()){
                // Find JRockit/JDK in oracle_home
                File[] oracleHomeFiles = new File(oracleHome).listFiles();
                String jdkPath = null; 
                // The first child named jdk or jrockit (any case) that contains jre/bin/java, or
                // java.exe on Windows, wins, in listFiles order. If none qualifies, jdkPath stays
                // null and JRE_LOCATION lines are kept as they are.
                for (File f :oracleHomeFiles){
                    // Check for jrockit or jdk
                    if (f.getName().equalsIgnoreCase("jdk") || f.getName().equalsIgnoreCase("jrockit")){
                       String javaExe = "java";
                       if (System.getProperty("os.name").toLowerCase().startsWith("win")) {
                           javaExe = "java.exe"; 
                       }  
                       if (new File(f.getAbsolutePath() + "/jre/bin/" + javaExe).exists()){
                           jdkPath = f.getAbsolutePath();
                           break;
                       }
                    }
                }// for over
               
                File commonHomeOraparam =  new File(commonHome.getAbsolutePath() + "/oui/oraparam.ini");
                if (commonHomeOraparam.exists()){
                    try{
                        BufferedReader in =
                            new BufferedReader(new FileReader(commonHomeOraparam));
                        StringBuilder sBuilder = new StringBuilder();
                        String sTemp = null;
                        while ((sTemp = in.readLine()) != null) {
                            // For a home at /u01/oh with a usable jdk child, an active
                            // JRE_LOCATION line becomes JRE_LOCATION=/u01/oh/jdk/jre. Only lines
                            // whose first character is # count as commented out.
                            if (sTemp.indexOf("JRE_LOCATION") != -1){
                                // commented-out entry, dont change anything
                                if (sTemp.startsWith("#")){
                                   sBuilder.append(sTemp);
                                   sBuilder.append("\n");
                                   continue;
                                }

                                // Set the new jre location

                                // Check if we got jdk path

                                if (jdkPath != null){
                                    // set the new path
                                    sBuilder.append("JRE_LOCATION=" + new File(jdkPath, "jre").getAbsolutePath());
                                    sBuilder.append("\n");
                                }else{
                                    sBuilder.append(sTemp);
                                    sBuilder.append("\n");
                                }
                                // Skips the EXT_JLIB test, so a JRE_LOCATION line is emitted once
                                // and never followed by INSTALL_CLASS.
                                continue;
                            }
                            
                            
                            if (sTemp.indexOf("EXT_JLIB") != -1) {
                                sBuilder.append(sTemp);
                                sBuilder.append("\n");
                                // As in modifyOraParamIni, the check reads the unmodified file on
                                // disk, not the lines built so far.
                                INIFileReaderUtilities iniFileReaderUtil =
                                    new INIFileReaderUtilities(commonHomeOraparam);
                                String value =
                                    iniFileReaderUtil.getPropertyValueForSection("Oracle",
                                                                                 "INSTALL_CLASS");
                                if (value == null || value.length() == 0) {
                                    sBuilder.append(INSTALL_CLASS);
                                    sBuilder.append("\n");
                                    sBuilder.append("\n");
                                }
                            } else {
                                sBuilder.append(sTemp);
                                sBuilder.append("\n");
                            }
                        } // while over

                        in.close();
                        in = null;

                        PrintWriter out =
                        new PrintWriter(new FileWriter(commonHomeOraparam));
                        out.print(sBuilder.toString());
                        out.println();
                        out.flush();
                        out.close();
                        out = null;
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                        
                }
                        
            }
            
        }
            
    }
    
    
    /**
     * Appends <home>/lib/ and <home>/jdk/jre/lib/i386/ to the current value. For a home at /u01/oh
     * on Unix, ":/u01/oh/lib/:/u01/oh/jdk/jre/lib/i386/" is added to the end.
     */
    private void addOracleHomeLibAndJREToLibraryPath(String oracleHome) {
    	String JAVA_LIBRARY_PATH = 
    		System.getProperty("java.library.path") + File.pathSeparator + oracleHome +
        File.separator + "lib" + File.separator + File.pathSeparator + 
        oracleHome + File.separator + "jdk" + File.separator + "jre" + 
        File.separator + "lib" + File.separator + "i386" + File.separator; 
    	System.setProperty("java.library.path", JAVA_LIBRARY_PATH);
    	System.out.println("JAVA.LIBRARY.PATH:" + JAVA_LIBRARY_PATH);
    	
    	// Reset the cached paths so the class loader rereads java.library.path
    	try { 
    		// ClassLoader keeps the parsed library path in the private static field sys_paths.
    		// Clearing it makes the next native library load reparse java.library.path; changing
    		// the property alone would not be seen.
    		Field fieldSysPath = ClassLoader.class.getDeclaredField("sys_paths");
    		fieldSysPath.setAccessible(true);
    		// Because sys_paths is static, Field.set ignores the object argument, so the null
    		// returned by System.class.getClassLoader() is harmless. If the field is missing or
    		// inaccessible, the caught exceptions are dropped and only the property changes.
    		if (fieldSysPath != null)
    			fieldSysPath.set(System.class.getClassLoader(), null);
    		fieldSysPath.setAccessible(false);
		} catch (IllegalAccessException e) {
		} catch (NoSuchFieldException nfe) { 
		}
	  } 
    
  	/**
  	 * Only acts when oracle_common exists beside the home. It reads oracle_common's home name from
  	 * the inventory and removes the Universal Installer shortcut under that name. Then, once per
  	 * oracle_common, it creates Configure and Uninstall shortcuts in a numbered folder, saves the
  	 * list as XML and writes a .shortcut marker.
  	 */
  	private void modifyCommonHomeShortcut(String oracleHomeLocation)
  			throws OiitTargetLockNotAvailableException, IOException,
  			OiiiInventoryDoesNotExistException {
  	
  		String ohName;
  		File commonHomeLocn = new File(oracleHomeLocation + "/../oracle_common");
  		if (commonHomeLocn.exists()) {
  			// read location is needed by inventoryinfo
  			InventoryComponentUtilities.getReadLocOnInventory(commonHomeLocn
  					.getCanonicalPath());
  			OiiiOracleHomeInfo ohInfo = InventoryComponentUtilities
  					.getOracleHomeInfoFromInventory(commonHomeLocn
  							.getCanonicalPath());
  			ohName = ohInfo.getName();
  			InventoryComponentUtilities.releaseInventoryLoc();
  	
  			// Remove the shortcut from Oracle_Installation_Products
  			ShortcutList shortcutList = new ShortcutList();
  			CreationList creationList = new CreationList();
  			RemovalList removalList = new RemovalList();
  			shortcutList.setCreationList(creationList);
  			shortcutList.setRemovalList(removalList);
  			RemoveShortcutItem removeOUIShortcut = new RemoveShortcutItem();
  			// For a home named OH1, the folder becomes "Oracle - OH1\Oracle Installation
  			// Products". In this first pass the creation list is empty, so only the removal is
  			// processed.
  			removeOUIShortcut.setFolderName("Oracle - " + ohName
  					+ "\\Oracle Installation Products");
  			removeOUIShortcut.setItemName("Universal Installer");
  			shortcutList.getRemovalList().getRemoveShortcutItem().add(
  					removeOUIShortcut);
  			try {
  				ShortcutUtilities.processShortcutList(shortcutList, null);
  			} catch (Exception e) {
  	
  				e.printStackTrace();
  			}
  			// Fresh removal list for the new shortcuts
  			removalList = new RemovalList();
  			shortcutList.setRemovalList(removalList);
  			// The .shortcut marker written at the end makes this block run once per oracle_common.
  			if (isShortcutCreatedAlready(commonHomeLocn.getCanonicalPath()) == false) {
  				String oracleHome = commonHomeLocn.getCanonicalPath();
  				// Backslash paths: these shortcuts target the Windows layout of oracle_common.
  				String configureAppServerLink = oracleHome
  						+ "\\common\\bin\\config.cmd";
  				String unInstallLink = oracleHome + "\\oui\\bin\\setup.exe";
  				String fileName = oracleHome + "\\install\\config\\shortcutList.xml";
  				// Two-step lookup: the FolderName template gets the number from getFolderId
  				// substituted in, and that result is then used as a key for a second lookup that
  				// gives the displayed folder name.
  				String baseFolderName = GenericResourceUtil.getMessage(SHORTCUT_RESOURCE,
  				"FolderName"); 
  				baseFolderName = GenericResourceUtil.replaceString(baseFolderName,
              new String[] { "" + getFolderId() });
        String folderName = GenericResourceUtil.getMessage(SHORTCUT_RESOURCE,
  				baseFolderName); 
  				String configureAppServerLinkName = GenericResourceUtil.getMessage(SHORTCUT_RESOURCE,
  				"Configure Application Server");
  				String unInstallLinkName = GenericResourceUtil.getMessage(SHORTCUT_RESOURCE,
  				"Uninstall");
  				String configureAppServerLinkWorkingDirectory = oracleHome
  						+ "\\install\\bin";
  				String unInstallLinkWorkingDirectory = oracleHome + "\\oui\\bin";
  	
  				ShortcutItem configureAppShortcutItem = new ShortcutItem();
  				configureAppShortcutItem.setExecutable(configureAppServerLink);
  				configureAppShortcutItem.setFolderName(folderName);
  				configureAppShortcutItem.setItemName(configureAppServerLinkName);
  				configureAppShortcutItem
  						.setWorkingDirectory(configureAppServerLinkWorkingDirectory);
  				// The Configure shortcut runs config.cmd with no arguments, while Uninstall runs
  				// setup.exe with -deinstall. Each uses its own executable as the icon.
  				configureAppShortcutItem.setParameters("");
  				configureAppShortcutItem.setIconFile(configureAppServerLink);
  				shortcutList.getCreationList().getShortcutItem().add(
  						configureAppShortcutItem);
  	
  				ShortcutItem unistallShortcutItem = new ShortcutItem();
  				unistallShortcutItem.setExecutable(unInstallLink);
  				unistallShortcutItem.setFolderName(folderName);
  				unistallShortcutItem.setItemName(unInstallLinkName);
  				unistallShortcutItem
  						.setWorkingDirectory(unInstallLinkWorkingDirectory);
  				unistallShortcutItem.setParameters("-deinstall");
  				unistallShortcutItem.setIconFile(unInstallLink);
  				shortcutList.getCreationList().getShortcutItem().add(
  						unistallShortcutItem);
  	
  				// The removal items name the same folder and item names as the created ones, so
  				// the saved XML records how to remove exactly these shortcuts.
  				RemoveShortcutItem removeConfigureAppShortcutItem = new RemoveShortcutItem();
  				removeConfigureAppShortcutItem.setFolderName(folderName);
  				removeConfigureAppShortcutItem.setItemName(configureAppServerLinkName);
  				shortcutList.getRemovalList().getRemoveShortcutItem().add(
  						removeConfigureAppShortcutItem);
  	
  				RemoveShortcutItem removeUnistallShortcutItem = new RemoveShortcutItem();
  				removeUnistallShortcutItem.setFolderName(folderName);
  				removeUnistallShortcutItem.setItemName(unInstallLinkName);
  				shortcutList.getRemovalList().getRemoveShortcutItem().add(
  						removeUnistallShortcutItem);
  	
  				// Processing failures are only printed; the XML is still saved and the marker
  				// still created.
  				try {
  					ShortcutUtilities.processShortcutList(shortcutList, null);
  				} catch (Exception e) {
  	
  					e.printStackTrace();
  				}
  				try {
  					ShortcutUtilities.saveShortCutListXML(shortcutList, fileName);
  				} catch (Exception e) {
  					e.printStackTrace();
  				}
  				// The marker is created even if processing or saving failed, so later runs will
  				// not try again.
  				File f = new File(commonHomeLocn, ".shortcut");
  				f.createNewFile();
  			}
  	
  		}

    }  
  	
   /**
    * Probes the all-users Start Menu Programs directory, using the Documents and Settings layout
    * if it exists and the ProgramData layout otherwise. It tries FolderName with 1, 2, 3 and so
    * on, and returns the first number whose folder does not exist. If folders for 1 and 2 exist,
    * it returns 3.
    */
   private int getFolderId(){
	  String fixedPath = 
    	(System.getenv("SYSTEMDRIVE") + "\\Documents and Settings\\All Users\\Start Menu\\Programs\\"); 
	  if (new File(fixedPath).exists() == false){
     fixedPath = (System.getenv("SYSTEMDRIVE") + "\\ProgramData\\Microsoft\\Windows\\Start Menu\\Programs\\");
	  }

    String baseFolderName = GenericResourceUtil.getMessage(SHORTCUT_RESOURCE,
         "FolderName");
    int count = 1;
    boolean bFound = false;
    while (bFound == false){
    	File f =  new File(fixedPath + 
               GenericResourceUtil.replaceString(baseFolderName, new String[] { ""+count }));
    	if ( f.exists()){
    		count++;
    	} else {
    		bFound = true;
    	}
    }
    return count;
    }
  	
   /**
    * True only when the .shortcut marker file exists directly inside the given directory.
    */
   private boolean isShortcutCreatedAlready(String commonOracleHome){
	   File f = new File(commonOracleHome, ".shortcut");
	   if (f.exists()){
		   return true;
	   }
	   return false;
   }
   
   /**
    * Reads install.properties in oracle_common/inventory/Scripts/ext/jlib. Its
    * oracle.install.engine.shiphome.jar value is a semicolon-separated list of jar names in that
    * directory. The first jar containing an entry whose name includes roadmap_deinstall.xml is
    * rebuilt with that entry's content replaced by the classpath resource. A missing property
    * causes a NullPointerException, which executeAfterCopy catches.
    */
   private void createDeinstallJar(String oracleHomeLocation)
           throws FileNotFoundException, IOException {
       File commonHomeLocn = new File(oracleHomeLocation + "/../oracle_common");
       if (commonHomeLocn.exists()) {
           File inventoryScriptLocn = new File(commonHomeLocn.getAbsolutePath() + "/inventory/Scripts/ext/jlib/");
           File installPropertiesFile = new File(inventoryScriptLocn, "install.properties");
           FileInputStream installPropertiesFileStream = new FileInputStream(installPropertiesFile);
           Properties properties = new Properties();
           properties.load(installPropertiesFileStream);
           String[] jars = properties.getProperty("oracle.install.engine.shiphome.jar").split(";");
           properties = null;
           installPropertiesFileStream.close();
           installPropertiesFileStream = null;
           installPropertiesFile = null;
           File jarLocn = null;
           for (String s: jars) {
               ZipInputStream zis =
                   new ZipInputStream(new FileInputStream(inventoryScriptLocn.getAbsolutePath() + "/" + s));
               ZipEntry entry = null;
               // This break only leaves the entry loop; the check below stops the scan over jars
               // once one matched.
               while ((entry = zis.getNextEntry()) != null) {
                  if (entry.getName().indexOf("roadmap_deinstall.xml") != -1) {
                      jarLocn = new File(inventoryScriptLocn.getAbsolutePath() + "/" + s);
                      break;
                  }
           }
               zis.closeEntry();
          zis.close();
           zis = null;
           if (jarLocn != null) {
               break;
               }
           }

           if (jarLocn != null) {

               // The temp jar sits in the same directory as the original, so the final rename
               // stays within one directory.
               File tmpFile = File.createTempFile("shiphomeJar", ".jar", inventoryScriptLocn);

               ZipOutputStream newJar = new ZipOutputStream(new FileOutputStream(tmpFile));

               ZipFile originalJar = new ZipFile(jarLocn);

               Enumeration jarEntries = originalJar.entries();

               ZipEntry entry = null;

               ZipEntry destEntry = null;

               byte[] buffer = new byte[1024];

               while (jarEntries.hasMoreElements()) {

                   entry = ((ZipEntry) jarEntries.nextElement());
                   // A new entry holding only the name is used, so the original's stored sizes and
                   // CRC are not carried over. They would not match the replaced roadmap content.
                   destEntry = new ZipEntry(entry.getName());
                   newJar.putNextEntry(destEntry);
                   // A matching entry gets the resource bytes instead of its own. Directory
                   // entries are written with no data, and every other file entry is copied byte
                   // for byte.
                   if (entry.getName().indexOf("roadmap_deinstall.xml") != -1) {
                       InputStream in =
                           getClass().getResourceAsStream("/oracle/as/install/engine/modules/deinstall/config/roadmap_deinstall.xml");
                       int bytesRead;
                       while ((bytesRead = in.read(buffer)) != -1) {
                           newJar.write(buffer, 0, bytesRead);
                       }
                   } else {
                       if (!entry.isDirectory()) {
                           InputStream in = originalJar.getInputStream(entry);
                           int bytesRead;
                           while ((bytesRead = in.read(buffer)) != -1) {
                               newJar.write(buffer, 0, bytesRead);
                           }
                       }
                   }
                   newJar.closeEntry();
               }
               newJar.close();
               originalJar.close();
               // The original is deleted before the temp jar takes its name.
               jarLocn.delete();
               tmpFile.renameTo(jarLocn);
           }
       }
   }

   /**
    * Copies until read returns 0 or -1, then closes only the input stream; the output stays open
    * for the caller.
    */
   private void copy(InputStream in, OutputStream out) throws IOException  {
       byte[] buf = new byte[1024];
       int len;
       while ((len = in.read(buf)) > 0) {
           out.write(buf, 0, len);
       }
       in.close();
   }
     
   /**
    * Patch set mode only. oracle_common is restored unless the update.oracle.common property is
    * set to something other than true (unset counts as true). Then the home itself is restored,
    * and finally the backup directory is deleted. Both restores use the one backup that
    * executeBeforeCopy took of the home's ext/jlib.
    */
   private void restoreExtJlibForPatchSet() {
       ConfigurationStore configStore = ConfigurationStore.getInstance();
       String patchsetMode = configStore.getProperty("oracle.install.engine.patchset.install");
       if (patchsetMode != null && patchsetMode.equalsIgnoreCase("true")) { //patch set mode
           String oracleHomeLocation =
               InstallManager.getOracleHomeForCreatingRootFile();
           if (oracleHomeLocation == null) {
               oracleHomeLocation = DataCenter.getInstance().getValue("ORACLE_HOME");
               }

           String updateOracleCommon = configStore.getProperty("oracle.install.engine.patchset.install.update.oracle.common");

           if (updateOracleCommon == null || updateOracleCommon.equalsIgnoreCase("true")) {

               try {
                   restoreExtJlibForOracleHome(oracleHomeLocation + "/../oracle_common", configStore);
                   
               } catch (Exception e) {
                   e.printStackTrace();
               }
           }
           // The backup directory is removed only if the home's restore succeeds, since both calls
           // share one try.
           try {
               restoreExtJlibForOracleHome(oracleHomeLocation, configStore);
               GenericFinishUtilities.removeDirRecursively(new File(backupDirLocn));
           } catch (Exception e) {
               e.printStackTrace();
           }
       }
   }

   /**
    * Looks for the backup at backupDirLocn/jlib and restores it by copying into ext, the parent of
    * ext/jlib, the same parent-target pattern used for prereq. Nothing happens if that directory
    * is absent.
    */
   private void restoreExtJlibForOracleHome(String oracleHomeLocation, ConfigurationStore configStore)
       throws IOException {
       File backupDir = new File(backupDirLocn + "/jlib");
       if (backupDir.exists()) {
           File newExtJlib = new File(oracleHomeLocation + "/inventory/Scripts/ext/jlib");
           GenericFinishUtilities.removeDirRecursively(newExtJlib);
           GenericFinishUtilities.copyDirRecursively(backupDir, newExtJlib.getParentFile());
           // When a relative directory is configured, every entry of
           // <scratchPath>/ext/jlib/<relative> is copied into the restored ext/jlib. With relative
           // "ps1", the contents of scratch/ext/jlib/ps1 land on top of the backup. Blank or
           // whitespace-only values are ignored.
           String checkinRelativeDir = configStore.getProperty("oracle.install.engine.patchset.checkin.relative.dir");
           if (checkinRelativeDir != null && !checkinRelativeDir.trim().equals("")) {

               // The jars to check in are taken from the relative directory under the scratch path

               String scratchPath = System.getProperty("oracle.installer.scratchPath");
               File computedRelativeDir = new File(scratchPath + "/ext/jlib/" + checkinRelativeDir);
               if (computedRelativeDir.exists()) {
                   for (File f : computedRelativeDir.listFiles()) { //Find the files from the src taking relative dir into account
                       GenericFinishUtilities.copyDirRecursively(f, newExtJlib); //Copy it over
                   }
               }
           }
       }
   }

   /**
    * Patch set mode only. The backup goes to <home>/inventory/Scripts/ext.<current millis>, a
    * sibling of ext rather than a child, so removing and replacing ext/jlib later cannot touch it.
    * A copy failure is printed and leaves backupDirLocn set anyway.
    */
   @Override
	public void executeBeforeCopy() {
		ConfigurationStore configStore = ConfigurationStore.getInstance();
        String patchsetMode = configStore.getProperty("oracle.install.engine.patchset.install");
		// If NOT patchset mode, nothing to be done
        if (patchsetMode != null &&
            patchsetMode.equalsIgnoreCase("true")) { //patch set mode
          String oracleHomeLocation =
              InstallManager.getOracleHomeForCreatingRootFile();
          if (oracleHomeLocation == null) {
              oracleHomeLocation = DataCenter.getInstance().getValue("ORACLE_HOME");
          }
			backupDirLocn =
                  oracleHomeLocation + "/inventory/Scripts/ext." + System.currentTimeMillis();

          // Back up the existing ext/jlib
              try {
                  GenericFinishUtilities.copyDirRecursively(new File(oracleHomeLocation + "/inventory/Scripts/ext/jlib"),
                                                            new File(backupDirLocn));
              } catch (IOException e) {
                  e.printStackTrace();
              }
          }
      }
  
  /**
   * Runs only the deinstall-jar rewrite. The home "C:\Test4\1" resolves its oracle_common sibling
   * to C:\Test4\oracle_common.
   */
  public static void main(String[] args) throws FileNotFoundException, IOException {
      new EngineGenericInstallActions().createDeinstallJar("C:\\Test4\\1");
  }

   @Override
	public void executeBeforeDeinstall() {
	}
}
