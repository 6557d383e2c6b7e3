/*
 * Builds the list of software updates shown on the installer's update screen, and later applies
 * one-off patches to a home. getUpdateDetails reads screen variables to pick one of three modes:
 * fetch metadata over an ARU connection using support credentials, parse a metadata XML already
 * downloaded to a local folder, or skip. Both fetch paths parse patches.xml into
 * UpdateDetailsEntity rows kept in a shared list field and record the restart flag. They also
 * write the chosen updates base folder to a properties file in the BOOTSTRAP_DIR scratch folder.
 * applyOneOffPatchesIfApplicable reads that file back to find the same folder, groups one-offs by
 * the subfolder that holds them and applies each group.
 */
package oracle.as.install.engine.modules.install.updates;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.as.install.engine.modules.install.resources.InstallModuleResourceUtil;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.as.install.engine.util.FileUtilities;
import oracle.sysman.oii.oiii.OiiiApplyUpdates;
import oracle.sysman.oii.oiii.OiiiParseMetadata;
import oracle.sysman.oii.oiii.OiiiPatchMetadata;
import oracle.sysman.oii.oiim.OiimARUAuthException;
import oracle.sysman.oii.oiim.OiimARUConnection;
import oracle.sysman.oii.oiix.OiixIniFile;
import oracle.sysman.oii.oiix.OiixIniParsingException;
import oracle.sysman.oii.oiix.OiixPlatform;

import org.xml.sax.SAXException;

/**
 * Instances carry state across calls: each getUpdateDetails run replaces the update list and
 * restart flag, and the platform folder is cached after the first lookup, so doesRequiresRestart
 * reflects only the most recent parse.
 */
public class UpdatesGenericUtil {

    /**
     * Created by getUpdateDetails and filled by the parse methods; error paths set it to null, so
     * callers must tell null (a failure already shown in a dialog) apart from an empty list
     * (nothing found or skipped).
     */
    private List<UpdateDetailsEntity> updateDetailsEntityList = null;
    public final static String DISK1_LOCATION = "/Disk1";
    /**
     * Cached platform folder name ending in a separator, filled on the first getPlatformDir call.
     */
    private String platform_dir = null;
    /**
     * Set in the constructor to BOOTSTRAP_DIR plus "updates"; string concatenation turns an unset
     * property into the text "null", which gives a relative path.
     */
    private String stageLocation = null;

    //constants to keep track of the auto update metadata info file.
    //currently this is the approach to determining if we need to applying one offs so when the configAssistant is run separately.
    private static final String AUTOUPDATE_METADATA_FILE = "autoupdate.properties";
    /**
     * The file named by AUTOUPDATE_METADATA_FILE sits directly in BOOTSTRAP_DIR and stores the
     * base folder under this key; the writer and applyOneOffPatchesIfApplicable rely on both names
     * matching.
     */
    private static final String UPDATE_BASE_DIRECTORY = "updates.base.dir";

    //flag that indicatees whether restarrt is required.
    private boolean requiresRestart = false;
    //constructor

    public UpdatesGenericUtil() {
        //create the stage location
        stageLocation =
                System.getProperty("BOOTSTRAP_DIR") + File.separator
                + "updates";

    }


    /**
     * False until a metadata parse has run; after that it holds the restart flag from the last
     * parsed patches.xml, whether it came from ARU or from a local folder.
     */
    public boolean doesRequiresRestart() {
        return requiresRestart;
    }


    //helper method to extract the platform directory
    private String getPlatformDir() {

        // Computed only once; a value set earlier through setPlatform_dir is used as is and skips
        // the lookup, including the win32 rename and the trailing separator.
        if (getPlatform_dir() == null) {
            String temp = GenericUtils.getPlatformDir();
            //for windows, return the string to be win32, instead of win
            if (temp.equals("win")) {
                temp = "win32";
            }
            //append a file separator.
            temp = temp + File.separator;
            setPlatform_dir(temp);
        }

        return getPlatform_dir();
    }

    /**
     * Returns null until getPlatformDir or the setter has run.
     */
    public String getPlatform_dir() {
        return platform_dir;
    }

    public void setPlatform_dir(String platform_dir) {
        this.platform_dir = platform_dir;
    }

    /* createUpdatesDirInfoFileInScratchPath
		 * <B>Access:</B>Private
		 * <B>Creates</B> a properites file that contains the updates base directory info. This is used during One-offs application logic if a user
		 *   runs the config assistant separately
		 */

