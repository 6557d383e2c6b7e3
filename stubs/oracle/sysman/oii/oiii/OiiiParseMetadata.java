/*
 * Stand-in for the installer library: reads a plain patches.xml file of this form
 *
 *   <patches restart="true">
 *     <update bug="1001" version="11.1.1.2.0" type="one_click" platforms="46 226"/>
 *     <oneoff bug="2001" version="11.1.1.2.0" homes="agent oms"/>
 *   </patches>
 *
 * restart (default false) says whether the installer must restart after the updates; platforms
 * (space-separated platform ids) and homes (space-separated home types) limit an entry, and an
 * entry without them applies everywhere. One-offs report the type "oneoff".
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class OiiiParseMetadata {

    private final String metadataXMLLocation;
    private boolean restartInstall;
    private final List<OiiiPatchMetadata> installUpdates = new ArrayList<OiiiPatchMetadata>();
    private final List<OiiiPatchMetadata> oneoffs = new ArrayList<OiiiPatchMetadata>();
    private final List<String> oneoffHomes = new ArrayList<String>();

    public OiiiParseMetadata(String metadataXMLLocation) {
        this.metadataXMLLocation = metadataXMLLocation;
    }

    /** Reads the file, keeping the entries for the platform id. */
    public void parseMetadata(int platform) throws IOException, SAXException {
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(metadataXMLLocation)).getDocumentElement();
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
        restartInstall = Boolean.parseBoolean(root.getAttribute("restart"));
        installUpdates.clear();
        oneoffs.clear();
        oneoffHomes.clear();
        NodeList entries = root.getElementsByTagName("*");
        for (int i = 0; i < entries.getLength(); i++) {
            Element entry = (Element)entries.item(i);
            boolean oneoff = entry.getTagName().equals("oneoff");
            if (!(oneoff || entry.getTagName().equals("update")) ||
                !listed(entry.getAttribute("platforms"), "" + platform)) {
                continue;
            }
            OiiiPatchMetadata patch =
                new OiiiPatchMetadata(Integer.parseInt(entry.getAttribute("bug").trim()),
                                      entry.getAttribute("version"),
                                      oneoff ? "oneoff" : entry.getAttribute("type"));
            if (oneoff) {
                oneoffs.add(patch);
                oneoffHomes.add(entry.getAttribute("homes"));
            } else {
                installUpdates.add(patch);
            }
        }
    }

    private static boolean listed(String list, String value) {
        return list.trim().length() == 0 || Arrays.asList(list.trim().split("\\s+")).contains(value);
    }

    public List getInstallUpdates() {
        return installUpdates;
    }

    public boolean getRestartInstall() {
        return restartInstall;
    }

    public List getApplicableOneoffList() {
        return oneoffs;
    }

    /** The one-offs whose homes attribute is absent or names the home type. */
    public List getApplicableOneoffList(String homeType) {
        List<OiiiPatchMetadata> list = new ArrayList<OiiiPatchMetadata>();
        for (int i = 0; i < oneoffs.size(); i++) {
            if (listed(oneoffHomes.get(i), homeType)) {
                list.add(oneoffs.get(i));
            }
        }
        return list;
    }
}
