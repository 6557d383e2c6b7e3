/*
 * Shows a modal, always-on-top Swing confirmation dialog with Yes/No radio buttons and OK/Cancel
 * buttons, and reports the user's choice as an int code. showDialog installs the Oracle look and
 * feel and builds the dialog through the private constructor. That constructor runs jbInit to lay
 * out a header banner, a warning icon with the message text, the radio buttons and a button row.
 * showDialog then blocks in setVisible until a handler stores a code in the static option field
 * and disposes the window, and it returns that field afterwards. Cancel, and Escape pressed on any
 * button, end the JVM instead of returning.
 */
package oracle.as.install.engine.modules.checkpoint.util.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.olaf2.OracleLookAndFeel;
import oracle.bali.share.nls.StringUtils;

/**
 * Acts as its own KeyListener so the buttons it registers on can react to Escape; instances come
 * only from showDialog because the constructor is private.
 */
public class CheckPointConfirmationDialog extends JDialog implements KeyListener  {

    private ImageCanvas                 imageCanvas                                = null;

    private JPanel                      centerPanel                                = null;

    /**
     * DIALOG_WIDTH by DIALOG_HEIGHT (500 by 232) is the fixed dialog size; DIALOG_HEIGHT also sets
     * the row count of the dialog's layout grid, and DIALOG_WIDTH places the OK and Cancel
     * buttons.
     */
    private static final int            DIALOG_WIDTH                               = 500;

    private static final int            DIALOG_HEIGHT                              = 232;

    private JSeparator                  jSeparator                                 = null;

    private JSeparator                  jSeparator1                                = null;

    private URL                         imageURL                                   = null;

    private CustomJButton               btnOk                                      = null;

    private CustomJButton               btnCancel                                  = null;

    /**
     * Groups optYes and optNo so selecting one clears the other; optYes starts selected.
     */
    private ButtonGroup                 buttonGroup                                = new ButtonGroup();

    private JRadioButton                optYes                                     = new JRadioButton();

    private JRadioButton                optNo                                      = new JRadioButton();

    private JPanel                      buttonPanel                                = null;

    private JPanel                      okCancelBtnPanel                           = null;

    /**
     * Scratch text reused first for the padded message and then for each button label; each value
     * is consumed before the next assignment overwrites it.
     */
    String                              strTemp                                    = null;

    private JPanel                      northPanel                                 = null;

    private CustomDummyPanel            northDummyPanel                            = null;

    private CustomDummyPanel            southDummyPanel                            = null;

    private CustomDummyPanel            eastDummyPanel                             = null;

    private CustomDummyPanel            westDummyPanel                             = null;

    private ModifiedTextPane            modifiedTextPane                           = null;

    private ImageCanvas                 headerImageCanvas                          = null;
    /**
     * Result codes returned by showDialog: 100 when Yes is confirmed with OK, 101 when No is
     * confirmed through the follow-up question, 102 when the window is closed from its title bar.
     */
    public static final int             CHECKPOINT_YES_OPTION                      = 100;
    public static final int             CHECKPOINT_NO_OPTION                       = 101;
    /**
     * Static so showDialog can read it after the dialog is disposed; it keeps the last value
     * written by any dialog and holds 0 before the first handler runs.
     */
    private static int                  option;
    public static final int             CHECKPOINT_CANCEL_OPTION                   = 102;
    protected DisplayConfigData displayConfigData=  DisplayConfigData.getInstance();



