/*
 * Holds the shared string keys and defaults of the presentation modules: logger and
 * resource-bundle names, display-configuration attribute names, wizard button ids, font, tree-icon
 * and image keys, default icon file names, page and mode names, and checkpoint labels. Because it
 * is an interface extending GenericConstants, a class that implements it also sees the inherited
 * constants without qualifying them. Many values repeat across groups, so a key alone does not
 * always pick one entry. The summary-page renderer, for example, first selects an icon list by
 * SUMMARYPAGE_TREE_ICONS_TYPE and only then asks it for "rootIcon".
 */
package oracle.as.install.engine.modules.presentation.util;

import oracle.as.install.engine.util.GenericConstants;

/**
* Description:
* Interface that declares all the constants required by the modules
* involved in the presentation related activities.
*/         

public interface PresentationModuleConstants extends GenericConstants
{
    /* Separator used in resource package paths */
    public final static String PACKAGE_SEPARATOR = "/";
    
    /**
     * Logger name for this module, which matches its package path.
     */
    public final static String LOGGER_NAME = "oracle.as.install.engine.modules.presentation";
    
    /**
     * Fully qualified base name of the resource bundle, given with dots as class names are.
     */
    public final static String MODULE_RESOURCE_BUNDLE = "oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle";
    
    /* Presentation Module related constants */
    public final static String DISPLAY_CONFIG_FILE_NAME = "displayConfig.xml";
    
    /* Display under which all the presentation related attributes are stored */
    public final static String DISPLAY = "display";
    
    /* Attributes for the wizard */
    public final static String WIZARD_TITLE = "title";
    /**
     * Wizard and welcome-page width and height share the same attribute text, so readers must look
     * them up under the right parent element.
     */
    public final static String WIZARD_WIDTH = "width";
    public final static String WIZARD_HEIGHT = "height";
    public final static String WIZARD_BACKGROUND = "background";
    /**
     * Names the attribute that holds the wizard icon image, not an image file itself.
     */
    public final static String WIZARD_ICON = "iconImage";
    public final static String WIZARD_HELP_JAR = "helpJarName";
    public final static String WIZARD_SHOW_WELCOME_PAGE = "showWelcomePage";
    public final static String WIZARD_HELP_HS_FILE_NAME = "helpHsFileName";
    /**
     * Unlike the other wizard attributes, this key is written in upper case, so lookups must match
     * it exactly.
     */
    public final static String WIZARD_BORDER_INSET = "BORDER_INSET";
    
    /* Buttons of the wizard */
    public final static String WIZARD_BUTTON_HELP_ID = "help";
    /**
     * Ids for the wizard buttons; both finish and install are listed, so a page can show either
     * one.
     */
    public final static String WIZARD_BUTTON_FINISH_ID = "finish";
    public final static String WIZARD_BUTTON_BACK_ID = "back";
    public final static String WIZARD_BUTTON_NEXT_ID = "next";
    public final static String WIZARD_BUTTON_CANCEL_ID = "cancel";
    public final static String WIZARD_BUTTON_INSTALL_ID = "install";
    
    /* Attributes for the welcome dialog */
    public final static String WELCOMEPAGE_WIDTH = "width";
    public final static String WELCOMEPAGE_HEIGHT = "height";
    /**
     * Welcome-dialog keys, read separately from the wizard attributes although width and height
     * are spelt the same.
     */
    public final static String WELCOMEPAGE_IMAGE = "welcomepageImage";
    public final static String WELCOMEPAGE_PROGRESSBAR_COLOR = "progressbarColor";
    public final static String WELCOMEPAGE_ALWAYS_ON_TOP = "alwaysOnTop";
    
    /* Fonts */ 
    public final static String FONT_DEFAULT = "default";
    /**
     * Font entry names; the default and Asian default are separate entries so a locale can select
     * its own.
     */
    public final static String FONT_ASIAN_DEFAULT = "defaultAsian";
    public final static String FONT_SCREEN_HEADER = "ScreenHeader";
    public final static String FONT_TREE_DEFAULT_TEXT = "TreeDefaultText";
    
    /* Constants relating to icons used for various trees present in the wizard */
      /* Navigation tree icons */
    public final static String NAVIGATION_TREE_ICONS_TYPE = "NavigationTree";
    /**
     * Navigation-tree icon keys; this tree alone has selected-leaf and disabled-node variants.
     */
    public final static String NAVIGATION_TREE_ROOT_ICON = "rootIcon";
    public final static String NAVIGATION_TREE_NODE_ICON = "nodeIcon";
    public final static String NAVIGATION_TREE_LEAF_ICON = "leafIcon";
    public final static String NAVIGATION_TREE_DISABLED_LEAF_ICON = "disabledLeafIcon";
    public final static String NAVIGATION_TREE_CLOSED_ICON = "closedIcon";
    public final static String NAVIGATION_TREE_SELECTED_LEAF_ICON = "selectedLeafIcon";
    public final static String NAVIGATION_TREE_DISABLED_NODE_ICON = "disabledNodeIcon";
    
      /* Selection tree icons */
    public final static String SELECTION_TREE_ICONS_TYPE = "SelectionTree";
    /**
     * Selection-tree icon keys, including expanded and collapsed icons that the other tree groups
     * lack.
     */
    public final static String SELECTION_TREE_ROOT_ICON = "rootIcon";
    public final static String SELECTION_TREE_NODE_ICON = "nodeIcon";
    public final static String SELECTION_TREE_LEAF_ICON = "leafIcon";
    public final static String SELECTION_TREE_EXPANDED_ICON = "expandedIcon";
    public final static String SELECTION_TREE_COLLAPSED_ICON = "collapsedIcon";
    public final static String SELECTION_TREE_DISABLED_ICON = "disabledIcon";
    
