/*
 * Checks that getMessage picks its text by the JVM default locale, with English as the fallback
 * for a locale that has no translation and the key itself returned for an unknown key. The default
 * locale is global JVM state, so it is saved first and restored in finally, and later tests do not
 * inherit the last one set.
 */
package oracle.as.install.engine.modules.presentation.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class PresentationModuleGenericResourceUtilTest
{
    @Test
    void dialogTextsFollowTheDefaultLocaleWithEnglishAsFallback()
    {
        Locale savedLocale = Locale.getDefault();
        try
        {
            // Each row pairs a language tag with the expected text; the "de" row expects the
            // English text.
            String[][] expected = {{"en", "Cancel"}, {"it", "Annulla"}, {"zh-TW", "\u53d6\u6d88"}, {"de", "Cancel"}};
            for (String[] row : expected)
            {
                Locale.setDefault(Locale.forLanguageTag(row[0]));
                assertEquals(row[1], PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON"));
            }
            assertEquals("NO_SUCH_KEY", PresentationModuleGenericResourceUtil.getMessage("NO_SUCH_KEY"));
        }
        finally
        {
            Locale.setDefault(savedLocale);
        }
    }
}
