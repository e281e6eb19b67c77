/*
 * A read-only Swing panel that shows the raw text of the XML file behind a selected business
 * component, with labels naming the component and the file. Callers pass either an object, whose
 * file URL is worked out from its container's save mode, or a file node directly. Both paths
 * funnel into checkReread, which reloads the text area only when the file differs from the one
 * shown. The fileNode field is the shared state that makes that skip possible.
 */
package oracle.jbo.dt.kava.ui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.bced.BceFileNode;
import oracle.jbo.dt.util.GridConstraints;

class BomFileViewer extends JPanel{
    /**
     * Used only in jbInit to give the name panel its border, so it must be set before jbInit runs.
     */
    BcuBomFrame frame;
    /**
     * The file whose text is currently shown; null means nothing is loaded and forces the next
     * checkReread to read.
     */
    BceFileNode fileNode = null;
    JboBaseObject object = null;
    JPanel namePanel = new JPanel();
    JLabel objectLabel = new JLabel();
    JLabel fileLabel = new JLabel();
    JScrollPane fileScroller = new JScrollPane();
    JTextArea fileEdit = new JTextArea();

    /**
     * If theFrame is null, jbInit fails at the border call and the exception is only printed,
     * leaving the panel partly built.
     */
    public BomFileViewer(BcuBomFrame theFrame) {
        try {
            frame = theFrame;
            jbInit();
        }
        catch(Exception e) {
            JboUtil.printStackTrace(e);
        }
    }
    void jbInit() throws Exception{
        this.setLayout(new BorderLayout());
        namePanel.setLayout(new GridBagLayout());
        frame.setComponentBeveledBorder(namePanel);
        fileLabel.setText(Res.getString(Res.FILE_LABEL) );
        objectLabel.setText(Res.getString(Res.OBJECT_LABEL) );

        // The object label sits in the first row and the file label in the row below, with insets
        // giving a small gap at the top and bottom.
        namePanel.add(objectLabel, new GridConstraints(0,0,1,1,1.0,1.0,
                               GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                               new Insets(2, 5, 0, 0), 0, 0));
        namePanel.add(fileLabel, new GridConstraints(0,1,1,1,1.0,1.0,
                               GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                               new Insets(0, 5, 2, 0), 0, 0));
        fileEdit.setEditable(false);
        Font font = fileEdit.getFont();
        // Keeps the default style and size but switches to a fixed-width face so the file's
        // indentation lines up.
        Font nuFont = new Font("Monospaced", font.getStyle(), font.getSize() );
        fileEdit.setFont(nuFont);

        fileScroller.setViewportView(fileEdit);
        add(fileScroller, BorderLayout.CENTER);
        add(namePanel, BorderLayout.NORTH);
    }

    protected void checkReread( BceFileNode node) {
        // The URLs are compared case-insensitively as strings, so "file:/A/Emp.xml" and
        // "file:/a/emp.xml" count as the same file and the text is not read again.
        if (fileNode == null || !fileNode.getFileURL().toString().toLowerCase().equals(node.getFileURL().toString().toLowerCase())) {
            try {
                fileLabel.setText(Res.getString(Res.FILE_LABEL)+node.getFileURL().toString());
                InputStream is = URLFileSystem.openInputStream(node.getFileURL());
                // Decodes with the platform default charset.
                InputStreamReader reader = new InputStreamReader(is);
                // The +1 keeps the buffer at least one char long: with available() returning 0, a
                // zero-length buffer would make read return 0 forever and never reach -1.
                int length= is.available()+1;
                char[] buffer= new char[length];
                StringBuilder sb = new StringBuilder();
                int count;
                while ((count = reader.read(buffer)) != -1)
                    sb.append(buffer, 0, count);
                is.close();
                String contents = sb.toString();
                fileEdit.setText(contents);
                // Moves the caret to the start so the view opens at the top of the file.
                fileEdit.setCaretPosition(0);
                // Recorded only after a full read, so a failed read leaves the previous node in
                // place and a later call retries.
                fileNode = node;
            }
            catch( Exception e) {
                JboUtil.printStackTrace(e);
            }
        }
    }
    public void setObject(JboBaseObject obj) {
        object = obj;
        if (obj != null) {
            objectLabel.setText(Res.getString(Res.OBJECT_LABEL)+object.getFullName());
            JboPackage xmlCont = object.getXMLContainer();
            URL fileURL;
            // Objects saved to their own file use their own URL; otherwise the whole container's
            // file is shown.
            if (xmlCont.isXMLSeparateObjectSave())
                fileURL = object.getXMLFileURL();
            else
                fileURL = xmlCont.getXMLFileURL();
            BceFileNode myNode = new BceFileNode(fileURL);
            checkReread(myNode);
        }
        else {
            fileLabel.setText(Res.getString(Res.FILE_LABEL));
            fileEdit.setText("");
            // Clearing the node makes the next selection reread even if it is the same file as
            // before.
            fileNode = null;
            objectLabel.setText(Res.getString(Res.OBJECT_LABEL));          
        }
    }
    /**
     * Takes the file node directly; a null obj still loads the file but shows the label without a
     * name.
     */
    public void setObject(JboBaseObject obj, BceFileNode myNode) {
        if (myNode != null) {
            if(obj != null)
                objectLabel.setText(Res.getString(Res.OBJECT_LABEL)+obj.getFullName());
            else
                objectLabel.setText(Res.getString(Res.OBJECT_LABEL));          
            checkReread(myNode);
        }
        else {
            fileLabel.setText(Res.getString(Res.FILE_LABEL));
            fileEdit.setText("");
            objectLabel.setText(Res.getString(Res.OBJECT_LABEL));
        }
    }
}
