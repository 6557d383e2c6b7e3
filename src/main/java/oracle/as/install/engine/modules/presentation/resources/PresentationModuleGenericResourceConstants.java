/*
 * Declares named string constants for the installer's dialogs, wizard titles, buttons and progress
 * messages, grouped by the dialog or step they belong to. Almost every value is the same text as
 * its constant name, so each works as a lookup key whose display text must be stored elsewhere
 * under exactly that string. The gradient image constants are the exception: they hold a file
 * name. The interface has no methods and no mutable state. Every field is implicitly public,
 * static and final, and each is a compile-time constant, so the compiler copies the value into
 * every class that reads it; a changed value only reaches classes that are recompiled.
 */
package oracle.as.install.engine.modules.presentation.resources;

/**
 * Implementing this interface lets a class use the constants without qualification. Because it
 * declares no methods, implementing it adds no obligations.
 */
public interface PresentationModuleGenericResourceConstants {

	/**
	 * Keys for the checkpoint confirmation dialog's title, buttons and messages; each value
	 * matches its name.
	 */
	public static final String    CHECKPOINT_CONFIRMATION_DIALOG_TITLE = "CHECKPOINT_CONFIRMATION_DIALOG_TITLE";
	/**
	 * Every gradient image constant in this interface holds this same file name, but each is a
	 * separate field, so changing one leaves the other dialogs on the old image.
	 */
	public static final String    CHECKPOINT_CONFIRMATION_DIALOG_GRADIENT_IMAGE = "bg_contentGradient.png";
	public static final String    CHECKPOINT_CONFIRMATION_DIALOG_YES_BUTTON = "CHECKPOINT_CONFIRMATION_DIALOG_YES_BUTTON";
	public static final String    CHECKPOINT_CONFIRMATION_DIALOG_NO_BUTTON = "CHECKPOINT_CONFIRMATION_DIALOG_NO_BUTTON";
	public static final String    CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE = "CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE";
    /**
     * Deinstall counterpart of the checkpoint message above; a caller chooses between the two
     * keys, since nothing here selects one.
     */
    public static final String    CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE = "CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE";
    /**
     * General window and exit-prompt keys; the WebLogic title is a second title key, separate from
     * the plain wizard title.
     */
    public static final String    WIZARD_TITLE = "WIZARD_TITLE";
    public static final String    WEBLOGIC_CONFIG_WIZARD_TITLE = "WEBLOGIC_CONFIG_WIZARD_TITLE";
    public static final String    WIZARD_EXIT_MESSAGE = "WIZARD_EXIT_MESSAGE";
    public static final String    WIZARD_EXIT_MESSAGE_BOX_HEADER = "WIZARD_EXIT_MESSAGE_BOX_HEADER";
	/**
	 * Message and header keys for the inventory-locked notice; the two are used as a pair.
	 */
	public static final String	  INVENTORY_LOCKED_MESSAGE = "INVENTORY_LOCKED_MESSAGE";
   	public static final String	  INVENTORY_LOCKED_MESSAGE_HEADER = "INVENTORY_LOCKED_MESSAGE_HEADER";
	/**
	 * One finish-button key per mode: install, configure and deinstall. Code that shows the button
	 * must pick the key matching the current mode.
	 */
	public static final String	  DEFAULT_FINISH_BUTTON_TEXT_FOR_INSTALL = "DEFAULT_FINISH_BUTTON_TEXT_FOR_INSTALL";
	public static final String	  DEFAULT_FINISH_BUTTON_TEXT_FOR_CONFIGURE = "DEFAULT_FINISH_BUTTON_TEXT_FOR_CONFIGURE";
	public static final String	  DEFAULT_FINISH_BUTTON_TEXT_FOR_DEINSTALL = "DEFAULT_FINISH_BUTTON_TEXT_FOR_DEINSTALL";

