/*
 * Stand-in for the outside library's string helpers: reads '&' mnemonic markers in label text.
 * The first '&' not doubled marks the next character as the mnemonic; "&&" stands for a plain '&'.
 */
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public class StringUtils
{
    /**
     * The text without its mnemonic marker, "&&" turned into '&': "Ca&ncel" gives "Cancel".
     */
    public static String stripMnemonic(String text)
    {
        int index = getMnemonicIndex(text);
        if (index >= 0)
        {
            text = text.substring(0, index) + text.substring(index + 1);
        }
        return text.replace("&&", "&");
    }

    /**
     * The key code of the marked character ("Ca&ncel" gives KeyEvent.VK_N), or
     * KeyEvent.VK_UNDEFINED when the text has no marker.
     */
    public static int getMnemonicKeyCode(String text)
    {
        int index = getMnemonicIndex(text);
        if (index < 0)
        {
            return KeyEvent.VK_UNDEFINED;
        }
        return KeyEvent.getExtendedKeyCodeForChar(text.charAt(index + 1));
    }

    /* Index of the marker '&', which is followed by the mnemonic character, or -1 */
    private static int getMnemonicIndex(String text)
    {
        for (int i = 0; i < text.length() - 1; i++)
        {
            if (text.charAt(i) == '&')
            {
                if (text.charAt(i + 1) != '&')
                {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }
}