    //Construct the dialog
    private CheckPointConfirmationDialog() {

        // Exceptions from jbInit are printed and swallowed, so the dialog can still be shown with
        // only the steps completed before the failure.
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception {

        // The dialog layout is a grid one unit wide and DIALOG_HEIGHT units tall, and the
        // rectangles passed to add below stack the parts by row: banner 0-47, separator at 48,
        // center 50-170, separator at 196, buttons 198-230.
        setLayout(new ModifiedGraphPaperLayout(new Dimension(1, DIALOG_HEIGHT)));
        setSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
        // Modal, so setVisible in showDialog blocks until a handler calls dispose.
        setModal(true);
        setTitle(PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_TITLE"));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setResizable(false);

        String optYesMsg = PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_RADIO_BTNMSG");
        // The label drops the mnemonic marker; the mnemonic taken from the message is then
        // replaced by the fixed 'Y' a few lines below, as 'N' replaces it for optNo.
        optYes.setText(StringUtils.stripMnemonic(optYesMsg));
        optYes.setVerticalTextPosition(SwingConstants.CENTER);
        optYes.setMnemonic(StringUtils.getMnemonicKeyCode(optYesMsg));
        optYes.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        optYes.setOpaque(false);

        optYes.setMnemonic('Y');

        String optNoMsg = PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_RADIO_BTNMSG_NO");
        optNo.setText(StringUtils.stripMnemonic(optNoMsg));
        optNo.setVerticalTextPosition(SwingConstants.BOTTOM);
        optNo.setMnemonic(StringUtils.getMnemonicKeyCode(optNoMsg));
        optNo.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        optNo.setOpaque(false);

        optNo.setMnemonic('N');

        centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        this.add(centerPanel, new Rectangle(0, 50, 1, 120));

        // Gradient background for the center area; imageCanvas later receives the four transparent
        // spacer panels.
        imageURL = this.getClass().getResource("/oracle/image/bg_contentGradient.png");
        imageCanvas = new ImageCanvas();
        imageCanvas.setLayout(new BorderLayout());
        GenericUtilities.addImageToComponent(imageCanvas, imageURL, centerPanel);

        modifiedTextPane = new ModifiedTextPane();
        // The system property picks the wording: a case-insensitive "deinstall" selects the
        // deinstall message, and any other value, including an unset property, selects the default
        // message.
        String operation=System.getProperty("oracle.install.engine.operation");
        if (operation!=null && operation.equalsIgnoreCase("deinstall"))
            strTemp = PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE");
        else
            strTemp = PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE");
        // Twenty &nbsp; entities are placed ahead of the message before it is handed to
        // setStyledText.
        strTemp = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                + strTemp + "";

        modifiedTextPane.setStyledText(strTemp, null, null, null, false);

        northPanel = new JPanel();
        this.add(northPanel, new Rectangle(0, 0, 1, 47));

        northPanel.setOpaque(false);

        northPanel.setLayout(new BorderLayout());
        headerImageCanvas = new ImageCanvas();

        // Reset so that a failed lookup of the configured banner falls through to the bundled
        // default image below.
        imageURL = null;
        try {

            // A banner image name from the configuration store is resolved through
            // ImageResourceUtil; a missing property or any exception leaves imageURL null.
            ConfigurationStore configStore = ConfigurationStore.getInstance();
            String dialogImage = configStore.getProperty("oracle.install.engine.checkpoint.image");
            if (dialogImage != null) {
                imageURL = ImageResourceUtil.getInstance().getTranslatedImage(dialogImage);
            }
        }
        catch (Exception e) {
            imageURL = null;

        }

        if (imageURL == null) {
            imageURL = this.getClass().getResource("/oracle/image/topbanner2.png");
        }
        GenericUtilities.addImageToComponent(headerImageCanvas, imageURL, northPanel);

        northPanel.add(headerImageCanvas, BorderLayout.CENTER);
        jSeparator1 = new JSeparator();
        this.add(jSeparator1, new Rectangle(0, 48, 1, 2));

        // Spacer panels go on all four sides of the gradient canvas and are made non-opaque so the
        // image shows through.
        northDummyPanel = new CustomDummyPanel(1, 25);
        imageCanvas.add(northDummyPanel, BorderLayout.NORTH);
        northDummyPanel.setOpaque(false);

        southDummyPanel = new CustomDummyPanel(1, 25);
        imageCanvas.add(southDummyPanel, BorderLayout.SOUTH);
        southDummyPanel.setOpaque(false);

        westDummyPanel = new CustomDummyPanel(25, 1);
        imageCanvas.add(westDummyPanel, BorderLayout.WEST);
        westDummyPanel.setOpaque(false);

        eastDummyPanel = new CustomDummyPanel(25, 1);
        imageCanvas.add(eastDummyPanel, BorderLayout.EAST);
        eastDummyPanel.setOpaque(false);

        buttonPanel = new JPanel();
        buttonPanel.setOpaque(true);

        // Two rows with any number of columns, so optYes and optNo stack vertically in the order
        // they are added.
        GridLayout radioButtonLayout = new GridLayout(2, 0);
        buttonPanel.setLayout(radioButtonLayout);
        
        //Add warning icon panel to center panel
        JPanel warningPanel = new JPanel(new BorderLayout());
        // The width of 80 reserves a column on the left for the icon; in BorderLayout WEST the
        // height of 1 is stretched to the panel height.
        warningPanel.setPreferredSize(new Dimension(80,1));
        //set the warning icon & read
        InputStream imageStream = this.getClass().getResourceAsStream("/oracle/image/warn_header.png");
        // A missing resource or unreadable image throws here, which ends jbInit before the
        // buttons, key and window listeners, centering and focus policy are set up.
        BufferedImage image = ImageIO.read(imageStream);
        imageStream.close();
        warningPanel.add(new JLabel(new ImageIcon(image)),BorderLayout.CENTER);
        
        //add warning icon panel to center screen
        this.centerPanel.add(warningPanel,BorderLayout.WEST);
        
        //add textpane text & button panel to center screen
        this.centerPanel.add(modifiedTextPane, BorderLayout.NORTH);
        // The radio buttons fill the center area beneath the message text.
        this.centerPanel.add(buttonPanel,BorderLayout.CENTER);

        btnOk = new CustomJButton();
        strTemp = PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON");
        btnOk.setText(strTemp);
        btnOk.setSelected(true);

        buttonGroup.add(optYes);
        optYes.setSelected(true);
        buttonPanel.add(optYes);
        // OK acts on the selected radio button. With Yes, it records CHECKPOINT_YES_OPTION at
        // once. With No, it asks a second question, and only an answer of Yes records
        // CHECKPOINT_NO_OPTION; any other answer leaves the dialog open.
        btnOk.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // By default selected option will be yes / Ok
                if (optYes.isSelected()) {
                    btnOk_actionPerformed(e);
                } else if (optNo.isSelected()) {
                    // The owner is optNo's grandparent, the center panel, so the question is
                    // positioned relative to it.
                    int selectedOption = JOptionPane.showOptionDialog(optNo.getParent().getParent(),
                                                                      PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_WARNING_MESSAGE"),
                                                                      PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG2_TITLE"),
                                                                      JOptionPane.YES_NO_OPTION,
                                                                      JOptionPane.QUESTION_MESSAGE, null, null, null);
                    // btnCancel_actionPerformed leads to handleNoEvent; it is reached only from
                    // here, not from the Cancel button.
                    if (selectedOption == JOptionPane.YES_OPTION)
                        btnCancel_actionPerformed(e);
                }

            }
        });

