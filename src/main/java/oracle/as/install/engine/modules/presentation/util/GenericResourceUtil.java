package oracle.as.install.engine.modules.presentation.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads messages from the engine's resource bundles in the default locale.
 */
public class GenericResourceUtil
{
    /**
     * The text of the key in the named bundle, or the key itself when the bundle or the key is
     * missing.
     */
    public static String getMessage(String bundleName, String key)
    {
        try
        {
            return ResourceBundle.getBundle(bundleName).getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    /** Puts each value in place of its {0}, {1} ... position in the text. */
    public static String replaceString(String text, String[] values)
    {
        if (text == null || values == null)
        {
            return text;
        }
        for (int i = 0; i < values.length; i++)
        {
            text = text.replace("{" + i + "}", values[i] == null ? "" : values[i]);
        }
        return text;
    }
}