	/**
	 * Prerequisite confirmation dialog keys, laid out like the checkpoint group: title, image,
	 * yes, no and message.
	 */
	public static final String    PREREQ_CONFIRMATION_DIALOG_TITLE = "PREREQ_CONFIRMATION_DIALOG_TITLE";
	public static final String    PREREQ_CONFIRMATION_DIALOG_GRADIENT_IMAGE = "bg_contentGradient.png";
	public static final String    PREREQ_CONFIRMATION_DIALOG_YES_BUTTON = "PREREQ_CONFIRMATION_DIALOG_YES_BUTTON";
	public static final String    PREREQ_CONFIRMATION_DIALOG_NO_BUTTON = "PREREQ_CONFIRMATION_DIALOG_NO_BUTTON";
	public static final String    PREREQ_CONFIRMATION_DIALOG_TEXT_MESSAGE = "PREREQ_CONFIRMATION_DIALOG_TEXT_MESSAGE";
	/**
	 * Download variant of the prerequisite message, kept as its own key alongside the plain one.
	 */
	public static final String    PREREQ_CONFIRMATION_DOWNLOAD_DIALOG_TEXT_MESSAGE = "PREREQ_CONFIRMATION_DOWNLOAD_DIALOG_TEXT_MESSAGE";    

 	/**
 	 * Short keys with no dialog prefix; their values are exactly their names.
 	 */
 	public static final String    DIR_NAME = "DIR_NAME";
 	public static final String    DIR_TYPE = "DIR_TYPE";
	/**
	 * The disk change dialog group spells its names both as DISK_CHANGE and as DISKCHANGE, and
	 * each value copies its own name's spelling. A matching resource entry must therefore use that
	 * same spelling.
	 */
	public static final String    DISK_CHANGE_DIALOG_OK_BUTTON = "DISK_CHANGE_DIALOG_OK_BUTTON";
	public static final String    DISKCHANGE_CONFIRMATION_DIALOG_TEXT_MESSAGE = "DISKCHANGE_CONFIRMATION_DIALOG_TEXT_MESSAGE" ;
	public static final String    DISKCHANGE_CONFIRMATION_DIALOG_TITLE = "DISKCHANGE_CONFIRMATION_DIALOG_TITLE";
	public static final String    DISKCHANGE_CONFIRMATION_DIALOG_GRADIENT_IMAGE = "bg_contentGradient.png";
	/**
	 * Keys for the UNIX root script confirmation dialog, which has a single OK button.
	 */
	public static final String    UNIX_ROOTSH_DIALOG_OK_BUTTON = "UNIX_ROOTSH_DIALOG_OK_BUTTON";
	public static final String    UNIX_ROOTSH_CONFIRMATION_DIALOG_TEXT_MESSAGE = "UNIX_ROOTSH_CONFIRMATION_DIALOG_TEXT_MESSAGE" ;
	public static final String    UNIX_ROOTSH_CONFIRMATION_DIALOG_TITLE = "UNIX_ROOTSH_CONFIRMATION_DIALOG_TITLE";
	public static final String    UNIX_ROOTSH_CONFIRMATION_DIALOG_GRADIENT_IMAGE = "bg_contentGradient.png";
	/**
	 * The retry handler dialog offers three button keys: continue, retry and cancel.
	 */
	public static final String    RETRY_HANDLER_DIALOG_CONTINUE_BUTTON = "RETRY_HANDLER_DIALOG_CONTINUE_BUTTON";
	public static final String    RETRY_HANDLER_DIALOG_RETRY_BUTTON = "RETRY_HANDLER_DIALOG_RETRY_BUTTON";
	public static final String    RETRY_HANDLER_DIALOG_CANCEL_BUTTON = "RETRY_HANDLER_DIALOG_CANCEL_BUTTON";
	public static final String    RETRY_HANDLER_DIALOG_TEXT_MESSAGE = "RETRY_HANDLER_DIALOG_TEXT_MESSAGE" ;
	public static final String    RETRY_HANDLER_DIALOG_TITLE = "RETRY_HANDLER_DIALOG_TITLE";
	public static final String    RETRY_HANDLER_DIALOG_GRADIENT_IMAGE = "bg_contentGradient.png";
	/**
	 * The alert handler group defines only button keys and an image. Any title or message comes
	 * from other keys.
	 */
	public static final String    ALERT_HANDLER_DIALOG_YES_BUTTON = "ALERT_HANDLER_DIALOG_YES_BUTTON";
	public static final String    ALERT_HANDLER_DIALOG_OK_BUTTON = "ALERT_HANDLER_DIALOG_OK_BUTTON";
	public static final String    ALERT_HANDLER_DIALOG_NO_BUTTON = "ALERT_HANDLER_DIALOG_NO_BUTTON";
	public static final String    ALERT_HANDLER_DIALOG_CANCEL_BUTTON = "ALERT_HANDLER_DIALOG_CANCEL_BUTTON";
	public static final String    ALERT_HANDLER_DIALOG_GRADIENT_IMAGE = "bg_contentGradient.png";
	/**
	 * Unlike its name, this value has no _TITLE suffix, so the resource entry for this title must
	 * be keyed by the shorter string.
	 */
	public static final String    INSTALL_CANCEL_HANDLER_DIALOG_TITLE = "INSTALL_CANCEL_HANDLER_DIALOG";
	public static final String    INSTALL_CANCEL_HANDLER_DIALOG_OK_BUTTON = "INSTALL_CANCEL_HANDLER_DIALOG_OK_BUTTON";
	/**
	 * The two stop choices: stop all components or stop only the current one.
	 */
	public static final String    INSTALL_CANCEL_HANDLER_DIALOG_STOP_ALL_COMPONENTS = "INSTALL_CANCEL_HANDLER_DIALOG_STOP_ALL_COMPONENTS";
	public static final String 	INSTALL_CANCEL_HANDLER_DIALOG_STOP_THIS_COMPONENT = "INSTALL_CANCEL_HANDLER_DIALOG_STOP_THIS_COMPONENT";
	public static final String	  INSTALL_CANCEL_HANDLER_DIALOG_GRADIENT_IMAGE = "bg_contentGradient.png";
	/**
	 * Keys for the inventory directory dialog, the largest group: labels, panel headers, browse
	 * and checkbox text, in-focus hints, buttons and error strings.
	 */
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_MAIN_HEADER_LABEL   = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_MAIN_HEADER_LABEL";
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_LABEL ="SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_LABEL";
	public static final String SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_PANEL_HEADER = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_PANEL_HEADER";
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_PANEL_HEADER = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_PANEL_HEADER";
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_LABEL = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_LABEL";
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_BROWSE_BUTTON_TEXT  ="SPECIFY_INVENTORY_DIRECTORY_DIALOG_BROWSE_BUTTON_TEXT";
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_GENERIC_MESSAGE = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_GENERIC_MESSAGE";
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_INFOCUS_TEXT      ="SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_INFOCUS_TEXT";
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_INFOCUS_TEXT = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_INFOCUS_TEXT";
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_HEADER = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_HEADER";
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_OK_BTN_TEXT = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OK_BTN_TEXT";
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_CANCEL_BTN_TEXT = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_CANCEL_BTN_TEXT";
	/**
	 * Messages for an empty inventory location and for one that cannot be created.
	 */
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_INV_LOC_NULL_MSG = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INV_LOC_NULL_MSG";
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_NOT_ABLE_TO_CREATE_INV_LOC_MSG = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_NOT_ABLE_TO_CREATE_INV_LOC_MSG";
        /**
         * Separate error keys for silent and GUI runs, so each mode can report the same failure in
         * its own text.
         */
        public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_SILENT_ERROR_MESSAGE = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_SILENT_ERROR_MESSAGE";
        public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_GUI_ERROR_MESSAGE = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_GUI_ERROR_MESSAGE";
	/**
	 * Field-specific error strings for location and group name, plus a generic fallback.
	 */
	public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_LOCATION_ERR_STRING = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_LOCATION_ERR_STRING";
        public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_GROUP_NAME_ERR_STRING         ="SPECIFY_INVENTORY_DIRECTORY_DIALOG_GROUP_NAME_ERR_STRING";
        public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_GENERIC_ERR_STRING = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_GENERIC_ERR_STRING";
        public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_TEXT = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_TEXT";
        public static final String    SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_INFOCUS_TEXT = "SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_INFOCUS_TEXT";	

        
	/**
	 * The page sequence generator has an initial message and a later progress message as separate
	 * keys.
	 */
	public static final String    PAGE_SEQUENCE_GENERATOR_INITIAL_MESSAGE = "PAGE_SEQUENCE_GENERATOR_INITIAL_MESSAGE";
	public static final String    PAGE_SEQUENCE_GENERATOR_MESSAGE = "PAGE_SEQUENCE_GENERATOR_MESSAGE";
	/**
	 * Launch wizard progress messages covering start, in progress, completed, configuration and
	 * help-configuration steps.
	 */
	public static final String    LAUNCH_WIZARD_ACTION_START_WIZARD_MESSAGE = "LAUNCH_WIZARD_ACTION_START_WIZARD_MESSAGE";
	public static final String    LAUNCH_WIZARD_ACTION_WIZARD_IN_PROGRESS_MESSAGE = "LAUNCH_WIZARD_ACTION_WIZARD_IN_PROGRESS_MESSAGE";
	public static final String    LAUNCH_WIZARD_ACTION_WIZARD_COMPLETED_MESSAGE = "LAUNCH_WIZARD_ACTION_WIZARD_COMPLETED_MESSAGE";
	public static final String    LAUNCH_WIZARD_ACTION_START_CONFIGURATION_MESSAGE = "LAUNCH_WIZARD_ACTION_START_CONFIGURATION_MESSAGE";
	public static final String    LAUNCH_WIZARD_ACTION_START_HELP_CONFIG_MESSAGE = "LAUNCH_WIZARD_ACTION_START_HELP_CONFIG_MESSAGE";
	public static final String    LAUNCH_WIZARD_ACTION_HELP_CONFIG_SUCCESS_MESSAGE = "LAUNCH_WIZARD_ACTION_HELP_CONFIG_SUCCESS_MESSAGE";
 	/**
 	 * Status keys marking the start and end of wizard generation and frame generation.
 	 */
 	public static final String    LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_START = "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_START";
 	public static final String    LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_DONE = "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_DONE";
 	public static final String    LAUNCH_WIZARD_ACTION_STATUS_WIZARD_FRAME_GENERATION_START = "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_FRAME_GENERATION_START";
 	public static final String    LAUNCH_WIZARD_ACTION_STATUS_DONE = "LAUNCH_WIZARD_ACTION_STATUS_DONE";

