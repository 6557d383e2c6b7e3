/*
 * Tests the software updates flow as the installer runs it, with screen values in DataCenter and a
 * temporary BOOTSTRAP_DIR. Each test fills the screen values and sometimes system properties, then
 * calls getUpdateDetails or applyOneOffPatchesIfApplicable. It checks the rows, the
 * autoupdate.properties info file, the INSTALL_UPDATES_SELECTION entry and the one-offs listed in
 * applied_oneoffs.txt. A daemon watcher thread records and closes each warning dialog so no call
 * waits on a user. The system properties, screen values and static update state are saved before
 * each test and put back after it, because the code under test reads them globally.
 */
package oracle.as.install.engine.modules.install.updates;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.install.resources.InstallModuleResourceUtil;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the software updates list and the one-off patches the way the installer does: screen values in
 * DataCenter, BOOTSTRAP_DIR set, warnings closed from a watcher thread so none blocks the test.
 */
public class UpdatesGenericUtilTest {

    /**
     * System properties the tests set or the code under test may set; each is saved before a test
     * and restored after it.
     */
    private static final String[] PROPERTIES = { "BOOTSTRAP_DIR", "oracle.installer.scratchPath",
        "oracle.installer.updates.serverDir", UpdateStaticVariables.DISK1_LOCATION_PROPERTY,
        "oracle.installer.paramFile" };
    /**
     * DataCenter screen keys the tests write; their earlier values are saved and written back in
     * tearDown.
     */
    private static final String[] SCREEN = { "SPECIFY_MY_ORACLE_SUPPORT_DETAILS", "SPECIFY_DOWNLOAD_LOCATION",
        "SKIP_SOFTWARE_UPDATES", "SOFTWARE_UPDATES_DOWNLOAD_LOCATION", "ORACLE_HOME",
        "SOFTWARE_UPDATES_MY_ORACLE_SUPPORT_ACCOUNT_USERNAME", "SOFTWARE_UPDATES_MY_ORACLE_SUPPORT_ACCOUNT_PASSWORD" };

    @TempDir
    File tmp;
    private File boot;
    private File home;
    /**
     * Holds the earlier property values under their own names and the screen values under a
     * "screen:" prefix, so the two kinds cannot collide.
     */
    private final Map<String, String> saved = new HashMap<String, String>();
    /**
     * Each entry is "title|message|messageType" of one dialog; the watcher thread writes it and
     * the test thread reads it, so all access is synchronized on the list.
     */
    private final List<String> shown = new ArrayList<String>();
    private Thread watcher;