    private void createUpdatesDirInfoFileInScratchPath(String updatesDirBaseLocation) throws FileNotFoundException, IOException {
        // When BOOTSTRAP_DIR is unset nothing is written and no error is raised, so a later
        // one-off step falls back to its own default folder.
        String scratchPath = System.getProperty("BOOTSTRAP_DIR");


        if (scratchPath != null) {
            File autoUpdateMetadataFile = new File(scratchPath + File.separator + AUTOUPDATE_METADATA_FILE);

            Properties properties = new Properties();

            // Existing keys are loaded first so that rewriting the file keeps them and only the
            // base folder entry changes.
            if (autoUpdateMetadataFile.exists()) {
                FileInputStream in = new FileInputStream(autoUpdateMetadataFile);
                properties.load(in);
                in.close();
            }

            properties.setProperty(UPDATE_BASE_DIRECTORY, updatesDirBaseLocation);

            // FileWriter truncates the file, and store then writes every loaded key back together
            // with the new one; if load threw above, the file is left untouched.
            PrintWriter out = new PrintWriter(new FileWriter(autoUpdateMetadataFile));
            //save the properties.
            properties.store(out, null);
            out.close();
            out = null;

        }

    }

    /* getUpdateDetails
	* <B>Access:</B>Public
	*  <B>Approach</B>
	*  Return list of Updates that needs to be shown in the UI, based on selection in UI.
	*/

    public List<UpdateDetailsEntity> getUpdateDetails() throws FileNotFoundException, IOException, SAXException {
        // Holds each screen variable in turn; the three flags are tested in order, so when more
        // than one is "true" the first match wins (support account, then download folder, then
        // skip).
        String temp;
        //create the list
        updateDetailsEntityList = new ArrayList<UpdateDetailsEntity>();
        //set the static variables
        UpdateStaticVariables.setValues();

        // BOOTSTRAP_DIR is republished under a second property name for code in the same JVM;
        // System.setProperty throws NullPointerException if BOOTSTRAP_DIR is unset.
        String scratchPath = System.getProperty("BOOTSTRAP_DIR");

        System.setProperty("oracle.installer.scratchPath", scratchPath);

        //initalize the base directory of updates.

        if (((temp = GetScreenVariableValue.getGlobalVariableValue("SPECIFY_MY_ORACLE_SUPPORT_DETAILS")) != null) && temp.equals("true")) {
            //connect to aru, get details,

            //get the base directory of updates
            System.out.println("Checking details in ARU");
            // The selection mode is recorded in the shared input map as "staged", "download" or
            // "skip", matching the branch taken.
            UpdateStaticVariables.OUIInputMap.put("INSTALL_UPDATES_SELECTION", "staged");
            // BASEDIR is the root used by the readme lookups; in this mode it is the scratch
            // updates folder, the same path as stageLocation.
            UpdateStaticVariables.setBASEDIR(scratchPath + File.separator + "updates");

            //Retrieved the updateDetailsEntityList in the following method
            checkUpdatesInMyOracleSupport();
            //create the info file for case if config assistant is run
            createUpdatesDirInfoFileInScratchPath(stageLocation);
            // The list can be null here if credentials were blank or the connection failed, but
            // the info file above is still written before returning.
            return updateDetailsEntityList;

        } else if (((temp = GetScreenVariableValue.getGlobalVariableValue("SPECIFY_DOWNLOAD_LOCATION")) != null) && temp.equals("true")) {

            System.out.println("Checking details in already downloaded location");
            UpdateStaticVariables.OUIInputMap.put("INSTALL_UPDATES_SELECTION", "download");
            //get the base directory of updates

            String downloadLocation = GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_DOWNLOAD_LOCATION");
            // In this mode the user's folder serves as BASEDIR and as the base recorded in the
            // info file, so readmes and one-offs are read straight from it.
            UpdateStaticVariables.setBASEDIR(downloadLocation);
            //get the metadata xml location
            String metadataXMLLocation =
                    getMetadataXMLLocationFromUpdatesDirectory(downloadLocation);

            // A folder without metadata/<first entry>/patches.xml is rejected with a dialog and a
            // null result, and no info file is written.
            if (metadataXMLLocation == null) {
                //no metadata xml found. Show error
                showErrorForInvelidStageDir();
                updateDetailsEntityList = null;
                return updateDetailsEntityList;
            }

            //parse the metadata
            parseAndPopulateDataForLocalDirectory(metadataXMLLocation);
            //create the info file for case if config assistant is run
            createUpdatesDirInfoFileInScratchPath(downloadLocation);
            // Can return null if parsing or a readme lookup failed inside
            // parseAndPopulateDataForLocalDirectory.
            return updateDetailsEntityList;

        } else if (((temp = GetScreenVariableValue.getGlobalVariableValue("SKIP_SOFTWARE_UPDATES")) != null) && temp.equals("true")) {

            System.out.println("skip updates flow");
            //skip

            UpdateStaticVariables.OUIInputMap.put("INSTALL_UPDATES_SELECTION", "skip");
            // Skipping returns the new empty list, not null, and writes no info file.
            return updateDetailsEntityList;


        }
        // When no flag is "true", no selection mode is recorded and the empty list is returned.
        return updateDetailsEntityList;

    }

    /*
     * Show the error message if an invalid value was passed.
     */
    private void showErrorForInvelidStageDir() {
        // Shows a warning dialog titled with the UPDATE_RESULTS message and logs the same text;
        // callers set the list to null themselves after calling it.
        String errorText = InstallModuleResourceUtil.getMessage("UPDATE_RESULTS");
        String errorMessage = InstallModuleResourceUtil.getMessage("INVALID_STAGE_DOWNLOAD_LOCATION_TEXT");
        ShowOptionPane showOptionPane = new ShowOptionPane();
        showOptionPane.displayWarningMessage(errorMessage, errorText);
        UpdateLoggingUtil.debug(errorMessage);


    }

