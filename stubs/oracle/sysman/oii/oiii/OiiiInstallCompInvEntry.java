/*
 * Stand-in for the installer library: the inventory entry of an installed component, with its
 * installed version.
 */
package oracle.sysman.oii.oiii;

public class OiiiInstallCompInvEntry extends OiiiCompInvEntry {

    public OiiiInstallCompInvEntry(OiiiCompInstallID compInstallID) {
        super(compInstallID);
    }

    public OiiiVersion getVersion() {
        return getCompInstallID().getVersion();
    }
}
