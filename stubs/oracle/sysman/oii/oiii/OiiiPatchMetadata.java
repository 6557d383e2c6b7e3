/*
 * Stand-in for the installer library: one update or one-off entry of a patches.xml file, as read
 * by OiiiParseMetadata.
 */
package oracle.sysman.oii.oiii;

public class OiiiPatchMetadata {

    private final int patchBugNumber;
    private final String version;
    private final String type;

    OiiiPatchMetadata(int patchBugNumber, String version, String type) {
        this.patchBugNumber = patchBugNumber;
        this.version = version;
        this.type = type;
    }

    public int getPatchBugNumber() {
        return patchBugNumber;
    }

    public String getVersion() {
        return version;
    }

    /** one_click, oui, opatch, prereq (any other value) for updates; oneoff for one-offs. */
    public String getType() {
        return type;
    }
}