    /*
     * This method checks for updates in My Oracle Support
     */
    public void checkUpdatesInMyOracleSupport() throws FileNotFoundException, IOException, SAXException {

        // Fills updateDetailsEntityList as a side effect instead of returning it; getUpdateDetails
        // must create the list first, because the parse step adds to it.
        System.out.println("Inside checkUpdatesInMyOracleSupport");

        String myOracleSupportUserName =
                GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_MY_ORACLE_SUPPORT_ACCOUNT_USERNAME");
        String myOracleSupportPwd =
                GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_MY_ORACLE_SUPPORT_ACCOUNT_PASSWORD");


        //Check if valid credentials were provided
        if ((myOracleSupportUserName == null) ||
            (myOracleSupportUserName.trim().length() == 0) ||
            (myOracleSupportPwd == null) ||
            (myOracleSupportPwd.trim().length() == 0)) {

            // A blank or whitespace-only username or password stops here with a warning and a null
            // list, before any network access.
            String errorText = InstallModuleResourceUtil.getMessage("UPDATE_RESULTS");
            String errorMessage = InstallModuleResourceUtil.getMessage("PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS");
            ShowOptionPane showOptionPane = new ShowOptionPane();
            showOptionPane.displayWarningMessage(errorMessage, errorText);
            UpdateLoggingUtil.debug(errorMessage);
            updateDetailsEntityList = null;
            return;

        }


        // These empty strings are replaced by the screen values below, which can be null when no
        // proxy was entered.
        String s_server = "";
        String s_port = "";
        String s_user = "";
        String s_pswd = "";

        s_server =
                GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_PROXY_SERVER");
        s_port =
                GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_PROXY_PORT");
        s_user =
                GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_PROXY_USER");
        s_pswd =
                GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_PROXY_PASSWORD");


        // Only the server and port are written to the debug log.
        UpdateLoggingUtil.debug("The Server name is : " + s_server);
        UpdateLoggingUtil.debug("The port number is : " + s_port);


        //create a connection object.
        Connection cn = new Connection(myOracleSupportUserName, myOracleSupportPwd);
        System.out.println("Checking the connection here...");
        // setUpARUConnection receives the proxy settings; a false result is reported as an invalid
        // username or password, and the list becomes null.
        if (!cn.setUpARUConnection(s_server, s_port, s_user, s_pswd)) {
            //create an error
            String errorText = InstallModuleResourceUtil.getMessage("UPDATE_RESULTS");
            String errorMessage = InstallModuleResourceUtil.getMessage("INVALID_USERNAME_PASSWORD");
            ShowOptionPane showOptionPane = new ShowOptionPane();
            showOptionPane.displayWarningMessage(errorMessage, errorText);

            UpdateLoggingUtil.debug(errorMessage);
            updateDetailsEntityList = null;
            return;

        } else {
            System.out.println("Connection successful\n");
        }


        //connection is successful, read the update info from oraparam.
        BugEntity bugEntity = getInfoFromOraparm(UpdateStaticVariables.Disk1Loc);
        // With a record, metadata is downloaded for that bug and version; a failed download leaves
        // the list empty rather than null.
        if (bugEntity != null) {
            //disk1 version impacted platform record exists
            //connect to ARU to get the metadata
            String downloadLocation = downloadMetadataXmlFromAru(bugEntity.getBugNo(), bugEntity.getVersion());
            if (downloadLocation != null) {
                //parse the metadata
                parseAndPopulateDataForAruConnection(downloadLocation);
            }

        } else {
            //disk1 version impacted platform record does not exist.
            CheckUpdates ckupdates = new CheckUpdates();
            // When the param file has no update record, the CheckUpdates dialog is shown and the
            // list stays empty.
            ckupdates.showDialog();
        }

    }

