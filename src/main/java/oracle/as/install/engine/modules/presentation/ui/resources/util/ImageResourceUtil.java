package oracle.as.install.engine.modules.presentation.ui.resources.util;

import java.net.URL;
import java.util.Locale;

/**
 * Finds the installer's images under /oracle/image/ on the class path, preferring the variant
 * of the current locale: for "banner.png" in it_IT it tries banner_it_IT.png, banner_it.png and
 * then banner.png.
 */
public class ImageResourceUtil
{
    private final static String IMAGE_FOLDER = "/oracle/image/";

    private static final ImageResourceUtil instance = new ImageResourceUtil();

    private ImageResourceUtil()
    {
    }

    public static ImageResourceUtil getInstance()
    {
        return instance;
    }

    /**
     * The URL of the named image, or null when no variant of it is found.
     */
    public URL getTranslatedImage(String imageName)
    {
        int dot = imageName.lastIndexOf('.');
        String baseName = dot < 0 ? imageName : imageName.substring(0, dot);
        String extension = dot < 0 ? "" : imageName.substring(dot);
        Locale locale = Locale.getDefault();
        String[] candidates = {baseName + "_" + locale.getLanguage() + "_" + locale.getCountry() + extension,
                               baseName + "_" + locale.getLanguage() + extension,
                               imageName};
        for (String candidate : candidates)
        {
            URL url = getClass().getResource(IMAGE_FOLDER + candidate);
            if (url != null)
            {
                return url;
            }
        }
        return null;
    }
}
