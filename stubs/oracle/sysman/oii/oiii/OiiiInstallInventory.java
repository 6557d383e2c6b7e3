/*
 * Stand-in for the installer library: the inventory read from the plain file
 * <inventory folder>/inventory.properties, where each home is listed under its index n:
 *   home.n.name=OH1
 *   home.n.location=/path/to/home
 *   home.n.comp.1=component.name,1.0.0.0,top    (",top" marks a top-level component)
 *   home.n.comp.2=...                            (numbered from 1 without gaps)
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

public class OiiiInstallInventory {

    private final Properties entries;

    public OiiiInstallInventory(Properties entries) {
        this.entries = entries;
    }

    /**
     * Returns the home registered at the given location (both compared as canonical paths), or
     * null when none is.
     */
    public OiiiOracleHomeInfo getHomeWithLocation(String location) throws IOException {
        String wanted = new File(location).getCanonicalPath();
        for (String key : entries.stringPropertyNames()) {
            if (key.startsWith("home.") && key.endsWith(".location")
                    && new File(entries.getProperty(key).trim()).getCanonicalPath().equals(wanted)) {
                String index = key.substring("home.".length(), key.length() - ".location".length());
                return new OiiiOracleHomeInfo(Integer.parseInt(index),
                        entries.getProperty("home." + index + ".name", "").trim(), wanted);
            }
        }
        return null;
    }

    /** The install ids of the top-level components of the home with this index. */
    public Vector getTopLevelComps(int index) {
        Vector<OiiiCompInstallID> topLevel = new Vector<OiiiCompInstallID>();
        for (String[] fields : readComps(index)) {
            if (fields.length > 2 && fields[2].trim().equals("top")) {
                topLevel.add(toInstallID(fields));
            }
        }
        return topLevel;
    }

    /** The entry of the given component in the home with this index, or null. */
    public OiiiCompInvEntry getCompInvEntry(OiiiCompInstallID id, int index) {
        for (Object entry : getAllCompsVect(index)) {
            OiiiInstallCompInvEntry compEntry = (OiiiInstallCompInvEntry) entry;
            if (compEntry.getCompInstallID().getName().equals(id.getName())
                    && compEntry.getVersion().getVerString().equals(id.getVersion().getVerString())) {
                return compEntry;
            }
        }
        return null;
    }

    /** Every component entry of the home with this index, in the file's order. */
    public Vector getAllCompsVect(int index) {
        Vector<OiiiInstallCompInvEntry> all = new Vector<OiiiInstallCompInvEntry>();
        for (String[] fields : readComps(index)) {
            all.add(new OiiiInstallCompInvEntry(toInstallID(fields)));
        }
        return all;
    }

    private Vector<String[]> readComps(int index) {
        Vector<String[]> comps = new Vector<String[]>();
        String value;
        for (int i = 1; (value = entries.getProperty("home." + index + ".comp." + i)) != null; i++) {
            comps.add(value.split(","));
        }
        return comps;
    }

    private static OiiiCompInstallID toInstallID(String[] fields) {
        return new OiiiCompInstallID(fields[0].trim(),
                new OiiiVersion(fields.length > 1 ? fields[1].trim() : ""));
    }
}