    //parse the metadata and populate the rows.
    private void parseAndPopulateDataForAruConnection(String metadataXMLLocation) throws FileNotFoundException,
                                                                                         IOException, SAXException {
        OiiiParseMetadata parseMetadata = null;
        // Parses against the current platform; any SAX or IO error propagates up to
        // getUpdateDetails, whereas the local-folder variant catches it.
        parseMetadata = new OiiiParseMetadata(metadataXMLLocation);
        parseMetadata.parseMetadata((OiixPlatform.getCurrentPlatform()));


        // the updates list
        List shiphomeUpdates = parseMetadata.getInstallUpdates();
        // Overwrites the shared restart flag with this metadata's value.
        requiresRestart = parseMetadata.getRestartInstall();
        shiphomeUpdates = parseMetadata.getInstallUpdates();


        //if there are no updates, there is no list.
        if (shiphomeUpdates != null && shiphomeUpdates.size() != 0) {
            // Install updates are added first and one-offs after them, so the list order follows
            // the two parsed lists.
            for (int i = 0; i < shiphomeUpdates.size(); i++) {
                OiiiPatchMetadata patchMetadata = (OiiiPatchMetadata)shiphomeUpdates.get(i);
                UpdateDetailsEntity updateDetailsEntity = new UpdateDetailsEntity();
                //get the readme content as the text of hte entry and store as updatename
                String readMe = null;
                try {
                    // Readme text is fetched through the ARU connection; on an auth failure the
                    // trace is printed and readMe stays null, so bug 12345 is then shown as
                    // "12345:null".
                    readMe = OiimARUConnection.getReadMeContents(patchMetadata);
                } catch (OiimARUAuthException e) {
                    e.printStackTrace();
                }
                updateDetailsEntity.setBugNo("" + patchMetadata.getPatchBugNumber());
                updateDetailsEntity.setVersion(patchMetadata.getVersion());
                // Display name is the bug number, a colon, then the full readme text.
                updateDetailsEntity.setUpdateName(updateDetailsEntity.getBugNo() + ":" +
                                                  readMe);

                // Type to label: "one_click", "oui" and "opatch" each map to their own label, and
                // any other value is labelled a prerequisite update.
                if (patchMetadata.getType().equals("one_click")) {
                    updateDetailsEntity.setUpdateType("Fusion Middleware Install Update");
                } else if (patchMetadata.getType().equals("oui")) {
                    updateDetailsEntity.setUpdateType("OUI Update");
                } else if (patchMetadata.getType().equals("opatch")) {
                    updateDetailsEntity.setUpdateType("Opatch Update");
                } else {
                    //prerequisite update
                    updateDetailsEntity.setUpdateType("Prerequisite Update");
                }

                updateDetailsEntityList.add(updateDetailsEntity);
            }
        }

        // One-offs are appended after the install updates, with a fixed label and the same
        // readme-based name.
        List oneoffUpdates = parseMetadata.getApplicableOneoffList();

        //if there are no updates, there is no list.
        if (oneoffUpdates != null && oneoffUpdates.size() != 0) {
            for (int i = 0; i < oneoffUpdates.size(); i++) {
                OiiiPatchMetadata patchMetadata = (OiiiPatchMetadata)oneoffUpdates.get(i);
                UpdateDetailsEntity updateDetailsEntity = new UpdateDetailsEntity();
                //get the readme content as the text of hte entry and store as updatename
                String readMe = null;
                try {
                    readMe = OiimARUConnection.getReadMeContents(patchMetadata);
                } catch (OiimARUAuthException e) {
                    e.printStackTrace();
                }
                updateDetailsEntity.setBugNo("" + patchMetadata.getPatchBugNumber());
                updateDetailsEntity.setVersion(patchMetadata.getVersion());
                updateDetailsEntity.setUpdateName(updateDetailsEntity.getBugNo() + ":" +
                                                  readMe);
                updateDetailsEntity.setUpdateType("Oneoff patch");
                updateDetailsEntityList.add(updateDetailsEntity);
            }
        }


    }


    /*
     * Retrieves metadata.xml location from downloads directory.
     */
    private String getMetadataXMLLocationFromUpdatesDirectory(String updatesDir) {

        // Example: updatesDir "/stage/updates" is searched as "/stage/updates/metadata", and a hit
        // returns "/stage/updates/metadata/<entry>/patches.xml".
        File metadataDir = new File(updatesDir + File.separator + "metadata");

        //get the first child
        if (metadataDir.exists() && metadataDir.isDirectory()) {
            // listFiles returns null on an I/O error and an empty array for an empty folder; both
            // give null.
            File[] fileList = metadataDir.listFiles();
            if (fileList == null || fileList.length == 0) {
                return null;
            }

            // Only the first entry is examined, and File.listFiles guarantees no order, so with
            // several subfolders the choice is unspecified; if that entry is a file or lacks
            // patches.xml the result is null even when a later entry would match.
            File f = fileList[0];
            if (f.isDirectory()) {
                File metadataXMLFile = new File(f, "patches.xml");
                if (metadataXMLFile.exists() && metadataXMLFile.isFile()) {

                    // The absolute path keeps the parser independent of the working directory.
                    return metadataXMLFile.getAbsolutePath();
                }
            }
        }

        return null;
    }

    /*
     * Get the readme content if its already downloaded.
     */
    private String getReadMeForUpdate(String bugNo) {
        //check the readme file for each patch and set its contents to the updateName field so it gets shown in UI.
        File readMe =
            new File(UpdateStaticVariables.BASEDIR + File.separator + "LatestUpdates" + File.separator + "Shiphome" +
                     File.separator + bugNo + File.separator + "readme" + ".txt");
        // Looks under BASEDIR/LatestUpdates/Shiphome/<bugNo>/, trying readme.txt before
        // readme.html; BASEDIR must already have been set by getUpdateDetails.
        if (!readMe.exists()) {
            //try html extension.
            readMe =
                new File(UpdateStaticVariables.BASEDIR + File.separator + "LatestUpdates" + File.separator + "Shiphome" +
                         File.separator + bugNo + File.separator + "readme" + ".html");
            // When neither file exists the result is null, which the caller treats as an invalid
            // folder.
            if (!readMe.exists()) {
                //still does not exist. return null.
                return null;
            }
            //file exists as html extension. Read the contents of the html file and return.
            return FileUtilities.readFileContent(readMe);
        }
        //file exists. Read the contents of the file
        return FileUtilities.readFileContent(readMe);
    }


