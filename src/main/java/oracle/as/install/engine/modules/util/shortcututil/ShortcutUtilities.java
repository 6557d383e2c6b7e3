/*
 * Turns a shortcut list into Windows Start Menu changes through ShellLink, and writes the same
 * list out as an XML document. processShortcutList resolves one base folder, deletes every removal
 * item before creating any creation item, and makes each item's folder as it goes.
 * saveShortCutListXML walks the same two lists with a streaming writer, creations first, through
 * the two private helpers. A creation item extends a removal item, so writeNames serves both
 * kinds, and writeElement drops any null field so that an absent value leaves no element behind.
 */
package oracle.as.install.engine.modules.util.shortcututil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import oracle.as.install.engine.modules.util.shortcututil.xml.RemoveShortcutItem;
import oracle.as.install.engine.modules.util.shortcututil.xml.ShortcutItem;
import oracle.as.install.engine.modules.util.shortcututil.xml.ShortcutList;

import windows.shell.ShellLink;

/**
 * Creates and removes Start Menu shortcuts (item name plus ".lnk" in the item's folder) and saves
 * a shortcut list as XML.
 */
public class ShortcutUtilities
{
    /**
     * Removes each item of the removal list, then creates each item of the creation list. The
     * item folder names are taken under programsFolder, or under the all-users Start Menu Programs
     * folder when it is null.
     */
    public static void processShortcutList(ShortcutList shortcutList, String programsFolder)
        throws IOException
    {
        // A given folder gets the platform separator appended here, while the all-users folder
        // already ends in a backslash, so in both cases item folder names are joined by plain
        // concatenation; for example, programsFolder C:\Menu and folder name Tools give
        // C:\Menu\Tools.
        String base = programsFolder != null ? programsFolder + File.separator : getAllUsersProgramsFolder();
        // Either list may be null and is then skipped, so a list holding only creations creates
        // without deleting anything.
        if (shortcutList.getRemovalList() != null)
        {
            for (RemoveShortcutItem item : shortcutList.getRemovalList().getRemoveShortcutItem())
            {
                // Removals run before any creation, so an item named in both lists ends up
                // recreated rather than deleted.
                ShellLink.deleteLink(new File(base + item.getFolderName(), item.getItemName() + ".lnk"));
            }
        }
        if (shortcutList.getCreationList() != null)
        {
            for (ShortcutItem item : shortcutList.getCreationList().getShortcutItem())
            {
                File folder = new File(base + item.getFolderName());
                // isDirectory is tested first so that an existing folder is not an error; when
                // mkdirs cannot make the folder the whole run stops here, with earlier items
                // already created and later ones not processed.
                if (!folder.isDirectory() && !folder.mkdirs())
                {
                    throw new IOException("Cannot create " + folder);
                }
                ShellLink.createLink(new File(folder, item.getItemName() + ".lnk"), item.getExecutable(),
                                     item.getParameters(), item.getWorkingDirectory(), item.getIconFile());
            }
        }
    }

    /**
     * The all-users Start Menu Programs folder, ending in a separator: the Documents and Settings
     * layout when it exists, else the ProgramData one.
     */
    private static String getAllUsersProgramsFolder()
    {
        // The older layout is probed first and the newer one is returned without a check, so the
        // result is always one of these two paths.
        String folder = System.getenv("SYSTEMDRIVE") + "\\Documents and Settings\\All Users\\Start Menu\\Programs\\";
        if (!new File(folder).exists())
        {
            folder = System.getenv("SYSTEMDRIVE") + "\\ProgramData\\Microsoft\\Windows\\Start Menu\\Programs\\";
        }
        return folder;
    }

    /** Writes the list as XML to the file, creating its folder when missing. */
    public static void saveShortCutListXML(ShortcutList shortcutList, String fileName)
        throws IOException, XMLStreamException
    {
        File file = new File(fileName);
        // getParentFile is null for a bare file name, which is then written relative to the
        // working directory; the result of mkdirs is ignored, so a folder that cannot be made
        // surfaces as the FileOutputStream's exception.
        if (file.getParentFile() != null)
        {
            file.getParentFile().mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        try
        {
            // The writer encodes in UTF-8, matching the encoding declared in the start document on
            // the next line.
            XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
            writer.writeStartDocument("UTF-8", "1.0");
            writer.writeStartElement("shortcutList");
            // Each section is written only when its list is set, creationList before removalList,
            // so a ShortcutList with neither gives just an empty shortcutList root.
            if (shortcutList.getCreationList() != null)
            {
                writer.writeStartElement("creationList");
                for (ShortcutItem item : shortcutList.getCreationList().getShortcutItem())
                {
                    writer.writeStartElement("shortcutItem");
                    writeNames(writer, item);
                    writeElement(writer, "executable", item.getExecutable());
                    writeElement(writer, "parameters", item.getParameters());
                    writeElement(writer, "workingDirectory", item.getWorkingDirectory());
                    writeElement(writer, "iconFile", item.getIconFile());
                    writer.writeEndElement();
                }
                writer.writeEndElement();
            }
            if (shortcutList.getRemovalList() != null)
            {
                writer.writeStartElement("removalList");
                for (RemoveShortcutItem item : shortcutList.getRemovalList().getRemoveShortcutItem())
                {
                    writer.writeStartElement("removeShortcutItem");
                    writeNames(writer, item);
                    writer.writeEndElement();
                }
                writer.writeEndElement();
            }
            writer.writeEndElement();
            writer.writeEndDocument();
            // Closing the writer flushes it but does not close the underlying stream, hence the
            // finally block that closes the stream, which also runs when writing throws.
            writer.close();
        }
        finally
        {
            out.close();
        }
    }

    /**
     * Takes the base type so that both shortcutItem and removeShortcutItem elements get folderName
     * then itemName from one place.
     */
    private static void writeNames(XMLStreamWriter writer, RemoveShortcutItem item) throws XMLStreamException
    {
        writeElement(writer, "folderName", item.getFolderName());
        writeElement(writer, "itemName", item.getItemName());
    }

    /**
     * A null value writes nothing at all, not an empty element, so a reader must treat a missing
     * child as unset.
     */
    private static void writeElement(XMLStreamWriter writer, String name, String value) throws XMLStreamException
    {
        if (value != null)
        {
            writer.writeStartElement(name);
            writer.writeCharacters(value);
            writer.writeEndElement();
        }
    }
}
