/*
 * Stand-in for the installer library: reads an ini file of [Section] headers and key=value
 * lines (';' and '#' start comments) and answers a value by section and key.
 */
package oracle.sysman.oii.oiix;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class OiixIniFile {

    private final String fileName;
    private final Map<String, Map<String, String>> sections = new HashMap<String, Map<String, String>>();

    public OiixIniFile(String fileName) {
        this.fileName = fileName;
    }

    public void readFile() throws OiixIniParsingException, IOException {
        sections.clear();
        BufferedReader reader = new BufferedReader(new FileReader(fileName));
        try {
            Map<String, String> section = null;
            String line;
            int lineNo = 0;
            while ((line = reader.readLine()) != null) {
                lineNo++;
                line = line.trim();
                if (line.length() == 0 || line.startsWith(";") || line.startsWith("#")) {
                    continue;
                }
                if (line.startsWith("[") && line.endsWith("]")) {
                    String name = line.substring(1, line.length() - 1).trim();
                    section = sections.get(name);
                    if (section == null) {
                        section = new HashMap<String, String>();
                        sections.put(name, section);
                    }
                } else if (line.indexOf('=') > 0 && section != null) {
                    int eq = line.indexOf('=');
                    section.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                } else {
                    throw new OiixIniParsingException(fileName + ":" + lineNo + ": " + line);
                }
            }
        } finally {
            reader.close();
        }
    }

    /** The value, or null when the section or the key is not in the file. */
    public String getValue(String section, String key) {
        Map<String, String> values = sections.get(section);
        return values == null ? null : values.get(key);
    }
}