    /*
     * Get the readme content if its already downloaded. for oneoff patches
     */
    private String getReadMeForOneoffUpdate(String bugNo) {
        //check the readme file for each patch and set its contents to the updateName field so it gets shown in UI.
        File readMe =
            new File(UpdateStaticVariables.BASEDIR + File.separator +
                     "oms" + File.separator +
                     "LatestUpdates" + File.separator + "OneOffs" +
                     File.separator + bugNo + File.separator +
                     "readme" + ".txt");
        // A one-off is searched under BASEDIR in the oms, then agent, then oneoffs subfolder, each
        // trying readme.txt before readme.html; the first file that exists is read.
        if (!readMe.exists()) {
            //try html extension.
            readMe =
                new File(UpdateStaticVariables.BASEDIR +
                         File.separator + "oms" +
                         File.separator + "LatestUpdates" +
                         File.separator + "OneOffs" +
                         File.separator + bugNo +
                         File.separator + "readme" +
                         ".html");
            // Example for bug 12345 where only
            // BASEDIR/agent/LatestUpdates/OneOffs/12345/readme.html exists: the oms txt, oms html
            // and agent txt checks fail, and that html file is returned.
            if (!readMe.exists()) {
                //try looking for oneoffs for agent.
                readMe =
                    new File(UpdateStaticVariables.BASEDIR +
                             File.separator + "agent" +
                             File.separator +
                             "LatestUpdates" +
                             File.separator +
                             "OneOffs" +
                             File.separator + bugNo +
                             File.separator +
                             "readme" + ".txt");
                if (!readMe.exists()) {
                    readMe =
                        new File(UpdateStaticVariables.BASEDIR +
                                 File.separator + "agent" +
                                 File.separator +
                                 "LatestUpdates" +
                                 File.separator +
                                 "OneOffs" +
                                 File.separator +
                                 bugNo + File.separator +
                                 "readme" + ".html");
                    // Last subfolder tried is oneoffs, the same name the apply step uses for its
                    // third group.
                    if (!readMe.exists()) {
                        //try looking for oneoffs for startard.
                        readMe =
                            new File(UpdateStaticVariables.BASEDIR +
                                     File.separator +
                                     "oneoffs" +
                                     File.separator +
                                     "LatestUpdates" +
                                     File.separator +
                                     "OneOffs" +
                                     File.separator +
                                     bugNo +
                                     File.separator +
                                     "readme" +
                                     ".txt");
                        if (!readMe.exists()) {
                            readMe =
                                new File(UpdateStaticVariables.BASEDIR +
                                         File.separator +
                                         "oneoffs" +
                                         File.separator +
                                         "LatestUpdates" +
                                         File.separator +
                                         "OneOffs" +
                                         File.separator +
                                         bugNo +
                                         File.separator +
                                         "readme" +
                                         ".html");
                            // All six candidates are missing, so the caller gets null.
                            if (!readMe.exists()) {


                                //still does not exist. return null.
                                return null;
                            }
                        }
                    }
                }
            }
            //one of the fallback files exists. Read its contents and return.
            return FileUtilities.readFileContent(readMe);
        }
        //file exists. Read the contents of the file
        return FileUtilities.readFileContent(readMe);
    }


