/*
 * English text of the install module's messages: the titles and warnings of the software updates
 * flow.
 */
package oracle.as.install.engine.modules.install.resources;

import java.util.ListResourceBundle;

/**
 * Found by its full class name through InstallModuleResourceUtil. Each key here must match what
 * callers pass, such as NO_UPDATE_RECORD_TEXT and UPDATE_RESULTS in CheckUpdates.
 */
public class InstallModuleResources extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is {key, text}. A "\n" in a text starts a new line in the message boxes that show
     * it.
     */
    static final Object[][] contents = {
        {"UPDATE_RESULTS", "Software Updates"},
        {"INVALID_STAGE_DOWNLOAD_LOCATION_TEXT",
         "The folder given does not hold valid software updates: it needs metadata/<name>/patches.xml\nand a readme for each update. Specify a folder that holds downloaded updates."},
        {"PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS",
         "Enter the user name and password of your support account to search for updates."},
        {"INVALID_USERNAME_PASSWORD",
         "The update server did not accept the user name and password.\nCheck your support account details and try again."},
        {"NO_UPDATE_RECORD_TEXT",
         "This install media has no update record, so there are no software updates to search for."}
    };
}
