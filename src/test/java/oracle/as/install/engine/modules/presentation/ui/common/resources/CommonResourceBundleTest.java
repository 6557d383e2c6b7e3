/*
 * Checks that CommonResourceBundle gives the copy and progress texts in the language of each
 * supported locale.
 */
package oracle.as.install.engine.modules.presentation.ui.common.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class CommonResourceBundleTest
{
    @Test
    void eachLocaleAnswersInItsOwnLanguage()
    {
        // Each row is a language tag and the expected copy and progress texts; the empty tag
        // expects the English texts.
        String[][] expected = {{"", "&Copy", "Progress"}, {"de", "&Kopieren", "Fortschritt"},
            {"es", "&Copiar", "Progreso"}, {"fr", "&Copier", "Progression"}, {"it", "&Copia", "Stato di avanzamento"},
            {"ja", "\u30b3\u30d4\u30fc(&C)", "\u9032\u884c\u72b6\u6cc1"}, {"ko", "\ubcf5\uc0ac(&C)", "\uc9c4\ud589"},
            {"pt-BR", "&Copiar", "Andamento"}, {"zh-CN", "\u590d\u5236(&C)", "\u8fdb\u5ea6"},
            {"zh-TW", "\u8907\u88fd(&C)", "\u9032\u5ea6"}};
        for (String[] row : expected)
        {
            // forLanguageTag turns tags such as pt-BR or zh-TW into a language and region, so a
            // regional bundle can be chosen.
            ResourceBundle bundle = ResourceBundle.getBundle(CommonResourceBundle.class.getName(), Locale.forLanguageTag(row[0]));
            // The tag is passed as the failure message, so a failing assertion names the locale.
            assertEquals(row[1], bundle.getString(ResourceKeyConstants.STR_COPY), row[0]);
            assertEquals(row[2], bundle.getString(ResourceKeyConstants.STR_PROGRESS), row[0]);
        }
    }
}