        btnCancel = new CustomJButton();
        strTemp = PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON");
        btnCancel.setText(strTemp);
        btnCancel.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // Cancel ends the whole JVM with status 0, so showDialog never returns in that
                // case.
                System.exit(0);
            }
        });

        buttonGroup.add(optNo);
        buttonPanel.add(optNo);

        okCancelBtnPanel = new JPanel();
        // The button row grid is 466 by 34 units (500 - 34). OK starts at column 300 and Cancel at
        // 380, each 75 wide, which puts both near the right edge.
        okCancelBtnPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(DIALOG_WIDTH - 34, 34)));

        okCancelBtnPanel.add(btnOk, new Rectangle(DIALOG_WIDTH - 200, 4, 75, 30));
        okCancelBtnPanel.add(btnCancel, new Rectangle(DIALOG_WIDTH - 120, 4, 75, 30));

        this.add(okCancelBtnPanel, new Rectangle(0, 198, 1, 32));

        //Pressing Escape on any of the buttons exits the program.
        btnOk.addKeyListener(this);
        btnCancel.addKeyListener(this);
        optYes.addKeyListener(this);
        optNo.addKeyListener(this);

        jSeparator = new JSeparator();
        this.add(jSeparator, new Rectangle(0, 196, 1, 2));

        //Added to handle the window events.
        addWindowListener(new WindowAdapter() {

            public void windowClosed(WindowEvent e) {

                this_windowClosed(e);
            }

            public void windowClosing(WindowEvent e) {

                this_windowClosing(e);
            }
        });

        // Clamping frameSize to the screen only feeds the centering arithmetic. For example, on a
        // 1920x1080 screen the dialog is placed at x=(1920-500)/2=710 and y=(1080-232)/2=424.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();

        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }

        //Center the window
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

        this.setAlwaysOnTop(true);

        // Keyboard traversal follows MyFocusTraversalPolicy below rather than the order in which
        // components were added.
        this.setFocusTraversalPolicy(new MyFocusTraversalPolicy());
    }

    /**
     * Runs the dialog on its own and prints the returned code.
     */
    public static void main(String arg[]) {

        System.out.println(showDialog());
    }

    private void this_windowClosed(WindowEvent e) {

        //DO Nothing
    }

    private void this_windowClosing(WindowEvent e) {

        handleCancelEvent();

    }

    /**
     * Each handle method writes option before dispose; dispose ends the modal setVisible, so
     * showDialog returns the value just stored.
     */
    private void handleCancelEvent() {

        option = CHECKPOINT_CANCEL_OPTION;
        dispose();
    }

    private void handleNoEvent() {

        option = CHECKPOINT_NO_OPTION;
        dispose();
    }

    private void handleOkEvent() {

        option = CHECKPOINT_YES_OPTION;
        dispose();
    }

    private void btnOk_actionPerformed(ActionEvent e) {

        handleOkEvent();
    }

    private void btnCancel_actionPerformed(ActionEvent e) {

        handleNoEvent();
    }

    /**
     * Binds Escape on the given dialog's root pane, active while the window has focus, to hide the
     * dialog. Hiding a modal dialog lets its setVisible call return, but the dialog is not
     * disposed and no option value is written.
     */
    public static void addEscapeListener(final JDialog dialog) {

       ActionListener escListener = new ActionListener() {

           public void actionPerformed(ActionEvent e) {

               dialog.setVisible(false);

           }

       };

       dialog.getRootPane().registerKeyboardAction(escListener,

       KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),

       JComponent.WHEN_IN_FOCUSED_WINDOW);

   }

    /**
     * Shows no dialog; always returns 0.
     */
    public static int showDialog(String strMessage, String strMessageHeader, String[] buttonList) {
        return 0;
    }


    /**
     * Shows the modal checkpoint confirmation dialog and returns the chosen option
     * (CHECKPOINT_YES_OPTION, CHECKPOINT_NO_OPTION or CHECKPOINT_CANCEL_OPTION).
     */
    public synchronized static int showDialog() {

        // The look and feel is set globally on every call, so it applies to Swing components
        // created afterwards anywhere in the JVM.
        try {

            OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
            UIManager.setLookAndFeel(oLookAndFeel);

        }
        catch (UnsupportedLookAndFeelException e) {
            e.printStackTrace();
        }

        // Because the method is synchronized and the dialog is modal, the class lock is held until
        // the user finishes, so a second caller cannot overwrite option before the first one reads
        // it.
        CheckPointConfirmationDialog ckPointDialog = new CheckPointConfirmationDialog();
        ckPointDialog.setVisible(true);

        return option;

    }
    
    /**
     * Forward order cycles optYes, optNo, btnOk, btnCancel and back to optYes. modifiedTextPane
     * and any other component move forward to btnCancel.
     */
    private class MyFocusTraversalPolicy extends FocusTraversalPolicy {
        public Component getComponentAfter(Container aContainer, Component aComponent) {
          if (aComponent == btnCancel) {
              return optYes;
          } else if (aComponent == btnOk) {
              return btnCancel;
          } else if(aComponent == modifiedTextPane) {
              return btnCancel;
          } else if(aComponent == optYes) {
              return optNo;
          } else if(aComponent == optNo) {
              return btnOk;
          } else {
              return btnCancel;
          }
        }
        /**
         * Backward order maps btnCancel to modifiedTextPane, modifiedTextPane to btnOk, and btnOk
         * and every other component, the radio buttons included, to btnCancel.
         */
        public Component getComponentBefore(Container aContainer, Component aComponent) {
          if (aComponent == btnCancel) {
              return modifiedTextPane;
          } else if (aComponent == btnOk) {
              return btnCancel;
          } else if(aComponent == modifiedTextPane) {
              return btnOk;
          } else {
              return btnCancel;
          }
        }
        public Component getFirstComponent(Container aContainer) {
          return btnCancel;
        }
        public Component getLastComponent(Container aContainer) {
          return modifiedTextPane;
        }
        /**
         * btnOk is the default component, so it takes focus when the dialog opens.
         */
        public Component getDefaultComponent(Container aContainer) {
          return btnOk;
        }
    }

    /**
     * Only Escape is handled, and it exits the JVM from whichever of the four listened buttons has
     * focus.
     */
    public void keyPressed(KeyEvent e) {

        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {

            System.exit(0);

        }
    }

    /**
     * Left empty; only keyPressed reacts to keys.
     */
    public void keyReleased(KeyEvent e) {

    }

    public void keyTyped(KeyEvent e) {

    }



}
