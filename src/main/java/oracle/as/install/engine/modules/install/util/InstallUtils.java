/*
 * Records facts about a home in its inventory folder: setARUIDandDescription writes the platform
 * id and description of PlatformARUMapping to <home>/inventory/oraclehomeproperties.properties
 * (keys ARU_ID and ARU_ID_DESCRIPTION), keeping any other entries of that file.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class InstallUtils {

    public static void setARUIDandDescription(String oracleHome) throws IOException {
        File inventoryDir = new File(oracleHome, "inventory");
        File propertiesFile = new File(inventoryDir, "oraclehomeproperties.properties");
        Properties homeProperties = new Properties();
        if (propertiesFile.exists()) {
            InputStream in = new FileInputStream(propertiesFile);
            try {
                homeProperties.load(in);
            } finally {
                in.close();
            }
        }
        homeProperties.setProperty("ARU_ID", String.valueOf(PlatformARUMapping.getARUID()));
        homeProperties.setProperty("ARU_ID_DESCRIPTION", PlatformARUMapping.getARUDescription());
        if (!inventoryDir.isDirectory() && !inventoryDir.mkdirs())
            throw new IOException("Cannot create " + inventoryDir);
        OutputStream out = new FileOutputStream(propertiesFile);
        try {
            homeProperties.store(out, null);
        } finally {
            out.close();
        }
    }
}
