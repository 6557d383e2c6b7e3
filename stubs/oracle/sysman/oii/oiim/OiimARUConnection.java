/*
 * Stand-in for the installer library's update server connection. The server is a local folder
 * named by the system property oracle.installer.updates.serverDir (the address the caller passes
 * is not used), laid out as
 *
 *   users.properties                     user=password lines: the accounts that may sign in
 *   metadata/<bug>/<version>/patches.xml the update metadata of a media's update record
 *   readmes/<bug>.txt                    the readme text of an update or one-off
 *
 * The proxy values are not needed to read a local folder and are not used.
 */
package oracle.sysman.oii.oiim;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import oracle.sysman.oii.oiii.OiiiPatchMetadata;

public class OiimARUConnection {

    public static final String SERVER_DIR_PROPERTY = "oracle.installer.updates.serverDir";

    private static String signedInUser = null;

    /** Signs in; throws when the server folder is not set or the account's password differs. */
    public static synchronized void login(String user, String password, String proxyServer,
                                          String proxyPort, String proxyUser,
                                          String proxyPassword) throws OiimARUAuthException {
        signedInUser = null;
        if (System.getProperty(SERVER_DIR_PROPERTY) == null) {
            throw new OiimARUAuthException("Update server not set: " + SERVER_DIR_PROPERTY);
        }
        Properties users = new Properties();
        try {
            FileInputStream in = new FileInputStream(new File(serverDir(), "users.properties"));
            try {
                users.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new OiimARUAuthException("Update server not reachable: " + e.getMessage());
        }
        if (user == null || password == null || !password.equals(users.getProperty(user))) {
            throw new OiimARUAuthException("Sign-in refused for user " + user);
        }
        signedInUser = user;
    }

    /**
     * Saves the metadata of the bug and version as <dir>/<bug>/patches.xml and gives its path;
     * null when not signed in or the server has no such metadata.
     */
    public static synchronized String getMetaDataXML(String url, int bugNo, String version, String dir) {
        if (signedInUser == null) {
            return null;
        }
        File source = new File(serverDir(), "metadata" + File.separator + bugNo + File.separator +
                               version + File.separator + "patches.xml");
        File target = new File(dir + File.separator + bugNo, "patches.xml");
        try {
            target.getParentFile().mkdirs();
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return target.getAbsolutePath();
    }

    /** The server's readme text of the patch, or null when it has none. */
    public static synchronized String getReadMeContents(OiiiPatchMetadata patch) throws OiimARUAuthException {
        if (signedInUser == null) {
            throw new OiimARUAuthException("Not signed in to the update server");
        }
        File readMe = new File(serverDir(), "readmes" + File.separator + patch.getPatchBugNumber() + ".txt");
        try {
            return new String(Files.readAllBytes(readMe.toPath()), "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    private static File serverDir() {
        return new File(System.getProperty(SERVER_DIR_PROPERTY));
    }
}
