package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.as.install.engine.modules.presentation.util.PresentationModuleConstants;

/**
 * The display configuration of the presentation module, read once from displayConfig.xml in
 * the displayconfig package of the class path. Each iconList element of the display element
 * names the images of one tree type, for example:
 * &lt;iconList type="SummaryPageTree"&gt;&lt;icon name="rootIcon" image="rootIcon.png"/&gt;&lt;/iconList&gt;
 */
public class DisplayConfigData implements PresentationModuleConstants
{
    private final static String DISPLAY_CONFIG_FILE = "/oracle/as/install/engine/modules/presentation/config/displayconfig/"
                                                      + DISPLAY_CONFIG_FILE_NAME;

    private static DisplayConfigData instance = null;

    private GenericProperties genericProperties = new GenericProperties();

    /**
     * A missing or unreadable file is reported and leaves the configuration empty.
     */
    private DisplayConfigData()
    {
        try
        {
            InputStream in = getClass().getResourceAsStream(DISPLAY_CONFIG_FILE);
            Document document;
            try
            {
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            }
            finally
            {
                if (in != null)
                {
                    in.close();
                }
            }
            NodeList iconLists = document.getDocumentElement().getElementsByTagName("iconList");
            for (int i = 0; i < iconLists.getLength(); i++)
            {
                Element iconListElement = (Element) iconLists.item(i);
                IconList iconList = new IconList();
                NodeList icons = iconListElement.getElementsByTagName("icon");
                for (int j = 0; j < icons.getLength(); j++)
                {
                    Element icon = (Element) icons.item(j);
                    iconList.addImage(icon.getAttribute("name"), icon.getAttribute("image"));
                }
                genericProperties.addIconList(iconListElement.getAttribute("type"), iconList);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static synchronized DisplayConfigData getInstance()
    {
        if (instance == null)
        {
            instance = new DisplayConfigData();
        }
        return instance;
    }

    public GenericProperties getGenericProperties()
    {
        return genericProperties;
    }
}
