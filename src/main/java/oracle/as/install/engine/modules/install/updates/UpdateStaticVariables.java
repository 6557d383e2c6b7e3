/*
 * Values the software updates flow shares across classes: the inputs recorded for the installer
 * (such as INSTALL_UPDATES_SELECTION), the base folder readmes are read from, and the install
 * media's first-disk folder.
 */
package oracle.as.install.engine.modules.install.updates;

import java.util.HashMap;
import java.util.Map;

public class UpdateStaticVariables {

    /**
     * System property naming the install media's first-disk folder, whose
     * install/<platform>/oraparam.ini holds the media's update record.
     */
    public static final String DISK1_LOCATION_PROPERTY = "oracle.installer.disk1Location";

    public static Map<String, String> OUIInputMap = new HashMap<String, String>();

    public static String BASEDIR = null;

    public static String Disk1Loc = null;

    /**
     * Reads the first-disk folder from DISK1_LOCATION_PROPERTY; called at the start of each
     * updates lookup.
     */
    public static void setValues() {
        Disk1Loc = System.getProperty(DISK1_LOCATION_PROPERTY);
    }

    public static void setBASEDIR(String baseDir) {
        BASEDIR = baseDir;
    }
}