    /*
     * Parses the metadata xml.
     */
    private void parseAndPopulateDataForLocalDirectory(String metadataXMLLocation) throws FileNotFoundException,
                                                                                          IOException, SAXException {
        OiiiParseMetadata parseMetadata = null;
        parseMetadata = new OiiiParseMetadata(metadataXMLLocation);
        // Unlike the ARU variant, any parse error, checked or unchecked, becomes the
        // invalid-folder warning and a null list.
        try {
            parseMetadata.parseMetadata((OiixPlatform.getCurrentPlatform()));
        } catch (Exception e) {
            //if there was an exception show the user directory is not valid.
            showErrorForInvelidStageDir();
            updateDetailsEntityList = null;
            return;
        }


        // the updates list
        List shiphomeUpdates = parseMetadata.getInstallUpdates();
        // Overwrites the shared restart flag with this metadata's value.
        requiresRestart = parseMetadata.getRestartInstall();
        shiphomeUpdates = parseMetadata.getInstallUpdates();


        //if there are no shiphome updates, its a oneoffs only directory
        if (shiphomeUpdates != null && shiphomeUpdates.size() != 0) {
            for (int i = 0; i < shiphomeUpdates.size(); i++) {
                OiiiPatchMetadata patchMetadata = (OiiiPatchMetadata)shiphomeUpdates.get(i);
                UpdateDetailsEntity updateDetailsEntity = new UpdateDetailsEntity();
                //get the readme content as the text of hte entry and store as updatename
                String readMe = null;
                // Readmes must already be on disk; a single missing readme discards the entries
                // added so far by setting the whole list to null.
                readMe = getReadMeForUpdate("" + patchMetadata.getPatchBugNumber());
                if (readMe == null) {
                    //readme is missing. Show error
                    showErrorForInvelidStageDir();
                    updateDetailsEntityList = null;
                    return;
                }


                updateDetailsEntity.setBugNo("" + patchMetadata.getPatchBugNumber());
                updateDetailsEntity.setVersion(patchMetadata.getVersion());
                updateDetailsEntity.setUpdateName(updateDetailsEntity.getBugNo() + ":" +
                                                  readMe);

                // Uses the same type-to-label mapping as the ARU variant.
                if (patchMetadata.getType().equals("one_click")) {
                    updateDetailsEntity.setUpdateType("Fusion Middleware Install Update");
                } else if (patchMetadata.getType().equals("oui")) {
                    updateDetailsEntity.setUpdateType("OUI Update");
                } else if (patchMetadata.getType().equals("opatch")) {
                    updateDetailsEntity.setUpdateType("Opatch Update");
                } else {
                    //prerequisite update
                    updateDetailsEntity.setUpdateType("Prerequisite Update");
                }

                updateDetailsEntityList.add(updateDetailsEntity);
            }
        }


        List oneoffUpdates = parseMetadata.getApplicableOneoffList();
        //if there are no updates, there is no list.
        if (oneoffUpdates != null && oneoffUpdates.size() != 0) {
            for (int i = 0; i < oneoffUpdates.size(); i++) {
                OiiiPatchMetadata patchMetadata = (OiiiPatchMetadata)oneoffUpdates.get(i);
                UpdateDetailsEntity updateDetailsEntity = new UpdateDetailsEntity();
                //get the readme content as the text of hte entry and store as updatename
                String readMe = null;
                // One-off readmes are searched across the oms, agent and oneoffs subfolders in
                // that order.
                readMe = getReadMeForOneoffUpdate("" + patchMetadata.getPatchBugNumber());
                if (readMe == null) {
                    //readme is missing. Show error
                    showErrorForInvelidStageDir();
                    updateDetailsEntityList = null;
                    return;
                }
                updateDetailsEntity.setBugNo("" + patchMetadata.getPatchBugNumber());
                updateDetailsEntity.setVersion(patchMetadata.getVersion());
                updateDetailsEntity.setUpdateName(updateDetailsEntity.getBugNo() + ":" +
                                                  readMe);
                updateDetailsEntity.setUpdateType("Oneoff Patch");
                updateDetailsEntityList.add(updateDetailsEntity);
            }
        }

    }

    /*
     * method to download metadata.xml from aru.
     */
    private String downloadMetadataXmlFromAru(int bugNo, String version) {
        //get the download location
        System.out.println("Downloading the Metadata xml...\n");
        // Metadata goes under stageLocation/metadata, the folder
        // getMetadataXMLLocationFromUpdatesDirectory scans when stageLocation is later read back
        // as the base folder.
        File downloadLocationParent = new File(stageLocation + File.separator + "metadata");
        //make the directory
        downloadLocationParent.mkdirs();
        //connect to ARU and get the metadata.xml file..
        String downloadLocation =
            OiimARUConnection.getMetaDataXML("https://updates.oracle.com", bugNo, version,
                                             downloadLocationParent.getAbsolutePath());
        // Null means the download failed, and the caller then parses nothing.
        if (downloadLocation == null) {
            //download of metadata xml unsuccessful.
            System.out.println("Downloading of metadata xml was unsuccessful\n");

            return null;
        }
        System.out.println("Downloading of Metadata xml is complete.\n");

        return downloadLocation;


    }