    @BeforeEach
    void setUp() {
        // Saved first, so tearDown can restore the values even when a test changes them.
        for (String p : PROPERTIES) {
            saved.put(p, System.getProperty(p));
        }
        for (String s : SCREEN) {
            saved.put("screen:" + s, DataCenter.getInstance().getValue(s));
        }
        boot = new File(tmp, "boot");
        boot.mkdirs();
        home = new File(tmp, "home");
        home.mkdirs();
        // Every test runs against its own empty bootstrap folder; the info file, staged metadata
        // and fallback updates folder are all looked for under it.
        System.setProperty("BOOTSTRAP_DIR", boot.getPath());
        // Polls every 200 ms for a showing JDialog, records its title, message and type, then
        // disposes it, so a warning cannot block the call being tested.
        watcher = new Thread(new Runnable() {
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    for (Window w : Window.getWindows()) {
                        if (w.isShowing() && w instanceof JDialog) {
                            final JDialog d = (JDialog)w;
                            // Assumes any showing JDialog is an option-pane dialog whose content
                            // pane holds the JOptionPane as its first component.
                            JOptionPane pane = (JOptionPane)d.getContentPane().getComponent(0);
                            synchronized (shown) {
                                shown.add(d.getTitle() + "|" + pane.getMessage() + "|" + pane.getMessageType());
                            }
                            // Disposal is queued on the event dispatch thread, where Swing expects
                            // components to be changed.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    d.dispose();
                                }
                            });
                        }
                    }
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        // An interrupt during sleep clears the interrupted flag, so the loop
                        // condition would not see it; returning here is what ends the thread.
                        return;
                    }
                }
            }
        });
        // Daemon, so this thread never keeps the JVM alive if it is not stopped.
        watcher.setDaemon(true);
        watcher.start();
    }

    @AfterEach
    void tearDown() throws Exception {
        // Interrupt and join before restoring state, so the watcher records nothing once the next
        // test has cleared the list.
        watcher.interrupt();
        watcher.join();
        for (String p : PROPERTIES) {
            // A null value means the property was unset; System.setProperty rejects a null value,
            // so the property is cleared instead.
            if (saved.get(p) == null) {
                System.clearProperty(p);
            } else {
                System.setProperty(p, saved.get(p));
            }
        }
        for (String s : SCREEN) {
            DataCenter.getInstance().setValue(s, saved.get("screen:" + s));
        }
        // The selection map and base directory are static, so they would otherwise carry from one
        // test into the next.
        UpdateStaticVariables.OUIInputMap.clear();
        UpdateStaticVariables.setBASEDIR(null);
    }

    private static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
    }

    /**
     * Takes alternating key and value arguments; an odd count reads past the end of the array and
     * throws.
     */
    private static void screen(String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            DataCenter.getInstance().setValue(pairs[i], pairs[i + 1]);
        }
    }

    /** A downloaded folder: two install updates and two one-offs with their readmes. */
    private File downloadFolder(String oneoffs) throws IOException {
        // Always the same "dl" folder, so a later call or write in the same test rewrites these
        // files in place.
        File dl = new File(tmp, "dl");
        write(new File(dl, "metadata/x/patches.xml"),
              "<patches restart=\"true\">\n" +
              "<update bug=\"1001\" version=\"11.1.1.2.0\" type=\"one_click\"/>\n" +
              "<update bug=\"1002\" version=\"11.1.1.2.0\" type=\"prereq\"/>\n" + oneoffs + "</patches>\n");
        write(new File(dl, "LatestUpdates/Shiphome/1001/readme.txt"), "First update");
        write(new File(dl, "LatestUpdates/Shiphome/1002/readme.html"), "<b>Second</b>");
        return dl;
    }

    /**
     * One-offs with no homes attribute, so any home type accepts them.
     */
    private static final String TWO_ONEOFFS =
        "<oneoff bug=\"2001\" version=\"1\"/>\n<oneoff bug=\"2002\" version=\"1\"/>\n";

    /**
     * Returns a copy taken under the lock, so assertions never see the list change under them.
     */
    private List<String> shown() {
        synchronized (shown) {
            return new ArrayList<String>(shown);
        }
    }

    /**
     * Each line is written as "bug version" for one applied one-off, in the order they were
     * applied.
     */
    private List<String> applied() throws IOException {
        return Files.readAllLines(new File(home, "applied_oneoffs.txt").toPath());
    }

    @Test
    void downloadedFolderGivesFourRowsRestartFlagAndInfoFile() throws Exception {
        File dl = downloadFolder(TWO_ONEOFFS);
        write(new File(dl, "agent/LatestUpdates/OneOffs/2001/readme.txt"), "Agent fix");
        write(new File(dl, "oneoffs/LatestUpdates/OneOffs/2002/readme.html"), "Standard fix");
        // Only the download-folder option is chosen; Oracle Support credentials are left unset.
        screen("SPECIFY_DOWNLOAD_LOCATION", "true", "SOFTWARE_UPDATES_DOWNLOAD_LOCATION", dl.getPath());

        UpdatesGenericUtil util = new UpdatesGenericUtil();
        List<UpdateDetailsEntity> rows = util.getUpdateDetails();

        List<String> got = new ArrayList<String>();
        for (UpdateDetailsEntity row : rows) {
            got.add(row.getUpdateName() + "|" + row.getVersion() + "|" + row.getUpdateType());
        }
        // Each row name is the bug id, a colon and the readme text as written, for .txt and .html
        // alike. The type attribute picks the label, so one_click gives the install-update label
        // and prereq the prerequisite one. One-offs are found in the agent and oneoffs groups
        // alike.
        assertEquals(Arrays.asList("1001:First update|11.1.1.2.0|Fusion Middleware Install Update",
                                   "1002:<b>Second</b>|11.1.1.2.0|Prerequisite Update",
                                   "2001:Agent fix|1|Oneoff Patch", "2002:Standard fix|1|Oneoff Patch"), got);
        // Follows from restart="true" on the patches element.
        assertTrue(util.doesRequiresRestart());
        Properties info = new Properties();
        // The info file is written into BOOTSTRAP_DIR, and updates.base.dir records the folder the
        // updates came from.
        FileInputStream in = new FileInputStream(new File(boot, "autoupdate.properties"));
        info.load(in);
        in.close();
        assertEquals(dl.getPath(), info.getProperty("updates.base.dir"));
        assertEquals("download", UpdateStaticVariables.OUIInputMap.get("INSTALL_UPDATES_SELECTION"));
        // A valid folder must raise no warning at all.
        assertTrue(shown().isEmpty());
    }

    @Test
    void supportAccountDownloadsMetadataAndReadsServerReadmes() throws Exception {
        File server = new File(tmp, "server");
        // The server folder stands in for the support service; users.properties holds the accepted
        // user and password.
        write(new File(server, "users.properties"), "alice=secret\n");
        write(new File(server, "metadata/9999/11.1.1.2.0/patches.xml"),
              "<patches><update bug=\"1001\" version=\"11.1.1.2.0\" type=\"oui\"/>" +
              "<oneoff bug=\"2001\" version=\"1\"/></patches>");
        write(new File(server, "readmes/1001.txt"), "Server readme");
        write(new File(server, "readmes/2001.txt"), "Server one-off");
        File param = new File(tmp, "oraparam.ini");
        // The padded bug id is expected to be trimmed, since the staged metadata is looked for
        // under updates/metadata/9999.
        write(param, "[Updates]\nUPDATE_BUGID= 9999 \nUPDATE_VERSION=11.1.1.2.0\n");
        // These properties point the code at the server folder and at the parameter file that
        // names the bug id and version.
        System.setProperty("oracle.installer.updates.serverDir", server.getPath());
        System.setProperty("oracle.installer.paramFile", param.getPath());
        screen("SPECIFY_MY_ORACLE_SUPPORT_DETAILS", "true", "SPECIFY_DOWNLOAD_LOCATION", "true",
               "SOFTWARE_UPDATES_MY_ORACLE_SUPPORT_ACCOUNT_USERNAME", "alice",
               "SOFTWARE_UPDATES_MY_ORACLE_SUPPORT_ACCOUNT_PASSWORD", "secret");

        UpdatesGenericUtil util = new UpdatesGenericUtil();
        List<UpdateDetailsEntity> rows = util.getUpdateDetails();

        assertEquals(2, rows.size());
        assertEquals("1001:Server readme", rows.get(0).getUpdateName());
        // Server rows use their own labels: the oui type gives "OUI Update", and a one-off gives
        // "Oneoff patch", lower case unlike the downloaded-folder label.
        assertEquals("OUI Update", rows.get(0).getUpdateType());
        assertEquals("2001:Server one-off", rows.get(1).getUpdateName());
        assertEquals("Oneoff patch", rows.get(1).getUpdateType());
        // Without a restart attribute, no restart is reported.
        assertFalse(util.doesRequiresRestart());
        // The server metadata is staged under BOOTSTRAP_DIR/updates, the scratch path is set to
        // BOOTSTRAP_DIR and the selection is recorded as "staged".
        assertTrue(new File(boot, "updates/metadata/9999/patches.xml").isFile());
        assertEquals("staged", UpdateStaticVariables.OUIInputMap.get("INSTALL_UPDATES_SELECTION"));
        assertEquals(boot.getPath(), System.getProperty("oracle.installer.scratchPath"));
    }

    @Test
    void skipGivesEmptyListAndNoInfoFile() throws Exception {
        // With skip chosen, an empty list is returned rather than null, and no info file is
        // written.
        screen("SKIP_SOFTWARE_UPDATES", "true");
        assertEquals(0, new UpdatesGenericUtil().getUpdateDetails().size());
        assertFalse(new File(boot, "autoupdate.properties").exists());
        assertEquals("skip", UpdateStaticVariables.OUIInputMap.get("INSTALL_UPDATES_SELECTION"));
    }

    /**
     * Clears earlier dialogs, so the check sees only the warnings from this one call: exactly one,
     * with the results title, the message for key and warning type.
     */
    private void assertWarnsAndGivesNull(String key) throws Exception {
        synchronized (shown) {
            shown.clear();
        }
        assertNull(new UpdatesGenericUtil().getUpdateDetails());
        assertEquals(Arrays.asList(InstallModuleResourceUtil.getMessage("UPDATE_RESULTS") + "|" +
                                   InstallModuleResourceUtil.getMessage(key) + "|" + JOptionPane.WARNING_MESSAGE),
                     shown());
    }

    @Test
    void blankCredentialsRefusedLoginAndBadFoldersWarnAndGiveNull() throws Exception {
        File server = new File(tmp, "server");
        write(new File(server, "users.properties"), "alice=secret\n");
        System.setProperty("oracle.installer.updates.serverDir", server.getPath());
        screen("SPECIFY_MY_ORACLE_SUPPORT_DETAILS", "true",
               "SOFTWARE_UPDATES_MY_ORACLE_SUPPORT_ACCOUNT_USERNAME", "alice",
               "SOFTWARE_UPDATES_MY_ORACLE_SUPPORT_ACCOUNT_PASSWORD", "  ");
        // A password of only spaces counts as blank, so the refusal comes before any login check.
        assertWarnsAndGivesNull("PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS");
        screen("SOFTWARE_UPDATES_MY_ORACLE_SUPPORT_ACCOUNT_PASSWORD", "wrong");
        // The user exists but the password does not match users.properties.
        assertWarnsAndGivesNull("INVALID_USERNAME_PASSWORD");

        screen("SPECIFY_MY_ORACLE_SUPPORT_DETAILS", "false", "SPECIFY_DOWNLOAD_LOCATION", "true",
               "SOFTWARE_UPDATES_DOWNLOAD_LOCATION", new File(tmp, "empty").getPath());
        // The "empty" folder is never created, so the location does not exist.
        assertWarnsAndGivesNull("INVALID_STAGE_DOWNLOAD_LOCATION_TEXT");
        // a one-off without its readme
        screen("SOFTWARE_UPDATES_DOWNLOAD_LOCATION", downloadFolder(TWO_ONEOFFS).getPath());
        // downloadFolder writes readmes only for the install updates, so 2001 and 2002 have no
        // readme.
        assertWarnsAndGivesNull("INVALID_STAGE_DOWNLOAD_LOCATION_TEXT");
        // metadata that does not parse
        write(new File(tmp, "dl/metadata/x/patches.xml"), "<patches>");
        // Overwrites the same dl metadata with an unclosed element, so the folder fails to parse.
        assertWarnsAndGivesNull("INVALID_STAGE_DOWNLOAD_LOCATION_TEXT");
    }

    /**
     * Puts a readme for bug in the given group's OneOffs folder, which is enough for it to count
     * as present.
     */
    private void oneoff(File dl, String group, String bug) throws IOException {
        write(new File(dl, group + "/LatestUpdates/OneOffs/" + bug + "/readme.txt"), "fix " + bug);
    }

    @Test
    void oneoffsFoundThroughInfoFileAreAppliedOnce() throws Exception {
        File dl = downloadFolder(TWO_ONEOFFS);
        oneoff(dl, "agent", "2001");
        oneoff(dl, "agent", "2002");
        write(new File(dl, "agent/LatestUpdates/OneOffs/2001/files/lib/fix.jar"), "jar");
        screen("SPECIFY_DOWNLOAD_LOCATION", "true", "SOFTWARE_UPDATES_DOWNLOAD_LOCATION", dl.getPath());
        // Run first so autoupdate.properties records dl as the base folder; the apply call finds
        // the one-offs only through that file.
        new UpdatesGenericUtil().getUpdateDetails();

        // Only the agent group is applied, into the given home.
        new UpdatesGenericUtil().applyOneOffPatchesIfApplicable("agent", home.getPath());

        assertEquals(Arrays.asList("2001 1", "2002 1"), applied());
        // The files subtree of a one-off is copied into the home at the same relative path.
        assertTrue(new File(home, "lib/fix.jar").isFile());
    }

    @Test
    void oneoffsAreGroupedFilteredByHomeTypeAndFallBackToBootstrapUpdates() throws Exception {
        // No info file is written in this test, so the updates folder under BOOTSTRAP_DIR is the
        // only place left to find one-offs.
        File dl = new File(boot, "updates");
        write(new File(dl, "metadata/x/patches.xml"), "<patches>" +
              "<oneoff bug=\"3001\" version=\"1\"/><oneoff bug=\"3002\" version=\"1\"/>" +
              "<oneoff bug=\"3003\" version=\"1\" homes=\"oms\"/><oneoff bug=\"3004\" version=\"1\"/>" +
              "<oneoff bug=\"3005\" version=\"1\" homes=\"agent\"/></patches>");
        oneoff(dl, "oneoffs", "3001");
        oneoff(dl, "oms", "3002");
        oneoff(dl, "agent", "3002");
        oneoff(dl, "oms", "3003");
        oneoff(dl, "agent", "3005");
        // The home argument below is null, so the home is expected to come from this screen value.
        screen("ORACLE_HOME", home.getPath());

        // Trace for home type oms: the agent group gives 3002 and drops 3005, which is limited to
        // agent homes. The oms group gives 3002 again, which is not applied twice, and 3003, which
        // is allowed for oms. The oneoffs group gives 3001.
        new UpdatesGenericUtil().applyOneOffPatchesIfApplicable("oms", null);

        // agent group first, then oms, then oneoffs; 3004 is in no folder, 3005 is for agent homes
        assertEquals(Arrays.asList("3002 1", "3003 1", "3001 1"), applied());
    }

    @Test
    void noBaseFolderAppliesNothing() throws Exception {
        // With no info file and no updates folder there is no base folder, so nothing is applied
        // and no list file is made.
        new UpdatesGenericUtil().applyOneOffPatchesIfApplicable(null, home.getPath());
        assertFalse(new File(home, "applied_oneoffs.txt").exists());

        // an updates folder without metadata, as after a skipped download
        new File(boot, "updates").mkdirs();
        // A folder alone is not enough; without metadata, nothing is applied.
        new UpdatesGenericUtil().applyOneOffPatchesIfApplicable(null, home.getPath());
        assertFalse(new File(home, "applied_oneoffs.txt").exists());
    }
}