	/**
	 * Further checkpoint dialog button keys, declared apart from the first checkpoint group.
	 * Together with the cancel key below, that dialog has yes, no, OK, help and cancel keys.
	 */
	public static final String	 CHECKPOINT_CONFIRMATION_DIALOG_HELP_BUTTON = "CHECKPOINT_CONFIRMATION_DIALOG_HELP_BUTTON";
	public static final String	 CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON = "CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON";
	/**
	 * Two insufficient-space keys: a general one for the inventory and one for when logs cannot be
	 * created there.
	 */
	public static final String   INSUFFICIENT_SPACE_IN_THE_INVENTORY = "INSUFFICIENT_SPACE_IN_THE_INVENTORY";
	public static final String	 INSUFFICIENT_SPACE_IN_THE_INVENTORY_TO_CREATE_LOGS = "INSUFFICIENT_SPACE_IN_THE_INVENTORY_TO_CREATE_LOGS";
	/**
	 * Header and body keys for the inventory confirmation dialog, plus a wizard header key.
	 */
	public static final String   INVENTORY_DIALOG_CONFIRMATION_HEADER_MESSAGE ="INVENTORY_DIALOG_CONFIRMATION_HEADER_MESSAGE";
	public static final String   INVENTORY_DIALOG_CONFIRMATION_MESSAGE  = "INVENTORY_DIALOG_CONFIRMATION_MESSAGE";
	public static final String  INVENTORY_DIALOG_WIZARD_HEADER_MESSAGE  = "INVENTORY_DIALOG_WIZARD_HEADER_MESSAGE";
        /**
         * Text and header keys for the browser selection prompt.
         */
        public static final String SELECT_BROWSER_TEXT = "SELECT_BROWSER_TEXT";
        public static final String SELECT_BROWSER_TEXT_HEADER = "SELECT_BROWSER_TEXT_HEADER";
        public static final String COPYRIGHT_TEXT   = "COPYRIGHT_TEXT";
	/**
	 * Message key for when no help content is found.
	 */
	public static final String NO_HELP_FOUND_MESSAGE = "NO_HELP_FOUND_MESSAGE";
	/**
	 * Radio button message keys for the checkpoint choice, one for each option.
	 */
	public static final String CHECKPOINT_RADIO_BTNMSG = "CHECKPOINT_RADIO_BTNMSG";
	public static final String CHECKPOINT_RADIO_BTNMSG_NO = "CHECKPOINT_RADIO_BTNMSG_NO";
	public static final String CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON = "CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON";
	public static final String CHECKPOINT_WARNING_MESSAGE = "CHECKPOINT_WARNING_MESSAGE";
	/**
	 * Title key for a second checkpoint confirmation dialog, distinct from the first checkpoint
	 * title.
	 */
	public static final String CHECKPOINT_CONFIRMATION_DIALOG2_TITLE = "CHECKPOINT_CONFIRMATION_DIALOG2_TITLE";
           
}