      /* Summary Page tree icons */
    public final static String SUMMARYPAGE_TREE_ICONS_TYPE = "SummaryPageTree";
    /**
     * Summary-page tree icon keys; only root, node and leaf exist, which matches the three icons
     * the summary renderer loads.
     */
    public final static String SUMMARYPAGE_TREE_ROOT_ICON = "rootIcon";
    public final static String SUMMARYPAGE_TREE_NODE_ICON = "nodeIcon";
    public final static String SUMMARYPAGE_TREE_LEAF_ICON = "leafIcon";
    
    /* Constants representing the file names of the default icons for the selection tree */
    public final static String SELECTION_TREE_DEFAULT_ROOT_ICON = "rootIcon.png";
    public final static String SELECTION_TREE_DEFAULT_NODE_ICON = "icon_suitcase.png";
    public final static String SELECTION_TREE_DEFAULT_LEAF_ICON = "leafIcon.png";
    public final static String SELECTION_TREE_DEFAULT_EXPANDED_ICON = "treeex.gif";
    public final static String SELECTION_TREE_DEFAULT_COLLAPSED_ICON = "treecol.gif";
    public final static String SELECTION_TREE_DEFAULT_DISABLED_ICON = "icon_trainDisabled.png";
    
    /**
     * Keys for the gradient images of the content holder panel, one for the plain wizard and one
     * for the config wizard.
     */
    public final static String CONTENT_HOLDER_PANEL_GRADIENT_IMAGE = "ContentHolderPanelGradientImage";
    public final static String CONTENT_HOLDER_PANEL_CONFIG_WIZARD_GRADIENT_IMAGE = "ContentHolderPanelConfigWizardGradientImage";
    
    /* Constant definitions */
    public final static String PRESENTATION_MODULE = "PRESENTATION_MODULE";
    public final static String DYNAMIC_WIZARD = "DYNAMIC_WIZARD";
    public final static String WELCOME_WINDOW = "WELCOME_WINDOW";
    public final static String PROGRESS = "progress";
    public final static String DEINSTALL = "deinstall";
    public final static String SUMMARY = "summary";
    public final static String CONFIGURATION = "configuration";
    public final static String PREREQ = "prereq";
    public final static String COMP_PREREQ = "compPrereq";
    public final static String WELCOME = "welcome";
    public final static String PATCH = "patch";
    
    /**
     * Resource keys for the wizard title and the welcome page image file.
     */
    public final static String WIZARD_TITLE_KEY = "wizardTitle";
    public final static String WELCOME_PAGE_IMAGE_FILE_KEY = "welcomePageImageFile";
    
    /**
     * Three numbered keys, one for each text block in the welcome window.
     */
    public final static String WELCOME_WINDOW_TEXT_1_KEY = "welcomeWindowText1";
    public final static String WELCOME_WINDOW_TEXT_2_KEY = "welcomeWindowText2";
    public final static String WELCOME_WINDOW_TEXT_3_KEY = "welcomeWindowText3";
    
    /**
     * Key for the roadmap background colour.
     */
    public final static String ROADMAP_BACKGROUND_COLOR = "roadmapBackGroundColor";
    
    /**
     * ISO 639 language codes for Japanese, Korean and Chinese, which pair with FONT_ASIAN_DEFAULT.
     * The array's contents are mutable even though the field is final.
     */
    public final static String[] ASIANLANGS = {"ja","ko","zh"};
    
    /**
     * Keys for the default font and default font colour, separate from the font entries listed
     * above.
     */
    public final static String DEFAULT_FONT = "defaultFont";
    public final static String DEFAULT_FONT_COLOR = "defaultFontColor";

    /**
     * Name of the presentation module
     */
    public final static String PRESENTATION_MODULE_CHECKPOINT_NAME = "Presentation Layer";
    
    /**
     * Name of the presentation module stored in checkpoint file
     */
    public final static String PRESENTATION_MODULE_CHECKPOINT_TYPE = "interview";
    
    /**
     * Name of install module stored in checkpoint file
     */
    public final static String INSTALL_MODULE_CHECKPOINT_TYPE = "install";
    
    /**
     * Name of config module stored in checkpoint file
     */
    public final static String CONFIGURATION_MODULE_CHECKPOINT_TYPE = "config";
    
    /**
     * Denotes a frame (wizard window)
     */
    public final static String WIZARD_FRAME = "WIZARD_FRAME";
    
    /**
     * Indicates that the configuration wizard is running as a standalone pre-reqs checker 
     */
    public final static String STANDALONE_PRE_REQ = "StandAlonePrereq";
    
    /**
     * Indicates that the configuration wizard is running as a standalone pre-reqs and validations checker 
     */
    public final static String STANDALONE_PRE_REQ_AND_VALIDATIONS = "StandAlonePrereqValidation";
    
    /* Property provided to enable custom help dialogs. */
  public final static String HELP_CUSTOM_DIALOG = "oracle.as.install.engine.help.custom.dialog";
  
  /* Property provided to disable the wizard close icon. */
  public final static String DISABLE_WIZARD_CLOSE_ICON = "oracle.as.install.engine.disable.wizard.close.icon";
    
}