    /*
     * Returns the impacted platform records from a diskLoc passed as argument.
     * //this method must not be called outside the sequence when connection to ARU is established.
     */
    private BugEntity getInfoFromOraparm(String diskLoc) {
        //get check platform
        getPlatformDir();
        // getPlatformDir above has filled the cache that getPlatform_dir reads when building the
        // default path.
        BugEntity bugEntity;
        // A non-empty oracle.installer.paramFile property replaces the media's param file.
        String paramFileLocation = System.getProperty("oracle.installer.paramFile");
        if (paramFileLocation != null && !paramFileLocation.equals("")) {
            paramFileLocation = System.getProperty("oracle.installer.paramFile");
            System.out.println("The param file location is :" + paramFileLocation);
        } else {    //use the param file from the shiphome.
            // Otherwise the path is diskLoc/install/<platform folder>/oraparam.ini.
            paramFileLocation =
                    diskLoc + File.separator + "install" + File.separator + getPlatform_dir() + File.separator +
                    "oraparam.ini";
            System.out.println("The param file location from shiphome is :" + paramFileLocation);
        }
        OiixIniFile oIniFile = new OiixIniFile(paramFileLocation);
        // Read errors are printed and not rethrown; the lookups below then run on whatever the ini
        // object holds.
        try {
            // read the file

            oIniFile.readFile();
        } catch (OiixIniParsingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both values come from the Updates section, under the keys UPDATE_BUGID and
        // UPDATE_VERSION.
        String bugNo = oIniFile.getValue("Updates", "UPDATE_BUGID");
        String version = oIniFile.getValue("Updates", "UPDATE_VERSION");
        System.out.println("bugNo: " + bugNo);
        System.out.println("version: " + version);

        // Both must be non-null and non-empty; this test runs before trimming, so a value of
        // spaces only passes it.
        if (bugNo != null && version != null && !bugNo.equals("") && !version.equals("")) {
            bugEntity = new BugEntity();
            // Example: " 12345 " trims to "12345" and parses to 12345; a non-numeric id makes
            // Integer.parseInt throw NumberFormatException out of this method.
            bugEntity.setBugNo(Integer.parseInt(bugNo.trim()));
            bugEntity.setVersion(version.trim());
            return bugEntity;

        } else {
            return null;
        }

    }


    /*
     * Applies the applicable oneoff patches found under the updates base directory to the Oracle home.
     * Throws an exception if applying the oneoffs fails.
     */
    public void applyOneOffPatchesIfApplicable(String homeType,
                                               String oracleHome) throws Exception {


        // Can run without the update screen flow: the base folder comes from the info file that
        // getUpdateDetails wrote.
        String scratchPath = System.getProperty("BOOTSTRAP_DIR");

        // With BOOTSTRAP_DIR unset the method does nothing.
        if (scratchPath != null) {

            File autoUpdateMetadataFile = new File(scratchPath + File.separator + AUTOUPDATE_METADATA_FILE);

            Properties properties = new Properties();

            // A missing info file leaves the properties empty, which leads to the default folder
            // below.
            if (autoUpdateMetadataFile.exists()) {
                FileInputStream in = new FileInputStream(autoUpdateMetadataFile);
                properties.load(in);
                in.close();
            }

            String updatesBaseLocation = properties.getProperty(UPDATE_BASE_DIRECTORY);

            //try and see if we can determine the base directory.
            if (updatesBaseLocation == null || updatesBaseLocation.trim().equals("")) {

                //check if the updates directory exists from the scratch path
                updatesBaseLocation = scratchPath + "/" + "updates";
                // The fallback is BOOTSTRAP_DIR/updates and is accepted only if it exists.
                if (!(new File(updatesBaseLocation)).exists()) {
                    updatesBaseLocation = null;
                }
            }

            if (updatesBaseLocation == null) {
                //we can not determine base directory. return
                System.out.println("Unable to determine base directory for oneoff updates .. continuing.");

                // Returns quietly, so a caller sees no exception when no base folder can be found.
                return;
            }

            System.out.println("Updates Base directory is determined as : " +
                               updatesBaseLocation);

            //now that we have the updates base location, proceed with parsing metadata xml.
            // get the metadata xml location.

            System.out.println("Proceeding to look for Oneoffs");
            // Gives null when no patches.xml is found under the base's metadata folder; the
            // one-offs are then skipped.
            String metadataXMLLocation = getMetadataXMLLocationFromUpdatesDirectory(updatesBaseLocation);

            System.out.println("metadataXMLLocation : " + metadataXMLLocation);
            if (metadataXMLLocation == null) {
                System.out.println("No metadata xml found for oneoff updates .. continuing.");
                return;
            }

            OiiiParseMetadata parseMetadata = null;
            parseMetadata = new OiiiParseMetadata(metadataXMLLocation);
            // Parse errors are rethrown to the caller unchanged.
            try {
                parseMetadata.parseMetadata((OiixPlatform.getCurrentPlatform()));
            } catch (Exception e) {
                throw e;
            }


            List oneoffUpdates = null;
            // A home type requests the list filtered for that home; null asks for the unfiltered
            // applicable list.
            if (homeType != null) {
                //OMS or Agent.
                oneoffUpdates = parseMetadata.getApplicableOneoffList(homeType);
            } else {
                //don't really know the home type. Just get the list.
                oneoffUpdates = parseMetadata.getApplicableOneoffList();
            }
            //if there are no updates, there is no list.
            if (oneoffUpdates == null || oneoffUpdates.size() == 0) {
                //no updates found.
                System.out.println("No oneoff updates found.");
                // An empty or null list ends the method without error.
                return;
            }


            //list to hold only agent oneoffs.
            ArrayList agentOneOffUpdates = new ArrayList();
            //list to hold only oms oneoff s
            ArrayList omsOneOffUpdates = new ArrayList();
            //list to hold standard weblogic.
            ArrayList standardOneOffUpdates = new ArrayList();


            //check the oracle home.
            if (oracleHome == null) {
                // A null oracleHome falls back to the ORACLE_HOME screen variable; if that is null
                // too, nothing is applied.
                oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
            }
            if (oracleHome == null) {
                //unable to determine oracle home. return
                System.out.println("Unable to determine Oracle Home.");
                return;
            }

            System.out.println("Preparing to apply oneoff updates for Oracle Home : " +
                               oracleHome);


            //now that we have the oneoffUpdates list
            // check if there is a oneoffs directory under agent, oms or weblogic
            // then apply each group once, after the loop
            for (Object oneoff : oneoffUpdates) {
                // Each bug goes to the first subfolder that holds LatestUpdates/OneOffs/<bug>,
                // checked as agent, then oms, then oneoffs, so a bug present in several goes only
                // to agent; a bug found in none is logged and left out.
                OiiiPatchMetadata oneoffMetadata = (OiiiPatchMetadata)oneoff;
                if (isExistingAtOneoffLocation(updatesBaseLocation,
                                               "" + oneoffMetadata.getPatchBugNumber(),
                                               "agent")) {
                    agentOneOffUpdates.add(oneoffMetadata);
                } else if (isExistingAtOneoffLocation(updatesBaseLocation,
                                                      "" + oneoffMetadata.getPatchBugNumber(),
                                                      "oms")) {
                    omsOneOffUpdates.add(oneoffMetadata);
                } else if (isExistingAtOneoffLocation(updatesBaseLocation,
                                                      "" + oneoffMetadata.getPatchBugNumber(),
                                                      "oneoffs")) {
                    standardOneOffUpdates.add(oneoffMetadata);
                } else {
                    System.out.println("Unable to determine the oneoff location for bug : " +
                                       oneoffMetadata.getPatchBugNumber());
                }
            }

                // A group with no entries counts as a success.
                boolean bApplyAgentOneoffs = true;
                boolean bApplyOmsOneoffs = true;
                boolean bApplyStandardOneoffs = true;


                //call the apply one offs for each group
                if (agentOneOffUpdates.size() > 0) {
                    //apply one offs
                    String downloadLocation =
                        updatesBaseLocation + "/" + "agent" + "/LatestUpdates";
                    // Each group is applied from <base>/<subfolder>/LatestUpdates; for example,
                    // base "/stage/updates" gives "/stage/updates/agent/LatestUpdates".
                    // Each group is applied once, with all its one-offs.
                    bApplyAgentOneoffs =
                            applyOneOffs(agentOneOffUpdates, oracleHome, downloadLocation);
                }

                if (omsOneOffUpdates.size() > 0) {
                    //apply one offs
                    String downloadLocation =
                        updatesBaseLocation + "/" + "oms" + "/LatestUpdates";
                    bApplyOmsOneoffs =
                            applyOneOffs(omsOneOffUpdates, oracleHome, downloadLocation);
                }

                if (standardOneOffUpdates.size() > 0) {
                    //apply one offs
                    String downloadLocation =
                        updatesBaseLocation + "/" + "oneoffs" + "/LatestUpdates";
                    bApplyStandardOneoffs =
                            applyOneOffs(standardOneOffUpdates, oracleHome, downloadLocation);
                }

                // If any group returns false an exception is thrown.
                if (bApplyAgentOneoffs && bApplyOmsOneoffs &&
                    bApplyStandardOneoffs) {
                    System.out.println("Oneoffs are successfully applied.");
                } else {
                    System.out.println("Failed to apply oneoffs.");
                    throw new Exception("Failed to apply oneoffs.");
                }


        }

    }

    /**
     * Example: base "/stage/updates", bug "12345" and type "oms" check
     * "/stage/updates/oms/LatestUpdates/OneOffs/12345"; the path must exist and be a folder.
     */
    private boolean isExistingAtOneoffLocation(String updatesBaseDir,
                                               String bugNo,
                                               String type) {

        File file =
            new File(updatesBaseDir + "/" + type + "/LatestUpdates/OneOffs/" +
                     bugNo);

        if (file.exists() && file.isDirectory()) {
            return true;
        }
        return false;
    }


    private boolean applyOneOffs(ArrayList list, String homeLocation,
                                 String downloadLocation) {
        // Applies the list through OiiiApplyUpdates, with a null constructor argument and an empty
        // first argument; the boolean result is logged and returned unchanged.
        OiiiApplyUpdates au = new OiiiApplyUpdates(null);
        boolean ret = au.applyOneOffs("", downloadLocation, homeLocation, list);
        if (!ret) {
            System.out.println("Applying updates from location " +
                               downloadLocation + " failed");
            return (false);
        } else {
            System.out.println("Applying updates from location " +
                               downloadLocation + " succeeded");
            return (true);
        }
    }


    /**
     * Carries the bug id and version read from the param file by getInfoFromOraparm to the
     * metadata download; it is an inner, non-static class, so each instance is tied to an
     * enclosing UpdatesGenericUtil.
     */
    class BugEntity {
        /**
         * Stored as an int because the ARU download takes a numeric bug number.
         */
        private int bugNo;
        private String version;

        public int getBugNo() {
            return bugNo;
        }

        public void setBugNo(int bugNo) {
            this.bugNo = bugNo;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }


}
