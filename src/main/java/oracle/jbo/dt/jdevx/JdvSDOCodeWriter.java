/*
 * Writes SDO-generated source into the IDE text node for the target file, replacing its whole
 * content, and falls back to the superclass file write on any exception.
 */
package oracle.jbo.dt.jdevx;

import java.io.File;
import java.net.URL;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;
import oracle.jbo.dt.system.SysIde;

import org.eclipse.persistence.sdo.helper.FileCodeWriter;

public class JdvSDOCodeWriter extends FileCodeWriter {

    public void writeFile(String dir, String filename, StringBuffer content) {

        // dir is taken relative to the source directory when one is set, e.g. "src" and "pkg/sub"
        // give "src/pkg/sub" where the separator is '/'.
        if (getSourceDir() != null) {
            dir = getSourceDir() + File.separatorChar + dir;
        }

        URL sourcePath = SysIde.getInstance().createFileURL(dir);
        URL url = SysIde.getInstance().createFileURL(sourcePath, filename);
        try {

            TextNode textNode = (TextNode)NodeFactory.findOrCreate(url);

            int count = content.length();
            char[] data = new char[count];
            content.getChars(0, count, data, 0);
            // Once the buffer is acquired and the edit begun, the finally block always ends the
            // edit and releases the buffer, even if clearing or appending fails.
            TextBuffer textBuffer = textNode.acquireTextBuffer();
            textBuffer.beginEdit();

            try {

                // Clearing from offset 0 and then appending replaces the file's text entirely.
                textBuffer.removeToEnd(0);
                textBuffer.append(data);

            }
            finally {
                textBuffer.endEdit();
                textNode.releaseTextBuffer();
            }

        }
        catch (Exception e) {
            // Any failure, including a node that is not a TextNode, falls back to the superclass
            // writer.
            super.writeFile(dir, filename, content);
        }

    }
}
