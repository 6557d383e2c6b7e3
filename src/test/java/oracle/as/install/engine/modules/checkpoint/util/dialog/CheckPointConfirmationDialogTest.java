/*
 * Drives the checkpoint confirmation dialog as a user would: each test starts
 * CheckPointConfirmationDialog.showDialog on a worker thread, finds the dialog window, clicks or
 * closes it on the event thread and checks the returned code. The expected codes are 100 for OK
 * with Yes, 101 for No confirmed on the follow-up question, and 102 when the dialog is closed. The
 * tests need a real display and change the default locale and two engine system properties; setUp
 * saves the look and feel and locale, and tearDown puts them back and clears the properties.
 */
package oracle.as.install.engine.modules.checkpoint.util.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Locale;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.bali.ewt.imageCanvas.ImageCanvas;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CheckPointConfirmationDialogTest
{
    /**
     * The steps run on the test thread against the found dialog window; they may throw, so
     * assertions and Swing waits pass straight out.
     */
    private interface UserSteps
    {
        void run(Window dialog) throws Exception;
    }

    private LookAndFeel savedLookAndFeel;

    private Locale savedLocale;

    @BeforeEach
    void setUp()
    {
        // Without a display the test is aborted as skipped rather than failed.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        savedLookAndFeel = UIManager.getLookAndFeel();
        savedLocale = Locale.getDefault();
        // English is forced so that the expected texts come from the resource util in one language
        // whatever the machine's locale; the Italian test overrides it again.
        Locale.setDefault(Locale.ENGLISH);
    }

    @AfterEach
    void tearDown() throws Exception
    {
        UIManager.setLookAndFeel(savedLookAndFeel);
        Locale.setDefault(savedLocale);
        // These two properties are set by the deinstall test; clearing them keeps its operation
        // and banner from reaching later tests.
        System.clearProperty("oracle.install.engine.operation");
        System.clearProperty("oracle.install.engine.checkpoint.image");
    }

    @Test
    void okWithYesGives100() throws Exception
    {
        // Only OK is clicked, with no radio changed, and 100 is expected, so Yes is taken to be
        // preselected; the message check reads the text pane from the test thread.
        assertEquals(100, showDialog(dialog -> {
            assertTrue(text(dialog).contains(message("CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE")));
            onEdt(() -> button(dialog, "CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON").doClick());
        }));
    }

    @Test
    void noIsConfirmedOnlyByYesOnTheFollowUpAndClosingGives102() throws Exception
    {
        // Yes on the follow-up question confirms the No and is expected to give 101.
        assertEquals(101, showDialog(dialog -> chooseNo(dialog, JOptionPane.YES_OPTION)));
        assertEquals(102, showDialog(dialog -> {
            chooseNo(dialog, JOptionPane.NO_OPTION);
            // The empty event-thread call waits until queued events are handled, so the No on the
            // follow-up has taken effect before the dialog is checked to be still showing.
            onEdt(() -> { });
            assertTrue(dialog.isShowing());
            // Only closing the window after a declined No ends the dialog, with code 102.
            close(dialog);
        }));
    }

    @Test
    void deinstallWordingInItalianWithTheConfiguredBanner() throws Exception
    {
        // DEINSTALL switches the wording, and the image property names a banner among the test
        // resources.
        System.setProperty("oracle.install.engine.operation", "DEINSTALL");
        System.setProperty("oracle.install.engine.checkpoint.image", "test_checkpoint_banner.png");
        Locale.setDefault(Locale.ITALIAN);
        assertEquals(102, showDialog(dialog -> {
            assertEquals("Finestra di dialogo Checkpoint", ((Dialog) dialog).getTitle());
            assertTrue(text(dialog).contains("Deinstaller ha rilevato una disinstallazione non terminata"));
            // showing is true so that only an ImageCanvas laid out with a width counts.
            ImageCanvas banner = find(dialog, ImageCanvas.class, null, true);
            // The canvas paints into an offscreen RGB image of its own size; the pixel at 1,1,
            // masked to 24 bits, must be pure red, 0xFF0000, as the test banner is expected to
            // provide.
            BufferedImage image = new BufferedImage(banner.getWidth(), banner.getHeight(), BufferedImage.TYPE_INT_RGB);
            onEdt(() -> banner.paint(image.getGraphics()));
            assertEquals(0xFF0000, image.getRGB(1, 1) & 0xFFFFFF);
            close(dialog);
        }));
    }

    /** Runs showDialog on its own thread as a caller would, takes the user's steps and returns the code. */
    private int showDialog(UserSteps steps) throws Exception
    {
        // showDialog is expected to block until answered, so it runs on a plain thread inside a
        // FutureTask whose get returns the code; the ten-second limit turns a hang into a
        // TimeoutException.
        FutureTask<Integer> task = new FutureTask<Integer>(() -> CheckPointConfirmationDialog.showDialog());
        new Thread(task).start();
        steps.run(waitForWindow(CheckPointConfirmationDialog.class));
        return task.get(10, TimeUnit.SECONDS);
    }

    /**
     * Selects the No radio, presses OK, then answers the follow-up question with the given
     * JOptionPane option.
     */
    private void chooseNo(Window dialog, int answer) throws Exception
    {
        onEdt(() -> ((AbstractButton) find(dialog, AbstractButton.class, message("CHECKPOINT_RADIO_BTNMSG_NO"), false)).setSelected(true));
        // the follow-up question is modal, so OK is clicked without waiting for it
        SwingUtilities.invokeLater(() -> button(dialog, "CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON").doClick());
        // Dialog.class limits the wait to a showing dialog that holds a JOptionPane, so the
        // confirmation dialog does not match unless it holds one.
        Window question = waitForWindow(Dialog.class);
        // Setting the pane's value does what a button press would; the dialog made for a
        // JOptionPane closes when its value changes, returning that answer.
        onEdt(() -> find(question, JOptionPane.class, null, false).setValue(Integer.valueOf(answer)));
    }

    private static void close(Window dialog) throws Exception
    {
        // WINDOW_CLOSING is the event the title bar close button sends, so the dialog's own close
        // handling runs.
        onEdt(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
    }

    private static String message(String key)
    {
        return PresentationModuleGenericResourceUtil.getMessage(key);
    }

    private static AbstractButton button(Window dialog, String key)
    {
        // Buttons are matched by their localized label, so the lookup follows the default locale
        // the test sets.
        return find(dialog, AbstractButton.class, message(key), false);
    }

    private static String text(Window dialog) throws Exception
    {
        ModifiedTextPane pane = find(dialog, ModifiedTextPane.class, null, false);
        return pane.getDocument().getText(0, pane.getDocument().getLength());
    }

    private static <T extends Component> T find(Container container, Class<T> type, String text, boolean showing)
    {
        for (Component child : container.getComponents())
        {
            // A non-null text casts the match to AbstractButton, so text matching works only for
            // button types; with showing true a component of zero width is passed over. The search
            // is depth first and returns the first match in component order.
            if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))
                && (!showing || child.getWidth() > 0))
            {
                return type.cast(child);
            }
            if (child instanceof Container)
            {
                T found = find((Container) child, type, text, showing);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /** The newest showing window of the type; of plain dialogs, only one holding a question counts. */
    private static Window waitForWindow(Class<?> type) throws Exception
    {
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, before failing the test.
        for (int i = 0; i < 200; i++)
        {
            Window[] windows = Window.getWindows();
            for (int j = windows.length - 1; j >= 0; j--)
            {
                if (type.isInstance(windows[j]) && windows[j].isShowing()
                    && (type != Dialog.class || find(windows[j], JOptionPane.class, null, false) != null))
                {
                    return windows[j];
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static void onEdt(Runnable action) throws Exception
    {
        // invokeAndWait blocks until the action has run on the event thread and rethrows a failure
        // inside it wrapped in an InvocationTargetException.
        SwingUtilities.invokeAndWait(action);
    }
}
