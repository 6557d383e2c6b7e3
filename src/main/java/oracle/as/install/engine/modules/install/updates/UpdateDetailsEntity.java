/*
 * One row of the software updates list: the bug number, version, display name (bug number and
 * readme text) and the type label of an install update or one-off patch.
 */
package oracle.as.install.engine.modules.install.updates;

public class UpdateDetailsEntity {

    private String bugNo;
    private String version;
    private String updateName;
    private String updateType;

    public String getBugNo() {
        return bugNo;
    }

    public void setBugNo(String bugNo) {
        this.bugNo = bugNo;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }
}
