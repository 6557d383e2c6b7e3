/*
 * Stand-in for the installer library: the inventory entry of one component of a home.
 */
package oracle.sysman.oii.oiii;

public class OiiiCompInvEntry {

    private final OiiiCompInstallID compInstallID;

    public OiiiCompInvEntry(OiiiCompInstallID compInstallID) {
        this.compInstallID = compInstallID;
    }

    public OiiiCompInstallID getCompInstallID() {
        return compInstallID;
    }
}
